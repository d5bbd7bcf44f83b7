/*
 * Signs in before each test, then opens a settings dialog by tapping its button and works the
 * dialog through Robolectric's shadows. It checks the label, the login manager's state and the
 * FirebaseAnalytics log, and for language also the URL the web view loads.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.Slider;
import com.magnetjoy.partytown.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.startServer(new File("stubs/gameserver/www"));
        activity = TestApp.signIn();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void confirmingTheQualityDialogSetsTheLevel() {
        TestApp.tap(activity.getBinding().qualityButton);
        // The tap's click runs on the main looper, so the dialog exists only after the looper is
        // idled.
        TestApp.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Slider slider = find(dialog.getWindow().getDecorView(), Slider.class);
        // The slider starts at 4, the level the signed-in settings hold; the language test's URL
        // carries quality=4 for the same reason.
        assertEquals(4f, slider.getValue(), 0f);
        slider.setValue(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // After confirming, level 2 reads as 20% on the label.
        assertEquals("Quality: 20%", activity.getBinding().qualityText.getText().toString());
        assertEquals(2, activity.getLoginManager().qualityLevel);
        assertTrue(TestApp.logs("FirebaseAnalytics").contains("logEvent chooseQuality quality=2"));
    }

    @Test
    public void pickingALanguageShowsItAndLoadsThePageWithIt() {
        TestApp.tap(activity.getBinding().languageButton);
        TestApp.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Before any choice the first item is checked; item 3 is Italiano, which the label then
        // shows and the log records by that name.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog.getListView()).performItemClick(3);
        TestApp.idle();
        assertEquals("Italiano", activity.getBinding().languageText.getText().toString());
        assertTrue(TestApp.logs("FirebaseAnalytics").contains("logEvent chooseLanguage language=Italiano"));

        TestApp.tap(activity.getBinding().overlayButton);
        TestApp.idle();
        // The overlay load builds its URL with the chosen locale it_IT while quality stays at 4.
        assertTrue(shadowOf(activity.getBinding().webView).getLastLoadedUrl().contains("&l=it_IT&quality=4"));
    }

    /**
     * Depth-first search in child order: the view itself is checked first, the first match wins,
     * and null comes back when nothing under it has the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
