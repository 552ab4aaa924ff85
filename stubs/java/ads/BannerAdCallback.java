// Stand-in for the Google Mobile Ads SDK (not available): the ad listener (AdListener) of banners and interstitials.
package ads;

public abstract class BannerAdCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code) {
    }

    public void onAdClosed() {
    }
}
