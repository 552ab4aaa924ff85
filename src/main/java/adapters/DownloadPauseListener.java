/*
 * Pause listener for a download request; it does nothing.
 */
package adapters;

public class DownloadPauseListener implements download.PauseListener {
   public DownloadPauseListener(VideoListAdapter adapter) {
   }

   @Override
   public void onPause() {

   }
}
