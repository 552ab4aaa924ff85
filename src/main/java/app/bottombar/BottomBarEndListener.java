/*
 * Listens to one BottomAppBar animation. On start it adds one to the bar's T field. On end it
 * calls BottomAppBar.w on the bar, then sets V to false and P to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;

    public BottomBarEndListener(BottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.T += 1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(appBar);
        appBar.V = false;
        appBar.P = null;
    }
}
