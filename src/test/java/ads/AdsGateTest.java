/*
 * Drives the interstitial gate end to end through the home and video-list screens. The static
 * TaskExecutor and its interstitial are shared by every screen, so the test first resets them,
 * then checks three things in order: a click runs at once when no interstitial is loaded, it waits
 * while one is shown, and a banner that fails to load is hidden.
 */
package ads;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.velritec.particlevideomaker.MyPackage.Activity.DMyCreation_Activity;
import com.velritec.particlevideomaker.MyPackage.Activity.DStart_Activity;
import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;
import com.velritec.particlevideomaker.R;

import helpers.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interstitial gate and the banner, as the home and list screens set them up. */
@RunWith(RobolectricTestRunner.class)
public class AdsGateTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void screensOpenAfterTheInterstitialCloses_andTheBannerHidesItsPlaceholder() {
        // Clearing the static flag and the ad returns the process-wide gate to its no-interstitial
        // state, so earlier tests cannot leave one loaded and the first click below goes through
        // at once.
        TaskExecutor.initialized = false;
        TaskExecutor.getInstance().interstitialAd = null;
        // Both permissions are the ones Utils.PERMISSIONS lists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        DStart_Activity home = Robolectric.buildActivity(DStart_Activity.class).setup().get();
        home.findViewById(R.id.dStart).performClick();
        assertEquals(DVideoList_Activity.class.getName(), next(home)); // no interstitial yet: at once

        DVideoList_Activity list = Robolectric.buildActivity(DVideoList_Activity.class).setup().get();
        // Draining the looper lets the list screen's ad loads finish before their results are
        // checked.
        idle();
        assertTrue(TaskExecutor.getInstance().interstitialAd.isLoaded());
        assertEquals(View.GONE, list.findViewById(R.id.dTextAdvertisment).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.dBanner).getVisibility());

        // Now that an interstitial is loaded, execute shows it and keeps the listener instead of
        // starting the screen.
        home.findViewById(R.id.dCreation).performClick();
        assertNull(shadowOf(home).getNextStartedActivity()); // the interstitial is on screen
        idle();
        assertEquals(DMyCreation_Activity.class.getName(), next(home));
        assertTrue(TaskExecutor.getInstance().interstitialAd.isLoaded()); // the next one

        // An empty ad unit id makes this banner load fail, and the assertion below expects the
        // banner to be hidden after that failure.
        list.adView.setAdUnitId("");
        list.adView.loadAd(new AdRequest.Builder().build());
        idle();
        assertEquals(View.GONE, list.findViewById(R.id.dBanner).getVisibility());
    }
}
