// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the SDK client singleton j (b = client API, f = flag reader).
package y5;

public class yl2 {
    public static final yl2 j = new yl2();
    public final kl2 b = new kl2();
    public final d0_2 f = new d0_2();
}
