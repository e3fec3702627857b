/*
 * When run, posts a LongRunnable on a new current-thread Handler, so runLongDelayAction fires 3000
 * ms later.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedLongRunnable implements Runnable {
    final GameActivity activity;

    DelayedLongRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new LongRunnable(this), 3000L);
    }
}
