// Stand-in for PRDownloader's HTTP client (PRDownloader is not available).
package com.downloader.httpclient;

import com.downloader.internal.ComponentHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient {
    /** Opens a GET of the url with the timeouts and user agent of the config. */
    public HttpURLConnection open(String url, ComponentHolder config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(config.readTimeout);
        connection.setConnectTimeout(config.connectTimeout);
        connection.setRequestProperty("User-Agent", config.userAgent);
        connection.connect();
        return connection;
    }
}
