// Stand-in for the permissions helper's result handler (the permissions library is not available).
package z7;

import android.content.Context;

import java.util.ArrayList;

public abstract class a_2 {
    /** Every permission asked for is granted. */
    public abstract void b();

    /** Some are not granted: denied holds those. */
    public void a(Context context, ArrayList<String> denied) {
    }
}
