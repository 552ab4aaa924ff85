// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the null-argument check (g = checkNotNull).
package e5;

public class o0_2 {
    public static <T> T g(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
