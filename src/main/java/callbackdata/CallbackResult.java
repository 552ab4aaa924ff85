package callbackdata;

/**
 * Result handed to LegacyCallback.onLegacyEvent.
 */
public class CallbackResult {
}
