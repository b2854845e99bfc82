// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the settings of a date picker; build() makes the picker from the custom layout.
 */
public class TimePickerBuilder {
    private final Context context;
    private final BasePickerView.Style style = new BasePickerView.Style();
    private final TimePickerView.TimeOptions options = new TimePickerView.TimeOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        options.selectListener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** true: the label shows only beside the centre item. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        style.cyclic = cyclic;
        return this;
    }

    /** Size in sp. */
    public TimePickerBuilder setContentTextSize(int textSize) {
        style.textSizeSp = textSize;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        style.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        style.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        style.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        style.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        style.layoutRes = layoutRes;
        style.customListener = listener;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.changeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, style, options);
    }
}
