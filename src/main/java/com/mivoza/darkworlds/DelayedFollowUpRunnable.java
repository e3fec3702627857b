/*
 * When run, posts a FollowUpRunnable 300 ms later on a new Handler for the current thread's
 * Looper.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedFollowUpRunnable implements Runnable {
    final GameActivity activity;

    DelayedFollowUpRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new FollowUpRunnable(this), 300L);
    }
}
