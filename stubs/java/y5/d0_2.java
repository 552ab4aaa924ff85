// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the feature flags (a(context) = load them, G2 = initialization available,
// a(flag) = read a flag).
package y5;

import android.content.Context;

public class d0_2 {
    public static final p_2<Boolean> G2 = new p_2<>(Boolean.TRUE);

    /** The stand-in has no flag store; every flag keeps its built-in value. */
    public static void a(Context context) {
    }

    public <T> T a(p_2<T> flag) {
        return flag.a;
    }
}
