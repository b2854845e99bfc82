// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not the library itself.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date and time picker: wheels for year, month, day, hour, minute and second, limited to the
 * range given. Wheels whose type is false are hidden but keep their value.
 */
public class TimePickerView extends BasePickerView {

    /** Date settings from the builder. */
    public static class TimeOptions {
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public boolean[] type = {true, true, true, true, true, true};
        public String[] labels = {"", "", "", "", "", ""};
        public boolean centerLabel;
        public OnTimeSelectListener selectListener;
        public OnTimeSelectChangeListener changeListener;
    }

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimeOptions options;
    private final WheelView[] wheels = new WheelView[6];
    /** Current value of each field; month is 1-based. */
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    /** Lowest value offered by each wheel, so value = low + index. */
    private final int[] low = new int[6];

    public TimePickerView(Context context, Style style, TimeOptions options) {
        super(context, style);
        this.options = options;
        Calendar startCal = options.startDate;
        if (startCal == null) {
            startCal = Calendar.getInstance();
            startCal.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endCal = options.endDate;
        if (endCal == null) {
            endCal = Calendar.getInstance();
            endCal.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        readFields(startCal, start);
        readFields(endCal, end);
        readFields(initial, values);
        // The initial date is brought into the range.
        if (compare(values, start) < 0) {
            System.arraycopy(start, 0, values, 0, 6);
        } else if (compare(values, end) > 0) {
            System.arraycopy(end, 0, values, 0, 6);
        }
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = wheel(WHEEL_IDS[i]);
            if (wheels[i] == null) {
                continue;
            }
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : "";
            wheels[i].setLabel(label);
            wheels[i].isCenterLabel(options.centerLabel);
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged(field, index));
        }
        rebuildFrom(0);
    }

    private static void readFields(Calendar calendar, int[] out) {
        for (int i = 0; i < 6; i++) {
            out[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private boolean samePrefix(int[] bound, int upTo) {
        for (int i = 0; i < upTo; i++) {
            if (values[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private int fieldMax(int field) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Recomputes the offered values of the wheels from field on, keeping values in range. */
    private void rebuildFrom(int field) {
        for (int i = field; i < 6; i++) {
            int lo = i == 0 ? start[0] : (samePrefix(start, i) ? start[i] : (i <= 2 ? 1 : 0));
            int hi = i == 0 ? end[0] : (samePrefix(end, i) ? end[i] : fieldMax(i));
            if (i == 2) {
                hi = Math.min(hi, fieldMax(2));
            }
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            low[i] = lo;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    items.add(String.valueOf(v));
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(values[i] - lo);
            }
        }
    }

    private void onWheelChanged(int field, int index) {
        values[field] = low[field] + index;
        rebuildFrom(field + 1);
        if (options.changeListener != null) {
            options.changeListener.onTimeSelectChanged(currentDate());
        }
    }

    private Date currentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (options.selectListener != null) {
            options.selectListener.onTimeSelect(currentDate(), null);
        }
    }
}
