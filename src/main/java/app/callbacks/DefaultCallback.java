/*
 * Adds an empty ExtendedCallback onEvent on top of AbstractCallback, plus an isEnabled hook that
 * returns true unless a subclass overrides it.
 */
package app.callbacks;

import android.content.Context;

import callbackdata.CallbackData;

public abstract class DefaultCallback extends AbstractCallback implements ExtendedCallback {
    @Override
    public void onEvent(Context ctx, CallbackData data) {
    }

    public boolean isEnabled() {
        // default true
        return true;
    }
}
