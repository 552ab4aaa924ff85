// Stand-in for the FFmpeg helper's context provider (the FFmpeg helper library is not available).
package nl.bravobit.ffmpeg;

import android.content.Context;

public class FFbinaryContextProvider {
    private final Context context;

    public FFbinaryContextProvider(Context context) {
        this.context = context;
    }

    public Context provide() {
        return context;
    }
}
