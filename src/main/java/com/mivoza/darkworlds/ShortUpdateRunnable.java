/*
 * Calls runUpdateAction, the same call UpdateRunnable makes, but reached after 500 ms instead of
 * 1000 ms.
 */
package com.mivoza.darkworlds;

class ShortUpdateRunnable implements Runnable {
    final DelayedShortUpdateRunnable parent;

    ShortUpdateRunnable(DelayedShortUpdateRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.runUpdateAction();
    }
}
