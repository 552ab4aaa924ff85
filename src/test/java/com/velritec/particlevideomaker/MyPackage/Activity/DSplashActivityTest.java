package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

    @Before
    public void setUp() {
        splash = Robolectric.buildActivity(DSplash_Activity.class).setup();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent started() {
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void opensStartAfterFiveSeconds() {
        DSplash_Activity a = splash.get();
        assertTrue(a.shimmerAnimator.animator.isRunning());
        assertNotNull(a.findViewById(R.id.lin1).getAnimation());
        idle(4999);
        assertNull(started());
        idle(1);
        assertEquals(DStart_Activity.class.getName(), started().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pauseHoldsTheRemainingDelay() {
        idle(2000);
        splash.pause();
        idle(10000);
        assertNull(started());
        splash.resume();
        idle(2999);
        assertNull(started());
        idle(1);
        assertEquals(DStart_Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backOpensNothing() {
        idle(1000);
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        idle(10000);
        assertNull(started());
    }
}
