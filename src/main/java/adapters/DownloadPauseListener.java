package adapters;

/**
 * Pause notifications are accepted and ignored.
 */
public class DownloadPauseListener implements p7.d_2 {
   public DownloadPauseListener(VideoListAdapter adapter) {
   }

   @Override
   public void onPause() {

   }
}
