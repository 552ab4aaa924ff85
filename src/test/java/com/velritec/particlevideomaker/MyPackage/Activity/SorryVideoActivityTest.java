/*
 * Renders a real video end to end with the ffmpeg and ffprobe commands on the path. setUp makes a
 * two-second template and opens a two-slot play screen so the shared static state is in place.
 * Each test then fills the two slots with generated images and runs SorryVideoActivity until it
 * finishes. The output is checked by probing its duration and by reading single pixels out of
 * decoded frames. run and ffmpegImage are also used by DVideoPlayActivityTest.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.velritec.particlevideomaker.views.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SorryVideoActivityTest {

    /**
     * Merges stderr into stdout and reads all of it before waitFor, so the process cannot stall on
     * a full pipe. A non-zero exit fails with the output as the message. ISO-8859-1 maps each byte
     * to one char, so getBytes("ISO-8859-1") recovers the raw bytes.
     */
    static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        for (int b; (b = in.read()) != -1; ) out.write(b);
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString("ISO-8859-1");
    }

    /**
     * Writes a single frame of one solid colour at the given size into the cache dir; the
     * extension in name picks the image format.
     */
    static File ffmpegImage(Context c, String colour, String size, String name) throws Exception {
        File f = new File(c.getCacheDir(), name);
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=" + size, "-frames:v", "1", f.getPath());
        return f;
    }

    @Before
    public void setUp() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        DVideoList_Activity.videoDirPath = c.getFilesDir() + "/Video/";
        new File(DVideoList_Activity.videoDirPath).mkdirs();
        // A 2 s portrait template: black with white dots, and a sound track.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=black:s=160x284:d=2:r=25,drawbox=x=20:y=30:w=6:h=6:color=white:t=fill,drawbox=x=120:y=90:w=6:h=6:color=white:t=fill",
                "-f", "lavfi", "-i", "sine=d=2", "-pix_fmt", "yuv420p", "-shortest", DVideoList_Activity.videoDirPath + "tpl.mp4");
        DVideoPlayActivityTest.open(2);
        // The duration matches the 2 s template, the same length the output is checked against
        // below.
        Utils.videoDuration = 2;
    }

    /**
     * Slot 0 gets a 120x90 image in the given colour and slot 1 a 90x120 blue one. The loop polls
     * for up to 30 s (600 × 50 ms) for the screen to finish, and a screen still running fails the
     * assertion.
     */
    private SorryVideoActivity make(String first) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        DVideoPlay_Activity.imagePaths.set(0, ffmpegImage(c, first, "120x90", first + ".png").getPath());
        DVideoPlay_Activity.imagePaths.set(1, ffmpegImage(c, "blue", "90x120", "blue.png").getPath());
        SorryVideoActivity a = Robolectric.buildActivity(SorryVideoActivity.class, new Intent().putExtra("numImges", 2)).setup().get();
        for (int i = 0; i < 600 && !a.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(a.isFinishing());
        return a;
    }

    /**
     * Seeks to time at, crops a 2x2 block at x:y from one frame and writes it as raw rgb24 to
     * stdout. The first three bytes are the top-left pixel, masked with 255 because Java bytes are
     * signed.
     */
    private int[] pixel(String video, String at, String xy) throws Exception {
        byte[] p = run("ffmpeg", "-v", "error", "-ss", at, "-i", video, "-frames:v", "1", "-vf", "crop=2:2:" + xy,
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").getBytes("ISO-8859-1");
        return new int[]{p[0] & 255, p[1] & 255, p[2] & 255};
    }

    @Test
    public void makesTemplateLongVideoShowingEachPhoto() throws Exception {
        SorryVideoActivity a = make("red");
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(DShareVideo_Activity.class.getName(), share.getComponent().getClassName());
        String video = share.getStringExtra("video_path");
        assertTrue(video.startsWith(new File(android.os.Environment.getExternalStorageDirectory(), "Particle Video Maker/output").getPath()));
        assertEquals(2.0, Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video).trim()), 0.1);
        assertTrue(a.progressBar.getProgress() > 50);
        // With two photos over 2 s, 0.5 s falls in the first photo's half and 1.5 s in the
        // second's. The point 100:200 lies away from both template dots.
        int[] red = pixel(video, "0.5", "100:200"), blue = pixel(video, "1.5", "100:200");
        assertTrue(red[0] > 200 && red[2] < 60);
        assertTrue(blue[2] > 200 && blue[0] < 60);
        int[] dot = pixel(video, "1.5", "22:32"); // the template's dot shows over the photo (screen blend)
        // The first dot covers x 20 to 26 and y 30 to 36, so the block at 22:32 sits inside it,
        // and red and green stay high even over the blue photo.
        assertTrue(dot[0] > 200 && dot[1] > 200);

        // A second run with a lime first photo must show green, so each run's output follows the
        // images currently in the slots.
        String other = shadowOf(make("lime")).getNextStartedActivity().getStringExtra("video_path");
        int[] green = pixel(other, "0.5", "100:200");
        assertTrue(green[1] > 200 && green[0] < 60);
    }

    @Test
    public void missingTemplateToastsAndCloses() throws Exception {
        // Deleting the file at videoFilePath makes rendering fail. make still expects the screen
        // to finish, this time with a toast and no share screen started.
        new File(DVideoPlay_Activity.videoFilePath).delete();
        SorryVideoActivity a = make("red");
        assertEquals("Video could not be made", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
