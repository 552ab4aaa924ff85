// Stand-in for PRDownloader's completion listener (PRDownloader is not available).
package download;

public interface LoadCallback {
    void onSuccess();

    void onError(Error e);
}
