/*
 * Declares a constructor taking a Context, a list of AppItem, a Bundle of extras and an AdSize;
 * the constructor body is empty.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;

import appitems.AppItem;

import java.util.List;

import com.google.android.gms.ads.AdSize;

public class LaunchConfig {
    public LaunchConfig(Context ctx, List<AppItem> items, Bundle extras, AdSize adSize) {
    }
}
