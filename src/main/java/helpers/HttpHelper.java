package helpers;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Holds the one HTTP client the screens share.
 */
public class HttpHelper {
    private static HttpHelper instance;
    public AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Created on the first call; every later call gets the same instance, so all screens share one
     * client.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }
}
