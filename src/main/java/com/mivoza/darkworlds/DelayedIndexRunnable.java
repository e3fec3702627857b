/*
 * When run, schedules an IndexRunnable carrying the stored index 700 ms later, which passes that
 * index to GameActivity.runIndexedAction.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedIndexRunnable implements Runnable {
    final GameActivity activity;
    private final int index;

    DelayedIndexRunnable(GameActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new IndexRunnable(this, this.index), 700L);
    }
}
