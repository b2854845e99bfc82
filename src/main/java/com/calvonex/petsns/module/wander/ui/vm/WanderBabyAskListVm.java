/*
 * Loads paged lists of square posts and publishes them as BaseListEntity<SquareListEntity>. There
 * are two entry points, and both write to requestData. getWanderBabyAskList builds a key list for
 * Api.getUrl and calls getNodeList, while getNoteList passes positional values straight to
 * getNotesList without building a URL. Each first turns the caller's filter strings into request
 * values by matching them against PetConstant types. It then fetches on the io scheduler and, on
 * the main thread, publishes a non-null parsed list or shows the server message. Because both
 * methods write the same LiveData, an observer cannot tell which call produced a page.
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WanderBabyAskListVm extends BaseViewModel {

    /**
     * Both getWanderBabyAskList and getNoteList write here; the most recent successful response
     * replaces the previous value.
     */
    public MutableLiveData<BaseListEntity<SquareListEntity>> requestData = new MutableLiveData<>();

    @Override
    protected void cancel() {

    }

    /**
     * The city argument acts as a filter selector: it decides is_follow and filter_type. The city
     * actually sent is the value of App.getLocationCity().
     */
    public void getWanderBabyAskList(Context context, String companion_type, String city, String order, int page) {
        String app_user_id = App.getAppUserId();
        String is_follow = "";
        // is_follow is "1" when city equals TYPE_FOLLOW, otherwise empty.
        if (PetConstant.TYPE_FOLLOW.equals(city)) {
            is_follow = "1";
        }
        // A city equal to TYPE_MINE clears the filter, so filter_type goes out empty; any other
        // value is sent as given.
        String temp_city = city;
        if (PetConstant.TYPE_MINE.equals(city)) {
            temp_city = "";
        }
        String locationCity = App.getLocationCity();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", app_user_id));
        params.add(new BasicNameValuePair("keyword", companion_type));
        // The page number is sent as text and the page size is fixed at 20; page 3 becomes page_no
        // "3".
        params.add(new BasicNameValuePair("page_no", page + ""));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("filter_type", temp_city));
        params.add(new BasicNameValuePair("function_type", order));
        params.add(new BasicNameValuePair("city", locationCity));
        params.add(new BasicNameValuePair("is_follow", is_follow));
        Observable<String> observable = Api.getApiService().getNodeList(Api.getUrl(Api.WsMethod.getNodeList, params), app_user_id, companion_type,
                page + "", "20", temp_city, order, locationCity, is_follow);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // getObject parses with the TypeToken so that Gson keeps the
                            // SquareListEntity element type; the result is then cast to the raw
                            // BaseListEntity.
                            BaseListEntity baseListEntity = (BaseListEntity) NetDataUtil.getInstance().getObject(s,
                                    new TypeToken<BaseListEntity<SquareListEntity>>() {
                                    }.getType());
                            // A null parse publishes nothing and shows no error, so the observer
                            // simply receives no update.
                            if (baseListEntity != null) {
                                requestData.setValue(baseListEntity);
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

    /**
     * Maps the caller's filters before the call. city is filled only when type equals TYPE_CITY;
     * otherwise it stays empty. order takes notes_type, except that it is cleared when type equals
     * TYPE_FOLLOW. show takes is_refined, except that it is cleared when is_refined equals
     * TYPE_MINE.
     */
    public void getNoteList(Context context, String classify_id, String type, String is_refined, String show_origin, String tag, String isTry,
                            String notes_type, int page) {
        String app_user_id = App.getAppUserId();
        String city = "";
        if (PetConstant.TYPE_CITY.equals(type)) {
            city = App.getLocationCity();
        }
        String order = notes_type;
        if (PetConstant.TYPE_FOLLOW.equals(type)) {
            order = "";
        }
        String show = is_refined;
        if (PetConstant.TYPE_MINE.equals(is_refined)) {
            show = "";
        }
        // Values are passed by position, with empty strings in the third and fifth slots and the
        // page size again fixed at "20".
        Observable<String> observable = Api.getApiService().getNotesList(app_user_id, classify_id, "", type, "", show, city, page + "", "20", show_origin, tag,
                isTry, order);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // Uses the same parsing and null check as getWanderBabyAskList, so
                            // both methods publish data of the same shape.
                            BaseListEntity baseListEntity = (BaseListEntity) NetDataUtil.getInstance().getObject(s,
                                    new TypeToken<BaseListEntity<SquareListEntity>>() {
                                    }.getType());
                            if (baseListEntity != null) {
                                requestData.setValue(baseListEntity);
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
}
