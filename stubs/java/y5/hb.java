// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the mediation adapter registry (b = the instance, a = set it up).
package y5;

import android.content.Context;

public class hb {
    public static hb b;

    /** The stand-in has no mediation adapters to set up. */
    public void a(Context context, String settings) {
    }
}
