/*
 * Fetches a post's details and the top function type list for the home screen. trends_get_data
 * loads one post by id, stamps the caller's function_type onto it, and posts it to trendsData.
 * getHomeListType requests the type list and parses its data into HomeTabInfo items. Both run the
 * request on an IO thread and handle the reply on the main thread. They accept only code "0" and
 * report other codes or errors through the inherited showError.
 */
package com.calvonex.petsns.module.wander.ui.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.module.wander.bean.HomeTabInfo;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeVm extends BaseViewModel {
    public MutableLiveData<SquareDetailsEntity> trendsData = new MutableLiveData<>();

    /**
     * The id and the caller-given app user id go into both the URL query and the call arguments.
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
                            // The value is set after parsing, so the posted entity carries the
                            // caller's function_type rather than one read from the response.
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

    public void getHomeListType(Context context) {
        // The list stays empty, so the URL is built with no query parameters.
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        Api.getApiService()
                .top_function_type_list(Api.getUrl(Api.WsMethod.top_function_type_list, params)
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser jp = new JsonParser();
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // TypeToken keeps the generic List<HomeTabInfo> type at runtime, so
                            // Gson builds HomeTabInfo items rather than plain maps.
                            Type tabList = new TypeToken<List<HomeTabInfo>>() {
                            }.getType();
                            List<HomeTabInfo> tabInfos = new Gson().fromJson(NetDataUtil.getInstance().getData(s), tabList);

                        } else {

                            // A code other than "0" sends the server's message to getError()
                            // observers.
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
