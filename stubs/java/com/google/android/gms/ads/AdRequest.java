// Stand-in for the Google Mobile Ads SDK (not available): AdRequest and its Builder (field a = the
// request data that the app-open load hands on).
package com.google.android.gms.ads;

import y5.fo2;

public class AdRequest {
    public final fo2 a = new fo2();

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
