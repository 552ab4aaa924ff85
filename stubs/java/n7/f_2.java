// Stand-in for the FFmpeg helper's context holder (the FFmpeg helper library is not available).
package n7;

import android.content.Context;

public class f_2 {
    public Context a;

    public f_2(Context context) {
        this.a = context;
    }
}
