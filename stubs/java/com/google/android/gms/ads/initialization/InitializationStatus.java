// Stand-in for the Google Mobile Ads SDK (not available): InitializationStatus handed to the initialization listeners.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
