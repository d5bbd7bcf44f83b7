/*
 * Refreshes the settings screen from the helper's state. It shows and redraws the quality slider,
 * writes the quality label, and shows the language row with a display name only when a locale is
 * set.
 */
package app.login;

import android.view.View;
import android.widget.TextView;

import com.magnetjoy.partytown.tw.fb.R;

import java.util.Map;

public final class SettingsViewUpdater implements Runnable {
    public final FacebookLoginHelper settings;

    public SettingsViewUpdater(FacebookLoginHelper settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.activity.getBinding().slider.setVisibility(View.VISIBLE);
        settings.activity.getBinding().slider.invalidate();

        settings.activity.getBinding().qualityText.setText(settings.activity.getString(
                R.string.quality, settings.qualityPercent(settings.qualityLevel)));
        // With no locale the row is hidden but keeps its layout space, because INVISIBLE is used
        // rather than GONE.
        if (settings.locale != null) {
            settings.activity.getBinding().languageRow.setVisibility(View.VISIBLE);
            TextView languageText = settings.activity.getBinding().languageText;
            String locale = settings.locale;
            Map<String, String> languages = FacebookLoginHelper.SUPPORTED_LANGUAGES;
            String language;
            // A locale missing from SUPPORTED_LANGUAGES falls back to English, while a key mapped
            // to null throws instead.
            if (languages.containsKey(locale)) {
                language = languages.get(locale);
                if (language == null) {
                    throw new IllegalStateException("");
                }
            } else {
                language = "English";
            }
            languageText.setText(language);
        } else {
            settings.activity.getBinding().languageRow.setVisibility(View.INVISIBLE);
        }
    }
}
