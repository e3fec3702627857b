package com.mivoza.darkworlds;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

/**
 * Touch listener whose gestureDetector reports flings through SwipeGestureListener as swipes;
 * subclasses override the swipes they act on.
 */
abstract class SwipeGestureDetector implements View.OnTouchListener
{
	final GestureDetector gestureDetector;

	SwipeGestureDetector(Context context)
	{
		gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
	}

	public void onSwipeLeft() {}

	public void onSwipeRight() {}

	public void onSwipeUp() {}

	public void onSwipeDown() {}

	public void onLongPress() {}

	public void onSingleTap() {}
}
