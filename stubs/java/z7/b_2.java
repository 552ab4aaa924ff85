// Stand-in for the permissions helper's entry point (the permissions library is not available).
package z7;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class b_2 {
    public static final int REQUEST_CODE = 6739;

    /**
     * Checks the permissions: all granted calls handler.b(); else the missing ones are requested
     * from the activity and handler.a(context, missing) is called. The rationale and the
     * settings text are not shown by this stand-in.
     */
    public static void a(Context context, String[] permissions, String rationale, String settingsText, a_2 handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.b();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
        }
        handler.a(context, denied);
    }
}
