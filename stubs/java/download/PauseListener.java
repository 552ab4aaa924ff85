// Stand-in for PRDownloader's pause listener (PRDownloader is not available).
package download;

public interface PauseListener {
    void onPause();
}
