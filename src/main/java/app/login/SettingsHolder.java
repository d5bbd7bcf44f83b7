package app.login;

import com.google.android.material.slider.LabelFormatter;

/**
 * Carries the FacebookLoginHelper so this callback can reach its settings. It labels the quality
 * slider with the helper's percent text.
 */
public final class SettingsHolder implements LabelFormatter {
    public final FacebookLoginHelper settings;

    public SettingsHolder(FacebookLoginHelper settings) {
        this.settings = settings;
    }

    @Override
    public String getFormattedValue(float value) {
        return settings.qualityPercent((int) value);
    }
}
