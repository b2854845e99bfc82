/*
 * Keeps one shared picker that loads provinces, each with cities and districts, from a JSON asset
 * and shows them on three linked wheels in a bottom dialog. init has to run before showCityPicker,
 * or the province list is empty and every wheel is blank. Turning the province wheel rebuilds the
 * city wheel and refills the districts for its first city; turning the city wheel rebuilds only
 * the districts. On confirm the chosen items are read from the wheels' current indices, and itemAt
 * turns any missing level or out-of-range index into null.
 */
package com.calvonex.petsns.widget.cityPicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonex.petsns.widget.cityPicker.bean.CityBean;
import com.calvonex.petsns.widget.cityPicker.bean.DistrictBean;
import com.calvonex.petsns.widget.cityPicker.bean.ProvinceBean;
import com.calvonex.petsns.widget.cityPicker.utils.CityConfig;
import com.calvonex.petsns.widget.cityPicker.wheel.WheelView;
import com.calvonex.petsns.widget.cityPicker.wheel.adapters.ArrayWheelAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Province, city and district picker shown as a bottom dialog with three wheels. The places come
 * from assets/city_data.json, read once by init. The config and listener are shared, so callers
 * set both before each showCityPicker.
 */
public class CityPickerView {
    private static final String TAG = "CityPickerView";
    private static final String DATA_FILE = "city_data.json";

    /**
     * Replaced as a whole by init, which always leaves a non-null list.
     */
    private List<ProvinceBean> provinceList = new ArrayList<>();
    private CityConfig config;
    private OnCityItemClickListener onCityItemClickListener;

    /**
     * The JVM initialises Inner once, on the first getInstance call, so every caller gets the same
     * instance.
     */
    private static class Inner {
        static final CityPickerView instance = new CityPickerView();
    }

    private CityPickerView() {
    }

    public static CityPickerView getInstance() {
        return Inner.instance;
    }

    /**
     * Reads the places from assets. A missing or broken file leaves the list empty.
     */
    public void init(Context context) {
        // try-with-resources closes the reader, and the asset stream with it, even when parsing
        // throws.
        try (Reader reader = new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8)) {
            List<ProvinceBean> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {}.getType());
            // Gson returns null for an empty document, so this keeps provinceList non-null.
            provinceList = list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            // Any failure, a missing asset or malformed JSON, is logged and not rethrown.
            Log.e(TAG, "cannot read " + DATA_FILE, e);
            provinceList = new ArrayList<>();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.onCityItemClickListener = listener;
    }

    /**
     * Confirm reports the three current items (null where a level has none); cancel, back or a
     * touch outside reports onCancel.
     */
    public void showCityPicker(Context context) {
        // Without a config, the builder defaults apply: all three wheels and plain TextView rows
        // (layout 0).
        CityConfig cityConfig = config != null ? config : new CityConfig.Builder(context).build();
        // Captured now, so this dialog reports to the listener that was set when it opened, even
        // if another one is set later.
        final OnCityItemClickListener listener = onCityItemClickListener;
        float density = context.getResources().getDisplayMetrics().density;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // 16dp in pixels, e.g. 32px at density 2, so the bar has 32px at the sides and 16px above
        // and below.
        int padding = (int) (16 * density);
        bar.setPadding(padding, padding / 2, padding, padding / 2);
        TextView tvCancel = barButton(context, "取消", Color.parseColor("#999999"));
        TextView tvConfirm = barButton(context, "确定", Color.parseColor("#333333"));
        View space = new View(context);
        bar.addView(tvCancel);
        // A zero-width spacer with weight 1 takes the leftover width, pushing cancel to the left
        // edge and confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(tvConfirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final WheelView provinceWheel = new WheelView(context);
        final WheelView cityWheel = new WheelView(context);
        final WheelView districtWheel = new WheelView(context);
        // Width 0 with weight 1 on each wheel splits the row into three equal columns.
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Local reference; the listeners below keep using this list even if init replaces
        // provinceList while the dialog is open.
        final List<ProvinceBean> provinces = provinceList;
        final int itemLayout = cityConfig.getCustomItemLayout();
        final int itemTextViewId = cityConfig.getCustomItemTextViewId();

        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            provinceNames.add(province.getName());
        }
        provinceWheel.setViewAdapter(new ArrayWheelAdapter(context, provinceNames, itemLayout, itemTextViewId));
        // Fills cities and districts for province 0, which matches the province wheel's starting
        // current item.
        showCities(context, provinces, 0, cityWheel, districtWheel, itemLayout, itemTextViewId);

        // newValue is the new province index; showCities also resets the city wheel to its first
        // item.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) ->
                showCities(context, provinces, newValue, cityWheel, districtWheel, itemLayout, itemTextViewId));
        // Reads the province wheel's current item, so the districts come from the cities of the
        // selected province.
        cityWheel.addChangingListener((wheel, oldValue, newValue) ->
                showDistricts(context, citiesOf(provinces, provinceWheel.getCurrentItem()), newValue, districtWheel, itemLayout, itemTextViewId));

        // cancel, unlike dismiss, fires the OnCancelListener, so onCancel is reported.
        tvCancel.setOnClickListener(v -> dialog.cancel());
        tvConfirm.setOnClickListener(v -> {
            ProvinceBean province = itemAt(provinces, provinceWheel.getCurrentItem());
            // A level is null when the level above is null or the wheel index is out of range,
            // e.g. a province without cities gives a null city and a null district.
            CityBean city = itemAt(province == null ? null : province.getCityList(), cityWheel.getCurrentItem());
            DistrictBean district = itemAt(city == null ? null : city.getDistrictList(), districtWheel.getCurrentItem());
            // dismiss rather than cancel, so onCancel is not reported along with onSelected.
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(province, city, district);
            }
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Sits at the bottom and spans the full screen width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView barButton(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    /**
     * An invalid province index or a null city list leaves both the city and district wheels
     * empty.
     */
    private static void showCities(Context context, List<ProvinceBean> provinces, int provinceIndex,
                                   WheelView cityWheel, WheelView districtWheel, int itemLayout, int itemTextViewId) {
        List<CityBean> cities = citiesOf(provinces, provinceIndex);
        List<String> names = new ArrayList<>();
        for (CityBean city : cities) {
            names.add(city.getName());
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter(context, names, itemLayout, itemTextViewId));
        showDistricts(context, cities, 0, districtWheel, itemLayout, itemTextViewId);
    }

    private static void showDistricts(Context context, List<CityBean> cities, int cityIndex,
                                      WheelView districtWheel, int itemLayout, int itemTextViewId) {
        // Null for an empty list or an out-of-range index, which leaves the district wheel empty.
        CityBean city = itemAt(cities, cityIndex);
        List<String> names = new ArrayList<>();
        if (city != null && city.getDistrictList() != null) {
            for (DistrictBean district : city.getDistrictList()) {
                names.add(district.getName());
            }
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter(context, names, itemLayout, itemTextViewId));
    }

    /**
     * Never returns null: a missing province or a null city list gives an immutable empty list.
     */
    private static List<CityBean> citiesOf(List<ProvinceBean> provinces, int provinceIndex) {
        ProvinceBean province = itemAt(provinces, provinceIndex);
        if (province == null || province.getCityList() == null) {
            return Collections.emptyList();
        }
        return province.getCityList();
    }

    /**
     * Bounds-checked get, so a wheel at index 0 over an empty or null list yields null rather than
     * throwing.
     */
    private static <T> T itemAt(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
