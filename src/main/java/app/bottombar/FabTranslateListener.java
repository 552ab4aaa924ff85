/*
 * Visibility callback tied to one bar and a fixed position value. In a(), it moves the button
 * horizontally to BottomAppBar.x(bar, position). It then calls n on the button with true and a
 * nested listener whose b() calls BottomAppBar.w on the same bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTranslateListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int position;

    public FabTranslateListener(BottomAppBar bar, int position) {
        this.bar = bar;
        this.position = position;
    }

    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(BottomAppBar.x(bar, position));
        fab.n(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void b(FloatingActionButton fabInner) {
                BottomAppBar.w(FabTranslateListener.this.bar);
            }
        }, true);
    }
}
