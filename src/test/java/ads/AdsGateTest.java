package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velritec.particlevideomaker.R;

import helpers.InterstitialListener;
import helpers.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsGateTest {
    private final int[] runs = {0};
    private final TaskExecutor.Listener task = () -> runs[0]++;

    @Test
    public void taskRunsOnlyAfterTheInterstitialCloses() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Set up as DVideoList_Activity does.
        TaskExecutor executor = TaskExecutor.getInstance();
        InterstitialAd interstitialAd = new InterstitialAd(ctx);
        executor.interstitialAd = interstitialAd;
        interstitialAd.setAdUnitId(ctx.getString(R.string.admob_interestial_ads));
        executor.interstitialAd.loadAd(new AdRequest.Builder().build());
        executor.interstitialAd.setAdListener(new InterstitialListener(executor));
        shadowOf(Looper.getMainLooper()).idle();

        executor.execute(task);
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idle(); // the ad closes
        assertEquals(1, runs[0]);
        assertTrue(interstitialAd.isLoaded()); // the next one was loaded
    }

    @Test
    public void withoutAnInterstitialTheTaskRunsAtOnce() {
        TaskExecutor.getInstance().interstitialAd = null;
        TaskExecutor.getInstance().execute(task);
        assertEquals(1, runs[0]);
    }
}
