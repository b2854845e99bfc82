/*
 * Submits the user's ID number and real name for real-name verification and reports the outcome
 * through LiveData. commitIDCard builds a key-value list for Api.getUrl and also passes the same
 * three values to the service call as separate arguments. The reply is checked on the main thread
 * and is then either published whole to requestData or handed to showError.
 */
package com.calvonex.petsns.module.wander.ui.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class IDCardCertificationVm extends BaseViewModel {
    public MutableLiveData<Object> requestData = new MutableLiveData<>();

    @Override
    protected void cancel() {

    }

    /**
     * The request runs on the io scheduler and results arrive on the Android main thread, which is
     * why the listener can call setValue directly.
     */
    public void commitIDCard(Context context, String idCode, String name) {
        String app_user_id = App.getAppUserId();
        List<NameValuePair> list = new ArrayList();
        list.add(new BasicNameValuePair("app_user_id", app_user_id));
        list.add(new BasicNameValuePair("idcode", idCode));
        list.add(new BasicNameValuePair("realname", name));
        Observable<String> observable = Api.getApiService().real_name_authenticated(Api.getUrl(Api.WsMethod.real_name_authenticated, list), app_user_id, idCode, name);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The status is read with getCodeNoLogin here, unlike the other view
                        // models, which use getCode. Any code other than "0", including a missing
                        // one, takes the error branch.
                        if (TextUtils.equals(NetDataUtil.getInstance().getCodeNoLogin(s), "0")) {
                            // Publishes the raw response string itself, not an extracted data
                            // section, so observers receive the full reply.
                            requestData.setValue(s);
                        } else {
                            showError(NetDataUtil.getInstance().getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }, true, true, "正在加载..."));
    }
}
