/*
 * Calls runLongDelayAction on the activity held by its DelayedLongRunnable parent when run.
 */
package com.mivoza.darkworlds;

class LongRunnable implements Runnable {
    final DelayedLongRunnable parent;

    LongRunnable(DelayedLongRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runLongDelayAction();
    }
}
