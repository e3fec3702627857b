/*
 * When run, posts an UpdateRunnable on a new current-thread Handler, so runUpdateAction fires 1000
 * ms later.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedUpdateRunnable implements Runnable {
    final GameActivity activity;

    DelayedUpdateRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new UpdateRunnable(this), 1000L);
    }
}
