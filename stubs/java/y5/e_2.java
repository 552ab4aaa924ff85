// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the request configuration parcel.
package y5;

import com.google.android.gms.ads.RequestConfiguration;

public class e_2 {
    public final RequestConfiguration a;

    public e_2(RequestConfiguration a) {
        this.a = a;
    }
}
