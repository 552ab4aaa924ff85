// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the app-open orientation parcel.
package y5;

public class jl2 {
    public final int a;

    public jl2(int a) {
        this.a = a;
    }
}
