// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the initialization task: completes initialization once and tells each
// waiting listener.
package y5;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class lo2 implements Runnable {
    private final io2 manager;

    public lo2(io2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        InitializationStatus status = manager.a();
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
