// Stand-in for PRDownloader's download request (PRDownloader is not available): downloads the url
// of its e_2 into dirPath/fileName on a background thread; listeners and the completion callback
// are called on the main looper.
package w7;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;

import download.ActivityListener;
import download.DownloadProgress;
import download.LoadCallback;
import download.PauseListener;
import download.ProgressListener;
import download.ReadyListener;

public class a_2 {
    static final Set<a_2> running = new HashSet<>();

    public ProgressListener l;
    public ActivityListener n;
    public PauseListener o;
    public ReadyListener p;

    final e_2 request;
    final Handler main = new Handler(Looper.getMainLooper());
    volatile boolean cancelled;

    public a_2(e_2 request) {
        this.request = request;
    }

    /** Starts the download; the callback hears of its end unless it is cancelled. */
    public void d(final LoadCallback callback) {
        synchronized (running) {
            running.add(this);
        }
        if (p != null) {
            p.onReady();
        }
        if (n != null) {
            n.onActivityEvent();
        }
        u7.b_2.queue().execute(() -> run(callback));
    }

    /** Stops every running download; none of them calls its callback afterwards. */
    public static void cancelAll() {
        synchronized (running) {
            for (a_2 download : running) {
                download.cancelled = true;
            }
            running.clear();
        }
    }

    void run(final LoadCallback callback) {
        File file = new File(request.dirPath, request.fileName);
        try {
            u7.a_2 config = u7.a_2.f;
            HttpURLConnection connection = config.d.open(request.url, config);
            try {
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new java.io.IOException("HTTP " + code + " for " + request.url);
                }
                long total = connection.getContentLengthLong();
                long downloaded = 0;
                long lastReport = 0;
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
                                if (l != null) {
                                    l.onProgress(progress);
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
