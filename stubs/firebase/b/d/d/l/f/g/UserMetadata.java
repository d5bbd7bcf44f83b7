// Stand-in for Firebase Crashlytics' user metadata: the user id.
package b.d.d.l.f.g;

public final class UserMetadata {

    public String a;
}
