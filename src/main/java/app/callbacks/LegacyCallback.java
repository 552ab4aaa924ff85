/*
 * Deprecated single-method callback that receives a Context, a CallbackInfo and a CallbackResult
 * for one event.
 */
package app.callbacks;

import android.content.Context;

import callbackdata.CallbackInfo;
import callbackdata.CallbackResult;

@Deprecated
public interface LegacyCallback {
    void onLegacyEvent(Context ctx, CallbackInfo info, CallbackResult result);
}
