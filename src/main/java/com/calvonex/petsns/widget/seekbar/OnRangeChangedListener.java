/*
 * A RangeSeekBar calls this; isFromUser is false for setValue and true for a drag.
 */
package com.calvonex.petsns.widget.seekbar;

/**
 * Reports the values of a {@link RangeSeekBar} and the start and end of a drag.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
