/*
 * When run, posts a ShortUpdateRunnable on a new current-thread Handler, so runUpdateAction fires
 * 500 ms later.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedShortUpdateRunnable implements Runnable {
    final GameActivity activity;

    DelayedShortUpdateRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new ShortUpdateRunnable(this), 500L);
    }
}
