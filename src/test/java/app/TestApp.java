package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.magnetjoy.partytown.MainActivity;
import com.magnetjoy.partytown.tw.fb.R;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Shared steps of the tests: the stand-in game server, the app's start and a signed-in user. */
public final class TestApp {
    public static GameServer server;

    /** Starts the game server stand-in on the port of the host string, serving files from root. */
    public static GameServer startServer(File root) throws IOException {
        String host = RuntimeEnvironment.getApplication().getString(R.string.host);
        server = GameServer.start(URI.create(host).getPort(), root);
        return server;
    }

    /** The messages that a stand-in logged under its tag. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    /** MainActivity as a tap on its icon starts it, with nothing left from an earlier test. */
    public static ActivityController<MainActivity> controller() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent);
    }

    /** Launches MainActivity through create, start, resume and its first frames. */
    public static MainActivity launch() {
        return controller().setup().get();
    }

    /** Taps the login button and waits until the profile and the server's settings are shown. */
    public static MainActivity signIn() {
        MainActivity activity = launch();
        tap(activity.getBinding().loginButton);
        waitFor(() -> activity.getBinding().qualityText.getText().length() > 0);
        return activity;
    }

    public static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Draws the window once, as the display does each frame. */
    public static Bitmap drawFrame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(frame));
        return frame;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background threads work meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void stop() {
        if (server != null) server.stop();
        server = null;
        Glide.tearDown();
    }
}
