/*
 * Applies a language picked from a dialog list: the chosen index selects both the locale code and
 * its display name from two parallel arrays.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Bundle;

public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public final FacebookLoginHelper settings;
    public final String[] locales;
    public final String[] languages;

    /**
     * Both arrays must be index-aligned and at least as long as the dialog's item list, or onClick
     * reads the wrong entry or throws.
     */
    public LanguageClickListener(FacebookLoginHelper settings, String[] locales, String[] languages) {
        this.settings = settings;
        this.locales = locales;
        this.languages = languages;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Save the new language
        settings.locale = locales[id];
        settings.activity.getBinding().languageText.setText(languages[id]);
        dialog.cancel();
        Bundle bundle = new Bundle();
        // Analytics records the display name, not the locale code.
        bundle.putString("language", languages[id]);
        settings.activity.getAnalyticsManager().getAnalytics().logEvent("chooseLanguage", bundle);
    }
}
