// Stand-in for PRDownloader's progress listener (PRDownloader is not available).
package download;

public interface ProgressListener {
    void onProgress(DownloadProgress p);
}
