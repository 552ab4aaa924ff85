/*
 * Tests the template play screen. It either offers to download the template video or shows one
 * image slot per requested image, with a save button that leads on to the video-making screen.
 * open builds the screen from an intent naming the tpl template and a slot count;
 * SorryVideoActivityTest also uses it to leave the static state that its screen reads. The screen
 * shares static fields such as videoDirPath, selectedBitmap and imagePaths with other screens, so
 * setUp points the video folder into this test's files dir and clears the picked bitmap. A picked
 * photo goes through EXIF rotation, down-sampling and the crop screen before it lands in
 * imagePaths.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.velritec.particlevideomaker.R;
import download.DownloadTest;
import models.VideoItem;
import nl.bravobit.ffmpeg.FFmpeg;
import testsupport.MainLooper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class DVideoPlayActivityTest {
    private File template;

    @Before
    public void setUp() {
        DVideoList_Activity.videoDirPath = RuntimeEnvironment.getApplication().getFilesDir() + "/Video/";
        // tpl.mp4 in that folder matches the name extra that open sends, so whether it exists
        // decides between the download layout and the image slots.
        template = new File(DVideoList_Activity.videoDirPath + "tpl.mp4");
        DVideoPlay_Activity.selectedBitmap = null;
    }

    /**
     * Static so other test classes can open a play screen. The idle runs the work the screen
     * posted during setup before the caller inspects it.
     */
    static DVideoPlay_Activity open(int numImages) {
        FFmpeg.instance = null; // the helper keeps the first context; each test has its own files dir
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DVideoPlay_Activity.class)
                .putExtra("video_link", "http://localhost:9/tpl.mp4").putExtra("name", "tpl").putExtra("numImges", numImages);
        DVideoPlay_Activity a = Robolectric.buildActivity(DVideoPlay_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private void makeTemplate() throws Exception {
        template.getParentFile().mkdirs();
        // A one-byte file is enough for the screen to take the template as already downloaded in
        // these tests.
        Files.write(template.toPath(), new byte[]{1});
    }

    @Test
    public void templateFileDecidesSlotsOrDownload() throws Exception {
        DVideoPlay_Activity a = open(2);
        assertEquals(View.VISIBLE, a.downloadLayout.getVisibility());
        assertEquals(View.GONE, a.selectImageLayout.getVisibility());
        assertEquals(View.GONE, a.saveButtonLayout.getVisibility());
        makeTemplate();
        a = open(3);
        assertEquals(View.GONE, a.downloadLayout.getVisibility());
        assertEquals(View.VISIBLE, a.saveButtonLayout.getVisibility());
        assertEquals(3, a.imageRecycler.getAdapter().getItemCount());
    }

    @Test
    public void downloadButtonFetchesTemplateThenShowsSlotsAndCancelDropsIt() throws Exception {
        // A fixed seed gives the same 300000 random bytes on every run, so the saved file can be
        // compared byte for byte.
        byte[] body = new byte[300000];
        new Random(2).nextBytes(body);
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = DownloadTest.serve(body, release);
        try {
            VideoItem item = new VideoItem();
            item.mp4 = "http://localhost:" + server.getAddress().getPort() + "/tpl.mp4";
            DVideoList_Activity.videoList.clear();
            // The download button fetches the URL held by this list entry, so each change to
            // item.mp4 below redirects the next screen's download.
            DVideoList_Activity.videoList.add(item);
            DVideoPlay_Activity a = open(2);
            a.downloadButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            MainLooper.waitFor(() -> !dialog.isShowing());
            assertArrayEquals(body, Files.readAllBytes(template.toPath()));
            // 300000 / 1048576 ≈ 0.286 MB, shown with two decimals as 0.29 for both the done and
            // the total figures.
            assertEquals("0.29Mb/0.29Mb", ((TextView) dialog.findViewById(R.id.txt_pro)).getText().toString());
            assertEquals(View.VISIBLE, a.selectImageLayout.getVisibility());
            assertEquals(View.VISIBLE, a.saveButtonLayout.getVisibility());
            assertEquals(View.GONE, a.downloadLayout.getVisibility());

            // Cancel (this screen's own listener, PRDownloader.cancelAll) drops the partial file.
            template.delete();
            item.mp4 = item.mp4.replace("tpl", "slow");
            DVideoPlay_Activity b = open(2);
            b.downloadButton.performClick();
            Dialog slow = ShadowDialog.getLatestDialog();
            // Cancelling only after at least 65536 bytes are on disk ensures a partial file exists
            // for the cancel to remove. release is counted down only after the cancel tap.
            MainLooper.waitFor(() -> template.length() >= 65536);
            slow.findViewById(R.id.dcancel).performClick();
            release.countDown();
            // Fifty rounds of idling with 10 ms sleeps give the cancel callbacks and the file
            // removal time to finish before the checks.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertFalse(slow.isShowing());
            assertFalse(template.exists());
            assertEquals(View.VISIBLE, b.downloadLayout.getVisibility());
            assertEquals(View.GONE, b.selectImageLayout.getVisibility());

            // A failed download closes the dialog and says so; the download button stays.
            item.mp4 = item.mp4.replace("slow", "missing");
            DVideoPlay_Activity c = open(2);
            c.downloadButton.performClick();
            Dialog failed = ShadowDialog.getLatestDialog();
            MainLooper.waitFor(() -> !failed.isShowing());
            assertEquals("Download failed, Try again..", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, c.downloadLayout.getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void leavingReleasesThePlayer() throws Exception {
        // A second controller is built from a screen's intent so the test holds the controller and
        // can drive pause, stop and destroy itself.
        ActivityController<DVideoPlay_Activity> screen = Robolectric.buildActivity(DVideoPlay_Activity.class, open(1).getIntent()).setup();
        Thread playback = screen.get().player.getPlaybackLooper().getThread();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // The wait passes only once the player's playback thread has ended, which follows from the
        // player being released on leaving.
        MainLooper.waitFor(() -> !playback.isAlive());
    }

    @Test
    public void installsFfmpegOnceByVersion() throws Exception {
        DVideoPlay_Activity a = open(1);
        File ffmpeg = new File(a.getFilesDir(), "ffmpeg");
        // The install writes an executable script containing exec ffmpeg plus watermark.png, and
        // records version 17 in ffmpeg_prefs.
        assertTrue(ffmpeg.canExecute());
        assertTrue(new String(Files.readAllBytes(ffmpeg.toPath())).contains("exec ffmpeg"));
        assertTrue(new File(a.getFilesDir(), "watermark.png").exists());
        assertEquals(17, a.getSharedPreferences("ffmpeg_prefs", 0).getInt("ffmpeg_version", 0));
        // Overwriting the script and reopening shows that a matching stored version skips the
        // copy. Lowering the stored version to 16 makes the next open install the script again.
        Files.write(ffmpeg.toPath(), "old".getBytes());
        open(1);
        assertEquals("old", new String(Files.readAllBytes(ffmpeg.toPath())));
        a.getSharedPreferences("ffmpeg_prefs", 0).edit().putInt("ffmpeg_version", 16).commit();
        open(1);
        assertTrue(new String(Files.readAllBytes(ffmpeg.toPath())).contains("exec ffmpeg"));
    }

    @Test
    public void pickedPhotoIsTurnedUprightAndCroppedIntoItsSlot() throws Exception {
        makeTemplate();
        DVideoPlay_Activity a = open(2);
        RecyclerView strip = a.imageRecycler;
        strip.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(123, pick.requestCode);
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1, a.selectedPosition);

        // Bigger than the 320x470 screen, so it is sampled down; left half red, right half blue.
        File jpg = new File(a.getCacheDir(), "photo.jpg");
        SorryVideoActivityTest.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=red:s=640x480,drawbox=x=320:w=320:h=480:color=blue:t=fill", "-frames:v", "1", jpg.getPath());
        ExifInterface exif = new ExifInterface(jpg.getPath());
        // Orientation 6 maps to 90 degrees, so the 640x480 photo becomes 480x640 once upright.
        // Halving it to fit the 320x470 screen gives the 240x320 checked below.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        assertEquals(240, DVideoPlay_Activity.selectedBitmap.getWidth()); // upright: red on top, blue below
        assertEquals(320, DVideoPlay_Activity.selectedBitmap.getHeight());
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(456, crop.requestCode);
        assertEquals(DPhotoCrop_Activity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(1, crop.intent.getIntExtra("position", -1));

        DPhotoCrop_Activity cropScreen = Robolectric.buildActivity(DPhotoCrop_Activity.class, crop.intent).setup().get();
        // Pressing at (10,0) and dragging to y 5000 pushes the crop frame as far down as it goes.
        // With the frame noted below, saved row 2 is bitmap row 130, in the red top half of 320
        // rows, and saved row 189 is row 317, in the blue half.
        cropScreen.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        cropScreen.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 5000, 0));
        cropScreen.findViewById(R.id.dDone).performClick();
        Intent result = shadowOf(cropScreen).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("crop_image")); // frame [24,128]-[216,320]
        assertEquals(Color.RED, nearest(saved.getPixel(96, 2)));
        assertEquals(Color.BLUE, nearest(saved.getPixel(96, 189)));

        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, result);
        // Slot 0 was never filled and stays an empty string. Only slot 1 takes the cropped file's
        // path, and the slot count stays at 2.
        assertEquals("", DVideoPlay_Activity.imagePaths.get(0));
        assertEquals(result.getStringExtra("crop_image"), DVideoPlay_Activity.imagePaths.get(1));
        assertEquals(2, a.imageRecycler.getAdapter().getItemCount());
    }

    /**
     * Maps a pixel to RED when its red channel is above 128, else to BLUE when its blue channel
     * is, else returns it unchanged. JPEG colour drift such as (250,10,5) therefore still compares
     * equal to RED.
     */
    private static int nearest(int pixel) {
        return Color.red(pixel) > 128 ? Color.RED : Color.blue(pixel) > 128 ? Color.BLUE : pixel;
    }

    @Test
    public void exifOrientationMapsToRotation() throws Exception {
        DVideoPlay_Activity a = open(1);
        File jpg = SorryVideoActivityTest.ffmpegImage(a, "red", "8x8", "o.jpg");
        int[][] cases = {{3, 180}, {6, 90}, {8, 270}, {1, 0}};
        // Each round rewrites only the orientation tag of the same file. A path that does not
        // exist must give 0 rather than fail.
        for (int[] c : cases) {
            ExifInterface exif = new ExifInterface(jpg.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(c[0]));
            exif.saveAttributes();
            assertEquals(c[1], a.getExifRotation(jpg.getPath()));
        }
        assertEquals(0, a.getExifRotation("/missing.jpg"));
    }

    @Test
    public void saveChecksImageTemplateAndSlots() throws Exception {
        makeTemplate();
        DVideoPlay_Activity a = open(2);
        // The checks run in order. With no picked bitmap, or with a bitmap but no cropped path,
        // the toast is Please Select Image. With both set but no template file, it is Download
        // First.
        a.saveButtonLayout.performClick();
        assertEquals("Please Select Image..", ShadowToast.getTextOfLatestToast());
        DVideoPlay_Activity.selectedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        a.saveButtonLayout.performClick();
        assertEquals("Please Select Image..", ShadowToast.getTextOfLatestToast());
        a.croppedImagePath = template.getPath();
        template.delete();
        a.saveButtonLayout.performClick();
        assertEquals("Download First", ShadowToast.getTextOfLatestToast());

        makeTemplate();
        DVideoPlay_Activity.imagePaths.set(0, template.getPath());
        a.saveButtonLayout.performClick();
        // Three toasts came before, so the loop stops once a fourth appears, or after 100 rounds
        // of 50 ms. By then videoDuration is expected to have been set to 30.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Select All Images", ShadowToast.getTextOfLatestToast());
        assertEquals(30, com.velritec.particlevideomaker.views.Utils.videoDuration);

        DVideoPlay_Activity.imagePaths.set(1, template.getPath());
        // With both slots filled, startVideoIfReady starts the video-making screen and passes the
        // slot count as numImges.
        DVideoPlay_Activity.startVideoIfReady(a);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SorryVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("numImges", 0));

        // A fresh one-slot screen has no image in its slot, so the same call toasts Select Image
        // First.
        a = open(1);
        DVideoPlay_Activity.startVideoIfReady(a);
        assertEquals("Select Image First", ShadowToast.getTextOfLatestToast());
    }
}
