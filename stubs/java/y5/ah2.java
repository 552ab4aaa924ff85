// Stand-in for the Google Mobile Ads SDK (not available), minified internal: wraps the app-open load callback for the ad manager.
package y5;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ah2 {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public ah2(AppOpenAd.AppOpenAdLoadCallback a) {
        this.a = a;
    }
}
