// Stand-in for the Google Mobile Ads SDK (not available), minified internal: builds the app-open ad manager (b = build; returns an om2).
package y5;

import android.content.Context;

public class pl2 {
    private final String adUnitId;

    public pl2(kl2 clientApi, Context context, al2 adSize, String adUnitId, nb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new om2(adUnitId);
    }
}
