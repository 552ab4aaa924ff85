// Stand-in for the Google Mobile Ads SDK (not available), minified internal: AppOpenAd and its load callback a_3 (b = loaded, a = failed).
package x4;

import w4.n_2;

public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(n_2 loadAdError);
    }
}
