// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the initialization status given when initialization is unavailable.
package y5;

import c5.b_2;

public class no2 extends b_2 {
    public no2(io2 manager) {
    }
}
