/*
 * Robolectric tests of FacebookLoginHelper: sign-in against the stub game server, the error dialog
 * when getUserInfo fails, the quality picked from device memory, the profile poll giving up and
 * repeated login taps. Each test starts the stub server from stubs/gameserver/www and stops
 * everything afterwards.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.login.FacebookLoginHelper;

import com.facebook.AccessToken;
import com.magnetjoy.partytown.MainActivity;
import com.magnetjoy.partytown.tw.fb.databinding.ActivityMainBinding;

import java.io.File;
import java.util.Date;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        TestApp.startServer(new File("stubs/gameserver/www"));
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void signInShowsTheProfileAndAppliesTheServerSettings() {
        // The server is set to answer quality 2 and the unknown locale xx_XX. Quality 2 shows as
        // "Quality: 20%", while the locale stays en_US and is shown as English.
        TestApp.server.quality = 2;
        TestApp.server.locale = "xx_XX";
        MainActivity activity = TestApp.signIn();
        ActivityMainBinding binding = activity.getBinding();
        String token = AccessToken.getCurrentAccessToken().getToken();

        assertEquals("Local Player", binding.nameText.getText().toString());
        assertEquals("Quality: 20%", binding.qualityText.getText().toString());
        assertTrue(binding.qualityButton.isShown());
        assertEquals("en_US", activity.getLoginManager().locale);
        assertEquals("English", binding.languageText.getText().toString());
        // getUserInfo.php is asked with the token, and the user id reaches Crashlytics.
        assertTrue(TestApp.server.requests.contains("GET /getUserInfo.php?access_token=" + token));
        assertTrue(TestApp.logs("FirebaseCrashlytics").contains("setUserId 1000000001"));
        // The profile picture and the log post to fbwd_log.php arrive later, so the test polls for
        // them.
        TestApp.waitFor(() -> binding.profileImage.getVisibility() == View.VISIBLE);
        TestApp.waitFor(() -> TestApp.server.requests.contains("POST /fbwd_log.php"));
        assertEquals("1000000001", TestApp.server.forms.get(0).get("uid"));
    }

    @Test
    public void aFailedUserInfoShowsTheErrorDialogWhoseRetryShowsTheLoginScreen() {
        MainActivity activity = TestApp.launch();
        // An empty token string. Polling hides the login controls until the failure dialog
        // appears, and that dialog's positive button leads back to the login screen.
        AccessToken token = new AccessToken("", Set.of(), new Date(System.currentTimeMillis() + 60_000),
                new Date(System.currentTimeMillis() + 60_000));
        AccessToken.setCurrentAccessToken(token);
        activity.getLoginManager().startProfilePolling(token);
        assertEquals(View.GONE, activity.getBinding().loginControls.getVisibility());

        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertEquals(View.VISIBLE, activity.getBinding().loginControls.getVisibility());
    }

    @Test
    public void theQualityForMemoryTakesTheFirstRangeAtSharedBounds() {
        FacebookLoginHelper helper = TestApp.launch().getLoginManager();
        ActivityManager manager = (ActivityManager) helper.activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Each pair is total memory in MB and the expected quality. A shared bound belongs to the
        // lower range, so 900 gives 1 and 901 gives 2, and 7900 gives 4 while 7901 gives 5.
        long[][] cases = {{900, 1}, {901, 2}, {1900, 2}, {3900, 3}, {7900, 4}, {7901, 5}};
        for (long[] c : cases) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            // Converts MB to bytes, because MemoryInfo.totalMem is in bytes.
            info.totalMem = c[0] * 1024 * 1024;
            shadowOf(manager).setMemoryInfo(info);
            assertEquals("MB " + c[0], c[1], helper.qualityForMemory(0));
        }
        // An argument of 6 comes back unchanged.
        assertEquals(6, helper.qualityForMemory(6));
    }

    @Test
    public void thePollGivesUpAfterThirtyTriesAndLogsOut() {
        MainActivity activity = TestApp.launch();
        // This token is not made current. The helper ends by showing the login controls, no sooner
        // than 3000 ms after the poll started.
        AccessToken token = new AccessToken("t", Set.of(), new Date(System.currentTimeMillis() + 60_000),
                new Date(System.currentTimeMillis() + 60_000));
        long start = System.currentTimeMillis();
        activity.getLoginManager().startProfilePolling(token);
        TestApp.waitFor(() -> activity.getBinding().loginControls.getVisibility() == View.VISIBLE);
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    @Test
    public void aSecondTapWhileALoginIsInProgressDoesNothing() {
        MainActivity activity = TestApp.launch();
        // The second tap comes before the first login finishes, so only one login is logged. After
        // idle, a third tap logs in again.
        TestApp.tap(activity.getBinding().loginButton);
        TestApp.tap(activity.getBinding().loginButton);
        TestApp.idle();
        assertEquals(1, TestApp.logs("FacebookStandIn").stream().filter(m -> m.startsWith("login 1000000001")).count());
        TestApp.tap(activity.getBinding().loginButton);
        assertEquals(2, TestApp.logs("FacebookStandIn").stream().filter(m -> m.startsWith("login 1000000001")).count());
    }
}
