/*
 * Drives the start screen through Robolectric: each test builds and resumes the activity, then
 * checks the app list it fetched from the local test server, or the intent, toast or dialog that a
 * tap produced. The list of other apps is a static field, so setUp empties it and starts the test
 * server before every test. tearDown stops Glide and starts the server again. The fetch runs off
 * the main thread, so replies are awaited with MainLooper.waitFor or by idling the main looper
 * before anything is read.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velritec.particlevideomaker.R;

import helpers.HttpHelper;
import models.AdItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.concurrent.ThreadPoolExecutor;

import testsupport.MainLooper;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DStartActivityTest {
    @Before
    public void setUp() throws Exception {
        // items is static and outlives each activity, so an entry left by an earlier test would
        // change what the next screen loads and shows.
        DStart_Activity.items.clear();
        TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        Glide.tearDown();
        TestServer.start(); // undoes a closed-port address
    }

    /**
     * setup() takes the activity through create, start and resume, and the server request begins
     * during that. Callers must wait for it before reading items.
     */
    private DStart_Activity open() {
        return Robolectric.buildActivity(DStart_Activity.class).setup().get();
    }

    @Test
    public void moreAppsComeFromTheServerWithoutTheSelfLinkAndATapOpensTheLink() throws Exception {
        DStart_Activity activity = open();
        // Two waits are needed: first for the reply to fill the static list, then for the
        // RecyclerView to lay out both rows, which happens later on the main looper.
        MainLooper.waitFor(() -> DStart_Activity.items.size() == 2);
        assertEquals("Photo Collage", DStart_Activity.items.get(0).name);
        assertEquals("Lyrics Status", DStart_Activity.items.get(1).name);
        RecyclerView strip = activity.findViewById(R.id.recAds);
        MainLooper.waitFor(() -> strip.getChildCount() == 2);
        assertEquals("Lyrics Status", ((TextView) strip.getChildAt(1).findViewById(R.id.itemName)).getText().toString());
        // Tapping the second row must start an ACTION_VIEW intent whose data is exactly that
        // item's link.
        strip.getChildAt(1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(DStart_Activity.items.get(1).link, view.getDataString());
    }

    @Test
    public void aLoadedListIsOnlyRedrawn() throws Exception {
        // With one item already in the static list, the screen is expected to show it and not
        // fetch. The half-second sleep gives any request time to land before the looper is
        // drained, so a fetch would show up as a second item.
        AdItem kept = new AdItem();
        kept.name = "kept";
        kept.link = "https://example.com/kept";
        DStart_Activity.items.add(kept);
        DStart_Activity activity = open();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, DStart_Activity.items.size());
        assertEquals(1, activity.itemAdapter.getItemCount());
    }

    @Test
    public void aFailedRequestLeavesTheStripEmpty() throws Exception {
        // Binding port 0 gets a free port from the OS, and closing the socket right away leaves an
        // address with nothing listening, so the request fails at connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("content.server", "http://localhost:" + closed.getLocalPort());
        }
        // The HTTP client's executor counts finished tasks. A rise above the count taken before
        // opening means the failed request has run, and the idle after it delivers the callback on
        // the main looper.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) HttpHelper.getInstance().client.getThreadPool();
        long before = pool.getCompletedTaskCount();
        DStart_Activity activity = open();
        MainLooper.waitFor(() -> pool.getCompletedTaskCount() > before);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DStart_Activity.items.isEmpty());
        assertEquals(0, activity.itemAdapter.getItemCount());
    }

    @Test
    public void grantedEntriesOpenTheirScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DStart_Activity activity = open();
        // entries and screens are parallel arrays: the view at index i must start the activity at
        // the same index.
        int[] entries = {R.id.dStart, R.id.dCreation, R.id.dfrdship};
        Class<?>[] screens = {DVideoList_Activity.class, DMyCreation_Activity.class, DFriendShayri_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void deniedPermissionShowsToastAndRequestsThem() {
        DStart_Activity activity = open();
        activity.findViewById(R.id.dStart).performClick();
        assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // Robolectric records the permission request as a started activity. The null after it
        // shows that no screen was opened behind the toast.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateShareAndPrivacy() {
        DStart_Activity activity = open();
        activity.findViewById(R.id.dRate).performClick();
        assertEquals("market://details?id=com.velritec.particlevideomaker", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.dShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Particle Video Maker:-\n"));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.velritec.particlevideomaker"));
        activity.findViewById(R.id.dPrivacy).performClick();
        assertEquals("Privacy Link Apoooooo", ShadowToast.getTextOfLatestToast());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, so the second rate tap takes the error path and toasts.
        shadowOf(activity.getApplication()).checkActivities(true); // a device with no store app
        activity.findViewById(R.id.dRate).performClick();
        assertEquals("Error , Please try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        DStart_Activity activity = open();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back shows a confirm dialog: No only dismisses it, while Yes finishes the activity.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
