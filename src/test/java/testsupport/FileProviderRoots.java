package testsupport;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/** FileProvider caches its roots statically, while each Robolectric test has a new storage folder. */
public final class FileProviderRoots {
    /**
     * Empties the whole cache, so the next FileProvider lookup resolves its roots under the
     * current test's folder.
     */
    public static void reset() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
