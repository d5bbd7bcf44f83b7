package app.login;

/**
 * Carries the FacebookLoginHelper so this callback can reach its settings.
 */
public final class SettingsHolder implements b.d.b.d.x.d_2 {
    public final FacebookLoginHelper settings;

    public SettingsHolder(FacebookLoginHelper settings) {
        this.settings = settings;
    }
}
