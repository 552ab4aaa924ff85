/*
 * Exercises the bottom bar's animation listeners on a real BottomAppBar and button laid out in an
 * activity. One ValueAnimator is reused as the driver: each test attaches listeners, sets the
 * bar's fields directly, runs or cancels the animator, and then reads the fields back. Menu
 * alignment is posted to the main looper, so tests drain it before checking translation.
 */
package app.bottombar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velritec.particlevideomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bar's animation listeners, on a bar (and button) laid out in an activity. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    BottomAppBar bar;
    FloatingActionButton fab;
    /**
     * A fresh animator per test instance, so listeners added in one test never fire in another.
     */
    ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        bar = new BottomAppBar(activity);
        fab = new FloatingActionButton(activity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bar takes the root's width.
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2));
        root.addView(fab, new FrameLayout.LayoutParams(56, 56));
        activity.setContentView(root);
        // Draining the looper lets layout run, so getWidth and the children's positions are real
        // numbers.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countGoesUpOnStartAndDownOnEnd_clearingTheAnimators() {
        anim.addListener(new BottomBarEndListener(bar));
        anim.addListener(new BottomBarHideListener(bar));
        bar.V = true;
        bar.P = anim;
        bar.O = anim;

        // Both attached listeners react to start, which brings T to 2 before end brings it back to
        // 0.
        anim.start();
        assertEquals(2, bar.T);
        anim.end();
        assertEquals(0, bar.T);
        assertFalse(bar.V);
        assertNull(bar.P);
        assertNull(bar.O);
    }

    @Test
    public void cancelledMenuAnimationSwapsNothing() {
        bar.U = R.menu.bottom_bar_menu;
        ActionMenuView menuView = new ActionMenuView(bar.getContext());
        anim.addListener(new BottomBarMenuAnimator(bar, menuView, 1, true));

        anim.start();
        // Cancel fires before end, so the listener's end handling must see the cancellation and
        // leave U and the empty menu untouched.
        anim.cancel();
        idle();
        assertEquals(R.menu.bottom_bar_menu, bar.U);
        assertEquals(0, bar.getMenu().size());
    }

    @Test
    public void pendingMenuIsInflatedOnce_andAlignmentPosted() {
        // getMenu is called first because that is what gives the bar its ActionMenuView child for
        // menuViewOf to find.
        bar.getMenu();
        ActionMenuView menuView = menuViewOf(bar);
        BottomBarMenuAnimator listener = new BottomBarMenuAnimator(bar, menuView, 1, true);
        anim.addListener(listener);
        // U is set after the listener is attached but before start, so the end callback finds a
        // menu waiting to be inflated.
        bar.U = R.menu.bottom_bar_menu;

        anim.start();
        anim.end();
        assertEquals(0, bar.U);
        assertEquals(2, bar.getMenu().size());
        // Right after end the inflated menu holds two items, but the translation is still 0
        // because the alignment is only posted.
        assertEquals(0f, menuView.getTranslationX(), 0f);

        idle();
        float moved = menuView.getTranslationX();
        assertTrue(moved < 0);
        // Once posted work has run, the shift equals the bar's left content inset minus the menu's
        // left edge, a negative value that moves the menu toward the start.
        assertEquals(bar.getCurrentContentInsetLeft() - menuView.getLeft(), moved, 0f);

        // nothing pending any more: same menu, aligned at once
        menuView.setTranslationX(0);
        // With U now 0, a second end inflates nothing, and the alignment is applied at once rather
        // than posted.
        listener.onAnimationEnd(anim);
        assertEquals(2, bar.getMenu().size());
        assertEquals(moved, menuView.getTranslationX(), 0f);
    }

    @Test
    public void hiddenButtonIsMovedToTheEnd_andCountLoweredOnceShown() {
        fab.setVisibility(View.INVISIBLE);
        bar.T = 1;

        new FabTranslateListener(bar, 1).a(fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        // The button is moved by half of what is left after its 56 px width; for example, a 400 px
        // bar gives (400 - 56) / 2 = 172.
        assertEquals((bar.getWidth() - 56) / 2f, fab.getTranslationX(), 0f);
        assertTrue(fab.getTranslationX() > 0);
        assertEquals(0, bar.T);
    }

    /**
     * Scans the bar's direct children for its menu view and fails the test if there is none.
     */
    static ActionMenuView menuViewOf(BottomAppBar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ActionMenuView) {
                return (ActionMenuView) bar.getChildAt(i);
            }
        }
        throw new AssertionError("no menu view");
    }
}
