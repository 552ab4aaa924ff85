/*
 * Listens to one BottomAppBar animation. On start it adds one to the bar's T field. On end it
 * calls BottomAppBar.w on the bar and then clears O to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;

    public BottomBarHideListener(BottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        appBar.T += 1;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.w(appBar);
        appBar.O = null;
    }
}
