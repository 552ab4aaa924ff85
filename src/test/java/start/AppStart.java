/*
 * Runs the app's cold start the way the device would and prints what each screen shows. It creates
 * the manifest's providers, builds the launcher activity from the package's launch intent, and
 * advances the main looper 5 s of virtual time so the splash starts its next activity. The splash
 * and home activities are then driven through pause, start, stop and destroy in Android's order.
 * After real-time idling lets background work deliver, it prints the home screen, backgrounds and
 * restores it, and reports AppOpenManager.isShowingAd. print walks the decor view tree depth-first
 * and skips invisible subtrees.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.particlevideomaker.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import testsupport.NewProcess;

/**
 * The README's start command (build/start.sh): starts the app as Android does, from the Application in
 * the manifest and its launcher activity, lets the splash's 5 s pass, and prints each screen; then the
 * user leaves the app and comes back, and it prints whether the app-open ad showed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // This must run before any activity is built so that ProcessLifecycleOwner is attached
        // when the first activity starts.
        NewProcess.createProviders(); // as Android does when the app's process starts
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        ActivityController<? extends Activity> splash = show(launch);
        // idleFor advances the paused looper's clock, so delayed posts up to 5 s run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // This is the intent the splash started, or null if it started none, in which case show
        // fails.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // The order matches Android's: the old activity pauses, the new one comes up, and only
        // then is the old one stopped and, if it finished itself, destroyed.
        splash.pause();
        ActivityController<? extends Activity> home = show(next);
        splash.stop();
        if (splash.get().isFinishing()) {
            splash.destroy();
        }
        // This is about 5 s of real time, so background threads can finish and post their results
        // for the idle calls to run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        print(home.get());

        // The user switches to another app for 2 s and comes back.
        home.pause().stop();
        // The clock advances 2 s while home is stopped, so any time-based check on returning sees
        // the gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.restart().resume();
        System.out.println("\n== Back in the app: app-open ad " + (AppOpenManager.isShowingAd ? "showed" : "did not show"));
        // Runs whatever the resume and the ad posted before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<? extends Activity> show(Intent intent) throws Exception {
        // The class comes from the intent's explicit component, so an intent without one fails
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        print(controller.get());
        return controller;
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("\n== Screen up: " + activity.getClass().getSimpleName() + "\n");
        describe(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void describe(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("   text: ").append(((TextView) view).getText()).append('\n');
        }
        // The list is named by its id's resource entry name, followed by the adapter's item count.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append("   list ").append(view.getResources().getResourceEntryName(view.getId()))
                    .append(": ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
