// Stand-in for PRDownloader's start/resume listener (PRDownloader is not available).
package download;

public interface ActivityListener {
    void onActivityEvent();
}
