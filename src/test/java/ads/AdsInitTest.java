/*
 * Checks that repeated home-screen creation shares one initialization of the io2 instance. The
 * second create only queues a listener, and draining the looper finishes the run and empties the
 * queue.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velritec.particlevideomaker.MyPackage.Activity.DStart_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import y5.io2;

@RunWith(RobolectricTestRunner.class)
public class AdsInitTest {
    @Test
    public void mobileAdsInitializationRunsOnce() {
        io2 ads = io2.e();
        // The io2 instance is shared across the process, so its fields are reset here to keep
        // other tests' state out.
        ads.d = false;
        ads.e = false;
        ads.a.clear();
        Robolectric.buildActivity(DStart_Activity.class).create();
        assertTrue(ads.d);
        Robolectric.buildActivity(DStart_Activity.class).create();
        assertEquals(2, ads.a.size()); // the second onCreate only added its listener
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.e);
        assertTrue(ads.a.isEmpty()); // both listeners were told
    }
}
