/*
 * Calls runStartAction on the activity held by its DelayedStartRunnable parent when run.
 */
package com.mivoza.darkworlds;

class StartRunnable implements Runnable {
    final DelayedStartRunnable parent;

    StartRunnable(DelayedStartRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runStartAction();
    }
}
