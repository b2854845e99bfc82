/*
 * Backs a donate screen. It fetches love-value records for a target, sends a donation of love
 * value, and reads the current user's balance, with each result going to its own LiveData. Every
 * request follows the same path: query list, Api.getUrl, IO thread, main-thread response, then a
 * check for code "0". Because showError is overridden, errors from all three go to
 * errorMutableLiveData and not to the inherited error LiveData.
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
import com.calvonex.petsns.module.wander.bean.DonateLoveRecordsInfo;
import com.calvonex.petsns.module.wander.bean.UserLoveInfo;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DonateLoveVm extends BaseViewModel {
    public MutableLiveData<DonateLoveRecordsInfo> requestData = new MutableLiveData<>();
    /**
     * Receives the raw response string of a successful donation, not a parsed object.
     */
    public MutableLiveData<String> requestDonateData = new MutableLiveData<>();
    /**
     * Fed only through the overridden showError, so this is the error channel to observe for this
     * view model.
     */
    public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<UserLoveInfo> requestLove = new MutableLiveData<>();

    /**
     * The caller supplies the page, which is not tracked here. type is sent as trends_id, and each
     * page asks for 20 records.
     */
    public void getPetCenterCertification(Context context, String type, int page) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", type));
        // Concatenating with an empty string turns the int page into text, e.g. 2 becomes "2", in
        // both the query and the call argument.
        params.add(new BasicNameValuePair("page", "" + page));
        params.add(new BasicNameValuePair("page_size", "20"));
        Api.getApiService()
                .get_love_value_records(Api.getUrl(Api.WsMethod.get_love_value_records, params), type, "" + page, "20")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            Gson gson = new Gson();
                            DonateLoveRecordsInfo info = gson.fromJson(NetDataUtil.getInstance().getData(s), DonateLoveRecordsInfo.class);
                            requestData.setValue(info);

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
     * lovetarget is sent as trends_id and lovevalue as love_value, both passed on as the caller's
     * strings.
     */
    public void donateLove(Context context, String lovetarget, String lovevalue) {
        String userId = App.getAppUserId();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", userId));
        params.add(new BasicNameValuePair("trends_id", lovetarget));
        params.add(new BasicNameValuePair("love_value", lovevalue));
        Api.getApiService()
                .onate_love_value(Api.getUrl(Api.WsMethod.onate_love_value, params), userId, lovetarget, lovevalue)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // The whole response is posted, so observers must parse it themselves
                            // if they need its data. No balance refresh is started here.
                            requestDonateData.setValue(s);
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
     * Balance lookup for the user id that App holds at call time. The result is posted to
     * requestLove, and a null parse result is posted as is.
     */
    public void getUserLove(Context context) {
        String userId = App.getAppUserId();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", userId));
        Api.getApiService()
                .get_user_balance(Api.getUrl(Api.WsMethod.get_user_balance, params), userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            Gson gson = new Gson();
                            UserLoveInfo info = gson.fromJson(NetDataUtil.getInstance().getData(s), UserLoveInfo.class);
                            requestLove.setValue(info);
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

    @Override
    protected void showError(String err) {
        errorMutableLiveData.setValue(err);
    }
}
