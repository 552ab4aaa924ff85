// Stand-in for the Google Mobile Ads SDK (not available), minified internal: wraps the FullScreenContentCallback for the ad's show call.
package y5;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ch2 {
    public final FullScreenContentCallback a;

    public ch2(FullScreenContentCallback a) {
        this.a = a;
    }
}
