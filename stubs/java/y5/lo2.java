// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the initialization task: completes initialization once and tells each
// waiting listener.
package y5;

import android.content.Context;

import c5.b_2;
import c5.c_2;

import java.util.ArrayList;

public class lo2 implements Runnable {
    private final io2 manager;

    public lo2(io2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<c_2> listeners;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        b_2 status = manager.a();
        for (c_2 listener : listeners) {
            listener.a(status);
        }
    }
}
