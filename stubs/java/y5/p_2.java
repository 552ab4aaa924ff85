// Stand-in for the Google Mobile Ads SDK (not available), minified internal: a feature flag with its built-in value.
package y5;

public class p_2<T> {
    public final T a;

    public p_2(T a) {
        this.a = a;
    }
}
