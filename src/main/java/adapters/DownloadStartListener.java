package adapters;

/**
 * Start notifications are accepted and ignored.
 */
public class DownloadStartListener implements p7.b_2 {
   public DownloadStartListener(VideoListAdapter adapter) {
   }

   @Override
   public void a() {

   }
}
