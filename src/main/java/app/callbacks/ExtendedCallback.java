/*
 * One-method callback that receives a Context together with a CallbackData.
 */
package app.callbacks;

import android.content.Context;

import callbackdata.CallbackData;

/**
 * The two-argument callback form.
 */
public interface ExtendedCallback {
    void onEvent(Context ctx, CallbackData data);
}
