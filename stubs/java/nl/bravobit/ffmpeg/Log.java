// Stand-in for the FFmpeg helper's logger (the FFmpeg helper library is not available): writes to
// android.util.Log under the tag "ffmpeg"; DEBUG is the debug flag.
package nl.bravobit.ffmpeg;

public class Log {
    public static boolean DEBUG;

    public static void d(String message) {
        android.util.Log.d("ffmpeg", message);
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e("ffmpeg", message, error);
    }
}
