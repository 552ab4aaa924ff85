package helpers;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial gate: a task runs after the loaded interstitial closes, or at once when none is
 * loaded.
 */
public class TaskExecutor {
    /** Set once the interstitial has been created and its first load requested. */
    public static boolean initialized;
    private static TaskExecutor instance;
    public InterstitialAd interstitialAd;
    /** The task waiting for the shown interstitial to close. */
    public Listener listener;

    /**
     * Created on the first call; interstitialAd and listener live on this one instance.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /**
     * With a loaded interstitial the task waits for it to close; otherwise it runs now, before
     * execute returns.
     */
    public void execute(Listener listener) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            this.listener = listener;
            interstitialAd.show();
        } else {
            listener.onComplete();
        }
    }

    public interface Listener {
        void onComplete();
    }
}
