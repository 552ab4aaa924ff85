// Stand-in for material's BottomAppBar (material is not available): a Toolbar with the animation count, pending menu and fab/menu placement that app.bottombar uses.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBar extends Toolbar {
    // Positions of the button on the bar: centred, or at the bar's end.
    private static final int FAB_CENTER = 0;
    private static final int FAB_END = 1;

    /** Number of bar animations running now. */
    public int T;
    /** Menu resource waiting to be swapped in when the menu animation ends; 0 = none. */
    public int U;
    /** Set while the bar's menu animation runs. */
    public boolean V;
    /** The running hide animation, or null. */
    public Animator O;
    /** The running menu animation, or null. */
    public Animator P;
    /** Told when the button's animation starts. */
    public Animator.AnimatorListener b0;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One bar animation has ended. */
    public static void w(BottomAppBar bar) {
        bar.T -= 1;
    }

    /**
     * Horizontal translation that puts the button at the given position: 0 when centred; at the
     * end, from the bar's centre to its end edge less half the button, mirrored right-to-left.
     */
    public static float x(BottomAppBar bar, int position) {
        if (position != FAB_END) {
            return 0;
        }
        FloatingActionButton fab = bar.B();
        int fabWidth = fab != null ? fab.getWidth() : 0;
        float offset = (bar.getWidth() - fabWidth) / 2f - bar.getPaddingEnd();
        return bar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /**
     * Translation for the position the button is at now (off centre = at the end), worked out
     * again from the current sizes.
     */
    public static float y(BottomAppBar bar) {
        FloatingActionButton fab = bar.B();
        int position = fab != null && fab.getTranslationX() != 0 ? FAB_END : FAB_CENTER;
        return x(bar, position);
    }

    /** The button that goes with this bar: the first FloatingActionButton beside it in its parent. */
    public FloatingActionButton B() {
        if (!(getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof FloatingActionButton) {
                return (FloatingActionButton) child;
            }
        }
        return null;
    }

    /**
     * Translation of the menu view: when the button moves to the end ({@code animate}), the menu
     * makes room by moving to the start of the bar's content; otherwise it stays where it is laid
     * out.
     */
    public int D(ActionMenuView menuView, int alignment, boolean animate) {
        if (alignment != FAB_END || !animate) {
            return 0;
        }
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int contentEnd = getWidth() - getPaddingRight() - getCurrentContentInsetRight();
            return contentEnd - menuView.getRight();
        }
        int contentStart = getPaddingLeft() + getCurrentContentInsetLeft();
        return contentStart - menuView.getLeft();
    }

    /** Inflates the menu resource into this bar's menu. */
    public void n(int menuRes) {
        inflateMenu(menuRes);
    }
}
