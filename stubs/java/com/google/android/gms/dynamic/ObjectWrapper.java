// Stand-in for the Google Mobile Ads SDK (not available): ObjectWrapper, hands an object to a remote call.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T object;

    public ObjectWrapper(T object) {
        this.object = object;
    }
}
