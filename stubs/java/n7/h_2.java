// Stand-in for the FFmpeg helper's logger (the FFmpeg helper library is not available): writes to
// android.util.Log under the tag "ffmpeg"; b is the debug flag.
package n7;

import android.util.Log;

public class h_2 {
    public static boolean b;

    public static void a(String message) {
        Log.d("ffmpeg", message);
    }

    public static void b(String message, Throwable error) {
        Log.e("ffmpeg", message, error);
    }
}
