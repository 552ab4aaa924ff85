/*
 * Implements LegacyCallback's onLegacyEvent as an empty body, so subclasses only need to override
 * it when they handle that event.
 */
package app.callbacks;

import android.content.Context;

import callbackdata.CallbackInfo;
import callbackdata.CallbackResult;

public abstract class AbstractCallback implements LegacyCallback {
    @Override
    public void onLegacyEvent(Context ctx, CallbackInfo info, CallbackResult result) {
    }
}
