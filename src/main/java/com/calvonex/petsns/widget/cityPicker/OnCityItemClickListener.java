/*
 * City-picker callback whose methods are empty by default, so a subclass overrides only onCancel
 * or onSelected as needed.
 */
package com.calvonex.petsns.widget.cityPicker;

import com.calvonex.petsns.widget.cityPicker.bean.CityBean;
import com.calvonex.petsns.widget.cityPicker.bean.DistrictBean;
import com.calvonex.petsns.widget.cityPicker.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    public void onCancel() {

    }

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

    }
}
