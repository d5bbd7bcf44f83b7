package app.login;

import android.view.View;

import app.ui.ActivityHolder;
import app.ui.AppRequestBuilder;
import app.ui.AppRequestManager;

import b.c.a.n.t.k_2;

import com.facebook.Profile;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.magnetjoy.partytown.tw.fb.R;

/**
 * Shows the profile name, then loads a 150x150 picture into the profile image view.
 */
public final class ProfileUpdater implements Runnable {
    public final FacebookLoginHelper settings;
    public final Profile profile;

    public ProfileUpdater(FacebookLoginHelper settings, Profile profile) {
        this.settings = settings;
        this.profile = profile;
    }

    @Override
    public void run() {
        settings.activity.getBinding().nameText.setText(profile.getName());
        // The image is hidden here; LoginImageListener receives the result of the load.
        settings.activity.getBinding().profileImage.setVisibility(View.INVISIBLE);

        try {
            // Only load the picture while the activity is still alive
            if (!ActivityHolder.currentActivity.isFinishing() && !ActivityHolder.currentActivity.isDestroyed()) {
                AppRequestManager requests = b.d.b.d.a.p4(settings.activity);
                ((AppRequestBuilder) requests.asDrawable().O(profile.getProfilePictureUri(150, 150).toString()))
                        .setStrategy(k_2.a_4)
                        .setSkipMemory(true)
                        .setPlaceholder(R.color.grey)
                        .M(new LoginImageListener(settings))
                        .L(settings.activity.getBinding().profileImage);
            }
        } catch (Exception e) {
            // Failures are passed on, not thrown, and the name text is already set.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
