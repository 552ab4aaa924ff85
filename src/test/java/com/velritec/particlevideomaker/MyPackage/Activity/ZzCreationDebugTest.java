package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.time.Duration;
import messaging.PausableMessenger;

@RunWith(RobolectricTestRunner.class)
public class ZzCreationDebugTest {
    @Test
    public void dbg() {
        ActivityController<DSplash_Activity> c = Robolectric.buildActivity(DSplash_Activity.class).setup();
        DSplash_Activity a = c.get();
        System.out.println("DBG started=" + a.shimmerAnimator.animator.isStarted() + " running=" + a.shimmerAnimator.animator.isRunning() + " anim=" + a.findViewById(com.velritec.particlevideomaker.R.id.lin1).getAnimation());
        System.out.println("DBG now=" + SystemClock.uptimeMillis());
        for (PausableMessenger.PendingMessage p : a.pausableMessenger.pendingMessages.items) System.out.println("DBG rec what=" + p.message.what + " due=" + p.dueTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        c.pause();
        System.out.println("DBG now=" + SystemClock.uptimeMillis() + " paused=" + a.pausableMessenger.paused + " mp=" + a.messengerPaused);
        for (PausableMessenger.PendingMessage p : a.pausableMessenger.pendingMessages.items) System.out.println("DBG rec what=" + p.message.what + " due=" + p.dueTime + " rem=" + p.remainingDelay);
        c.resume();
        for (PausableMessenger.PendingMessage p : a.pausableMessenger.pendingMessages.items) System.out.println("DBG rec2 what=" + p.message.what + " due=" + p.dueTime + " rem=" + p.remainingDelay);
    }
}
