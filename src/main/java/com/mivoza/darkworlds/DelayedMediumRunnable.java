/*
 * When run, posts a MediumRunnable on a new current-thread Handler, so runMediumDelayAction fires
 * 2000 ms later.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedMediumRunnable implements Runnable {
    final GameActivity activity;

    DelayedMediumRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new MediumRunnable(this), 2000L);
    }
}
