package shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.velritec.particlevideomaker.MyPackage.shimmer.ShimmerTextView;

/**
 * Runs the shimmer of a ShimmerTextView over and over; animator is the last one started.
 */
public class ShimmerAnimator {
    public ObjectAnimator animator;

    public void start(ShimmerTextView view) {
        // Each start makes a new animator and keeps only that one; an earlier one is not
        // cancelled.
        animator = ObjectAnimator.ofFloat(view, "shimmer", 0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // One pass from 0 to 1 takes 1500 ms, repeated until cancelled.
        animator.setDuration(1500);
        animator.start();
    }
}
