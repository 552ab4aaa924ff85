// Stand-in for material's FloatingActionButton (material is not available): an image button that shows itself and tells a visibility listener.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * Shows the button and then tells the listener it is shown. The flag (whether the user asked
     * for it) changes nothing here.
     */
    public void n(OnVisibilityChangedListener listener, boolean fromUser) {
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.b(this);
        }
    }

    /**
     * Told when the button has been hidden ({@code a}) or shown ({@code b}); both do nothing by
     * default.
     */
    public abstract static class OnVisibilityChangedListener {
        public void a(FloatingActionButton fab) {
        }

        public void b(FloatingActionButton fab) {
        }
    }
}
