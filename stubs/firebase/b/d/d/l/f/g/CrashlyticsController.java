// Stand-in for Firebase Crashlytics' controller: the user metadata and the background worker.
package b.d.d.l.f.g;

public final class CrashlyticsController {

    public final UserMetadata e_3 = new UserMetadata();
    public final BackgroundWorker f_3 = new BackgroundWorker();
}
