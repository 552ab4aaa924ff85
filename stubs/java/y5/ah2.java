// Stand-in for the Google Mobile Ads SDK (not available), minified internal: wraps the app-open load callback for the ad manager.
package y5;

import x4.a_2;

public class ah2 {
    public final a_2.a_3 a;

    public ah2(a_2.a_3 a) {
        this.a = a;
    }
}
