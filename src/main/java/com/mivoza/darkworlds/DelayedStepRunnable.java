/*
 * When run, schedules a StepRunnable carrying the stored index 200 ms later, which passes that
 * index to GameActivity.runIndexedStep.
 */
package com.mivoza.darkworlds;

import android.os.Handler;

class DelayedStepRunnable implements Runnable {
    final GameActivity activity;
    private final int index;

    DelayedStepRunnable(GameActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new StepRunnable(this, this.index), 200L);
    }
}
