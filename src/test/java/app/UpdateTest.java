/*
 * Tests in-app update handling by setting StandInUpdate.info, the AppUpdateInfo that the app's
 * update check receives, and reading the flows it starts from UpdateStandIn log lines. The first
 * test launches the app once per info. The others check the snackbar offered for a downloaded
 * update, whether the state arrives while running or is found on resume.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.StandInUpdate;
import com.google.android.play.core.install.InstallState;
import com.magnetjoy.partytown.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @After
    public void tearDown() {
        // Restores a default info so the next test's launch does not see the last case's values.
        StandInUpdate.info = new AppUpdateInfo(0, 1, 0, null, 0, false, false);
        TestApp.stop();
    }

    @Test
    public void theStartsCheckFollowsAvailabilityStalenessPriorityAndTheAllowedTypes() {
        StandInUpdate.info = new AppUpdateInfo(14, 1, 0, null, 5, true, true);
        assertEquals(List.of(), flowsAtStart());
        StandInUpdate.info = new AppUpdateInfo(14, 3, 2, null, 0, true, false);
        assertEquals(List.of("1"), flowsAtStart());
        StandInUpdate.info = new AppUpdateInfo(14, 2, 0, 7, 0, true, true);
        assertEquals(List.of("1"), flowsAtStart());
        StandInUpdate.info = new AppUpdateInfo(14, 2, 0, 2, 4, true, true);
        assertEquals(List.of("1"), flowsAtStart());
        StandInUpdate.info = new AppUpdateInfo(14, 2, 0, 6, 3, true, true);
        assertEquals(List.of("0"), flowsAtStart());
        StandInUpdate.info = new AppUpdateInfo(14, 2, 0, 30, 5, false, true);
        assertEquals(List.of("0"), flowsAtStart());
        // Differs from the case above only in the last argument; with it false, no flow starts.
        StandInUpdate.info = new AppUpdateInfo(14, 2, 0, 30, 5, false, false);
        assertEquals(List.of(), flowsAtStart());
    }

    @Test
    public void aDownloadedUpdateOffersARestartThatCompletesIt() {
        MainActivity activity = TestApp.launch();
        // The install state is pushed through the activity's update manager; idling lets the
        // resulting snackbar appear.
        activity.getUpdateManager().appUpdateManager.setInstallState(new InstallState(11, 0, 100, 100));
        TestApp.idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has been downloaded.", text.getText().toString());
        TextView action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("RESTART", action.getText().toString());
        // The restart action ends in completeUpdate, visible only through the UpdateStandIn log.
        action.performClick();
        assertTrue(TestApp.logs("UpdateStandIn").contains("completeUpdate"));
    }

    @Test
    public void anUpdateDownloadedWhileAwayIsOfferedOnResume() {
        ActivityController<MainActivity> controller = TestApp.controller().setup();
        // The info changes after setup, so only the check made on resume can find it.
        StandInUpdate.info = new AppUpdateInfo(14, 2, 11, 3, 0, true, true);
        controller.pause().resume();
        TestApp.idle();
        TextView text = controller.get().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has been downloaded.", text.getText().toString());
    }

    /** The update types of the flows that the start's check begins, each with request code 19813. */
    private static List<String> flowsAtStart() {
        // Clearing the log first keeps flows from earlier launches out of the list.
        ShadowLog.clear();
        TestApp.launch();
        // Removing the fixed prefix and request code leaves just the type; any other request code
        // stays in the string and fails the comparison.
        return TestApp.logs("UpdateStandIn").stream()
                .map(m -> m.replace("startUpdateFlowForResult type=", "").replace(" requestCode=19813", ""))
                .toList();
    }
}
