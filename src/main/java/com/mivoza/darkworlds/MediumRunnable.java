/*
 * Calls runMediumDelayAction on the activity held by its DelayedMediumRunnable parent when the
 * Handler fires.
 */
package com.mivoza.darkworlds;

class MediumRunnable implements Runnable {
    final DelayedMediumRunnable parent;

    MediumRunnable(DelayedMediumRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runMediumDelayAction();
    }
}
