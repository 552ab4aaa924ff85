// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the ad size of an app-open ad (d() = full screen).
package y5;

public class al2 {
    public static al2 d() {
        return new al2();
    }
}
