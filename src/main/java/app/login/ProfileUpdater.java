/*
 * Shows a Facebook profile on the settings screen. The name is set right away and the picture is
 * fetched with Glide into the profile image view.
 */
package app.login;

import android.view.View;

import app.ui.ActivityHolder;
import app.ui.AppRequestManager;
import app.ui.GlideApp;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.Profile;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.magnetjoy.partytown.tw.fb.R;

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
        // The image view is hidden before the load starts, and the load reports to a
        // LoginImageListener built from the helper.
        settings.activity.getBinding().profileImage.setVisibility(View.INVISIBLE);

        try {
            // Only load the picture while the activity is still alive
            if (!ActivityHolder.currentActivity.isFinishing() && !ActivityHolder.currentActivity.isDestroyed()) {
                AppRequestManager requests = GlideApp.with(settings.activity);
                // A 150 by 150 picture URI is requested. The result is cached on disk with the ALL
                // strategy but skips the memory cache, and grey is shown until it arrives.
                requests.asDrawable().load(profile.getProfilePictureUri(150, 150).toString())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .placeholder(R.color.grey)
                        .addListener(new LoginImageListener(settings))
                        .into(settings.activity.getBinding().profileImage);
            }
        } catch (Exception e) {
            // Any Glide or lifecycle failure is reported to Crashlytics rather than thrown from
            // run.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
