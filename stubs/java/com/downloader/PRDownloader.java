// Stand-in for PRDownloader's entry point (PRDownloader is not available): cancels the running downloads.
package com.downloader;

import com.downloader.request.DownloadRequest;

public class PRDownloader {
    /** Stops every running download; none of them calls its callback afterwards. */
    public static void cancelAll() {
        synchronized (DownloadRequest.running) {
            for (DownloadRequest download : DownloadRequest.running) {
                download.cancelled = true;
            }
            DownloadRequest.running.clear();
        }
    }
}
