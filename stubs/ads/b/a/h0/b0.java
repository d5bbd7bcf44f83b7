// Stand-in for an SDK null-check helper used by the ads load path: h throws NullPointerException with
// the message when the value is null.
package b.a.h0;

public class b0 {
    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
