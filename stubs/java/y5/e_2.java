// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the request configuration parcel.
package y5;

import w4.q_2;

public class e_2 {
    public final q_2 a;

    public e_2(q_2 a) {
        this.a = a;
    }
}
