/*
 * Calls showLoginScreen on the given helper each time it runs, and adds no logic of its own.
 */
package app.login;

public final class SettingsRefresher implements Runnable {
    public final FacebookLoginHelper settings;

    public SettingsRefresher(FacebookLoginHelper settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.showLoginScreen();
    }
}
