// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the loaded app-open ad; field a is the ad manager that loaded it and shows it.
package y5;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class lh2 extends AppOpenAd {
    public final om2 a;

    public lh2(om2 a) {
        this.a = a;
    }
}
