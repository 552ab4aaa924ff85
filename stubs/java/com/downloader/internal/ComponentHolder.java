// Stand-in for PRDownloader's shared configuration (PRDownloader is not available).
package com.downloader.internal;

import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;

public class ComponentHolder {
    public static final ComponentHolder instance = new ComponentHolder();

    /** Read timeout in milliseconds. */
    public int readTimeout = 20000;
    /** Connect timeout in milliseconds. */
    public int connectTimeout = 20000;
    /** User agent sent with each request. */
    public String userAgent = "PRDownloader";
    /** HTTP client the downloads use. */
    public DefaultHttpClient httpClient = new DefaultHttpClient();
    /** Download-state database helper. */
    public NoOpsDbHelper dbHelper;
}
