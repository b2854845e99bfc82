// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the wheels' indices when the picker's returnData() is called; a hidden wheel gives 0
 * and v is always null here.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
