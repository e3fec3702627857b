/*
 * Reaches the activity through its DelayedFollowUpRunnable parent and calls runFollowUpAction when
 * the Handler fires.
 */
package com.mivoza.darkworlds;

class FollowUpRunnable implements Runnable {
    final DelayedFollowUpRunnable parent;

    FollowUpRunnable(DelayedFollowUpRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runFollowUpAction();
    }
}
