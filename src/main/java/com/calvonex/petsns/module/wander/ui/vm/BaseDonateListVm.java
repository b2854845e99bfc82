/*
 * Loads a paged list of received donations for the current user and publishes each page through
 * requestData. The next page number is kept in currentPage. getBaseDonateList restarts at page 1
 * with loading shown, and loadMore continues quietly from the stored page. Both share
 * requestDonateList, which advances the counter only after a successful, non-empty page arrives on
 * the main thread.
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
import com.calvonex.petsns.module.wander.bean.BaseDonateListInfo;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseDonateListVm extends BaseViewModel {
    public MutableLiveData<BaseDonateListInfo> requestData = new MutableLiveData<>();
    /**
     * Next page to request. It starts at 1 and is set back to 1 by getBaseDonateList and
     * resetPage.
     */
    private int currentPage = 1;

    public void getBaseDonateList(Context context,String function_type) {
        currentPage = 1;
        requestDonateList(context, function_type,  true);
    }

    public void loadMore(Context context, String function_type) {
        requestDonateList(context, function_type, false);
    }

    /**
     * The page is read when the request is built but only increased in the response, so two
     * loadMore calls made before a reply both ask for the same page.
     */
    private void requestDonateList(Context context, String function_type,  boolean showLoading) {
        String userId = App.getAppUserId();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", userId));
        // function_type is sent under the to_user_id key, both in the URL query and as the
        // separate call argument.
        params.add(new BasicNameValuePair("to_user_id", function_type));
        params.add(new BasicNameValuePair("page", String.valueOf(currentPage)));
        params.add(new BasicNameValuePair("page_size", String.valueOf(20)));
        Api.getApiService()
                .get_base_received_donate_list(Api.getUrl(Api.WsMethod.get_base_received_donate_list, params),
                        userId,
                        function_type,
                        String.valueOf(currentPage),
                        String.valueOf(20))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // 请求成功
                            Gson gson = new Gson();

                            BaseDonateListInfo info = gson.fromJson(NetDataUtil.getInstance().getData(s), BaseDonateListInfo.class);
                            if (info != null) {
                                // The page is stamped before the counter moves, so the posted info
                                // carries the page it was fetched for. Example: the first request
                                // sends page 1 and gets 20 items; info is posted with page 1, then
                                // currentPage becomes 2.
                                info.setPage(currentPage);
                            }
                            // A null info, from empty or unparsable data, is still posted to
                            // observers.
                            requestData.setValue(info);
                            if (info != null && info.getList() != null && !info.getList().isEmpty()) {
                                // 请求成功且有数据时才增加页码
                                currentPage++;
                            }
                        } else {
                            showError(NetDataUtil.getInstance().getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }, showLoading, showLoading, showLoading ? "正在加载..." : null));
    }

    @Override
    protected void cancel() {
    }

    public void resetPage() {
        this.currentPage = 1;
    }
}
