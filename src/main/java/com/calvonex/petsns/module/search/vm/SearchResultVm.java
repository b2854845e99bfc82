/*
 * Runs searches and publishes their results through one LiveData of SearchResultBean. search sends
 * the key, page and three filter strings to the search endpoint and parses the data field
 * directly. searchUser calls the notes list endpoint, unwraps its list and places it in the trends
 * of a new bean. Both run on an IO thread, deliver on the main thread under a ProgressObserver
 * loading message, and route non-"0" codes and errors to showError, so observers of requestData
 * cannot tell which call produced a value.
 */
package com.calvonex.petsns.module.search.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.module.search.bean.SearchResultBean;
import com.calvonex.petsns.module.wander.ui.vm.BaseViewModel;
import com.calvonex.petsns.module.wander.util.NetDataUtil;
import com.calvonex.petsns.module.wander.util.PetConstant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SearchResultVm extends BaseViewModel {

    public MutableLiveData<SearchResultBean> requestData = new MutableLiveData<>();

    public void search(Context context, String searchKey, int page, String area, String category, String sort, String sortType) {
        // search_type is "0" only when searchKey equals PetConstant.TYPE_ALL; otherwise it is
        // empty.
        String flag = "";
        if (TextUtils.equals(searchKey, PetConstant.TYPE_ALL)){
            flag = "0";
        }
        // These pairs only build the request URL through Api.getUrl; the same values are also
        // passed one by one below, so both must be changed together.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("function_type", searchKey));
        params.add(new BasicNameValuePair("page_no", page + ""));
        params.add(new BasicNameValuePair("page_size", "20"));
        // Sent names differ from parameter names: area goes out as keyword, category as is_my,
        // sort as is_my_like and sortType as is_my_collect.
        params.add(new BasicNameValuePair("keyword", area));
        params.add(new BasicNameValuePair("search_type", flag));
        params.add(new BasicNameValuePair("is_my", category));
        params.add(new BasicNameValuePair("is_my_like", sort));
        params.add(new BasicNameValuePair("is_my_collect", sortType));
        Api.getApiService().search(Api.getUrl(Api.WsMethod.search, params), App.getAppUserId(), searchKey, page + "", "20" , area, flag, category, sort, sortType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // Gson maps the response's data field straight onto SearchResultBean.
                            SearchResultBean searchResultBean = new Gson().fromJson(NetDataUtil.getInstance().getData(s), SearchResultBean.class);
                            requestData.setValue(searchResultBean);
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

    public void searchUser(Context context, String searchKey, String sort, String area, int page, String category, String flag, String sortType) {
        // Several slots are fixed to "0" or empty strings, and the page size is 20, as in search.
        Api.getApiService().getNotesList(App.getAppUserId(), searchKey, sort, area, "0", "", "", page + "", "20" , category, flag, sortType, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            // An anonymous TypeToken subclass captures the full generic type,
                            // which a plain class literal cannot express.
                            Type type = new TypeToken<BaseListEntity<SquareListEntity>>() {}.getType();
                            BaseListEntity<SquareListEntity> list = (BaseListEntity<SquareListEntity>) NetDataUtil.getInstance().getObject(s, type);
                            // Only trends is filled, so the bean's other fields keep their
                            // defaults.
                            SearchResultBean searchResultBean = new SearchResultBean();
                            searchResultBean.setTrends(list.getData());
                            requestData.setValue(searchResultBean);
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
