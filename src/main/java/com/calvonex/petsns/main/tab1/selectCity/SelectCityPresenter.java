/*
 * Runs the model's requests for the view and turns each raw response string into an entity. When
 * the response code is "0", its data part is parsed with Gson and passed to the view. Any other
 * code, or a network error, shows a toast and passes null, so the view gets one callback for both
 * outcomes. Results are dropped once the view has been detached.
 */
package com.calvonex.petsns.main.tab1.selectCity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.SelectCityEntity;
import com.calvonex.petsns.entity.SelectPetEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class SelectCityPresenter extends SelectCityContract.Presenter {
    private Context context;
    private SelectCityModel model = new SelectCityModel();

    public SelectCityPresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取城市列表
     */
    @Override
    public void city_get_list(String cityName) {
        // bindLifecycle is read from mView when the request starts, so this may only be called
        // while a view is attached.
        model.city_get_list(context, cityName, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // The response can arrive after the view is detached, and is then ignored.
                if (mView != null) {

                    if (TextUtils.equals(getCode(s), "0")) {
                        SelectCityEntity entity = new Gson().fromJson(getData(s), SelectCityEntity.class);
                        mView.city_get_list(entity);
                    } else {
                        ToastUtil.showShortToast(getMessage(s));
                        mView.city_get_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The exception message is shown to the user as is.
                    ToastUtil.showShortToast(e.getMessage());
                    mView.city_get_list(null);
                }
            }
        });
    }

    /**
     * 获取品种列表
     */
    @Override
    public void pet_get_list(String type, String keyword) {
        // Mirrors city_get_list for the breed list.
        model.pet_get_list(context,  type, keyword, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {

                    if (TextUtils.equals(getCode(s), "0")) {
                        SelectPetEntity entity = new Gson().fromJson(getData(s), SelectPetEntity.class);
                        mView.pet_get_list(entity);
                    } else {
                        ToastUtil.showShortToast(getMessage(s));
                        mView.pet_get_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    ToastUtil.showShortToast(e.getMessage());
                    mView.pet_get_list(null);
                }
            }
        });
    }
}
