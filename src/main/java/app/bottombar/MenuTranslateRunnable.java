/*
 * Carries the arguments for one menu alignment. When run, it asks the bar's D method for an X
 * translation of the menu view, given the alignment and animate flag, and applies it to that view,
 * either inline or later from the view's queue.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int alignment;
    public final boolean animate;

    public MenuTranslateRunnable(BottomAppBar bar, ActionMenuView menuView, int alignment, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.alignment = alignment;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.D(menuView, alignment, animate));
    }
}
