package app.login;

import android.content.DialogInterface;
import android.os.Bundle;

import app.ads.AnalyticsHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * locales and languages are parallel arrays, and the clicked index must be valid in both.
 */
public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public final FacebookLoginHelper settings;
    public final String[] locales;
    public final String[] languages;

    public LanguageClickListener(FacebookLoginHelper f, String[] l, String[] o) {
        settings = f;
        locales = l;
        languages = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Save the new language
        settings.locale = locales[id];
        settings.activity.getBinding().languageText.setText(languages[id]);
        dialog.cancel();
        AnalyticsHelper analytics = settings.activity.getAnalyticsManager();
        // The display name, not the locale code, is what gets logged.
        String language = languages[id];
        FirebaseAnalytics firebaseAnalytics = analytics.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("language", language);
        firebaseAnalytics.logEvent("chooseLanguage", bundle);
    }
}
