/*
 * When run, posts a NextRunnable on a new current-thread Handler, so runNextAction fires 1000 ms
 * later.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedNextRunnable implements Runnable {
    final GameActivity activity;

    DelayedNextRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new NextRunnable(this), 1000L);
    }
}
