// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the SDK's logger.
package r5;

import android.util.Log;

public class i_2 {
    private static final String TAG = "Ads";

    public static void K2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void C2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void G2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void Q2(String message) {
        Log.i(TAG, message);
    }
}
