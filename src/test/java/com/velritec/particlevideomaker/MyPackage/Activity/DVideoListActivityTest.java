/*
 * Exercises the video list screen. Categories and pages of videos come from the local test server
 * or from a stub HttpServer, and the tests check the grid rows, the progress and load-more views,
 * the toasts, and the intents a thumbnail tap starts. categoryList and videoList are static and
 * shared with other screens, so setUp empties both. cache fills videoList in advance, which gives
 * a screen that shows cached rows without asking the server. Two tests call loadVideoPage directly
 * to drive a single page request. Replies land on background threads, so results are awaited with
 * MainLooper.waitFor before the main looper is idled.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import com.velritec.particlevideomaker.R;

import dialogs.ImageOptionsDialog;
import models.Category;
import models.VideoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import testsupport.MainLooper;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DVideoListActivityTest {
    private DVideoList_Activity activity;

    @Before
    public void setUp() throws Exception {
        DVideoList_Activity.categoryList.clear();
        DVideoList_Activity.videoList.clear();
        TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        Glide.tearDown();
        TestServer.start(); // undoes a closed-port address
    }

    private static void cache(String... names) {
        for (String name : names) {
            VideoItem item = new VideoItem();
            item.name = name;
            item.link = "http://localhost/" + name;
            DVideoList_Activity.videoList.add(item);
        }
    }

    /**
     * idleFor advances the paused main looper's clock by 100 ms and runs posted work such as the
     * first layout, so the grid has child rows when it is returned.
     */
    private RecyclerView open() {
        activity = Robolectric.buildActivity(DVideoList_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.videoRecycler;
    }

    /**
     * 100000 px is far more than the grid holds, so the scroll stops at the last row and triggers
     * the end-of-list handling; the idle then lets that handling run.
     */
    private void scrollToEnd(RecyclerView grid) {
        grid.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void loadsCategoriesThenPagesToTheEnd() throws Exception {
        RecyclerView grid = open();
        // The first page holds four videos, and the two categories and the title text come from
        // the same load.
        MainLooper.waitFor(() -> DVideoList_Activity.videoList.size() == 4);
        assertEquals("Love Category Video", activity.videoNameText.getText().toString());
        assertEquals("Birthday", DVideoList_Activity.categoryList.get(1).name);
        assertEquals(2, activity.categoryAdapter.getItemCount());
        assertEquals(View.GONE, activity.progressView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Heart_Rain", ((TextView) grid.getChildAt(0).findViewById(R.id.dVideoName)).getText().toString());
        ImageView thumb = grid.getChildAt(0).findViewById(R.id.dVideoThumb);
        MainLooper.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable); // loaded by Glide from the server

        // The grid reaches the end, steps back one pixel and reaches the end again while the
        // page-2 reply is still pending. A second request for that page would push videoList past
        // six.
        grid.scrollBy(0, 100000);
        grid.scrollBy(0, -1);
        scrollToEnd(grid); // at the end twice before the reply: page 2 is asked for once
        MainLooper.waitFor(() -> DVideoList_Activity.videoList.size() == 6);
        assertEquals("Forever", DVideoList_Activity.videoList.get(5).name);
        // Two more end scrolls with no further pages must show the No More Videos toast exactly
        // once in total. The sleep and idle then confirm that no late reply grows the list beyond
        // six.
        scrollToEnd(grid);
        scrollToEnd(grid);
        assertEquals("No More Videos !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, DVideoList_Activity.videoList.size());
    }

    @Test
    public void aFailedRequestHidesTheProgressAndSaysTryAgain() throws Exception {
        // The latch holds back the stub's reply, so the test can see the progress view while the
        // category request is still pending.
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer stub = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        stub.createContext("/api", exchange -> {
            try {
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // A 500 status with length -1 sends headers and no body, and the screen is expected to
            // treat that as a failed request.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        stub.start();
        try {
            System.setProperty("content.server", "http://localhost:" + stub.getAddress().getPort());
            activity = Robolectric.buildActivity(DVideoList_Activity.class).setup().get();
            assertEquals(View.VISIBLE, activity.progressView.getVisibility());
            answer.countDown();
            MainLooper.waitFor(() -> ShadowToast.shownToastCount() == 1); // the categories failed
            assertEquals(View.GONE, activity.progressView.getVisibility());
            // dMoreLoad is made visible by hand so the test can see the failed page request hide
            // it again.
            activity.findViewById(R.id.dMoreLoad).setVisibility(View.VISIBLE);
            activity.loadVideoPage("Love", 1, 2);
            MainLooper.waitFor(() -> ShadowToast.shownToastCount() == 2); // so did the page
        } finally {
            // The stub is stopped in finally so its port is freed even when a wait fails.
            stub.stop(0);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.dMoreLoad).getVisibility());
        assertEquals("Try again..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCachedListShowsWithoutRequestAndTheBackArrowLeaves() throws Exception {
        Category kept = new Category();
        DVideoList_Activity.categoryList.add(kept);
        cache("Cached");
        // After the screen opens, the leftover file in the external temp_images folder must be
        // gone. The category must also be the very same instance that was cached, not a reloaded
        // copy.
        File temp = new File(Environment.getExternalStorageDirectory(), "Particle Video Maker/temp_images/old.jpg");
        temp.getParentFile().mkdirs();
        temp.createNewFile();
        open();
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertSame(kept, DVideoList_Activity.categoryList.get(0));
        assertFalse(temp.exists());
        activity.findViewById(R.id.dBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingKeyKeepsThePreviousItemsValue() throws Exception {
        HttpServer stub = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The second record carries only video_name. The assertions below expect its thumbnail and
        // mp4 to carry over from record A before it.
        byte[] body = ("{\"page\":\"1\",\"total_record\":\"2\",\"limit\":\"4\",\"data\":["
                + "{\"video_name\":\"A\",\"video_thumbnail\":\"a.png\",\"video_link\":\"a\",\"video_mp4\":\"a.mp4\"},"
                + "{\"video_name\":\"B\"}]}").getBytes("UTF-8");
        stub.createContext("/api", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        stub.start();
        try {
            // The cached row stops open from requesting, and the server address is set only
            // afterwards. The single request is therefore the direct loadVideoPage call, which
            // appends both records for a total of three.
            cache("Cached");
            open();
            System.setProperty("content.server", "http://localhost:" + stub.getAddress().getPort());
            activity.loadVideoPage("Love", 1, 1);
            MainLooper.waitFor(() -> DVideoList_Activity.videoList.size() == 3);
        } finally {
            stub.stop(0);
        }
        VideoItem b = DVideoList_Activity.videoList.get(2);
        assertEquals("B", b.name);
        assertEquals("a.png", b.thumbnail);
        assertEquals("a.mp4", b.mp4);
    }

    @Test
    public void rowsShowUseNowOnlyForDownloadedVideos() throws Exception {
        // Only Have.mp4 exists in the Video folder under filesDir, so the first row is expected to
        // offer Use Now and the second row to offer Download.
        File have = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Video/Have.mp4");
        have.getParentFile().mkdirs();
        have.createNewFile();
        cache("Have", "Lack");
        RecyclerView grid = open();
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.dUseNowVideo).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.dDownloadVideo).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.dUseNowVideo).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.dDownloadVideo).getVisibility());
    }

    @Test
    public void thumbnailWithPermissionAsksImageCountAndOpensTheTemplate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cache("First", "Second");
        // Row 1 is tapped, so the intent must carry the second item's link and name and a
        // position1 of 1. Picking image_1 in the dialog sets numImges to 1.
        open().getChildAt(1).findViewById(R.id.dImagethumb).performClick();
        ImageOptionsDialog dialog = (ImageOptionsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.image_1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(DVideoPlay_Activity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://localhost/Second", play.getStringExtra("video_link"));
        assertEquals("Second", play.getStringExtra("name"));
        assertEquals(1, play.getIntExtra("position1", -1));
        assertEquals(1, play.getIntExtra("numImges", -1));
    }

    @Test
    public void thumbnailWithoutPermissionRequestsIt() {
        cache("First");
        open().getChildAt(0).findViewById(R.id.dImagethumb).performClick();
        // Without granted permissions no image-count dialog appears, and the permission request is
        // made with code 1.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
