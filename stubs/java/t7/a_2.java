// Stand-in for PRDownloader's HTTP client (PRDownloader is not available).
package t7;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    /** Opens a GET of the url with the timeouts and user agent of the config. */
    public HttpURLConnection open(String url, u7.a_2 config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(config.a);
        connection.setConnectTimeout(config.b);
        connection.setRequestProperty("User-Agent", config.c);
        connection.connect();
        return connection;
    }
}
