/*
 * Finishes a menu animation on the bar's ActionMenuView unless that animation was cancelled. If
 * the bar holds a nonzero U, it resets U to 0, clears the menu and passes the old value to n. It
 * then sets the menu view's translation through a MenuTranslateRunnable built from the same bar,
 * view, alignment and animate flag.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuAnimator extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int alignment;
    public final boolean animate;
    /**
     * Set by onAnimationCancel. Android still calls onAnimationEnd after a cancel, and this flag
     * makes that call do nothing.
     */
    public boolean cancelled;

    public BottomBarMenuAnimator(BottomAppBar bar, ActionMenuView menuView, int alignment, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.alignment = alignment;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // Read before U is reset below. When U is already 0, the runnable runs at once instead
            // of being posted.
            boolean needsPost = bar.U != 0;
            BottomAppBar bar = this.bar;
            int currentPendingMenu = bar.U;
            if (currentPendingMenu != 0) {
                bar.U = 0;
                bar.getMenu().clear();
                bar.n(currentPendingMenu);
            }
            // when the menu was replaced, wait for the next layout pass before aligning it
            MenuTranslateRunnable translateRunnable = new MenuTranslateRunnable(this.bar, menuView, alignment, animate);
            if (needsPost) {
                menuView.post(translateRunnable);
            } else {
                translateRunnable.run();
            }
        }
    }
}
