/*
 * Tests the saved-videos screen against real files in the shared output folder: listing order,
 * opening, sharing and deleting. Helpers create empty mp4 files and open the screen, so each test
 * builds the folder state before the activity reads it. Glide is torn down after each test because
 * its singleton would otherwise carry requests into the next activity.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.velritec.particlevideomaker.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.FileProviderRoots;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DMyCreationActivityTest {
    /**
     * The folder the screen lists, under the emulated external storage.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Particle Video Maker/output");
    private DMyCreation_Activity activity;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * An empty file is enough, since the screen lists and shares files by name and path, not by
     * content.
     */
    private File video(String name) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        new FileOutputStream(f).close();
        return f;
    }

    /**
     * A negative row returns null, for tests that only need the activity; otherwise it returns
     * that row once the looper has laid the list out.
     */
    private View open(int row) {
        activity = Robolectric.buildActivity(DMyCreation_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.dSaveVideoRecycle);
        return row < 0 ? null : list.getChildAt(row);
    }

    @Test
    public void listsLaterNamesFirstAndOpensTheTappedOne() throws IOException {
        video("a.mp4");
        File b = video("b.mp4");
        View first = open(0);
        // With a.mp4 and b.mp4 present, the later name comes first, so row 0 is b.mp4.
        assertEquals("b.mp4", ((TextView) first.findViewById(R.id.dVideoname)).getText().toString());
        // A Glide request stored under that tag means the thumbnail load was started for this row.
        assertTrue(first.findViewById(R.id.dVideoThumb).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        first.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(DShareVideo_Activity.class.getName(), play.getComponent().getClassName());
        // The player gets the file's absolute path in the video_path extra.
        assertEquals(b.getAbsolutePath(), play.getStringExtra("video_path"));
    }

    @Test
    public void missingFolderShowsEmptyView() {
        open(-1);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void shareSendsTheVideoThroughTheProvider() throws Exception {
        FileProviderRoots.reset();
        video("a.mp4");
        open(0).findViewById(R.id.dshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share goes out as an mp4 stream whose content Uri comes from the app's provider
        // authority, with read access granted so the receiving app can open it.
        assertEquals("video/mp4", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velritec.particlevideomaker.provider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteYesRemovesTheLastVideo() throws IOException {
        File a = video("a.mp4");
        open(0).findViewById(R.id.dDelete).performClick();
        // Clicking yes in the confirmation dialog does the deletion; the next test covers no.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(a.exists());
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        // The first broadcast asks the media scanner to rescan the deleted file's Uri, so the
        // gallery drops it.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(a), scan.getData());
        // Deleting the only video leaves the list empty, so the empty view comes back.
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void deleteNoKeepsTheVideo() throws IOException {
        File a = video("a.mp4");
        open(0).findViewById(R.id.dDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(a.exists());
        assertFalse(dialog.isShowing());
        // No only closes the dialog: the file and the single list row stay.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.dSaveVideoRecycle)).getAdapter().getItemCount());
    }
}
