// Stand-in for the permissions helper's entry point (the permissions library is not available).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Permissions {
    public static final int REQUEST_CODE = 6739;

    /** The settings-dialog options; this stand-in uses none. */
    public static class Options {
    }

    /**
     * Checks the permissions: all granted calls handler.onGranted(); else the missing ones are
     * requested from the activity and handler.onDenied(context, missing) is called. The rationale
     * and the options are not used by this stand-in.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
        }
        handler.onDenied(context, denied);
    }
}
