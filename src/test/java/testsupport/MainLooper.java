package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Background threads are real while the main looper is paused: run it until the condition holds. */
public final class MainLooper {
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round runs the main looper's posted work, then sleeps 10 ms for background threads.
        // After 10 s the assertion below fails.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
