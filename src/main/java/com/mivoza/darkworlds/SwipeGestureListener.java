package com.mivoza.darkworlds;

import android.view.MotionEvent;

final class SwipeGestureListener extends android.view.GestureDetector.SimpleOnGestureListener
{
	final SwipeGestureDetector owner;
	
	SwipeGestureListener(SwipeGestureDetector swipegesturedetector)
	{
		owner = swipegesturedetector;
	}

	/**
	 * Returning true here is needed for the gesture detector to go on and deliver onFling.
	 */
	public boolean onDown(MotionEvent motionevent)
	{
		return true;
	}

	public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	{		
		try {
			float f2 = motionevent1.getY() - motionevent.getY();
			float f3 = motionevent1.getX() - motionevent.getX();
			// The longer axis of travel decides between horizontal and vertical; a tie counts as
			// vertical.
			if(Math.abs(f3) > Math.abs(f2))
			{
				// Distance and velocity must both exceed 100, so 150 px travelled at 80 px/s is
				// ignored.
				if(Math.abs(f3) > 100F && Math.abs(f) > 100F)
				{
					if(f3 > 0.0F)
						owner.onSwipeRight();
					else
						owner.onSwipeLeft();
				}
			} else
			if(Math.abs(f2) > 100F && Math.abs(f1) > 100F)
			{
				if(f2 > 0.0F)
					owner.onSwipeDown();
				else
					owner.onSwipeUp();
			}
		} catch(Exception exception) {
			exception.printStackTrace();
		}
				
		// The fling is always reported as not consumed.
		return false;
	}
}
