/*
 * Loads the pet-center information for the signed-in user and publishes it as a PetCenterInfo.
 * getPetCenterStatus sends only the app user id, both in the list given to Api.getUrl and as the
 * service argument. On the main thread it parses the data section into requestData, or passes the
 * server message to showError when the code is not "0". Network errors go to showError with the
 * exception message.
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
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MineListByTypeVm extends BaseViewModel {
    public MutableLiveData<PetCenterInfo> requestData = new MutableLiveData<>();

    @Override
    protected void cancel() {

    }

    /**
     * App.getAppUserId() is read twice, once for the URL list and once for the call argument, and
     * both reads are expected to give the same id. The call runs on the io scheduler and results
     * come back on the main thread, which lets setValue be used.
     */
    public void getPetCenterStatus(Context context) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Observable<String> observable = Api.getApiService().
                getPetCenterInfo(Api.getUrl(Api.WsMethod.getPetCenterInfo, params), App.getAppUserId());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Success means code "0"; then the data section is parsed with Gson and
                        // published, otherwise the server message is shown.
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            String object = NetDataUtil.getInstance().getData(s);
                            Gson gson = new Gson();
                            PetCenterInfo petCenterInfo = gson.fromJson(object, PetCenterInfo.class);
                            requestData.setValue(petCenterInfo);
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
