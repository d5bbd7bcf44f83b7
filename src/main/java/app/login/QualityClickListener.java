package app.login;

import android.content.DialogInterface;
import android.os.Bundle;

import app.ads.AnalyticsHelper;

import com.google.android.material.slider.Slider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.magnetjoy.partytown.tw.fb.R;

/**
 * Applies the slider value as the quality level when the dialog button is pressed.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final FacebookLoginHelper settings;
    public final Slider slider;

    public QualityClickListener(FacebookLoginHelper f, Slider s) {
        settings = f;
        slider = s;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The slider's float value is truncated toward zero, so 72.9 becomes 72.
        settings.qualityLevel = (int) this.slider.getValue();
        settings.activity.getBinding().qualityText.setText(settings.activity.getString(
                R.string.quality, settings.qualityPercent(settings.qualityLevel)));
        AnalyticsHelper analytics = settings.activity.getAnalyticsManager();
        // The level is logged as a decimal string, so 72 is sent as "72".
        String quality = String.valueOf(settings.qualityLevel);
        FirebaseAnalytics firebaseAnalytics = analytics.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("quality", quality);
        firebaseAnalytics.logEvent("chooseQuality", bundle);
    }
}
