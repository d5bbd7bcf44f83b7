package app;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import com.magnetjoy.partytown.MainActivity;
import com.magnetjoy.partytown.tw.fb.databinding.ActivityMainBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing write real pixels into the bitmap, so the saved screenshot
 * shows the actual screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** The start command: the first screen, once the logo animation has ended, goes to target/screen.png. */
    @Test
    public void startsOnTheLoginScreen() throws Exception {
        TestApp.startServer(new File("stubs/gameserver/www"));
        MainActivity activity = TestApp.launch();

        ActivityMainBinding binding = activity.getBinding();
        assertEquals(View.GONE, binding.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.loginLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.loginControls.getVisibility());
        assertEquals(View.VISIBLE, binding.loginButton.getVisibility());
        assertEquals(View.GONE, binding.contentView.getVisibility());

        Bitmap screen = TestApp.drawFrame(activity);
        // The relative path resolves against the working directory, so the target folder must
        // already exist there or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
