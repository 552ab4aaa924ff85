package helpers;

import com.google.android.gms.ads.AdRequest;

import ads.BannerAdCallback;

/**
 * When the interstitial closes, runs the task that waited for it and loads the next interstitial.
 */
public class InterstitialListener extends BannerAdCallback {
    public final TaskExecutor taskExecutor;

    public InterstitialListener(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void onAdClosed() {
        // The task is cleared before it runs, so it runs only once and may set a new task for the
        // next interstitial.
        TaskExecutor.Listener listener = taskExecutor.listener;
        taskExecutor.listener = null;
        listener.onComplete();
        // The next interstitial is requested at once, so a later execute can show it.
        taskExecutor.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
