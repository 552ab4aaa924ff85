/*
 * Activity listener for a download request; it does nothing.
 */
package adapters;

public class DownloadResetListener implements download.ActivityListener {
   public DownloadResetListener(VideoListAdapter adapter) {
   }

   @Override
   public void onActivityEvent() {
   }
}
