// Stand-in for the Google Mobile Ads SDK (not available): RequestConfiguration (-1 = unset).
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
