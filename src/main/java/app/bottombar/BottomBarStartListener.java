/*
 * At the start of a bar animation, it first forwards the event to the bar's b0 listener. Then, if
 * B() returns a button, it sets that button's X translation to BottomAppBar.y of the bar.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;

    public BottomBarStartListener(BottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.b0.onAnimationStart(animation);
        FloatingActionButton fab = appBar.B();
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.y(appBar));
        }
    }
}
