// Stand-in for the Google Mobile Ads SDK (not available), minified internal: the Mobile Ads settings manager singleton (e()). a = waiting listeners,
// b = lock, c = the service, d = initializing, e = initialized, g = request configuration,
// h = status when initialization is unavailable; a() = status, b() = version, d(ctx) = bind the service.
package y5;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import com.google.android.gms.ads.RequestConfiguration;

public class io2 {
    private static io2 instance;

    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public cn2 c;
    public boolean d;
    public boolean e;
    public RequestConfiguration g = new RequestConfiguration();
    public no2 h;

    public static synchronized io2 e() {
        if (instance == null) {
            instance = new io2();
        }
        return instance;
    }

    public InitializationStatus a() {
        return h != null ? h : new InitializationStatus();
    }

    public String b() {
        return "21.0.0";
    }

    public void d(Context context) {
        if (c == null) {
            c = new cn2();
        }
    }

    /** The service's initialization callback. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
