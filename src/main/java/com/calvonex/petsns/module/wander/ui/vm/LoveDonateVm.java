/*
 * Fetches a love-value ranking for the current user and publishes it as a LoveDonateBean.
 * getLoveDonateVm builds a key-value list for Api.getUrl and repeats the same values as separate
 * service arguments. On the main thread it either parses the data section with Gson into
 * requestData or hands the server message to showError. Transport failures also end in showError,
 * carrying the exception message.
 */
package com.calvonex.petsns.module.wander.ui.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoveDonateVm extends BaseViewModel {
    public MutableLiveData<LoveDonateBean> requestData = new MutableLiveData<>();

    @Override
    protected void cancel() {

    }

    /**
     * The three String arguments go out under the keys date, city and type, in that order. So type
     * is sent as date, currentPage as city and pageSize as type, both in the URL list and
     * positionally in the service call.
     */
    public void getLoveDonateVm(Context context, String type, String currentPage, String pageSize) {
        String app_user_id = App.getAppUserId();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", app_user_id));
        params.add(new BasicNameValuePair("date", type));
        params.add(new BasicNameValuePair("city", currentPage));
        params.add(new BasicNameValuePair("type", pageSize));
        Observable<String> observable = Api.getApiService().love_value_rank(Api.getUrl(Api.WsMethod.love_value_rank, params), app_user_id, type, currentPage, pageSize);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only code "0" counts as success; any other code, or none, shows the
                        // server's message instead of publishing.
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // getData pulls out the payload section. If it yields null, Gson's
                            // fromJson returns null and observers receive a null bean.
                            String object = NetDataUtil.getInstance().getData(s);
                            Gson gson = new Gson();
                            LoveDonateBean loveDonateBean = gson.fromJson(object, LoveDonateBean.class);
                            requestData.setValue(loveDonateBean);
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
