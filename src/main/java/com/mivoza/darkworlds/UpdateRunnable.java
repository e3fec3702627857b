/*
 * Calls runUpdateAction on the activity held by its DelayedUpdateRunnable parent when run.
 */
package com.mivoza.darkworlds;

class UpdateRunnable implements Runnable {
    final DelayedUpdateRunnable parent;

    UpdateRunnable(DelayedUpdateRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runUpdateAction();
    }
}
