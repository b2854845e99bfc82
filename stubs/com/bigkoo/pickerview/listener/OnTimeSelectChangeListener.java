// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Called each time a wheel settles on a new value, before anything is confirmed.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
