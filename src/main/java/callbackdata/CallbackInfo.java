package callbackdata;

/**
 * Event info handed to LegacyCallback.onLegacyEvent.
 */
public class CallbackInfo {
}
