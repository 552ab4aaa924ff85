/*
 * Static helpers for a Metadata.Entry. Both return null, one for the wrapped metadata bytes and
 * one for the wrapped Format, so any caller has to accept null.
 */
package app.metadata;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataDefaults {
    public static byte[] defaultWrappedMetadataBytes(Metadata.Entry entry) {
        // default stub
        return null;
    }

    public static Format defaultWrappedMetadataFormat(Metadata.Entry entry) {
        // default stub
        return null;
    }
}
