/*
 * Commits the slider's value as the helper's quality level when the dialog's button is pressed. It
 * then refreshes the quality label with the percent text and logs a chooseQuality event.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.slider.Slider;
import com.magnetjoy.partytown.tw.fb.R;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final FacebookLoginHelper settings;
    public final Slider slider;

    public QualityClickListener(FacebookLoginHelper settings, Slider slider) {
        this.settings = settings;
        this.slider = slider;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The float slider value is truncated by the int cast, so 2.9 becomes level 2.
        settings.qualityLevel = (int) slider.getValue();
        settings.activity.getBinding().qualityText.setText(settings.activity.getString(
                R.string.quality, settings.qualityPercent(settings.qualityLevel)));
        Bundle bundle = new Bundle();
        // The event logs the raw level, not the percent shown on screen.
        bundle.putString("quality", String.valueOf(settings.qualityLevel));
        settings.activity.getAnalyticsManager().getAnalytics().logEvent("chooseQuality", bundle);
    }
}
