/*
 * Classifies a fling by its dominant axis and reports it to the owning detector as one of four
 * swipe directions.
 */
package com.mivoza.darkworlds;

import android.view.MotionEvent;

final class SwipeGestureListener extends android.view.GestureDetector.SimpleOnGestureListener
{
	final SwipeGestureDetector owner;
	
	SwipeGestureListener(SwipeGestureDetector detector)
	{
		owner = detector;
	}

	public boolean onDown(MotionEvent event)
	{
		// Returning true claims the initial touch so the gesture detector goes on to report the
		// fling.
		return true;
	}

	public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY)
	{		
		try {
			float distanceY = end.getY() - start.getY();
			float distanceX = end.getX() - start.getX();
			// The larger displacement wins and a tie goes vertical; on that axis the move must
			// exceed 100 pixels and the speed 100 pixels per second. For dx=150, dy=-40, vx=300
			// this calls onSwipeRight.
			if(Math.abs(distanceX) > Math.abs(distanceY))
			{
				if(Math.abs(distanceX) > 100F && Math.abs(velocityX) > 100F)
				{
					if(distanceX > 0.0F)
						owner.onSwipeRight();
					else
						owner.onSwipeLeft();
				}
			} else
			if(Math.abs(distanceY) > 100F && Math.abs(velocityY) > 100F)
			{
				if(distanceY > 0.0F)
					owner.onSwipeDown();
				else
					owner.onSwipeUp();
			}
		} catch(Exception exception) {
			exception.printStackTrace();
		}
				
		return false;
	}
}
