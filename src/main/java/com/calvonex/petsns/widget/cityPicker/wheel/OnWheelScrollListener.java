package com.calvonex.petsns.widget.cityPicker.wheel;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when a wheel scrolling started
 * <li> Wheel view is scrolled
 * <p>The onScrollingFinished() method is called when a wheel scrolling is finished
 * <li> Wheel view was scrolled
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
