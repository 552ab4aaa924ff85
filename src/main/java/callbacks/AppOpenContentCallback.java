package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.velritec.particlevideomaker.AppOpenManager;

/**
 * Follows the app-open ad on screen: marks it showing, and once dismissed drops it and loads the
 * next one.
 */
public class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenContentCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // isShowingAd is static, so it is shared by every manager. It stays true until the ad is
        // dismissed.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad cannot be shown again, so it is dropped before the next load.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // The next load starts only after the flag is cleared and the old ad is dropped.
        appOpenManager.loadAd();
    }
}
