package api;

/**
 * Receives the status code and body text of a finished request.
 */
public interface ApiCallback {
    /**
     * Called for a completed request, with its status code and body text.
     */
    void onSuccess(int code, String body);

    /**
     * A failure also gets a code and a body, so the response text is still available.
     */
    void onFailure(int code, String body);
}
