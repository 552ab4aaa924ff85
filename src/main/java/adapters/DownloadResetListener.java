package adapters;

/**
 * Reset notifications are accepted and ignored.
 */
public class DownloadResetListener implements p7.f_2 {
   public DownloadResetListener(VideoListAdapter adapter) {
   }

   @Override
   public void a() {
   }
}
