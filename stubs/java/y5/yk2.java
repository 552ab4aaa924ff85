// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the ad request parcel sent to the ad manager (a(context, data) builds it).
package y5;

import android.content.Context;

public class yk2 {
    public final fo2 b;

    yk2(fo2 b) {
        this.b = b;
    }

    public static yk2 a(Context context, fo2 data) {
        return new yk2(data);
    }
}
