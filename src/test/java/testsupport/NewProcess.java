package testsupport;

import android.graphics.BitmapFactory;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * What Android does when it starts the app's process and Robolectric does not. Each test is a new
 * process, but androidx's ProcessLifecycleOwner is one per JVM and keeps earlier tests' observers and
 * counters (robolectric#5080): this plugin (META-INF/services) sets it back before each test's
 * Application is created. Android's runtime also looks up its JNI classes once, before any app
 * thread runs; Robolectric's native graphics runtime does it on first use, and two threads doing so
 * at once (Glide's decoders) abort or hang the JVM: a first file-descriptor decode here does it on
 * the main thread. Android then creates the manifest's content providers, which Robolectric leaves
 * until first used (robolectric#8461): {@link #createProviders()} does it.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Must come before the decode below, which needs the native runtime.
        DefaultNativeRuntimeLoader.injectAndLoad(); // Robolectric's next step; loads once
        // Needs a /dev/null file, otherwise setup fails with IllegalStateException. The empty
        // input decodes to nothing, but the JNI lookup happens here on the main thread.
        try (FileInputStream nothing = new FileInputStream("/dev/null")) {
            BitmapFactory.decodeFileDescriptor(nothing.getFD());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // A fresh registry drops the observers that earlier tests attached.
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        // Counters at zero and both flags set, as in a new process, so the first activity start is
        // seen as the app coming to the foreground.
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
    }

    /** lifecycle-process's initializer from the manifest attaches ProcessLifecycleOwner to the app. */
    public static void createProviders() {
        // The authority must equal the manifest's: the package name plus ".lifecycle-process".
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.velritec.particlevideomaker.lifecycle-process");
    }
}
