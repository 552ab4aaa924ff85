// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the initialization status given when initialization is unavailable.
package y5;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class no2 extends InitializationStatus {
    public no2(io2 manager) {
    }
}
