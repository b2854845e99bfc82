// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the wheels' date when the picker's returnData() is called; v is always null here.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
