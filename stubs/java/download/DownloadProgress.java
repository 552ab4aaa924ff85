// Stand-in for PRDownloader's progress value (PRDownloader is not available).
package download;

public class DownloadProgress {
    public long downloaded;
    public long total;

    public DownloadProgress(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }
}
