// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the SDK's main-thread handler b.
package y5;

import android.os.Handler;
import android.os.Looper;

public class il {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
