/*
 * Checks the share screen with an empty mp4 in the output folder: it plays the path from
 * video_path, offers a content Uri from the app's provider when sharing, and finishes on back.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.velritec.particlevideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.FileProviderRoots;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DShareVideoActivityTest {

    @Test
    public void playsSharesAndLeaves() throws Exception {
        // FileProviderRoots is reset before the provider is used.
        FileProviderRoots.reset();
        File video = new File(Environment.getExternalStorageDirectory(), "Particle Video Maker/output/v.mp4");
        video.getParentFile().mkdirs();
        new FileOutputStream(video).close();
        DShareVideo_Activity a = Robolectric.buildActivity(DShareVideo_Activity.class,
                new Intent().putExtra("video_path", video.getPath())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The video view is handed the exact path from the intent extra.
        assertEquals(video.getPath(), shadowOf(a.videoView).getVideoPath());
        assertEquals(View.VISIBLE, a.findViewById(R.id.my_template).getVisibility());

        a.findViewById(R.id.dShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content Uri under the app's provider, not the raw file path.
        assertEquals("content", stream.getScheme());
        assertEquals("com.velritec.particlevideomaker.provider", stream.getAuthority());

        a.findViewById(R.id.dBack).performClick();
        assertTrue(a.isFinishing());
    }
}
