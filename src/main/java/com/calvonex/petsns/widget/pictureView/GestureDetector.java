package com.calvonex.petsns.widget.pictureView;

import android.view.MotionEvent;

/**
 * An interface for a touch gesture detector.
 * 
 */
public interface GestureDetector {

	/**
	 * Feed every touch event here; the return value reports whether it was handled.
	 */
	public abstract boolean onTouchEvent(MotionEvent ev);

	public abstract boolean isScaling();

	public abstract void setOnGestureListener(OnGestureListener listener);
}
