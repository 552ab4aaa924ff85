// Stand-in for PRDownloader's download request (PRDownloader is not available): downloads the url
// of its builder into dirPath/fileName on a background thread; listeners and the completion callback
// are called on the main looper.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;

import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;

import download.ActivityListener;
import download.DownloadProgress;
import download.LoadCallback;
import download.PauseListener;
import download.ProgressListener;
import download.ReadyListener;

public class DownloadRequest {
    public static final Set<DownloadRequest> running = new HashSet<>();

    public ProgressListener progressListener;
    public ActivityListener activityListener;
    public PauseListener pauseListener;
    public ReadyListener readyListener;

    final DownloadRequestBuilder request;
    final Handler main = new Handler(Looper.getMainLooper());
    public volatile boolean cancelled;

    public DownloadRequest(DownloadRequestBuilder request) {
        this.request = request;
    }

    /** Starts the download; the callback hears of its end unless it is cancelled. */
    public void start(final LoadCallback callback) {
        synchronized (running) {
            running.add(this);
        }
        if (readyListener != null) {
            readyListener.onReady();
        }
        if (activityListener != null) {
            activityListener.onActivityEvent();
        }
        DownloadRequestQueue.queue().execute(() -> run(callback));
    }

    void run(final LoadCallback callback) {
        File file = new File(request.dirPath, request.fileName);
        try {
            ComponentHolder config = ComponentHolder.instance;
            HttpURLConnection connection = config.httpClient.open(request.url, config);
            try {
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new java.io.IOException("HTTP " + code + " for " + request.url);
                }
                long total = connection.getContentLengthLong();
                long downloaded = 0;
                long lastReport = 0;
                // Writes straight into the target file, which holds the partial bytes while
                // running. PRDownloader writes a temporary file and renames it when done.
                try (InputStream in = connection.getInputStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while (!cancelled && (count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        downloaded += count;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 100 || downloaded == total) {
                            lastReport = now;
                            final DownloadProgress progress = new DownloadProgress(downloaded, total);
                            post(() -> {
                                if (progressListener != null) {
                                    progressListener.onProgress(progress);
                                }
                            });
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (cancelled) {
                // The file may have been opened after the canceller removed it: remove the partial.
                file.delete();
                return;
            }
            post(() -> {
                synchronized (running) {
                    running.remove(this);
                }
                callback.onSuccess();
            });
        } catch (final Exception e) {
            if (cancelled) {
                file.delete();
                return;
            }
            post(() -> {
                synchronized (running) {
                    running.remove(this);
                }
                callback.onError(new Error(e.toString(), e));
            });
        }
    }

    /** Runs r on the main looper unless the download has been cancelled by then. */
    void post(final Runnable r) {
        main.post(() -> {
            if (!cancelled) {
                r.run();
            }
        });
    }
}
