// Stand-in for the Google Mobile Ads SDK (not available), minified internal: tells one listener the initialization status.
package y5;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ko2 implements Runnable {
    private final io2 manager;
    private final OnInitializationCompleteListener listener;

    public ko2(io2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.a());
    }
}
