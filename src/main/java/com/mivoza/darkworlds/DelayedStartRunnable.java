/*
 * When run, posts a StartRunnable on a new current-thread Handler, so runStartAction fires 200 ms
 * later.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedStartRunnable implements Runnable {
    final GameActivity activity;

    DelayedStartRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new StartRunnable(this), 200L);
    }
}
