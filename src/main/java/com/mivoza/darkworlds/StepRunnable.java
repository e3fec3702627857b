/*
 * When run, forwards the index fixed at construction to runIndexedStep on the activity held by its
 * DelayedStepRunnable parent.
 */
package com.mivoza.darkworlds;

class StepRunnable implements Runnable {
    final DelayedStepRunnable parent;
    private final int index;

    StepRunnable(DelayedStepRunnable parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void run() {
        this.parent.activity.runIndexedStep(this.index);
    }
}
