package callbackdata;

/**
 * Data handed to ExtendedCallback.onEvent.
 */
public class CallbackData {
}
