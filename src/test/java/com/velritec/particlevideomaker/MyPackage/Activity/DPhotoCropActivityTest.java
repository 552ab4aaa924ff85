/*
 * Tests the crop screen with a 200 by 100 bitmap and a video path that points to no file. A drag
 * moves the crop frame, Done writes the cropped image to the temp-images folder and returns its
 * path along with the caller's position, and back returns no result at all.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.velritec.particlevideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DPhotoCropActivityTest {
    private DPhotoCrop_Activity crop;

    @Before
    public void setUp() {
        // The crop screen reads both inputs from these static fields, so they are set before the
        // activity is built.
        DVideoPlay_Activity.selectedBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        DVideoPlay_Activity.videoFilePath = "/missing.mp4";
        // Position 2 has to come back unchanged in the result, so the caller knows which slot was
        // cropped.
        crop = Robolectric.buildActivity(DPhotoCrop_Activity.class, new Intent().putExtra("position", 2)).setup().get();
    }

    /**
     * Touches are sent straight to the crop view at y = 10, so only x changes between events.
     */
    private void touch(int action, float x) {
        crop.cropView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10, 0));
    }

    @Test
    public void draggedFrameIsSavedAndReturnedWithPosition() {
        // No template size: a square frame, 80% of the short side, centred.
        assertEquals(80, crop.cropView.frame.width(), 0.01);
        touch(MotionEvent.ACTION_DOWN, 0);
        touch(MotionEvent.ACTION_MOVE, 5000);
        // A 5000 px drag would go far past the image, so the frame's right edge stops at the
        // bitmap's width of 200.
        assertEquals(200, crop.cropView.frame.right, 0.01);
        crop.findViewById(R.id.dDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        File out = new File(result.getStringExtra("crop_image"));
        // A non-empty file shows the crop was actually written, not just named.
        assertTrue(out.length() > 0);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Particle Video Maker/temp_images"), out.getParentFile());
        assertEquals(2, result.getIntExtra("position", -1));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void backReturnsNothing() {
        crop.findViewById(R.id.dBack).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        // Back sets no result, so the caller sees RESULT_CANCELED with no intent.
        assertNull(shadowOf(crop).getResultIntent());
    }
}
