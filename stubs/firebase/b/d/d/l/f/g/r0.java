// Stand-in for Firebase Crashlytics' user id cleaner: trimmed, at most 1024 chars.
package b.d.d.l.f.g;

public final class r0 {

    public static String a(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed;
    }
}
