/*
 * Tests the splash timer, which opens the start screen five seconds after creation. Time is
 * measured from just after create, because showing the window lets Robolectric play shimmer frames
 * that move the clock on. Each test idles the looper up to 1 ms before the deadline, checks that
 * nothing has started yet, and then checks again at the deadline; pause and back are checked
 * against that same deadline.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.velritec.particlevideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DSplashActivityTest {
    private ActivityController<DSplash_Activity> splash;
    private long created;

    @Before
    public void setUp() {
        splash = Robolectric.buildActivity(DSplash_Activity.class).create();
        // The deadline is counted from here, so any time already spent is subtracted in the idles
        // below.
        created = SystemClock.uptimeMillis();
    }

    // Robolectric plays the shimmer's frames while the window is shown, which moves the clock on.
    private void show() {
        splash.start().resume().visible();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private long elapsed() {
        return SystemClock.uptimeMillis() - created;
    }

    private Intent started() {
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void opensStartAfterFiveSeconds() {
        // Create alone has already started the shimmer and the entrance animation.
        assertTrue(splash.get().shimmerAnimator.animator.isStarted());
        assertNotNull(splash.get().findViewById(R.id.lin1).getAnimation());
        show();
        // 4999 minus what has already passed puts the clock 1 ms short of five seconds, for
        // example 4899 ms more if showing took 100.
        idle(4999 - elapsed());
        assertNull(started());
        idle(1);
        assertEquals(DStart_Activity.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void pauseHoldsTheRemainingDelay() {
        show();
        long pausedAt = elapsed();
        splash.pause();
        // While paused, even ten seconds go by without the start screen opening.
        idle(10000);
        assertNull(started());
        splash.resume();
        // After resume only the time left is waited; if the pause came at 300 ms, 4699 ms more
        // still opens nothing and 1 ms after that opens it.
        idle(4999 - pausedAt);
        assertNull(started());
        idle(1);
        assertEquals(DStart_Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backOpensNothing() {
        show();
        // Back finishes the splash, and after it is destroyed the timer must not fire even ten
        // seconds later.
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        idle(10000);
        assertNull(started());
    }
}
