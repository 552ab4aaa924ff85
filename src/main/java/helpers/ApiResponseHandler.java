/*
 * Adapts the async HTTP library's text handler to an ApiCallback, so callers get only the status
 * code and body text. Success and failure each forward those two values and drop the headers; on
 * failure the throwable is dropped too, so the callback cannot see what caused it.
 */
package helpers;

import api.ApiCallback;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Passes the status code and body text of a response on to the callback.
 */
public class ApiResponseHandler extends TextHttpResponseHandler {
    public HttpHelper helper;
    public ApiCallback callback;

    public ApiResponseHandler(HttpHelper helper, ApiCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        callback.onSuccess(statusCode, responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        callback.onFailure(statusCode, responseString);
    }
}
