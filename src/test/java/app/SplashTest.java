/*
 * Checks the splash and the monthly background image against a game server that serves a fresh
 * temporary folder per test. One test steps the lifecycle by hand to show the splash stays until
 * the window is visible and the logo animation has run. The others put one image or none in the
 * folder and compare the exact requests the app sends, using month to build yyyyMM names in the
 * app's time zone.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import com.magnetjoy.partytown.MainActivity;
import com.magnetjoy.partytown.tw.fb.R;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder serverFiles = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestApp.startServer(serverFiles.getRoot());
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void theSplashGivesWayToTheContentWhenTheLogoAnimationEnds() {
        // Stopping at resume, before visible, leaves the splash showing and the content hidden.
        ActivityController<MainActivity> controller = TestApp.controller().create().start().resume();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.getBinding().splashLayout.getVisibility());
        assertEquals(View.GONE, activity.getBinding().contentLayout.getVisibility());
        long start = SystemClock.uptimeMillis();
        controller.visible();
        // Robolectric's clock is simulated, so this gap shows visible() ran the looper at least
        // 1500 ms forward, to the animation's end.
        assertTrue(SystemClock.uptimeMillis() - start >= 1500);
        assertEquals(View.GONE, activity.getBinding().splashLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().contentLayout.getVisibility());
    }

    @Test
    public void theBackgroundFallsBackToLastMonthsImage() throws Exception {
        File image = new File(serverFiles.getRoot(), "static/image/appbg/" + month(-1) + ".jpg");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR42mM4IScHQQxwFgBBAAYZ1ETuGQAAAABJRU5ErkJggg=="));
        MainActivity activity = TestApp.launch();
        // The image arrives off the main thread, so the test polls until a drawable is set.
        TestApp.waitFor(() -> activity.getBinding().backgroundImage.getDrawable() != null);
        // The current month is asked for first, and only on its miss does the app try the previous
        // month.
        assertEquals(java.util.List.of("GET /static/image/appbg/" + month(0) + ".jpg",
                "GET /static/image/appbg/" + month(-1) + ".jpg"), TestApp.server.requests);
    }

    @Test
    public void withoutImagesSevenMonthsAreAskedForThenLoadingStops() throws Exception {
        MainActivity activity = TestApp.launch();
        TestApp.waitFor(() -> TestApp.server.requests.size() == 7);
        // The pause and extra idle give a late eighth request time to show up before the count is
        // checked again.
        Thread.sleep(500);
        TestApp.idle();
        assertEquals(7, TestApp.server.requests.size());
        // The seventh request is six months back, so offsets 0 through -6 are tried.
        assertTrue(TestApp.server.requests.get(6).endsWith(month(-6) + ".jpg"));
    }

    /** yyyyMM of the month this many months from now, in the app's time zone. */
    private static String month(int offset) {
        TimeZone zone = TimeZone.getTimeZone(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.time_zone));
        Calendar calendar = Calendar.getInstance(zone);
        // Calendar.add rolls the year over, so offset -1 in January gives December of the year
        // before.
        calendar.add(Calendar.MONTH, offset);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.US);
        format.setTimeZone(zone);
        return format.format(calendar.getTime());
    }
}
