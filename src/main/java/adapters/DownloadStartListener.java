/*
 * Ready listener for a download request; it does nothing.
 */
package adapters;

public class DownloadStartListener implements download.ReadyListener {
   public DownloadStartListener(VideoListAdapter adapter) {
   }

   @Override
   public void onReady() {

   }
}
