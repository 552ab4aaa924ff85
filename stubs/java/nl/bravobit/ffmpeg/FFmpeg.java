// Stand-in for the FFmpeg helper's binary manager (the FFmpeg helper library is not available):
// one shared instance holding the context provider it was made with.
package nl.bravobit.ffmpeg;

public class FFmpeg {
    public static FFmpeg instance;
    public FFbinaryContextProvider context;

    public FFmpeg(FFbinaryContextProvider context) {
        this.context = context;
    }
}
