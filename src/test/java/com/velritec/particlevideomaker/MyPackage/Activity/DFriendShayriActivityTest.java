/*
 * Tests the friendship-quotes list through one row. The row at index 1 and its text are taken once
 * the list has laid out, and each test then clicks something and checks the effect: copy fills the
 * clipboard and shows a toast, share sends the same text through a chooser, and back finishes the
 * screen.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.particlevideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DFriendShayriActivityTest {
    private DFriendShayri_Activity activity;
    private View row;
    private String text;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DFriendShayri_Activity.class).setup().get();
        // The list's rows exist only after the main looper has run its layout, so getChildAt would
        // find nothing without this.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the second visible row; each test works from its text.
        row = ((RecyclerView) activity.findViewById(R.id.frdqut)).getChildAt(1);
        text = ((TextView) row.findViewById(R.id.dFrdStatus)).getText().toString();
    }

    @Test
    public void copyPutsTheRowOnTheClipboard() {
        row.findViewById(R.id.dCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserWithTheText() {
        // This pins the row to a known quote, so the share check is tied to known content.
        assertTrue(text.startsWith("I could never forget"));
        row.findViewById(R.id.dShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Now", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the real send intent as EXTRA_INTENT, so subject and text are read
        // from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Happy Friendship Day", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backLeaves() {
        activity.findViewById(R.id.dBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
