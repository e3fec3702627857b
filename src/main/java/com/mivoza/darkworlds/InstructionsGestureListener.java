/*
 * Turns swipes on the instructions layout into page changes: a right swipe calls previousPage and
 * a left swipe calls nextPage, while long presses and single taps do nothing. Every touch goes to
 * the inherited gestureDetector, and onTouch returns its result.
 */
package com.mivoza.darkworlds;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

//Instructions gesture listener
class InstructionsGestureListener extends SwipeGestureDetector {		
	final InstructionsActivity activity;	
	InstructionsGestureListener(final InstructionsActivity a, final Context context) {
		super(context);
		this.activity = a;
	}
    @Override
    public void onLongPress() {}
	//Called on swipe event
    @Override
    public void onSwipeRight() {
    	activity.previousPage();
    }
    @Override
    public void onSwipeLeft() {
    	activity.nextPage();
    }
    @Override
    public void onSingleTap() {}
    @Override
  	public boolean onTouch(View v, MotionEvent event) {
    	//Check if valid swipe and perform action
    	return gestureDetector.onTouchEvent(event);
    }
}
