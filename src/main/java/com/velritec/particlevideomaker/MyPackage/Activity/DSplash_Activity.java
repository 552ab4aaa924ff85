/*
 * Splash screen that fades in a layout container, starts a shimmer on two text views and, 5000 ms
 * after creation, opens DStart_Activity with a fade transition and finishes itself. The timed
 * switch is a message with what = -1 sent through pausableMessenger, whose handler hands it to
 * messageCallback. onPause records how long each pending message still has to wait and removes
 * them from the handler. onResume sends them again with that remaining wait, so time spent in the
 * background does not count toward the 5000 ms.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.velritec.particlevideomaker.MyPackage.shimmer.ShimmerTextView;
import com.velritec.particlevideomaker.R;

import androidx.appcompat.app.AppCompatActivity;
import messaging.PausableMessenger;
import shimmer.ShimmerAnimator;

import java.util.ArrayList;

public class DSplash_Activity extends AppCompatActivity {
    public TextView shimmerText;
    public ShimmerTextView firstShimmerText;
    public ShimmerTextView secondShimmerText;
    public ShimmerAnimator shimmerAnimator;
    public Handler handler;
    public Runnable runnable;


    @Override
    public void onBackPressed() {

        // Removes the pending runnable before the default back handling, so it cannot run after
        // the user leaves.
        handler.removeCallbacks(runnable);
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        }
        shimmerText = findViewById(R.id.shimmer_tv);
        firstShimmerText = findViewById(R.id.tv1);
        secondShimmerText = findViewById(R.id.tv2);
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade_in);
        findViewById(R.id.lin1).startAnimation(animation);
        firstShimmerText.setReflectionColor(R.color.white);
        ObjectAnimator objectAnimator = null;
        if (shimmerAnimator != null && (objectAnimator = this.shimmerAnimator.animator) != null && objectAnimator.isRunning()) {
            // A running shimmer is stopped instead of being restarted
            ObjectAnimator runningAnimator = this.shimmerAnimator.animator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
        } else {
            // A fresh animator is created and started on both shimmer views.
            shimmerAnimator = new ShimmerAnimator();
            shimmerAnimator.start(firstShimmerText);
            shimmerAnimator.start(secondShimmerText);
        }

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Navigation is done by the message callback below
            }
        };
        handler.postDelayed(runnable, 5000);

        // Message what = -1 is the only one handleMessage acts on. After 5000 ms it triggers the
        // move to the start screen.
        pausableMessenger.handler.sendEmptyMessageDelayed(-1,5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // True only when this call is the one that pauses the messenger, so onResume resumes only
        // what this onPause paused.
        messengerPaused = !pausableMessenger.paused;
        if (!pausableMessenger.paused) {
            pausableMessenger.paused = true;
            // Remember how long each pending message still had to wait
            ArrayList<PausableMessenger.PendingMessage> pending = pausableMessenger.pendingMessages.clone();
            for (PausableMessenger.PendingMessage pendingMessage : pending) {
                // Example: a message due at uptime 6000 that is paused at uptime 4000 keeps a
                // remainingDelay of 2000.
                pendingMessage.remainingDelay = pendingMessage.dueTime - SystemClock.uptimeMillis();
            }
            // A null token removes every pending message and callback of the messenger's handler,
            // so nothing fires while paused.
            pausableMessenger.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (messengerPaused) {
            if (pausableMessenger.paused) {
                pausableMessenger.paused = false;
                // Reschedule the held messages with their remaining delay
                ArrayList<PausableMessenger.PendingMessage> pending = pausableMessenger.pendingMessages.clone();
                PausableMessenger.PendingMessageList queue = pausableMessenger.pendingMessages;
                // The held list is emptied before the copies are sent again.
                queue.reset();
                queue.items.clear();
                for (PausableMessenger.PendingMessage pendingMessage : pending) {
                    // A negative remaining delay, from a message already overdue at pause time, is
                    // clamped to 0 so it is sent at once; for example, -300 becomes 0.
                    long delay = pendingMessage.remainingDelay = Math.max(0L, pendingMessage.remainingDelay);
                    pausableMessenger.handler.sendMessageDelayed(pendingMessage.message, delay);
                }
            }
        }
    }

    public Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only what = -1 has a case. Any other message passes through without action.
            switch (message.what){
                case (-1):{
                    startActivity(new Intent(DSplash_Activity.this, DStart_Activity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        }
    };
    /**
     * Field initializers run in text order, so messageCallback is already set when it is passed
     * here.
     */
    public PausableMessenger pausableMessenger = new PausableMessenger(messageCallback);
    public boolean messengerPaused = false;
}
