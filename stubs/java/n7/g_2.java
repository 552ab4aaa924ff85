// Stand-in for the FFmpeg helper's binary manager (the FFmpeg helper library is not available):
// one shared instance holding the helper context it was made with.
package n7;

public class g_2 {
    public static g_2 c;
    public Object a;

    public g_2(f_2 context) {
        this.a = context;
    }
}
