/*
 * Fetches love-value records and the current user's balance, and posts the parsed results to
 * requestData and requestLove. Each method builds a query list for Api.getUrl, sends the same
 * values as separate arguments, and handles the response on the main thread. A code of "0" is
 * success; any other code, or a transport error, goes to the inherited error LiveData. The two
 * requests are independent and may be made in either order.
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

public class DonateLoveDetailVm extends BaseViewModel {
    public MutableLiveData<DonateLoveRecordsInfo> requestData = new MutableLiveData<>();
    public MutableLiveData<UserLoveInfo> requestLove = new MutableLiveData<>();

    /**
     * The caller supplies the page; it is not tracked here. type is sent as trends_id, and the
     * page size is fixed at 20 in both the query and the call argument.
     */
    public void getPetCenterCertification(Context context, String type, int page) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", type));
        // Concatenating with an empty string turns the int page into its decimal text, e.g. 3
        // becomes "3".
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
                            // The parsed info may be null and is posted as is.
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
     * Reads the user id from App at call time, so a balance request made after a user change uses
     * the new id.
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
                            // Balance data lives on requestLove, apart from the records on
                            // requestData, so observers of one are not woken by the other.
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
}
