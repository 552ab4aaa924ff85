package download;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permissions stand-in that DStart's buttons go through. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    final ArrayList<String> denied = new ArrayList<>();
    int granted;

    final z7.a_2 handler = new z7.a_2() {
        @Override
        public void b() {
            granted++;
        }

        @Override
        public void a(Context context, ArrayList<String> missing) {
            denied.addAll(missing);
        }
    };

    @Test
    public void missingPermissionIsRequestedAndReportedDenied_thenGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] wanted = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        shadowOf(activity.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);

        z7.b_2.a(activity, wanted, null, null, handler);
        assertEquals(Collections.singletonList(WRITE_EXTERNAL_STORAGE), denied);
        assertEquals(0, granted);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        denied.clear();
        z7.b_2.a(activity, wanted, null, null, handler);
        assertEquals(1, granted);
        assertTrue(denied.isEmpty());
    }
}
