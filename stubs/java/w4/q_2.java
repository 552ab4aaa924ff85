// Stand-in for the Google Mobile Ads SDK (not available), minified internal: RequestConfiguration (a = child-directed tag, b = under-age tag; -1 = unset).
package w4;

public class q_2 {
    public int a = -1;
    public int b = -1;
}
