// Stand-in for PRDownloader's download queue (PRDownloader is not available).
package com.downloader.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadRequestQueue {
    static ExecutorService executor;

    /** Sets up the queue (a pool of background threads) once. */
    public static synchronized void initialize() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "download");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    public static synchronized ExecutorService queue() {
        initialize();
        return executor;
    }
}
