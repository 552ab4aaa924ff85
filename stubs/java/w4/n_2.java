// Stand-in for the Google Mobile Ads SDK (not available), minified internal: LoadAdError (the error code of a failed load).
package w4;

public class n_2 {
    public final int a;

    public n_2(int a) {
        this.a = a;
    }
}
