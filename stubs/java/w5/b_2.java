// Stand-in for the Google Mobile Ads SDK (not available), minified internal: ObjectWrapper, hands an object to a remote call.
package w5;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
