/*
 * Calls runNextAction on the activity held by its DelayedNextRunnable parent when run.
 */
package com.mivoza.darkworlds;

class NextRunnable implements Runnable {
    final DelayedNextRunnable parent;

    NextRunnable(DelayedNextRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runNextAction();
    }
}
