// Stand-in for the Google Mobile Ads SDK (not available), minified internal: tells one listener the initialization status.
package y5;

import c5.c_2;

public class ko2 implements Runnable {
    private final io2 manager;
    private final c_2 listener;

    public ko2(io2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.a());
    }
}
