// Stand-in for Firebase Crashlytics' core: holds the controller.
package b.d.d.l.f.g;

public final class CrashlyticsCore {

    public final CrashlyticsController f_3 = new CrashlyticsController();
}
