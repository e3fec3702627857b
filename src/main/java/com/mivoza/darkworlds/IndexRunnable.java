/*
 * When run, forwards the index fixed at construction to runIndexedAction on the activity held by
 * its DelayedIndexRunnable parent.
 */
package com.mivoza.darkworlds;

class IndexRunnable implements Runnable {
    final DelayedIndexRunnable parent;
    private final int index;

    IndexRunnable(DelayedIndexRunnable parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void run() {
        this.parent.activity.runIndexedAction(this.index);
    }
}
