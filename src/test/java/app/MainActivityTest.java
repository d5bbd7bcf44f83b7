package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.magnetjoy.partytown.MainActivity;
import com.magnetjoy.partytown.tw.fb.databinding.ActivityMainBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        decor.draw(new Canvas(screen));
        TestApp.idle();

        ActivityMainBinding binding = activity.getBinding();
        assertEquals(View.GONE, binding.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.loginLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.loginControls.getVisibility());
        assertEquals(View.VISIBLE, binding.loginButton.getVisibility());
        assertEquals(View.GONE, binding.contentView.getVisibility());

        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
