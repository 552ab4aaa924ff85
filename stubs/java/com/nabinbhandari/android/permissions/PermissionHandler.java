// Stand-in for the permissions helper's result handler (the permissions library is not available).
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    /** Every permission asked for is granted. */
    public abstract void onGranted();

    /** Some are not granted: deniedPermissions holds those. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
