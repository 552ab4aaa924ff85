// Stand-in for PRDownloader's ready listener (PRDownloader is not available).
package download;

public interface ReadyListener {
    void onReady();
}
