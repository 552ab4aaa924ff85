// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the app-open ad manager (w6 = orientation, Q3 = load callback, Q4 = load, a6 = show).
// No network: an empty ad unit id fails, any other loads after a post on the main looper. Showing
// reports showed at once and dismissed after a post on the main looper.
package y5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.ObjectWrapper;

public class om2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private ah2 loadCallback;

    om2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void w6(jl2 orientation) throws RemoteException {
    }

    public void Q3(ah2 loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    public void Q4(yk2 request) throws RemoteException {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    loadCallback.a.onAdFailedToLoad(new LoadAdError());
                } else {
                    loadCallback.a.onAdLoaded(new lh2(om2.this));
                }
            }
        });
    }

    public void a6(ObjectWrapper<Activity> activity, final ch2 callback) throws RemoteException {
        callback.a.onAdShowedFullScreenContent();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.a.onAdDismissedFullScreenContent();
            }
        });
    }
}
