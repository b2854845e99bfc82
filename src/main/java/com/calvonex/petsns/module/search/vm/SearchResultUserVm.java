/*
 * Fetches one page of user search results and publishes them through requestData. The request runs
 * on an IO thread and results come back on the main thread, with a ProgressObserver showing a
 * loading message meanwhile. A response code of "0" is parsed into SearchResultUserBean; any other
 * code, and any network error, goes to showError.
 */
package com.calvonex.petsns.module.search.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.module.search.bean.SearchResultUserBean;
import com.calvonex.petsns.module.wander.ui.vm.BaseViewModel;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchResultUserVm extends BaseViewModel {
    public MutableLiveData<SearchResultUserBean> requestData = new MutableLiveData<>();

    public void searchUser(Context context, String searchKey, int page){
        // Page size is fixed at 20, and the page number is sent as a decimal string.
        Api.getApiService().trends_search_users_only(App.getAppUserId(), searchKey,"20",page + "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // setValue is allowed here because observeOn moves the callbacks to the
                        // main thread.
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            SearchResultUserBean bean = new Gson().fromJson(NetDataUtil.getInstance().getData(s), SearchResultUserBean.class);
                            requestData.setValue(bean);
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
