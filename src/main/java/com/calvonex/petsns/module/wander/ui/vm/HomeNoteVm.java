/*
 * Loads the details of a single post and the home banner list for the note home screen.
 * trends_get_data fetches one post by id, tags it with the caller's function_type, and posts it to
 * trendsData. getBannerList fetches position-0 banners and posts just their item list to
 * bannerList. Both check for a "0" code on the main thread and send other codes or transport
 * errors through showError.
 */
package com.calvonex.petsns.module.wander.ui.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.HomeNoteBannerBean;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeNoteVm extends BaseViewModel {
    public MutableLiveData<SquareDetailsEntity> trendsData = new MutableLiveData<>();
    public MutableLiveData<List<HomeNoteBannerBean>> bannerList = new MutableLiveData<>();

    /**
     * The user id comes from the caller here rather than from App, and goes into both the URL
     * query and the call arguments.
     */
    public void trends_get_data(Context context, String appUserId, String id, String function_type) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", appUserId));
        Api.getApiService()
                .trends_get_data(Api.getUrl(Api.WsMethod.trends_get_data, params), id, appUserId
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser jp = new JsonParser();
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            Gson gson = new Gson();
                            SquareDetailsEntity homeListEntity = gson.fromJson(NetDataUtil.getInstance().getData(s), SquareDetailsEntity.class);
                            // function_type comes from the caller, not the response, so the posted
                            // entity carries the value the caller passed.
                            homeListEntity.setFunction_type(function_type);
                            trendsData.setValue(homeListEntity);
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

    public void getBannerList(Context context) {
        // The URL and the call both send the App user id and position "0"; the id is read once for
        // each.
        Api.getApiService().getBannerList(Api.getUrl(Api.WsMethod.get_banner_list, java.util.Arrays.<NameValuePair>asList(new BasicNameValuePair("app_user_id", App.getAppUserId()), new BasicNameValuePair("position", "0"))), App.getAppUserId(), "0")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {

                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            Type Tbanner = new TypeToken<BaseListEntity<HomeNoteBannerBean>>() {
                            }.getType();
                            // Unlike trends_get_data, this parses the full response string into
                            // BaseListEntity rather than only its data part, then reads data and
                            // its datalist from the wrapper.
                            BaseListEntity<HomeNoteBannerBean> bannerData = new Gson().fromJson(s, Tbanner);
                            // Only the inner list is posted; any other wrapper fields are dropped.
                            bannerList.setValue(bannerData.getData().getDatalist());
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
