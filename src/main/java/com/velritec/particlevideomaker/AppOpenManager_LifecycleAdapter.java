package com.velritec.particlevideomaker;

import x0.d_2;
import x0.e_2;
import x0.i_2;
import x0.n_2;

public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(i_2 owner, e_2.a_2 event, boolean onAny, n_2 logger) {
        boolean hasLogger = logger != null;
        // Events delivered for the catch-all observer are ignored, and only the specific ON_START
        // dispatch is handled.
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // the logger remembers which calls were already made so onStart runs once
                Integer calledMask = logger.a.get("onStart");
                int previousMask = calledMask != null ? calledMask : 0;
                // Bit 1 of the per-method mask marks onStart as called. A second dispatch in the
                // same pass returns early.
                boolean alreadyCalled = (previousMask & 1) != 0;
                logger.a.put("onStart", previousMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            // With no logger there is no deduplication, and onStart runs on every ON_START.
            appOpenManager.onStart();
        }
    }
}
