/*
 * Tests the list row's download button against a real HTTP server on localhost. setUp fills body
 * with 300,000 seeded random bytes, starts serve on a free port, builds a bare Activity and points
 * the static video folder at its files dir. row binds one item whose mp4 URL targets a chosen
 * server path. Each test clicks download, pumps the main looper until the dialog or file changes,
 * then checks the file on disk, the dialog's views and which row button shows. The release latch
 * is shared by the server thread and the test: it holds /slow.mp4 after 64 KB so a cancel lands
 * mid-download.
 */
package download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;
import com.velritec.particlevideomaker.R;
import com.velritec.particlevideomaker.progressbar.CircleProgressView;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapters.VideoListAdapter;
import models.VideoItem;

import testsupport.MainLooper;

/** The list row's download button, through VideoListAdapter and the downloader stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * 300000 bytes is about 0.286 MiB, which matches the 0.29Mb the finished dialog is expected to
     * show.
     */
    final byte[] body = new byte[300000];
    /**
     * It is counted down once, by the cancel test or by tearDown, so a slow response never waits
     * out its full 10 s.
     */
    final CountDownLatch release = new CountDownLatch(1);
    HttpServer server;
    Activity activity;
    File file;

    @Before
    public void setUp() throws Exception {
        // Seed 1 gives the same bytes every run; only the byte-for-byte file comparison depends on
        // them.
        new Random(1).nextBytes(body);
        server = serve(body, release);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This is a static path, so it must be set before row binds, so that the adapter and the
        // download both look in this test's files dir.
        DVideoList_Activity.videoDirPath = activity.getFilesDir() + "/Video/";
        file = new File(DVideoList_Activity.videoDirPath, "clip.mp4");
    }

    /** Serves body on localhost; /slow.mp4 sends its first 64 KB, then the rest once release counts down; /missing.mp4 is 404. */
    public static HttpServer serve(byte[] body, CountDownLatch release) throws java.io.IOException {
        // Port 0 lets the OS pick a free port, and backlog 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // A cached pool keeps a slow request blocked on the latch from stalling other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            boolean slow = ex.getRequestURI().getPath().equals("/slow.mp4");
            if (ex.getRequestURI().getPath().equals("/missing.mp4")) {
                // A length of -1 sends the 404 with no body.
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            // The Content-Length is the full body, so the client knows the total before any byte
            // arrives.
            ex.sendResponseHeaders(200, body.length);
            // When a cancelled client disconnects, the remaining write fails; the exception is
            // swallowed so the handler thread just ends.
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body, 0, 65536);
                out.flush();
                // If the latch is never released, the rest is still sent after the 10 s timeout.
                if (slow) release.await(10, TimeUnit.SECONDS);
                out.write(body, 65536, body.length - 65536);
            } catch (Exception ignored) {
            }
        });
        server.start();
        return server;
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
    }

    /**
     * The holder gets a FrameLayout parent and view type 0, and is bound at position 0, as a
     * RecyclerView would do for the first row.
     */
    VideoListAdapter.VideoViewHolder row(String path) {
        VideoItem item = new VideoItem();
        item.name = "clip";
        item.mp4 = "http://localhost:" + server.getAddress().getPort() + path;
        ArrayList<VideoItem> items = new ArrayList<>();
        items.add(item);
        VideoListAdapter adapter = new VideoListAdapter(activity, items);
        VideoListAdapter.VideoViewHolder holder =
                (VideoListAdapter.VideoViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void downloadCompletesAndRowShowsUseNow() throws Exception {
        VideoListAdapter.VideoViewHolder holder = row("/clip.mp4");
        assertEquals(View.VISIBLE, holder.downloadButton.getVisibility());
        holder.downloadButton.performClick();
        // The latest dialog is the one the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("clip", ((TextView) dialog.findViewById(R.id.videonm)).getText().toString());

        // waitFor idles the main looper every 10 ms for up to 10 s, so progress and completion
        // callbacks posted from the download thread run.
        MainLooper.waitFor(() -> !dialog.isShowing());
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals("0.29Mb/0.29Mb", ((TextView) dialog.findViewById(R.id.txt_pro)).getText().toString());
        assertEquals(100, ((CircleProgressView) dialog.findViewById(R.id.dCircleProgress)).progress);
        assertEquals(View.VISIBLE, holder.useNowButton.getVisibility());
        assertEquals(View.GONE, holder.downloadButton.getVisibility());
        // A new bind sees the file too.
        assertEquals(View.VISIBLE, row("/clip.mp4").useNowButton.getVisibility());
    }

    @Test
    public void cancelDeletesPartialFileAndStopsDownload() throws Exception {
        VideoListAdapter.VideoViewHolder holder = row("/slow.mp4");
        holder.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waiting for the first 64 KB on disk ensures that the cancel hits a download whose file
        // is open and still growing.
        MainLooper.waitFor(() -> file.length() >= 65536);

        dialog.findViewById(R.id.dcancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(file.exists());

        // Letting the server finish, then idling for about half a second, gives any late callback
        // a chance to run; the file must stay deleted and the row must stay on download.
        release.countDown();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, holder.downloadButton.getVisibility());
        assertEquals(View.GONE, holder.useNowButton.getVisibility());
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndSaysSo() throws Exception {
        VideoListAdapter.VideoViewHolder holder = row("/missing.mp4");
        holder.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        MainLooper.waitFor(() -> !dialog.isShowing());
        // The missing path answers 404, which must end in this toast rather than a file.
        assertEquals("Download failed, Try again..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, holder.downloadButton.getVisibility());
        assertFalse(file.exists());
    }
}
