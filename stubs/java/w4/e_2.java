// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the AdRequest that the app-open load builds (field a = its request data).
package w4;

import y5.fo2;

public class e_2 {
    public final fo2 a = new fo2();

    /** AdRequest.Builder; a() = build. */
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
