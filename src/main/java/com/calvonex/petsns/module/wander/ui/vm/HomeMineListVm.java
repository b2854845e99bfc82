/*
 * Requests a page of note list entries filtered by pet, tab, city and attributes, and posts the
 * parsed list to requestData. Before each request it records the chosen city in App as the home
 * city. The "all" choice becomes an empty city code for the server.
 */
package com.calvonex.petsns.module.wander.ui.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.module.wander.util.NetDataUtil;
import com.calvonex.petsns.module.wander.util.PetConstant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeMineListVm extends BaseViewModel {
    public MutableLiveData<BaseListEntity> requestData = new MutableLiveData<>();

    /**
     * Page size is fixed at 20 and the caller tracks the page. The other filters pass through as
     * given, and the third and fifth request arguments are always empty strings.
     */
    public void getNoteList(Context context, String pet_id, String function_type, String city_detail, String age_id, String species_id, String gender, String sort_index,
                            int page, String city) {
        String userId = App.getAppUserId();
        String areaCode = PetConstant.TYPE_All;
        String cityCode = city;
        String cityDetail;
        // "全部" clears the city filter
        if (areaCode.equals(city)) {
            App.setHomeCity(PetConstant.TYPE_All);
            cityDetail = city_detail;
            // An empty city code means no city filter on the server side; city_detail carries the
            // list's tab (follow, city, nearby), which still applies.
            cityCode = "";
       }else {
            // The home city is saved before the request is sent, so it changes even if the request
            // then fails.
            App.setHomeCity(city);
            cityDetail = city_detail;
        }
        Api.getApiService().getNotesList(userId, pet_id, "", function_type, "", cityDetail, cityCode, "" + page, "20", age_id, species_id, gender, sort_index
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // Parses the whole response into a typed list wrapper; the cast is
                            // unchecked.
                            BaseListEntity<SquareListEntity> listBase = (BaseListEntity<SquareListEntity>) NetDataUtil.getInstance().getObject(s, new TypeToken<BaseListEntity<SquareListEntity>>() {
                            }.getType());
                            // A null result is not posted, so observers keep their last list.
                            if (listBase != null) {
                                requestData.setValue(listBase);

                            }

                        } else {
                            showError(NetDataUtil.getInstance().getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }, false, true, "正在加载..."));
    }

    @Override
    protected void cancel() {

    }
}
