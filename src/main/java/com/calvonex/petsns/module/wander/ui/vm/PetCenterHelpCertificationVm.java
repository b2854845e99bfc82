/*
 * Loads the certification helpers linked to a pet center and submits the current user's help for
 * it. getPetCenterCertification and commitHelp both send the app user id and the center id under
 * home_bash_info_id. Each sends these values in the list passed to Api.getUrl and again as
 * separate service arguments. Results are parsed with Gson on the main thread into two separate
 * LiveData fields, so observers can react to the list load and to the help submission
 * independently. Non-zero codes and transport errors go to showError.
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
import com.calvonex.petsns.module.wander.bean.PetCertificationHelpInfo;
import com.calvonex.petsns.module.wander.bean.PetCertificationHelpResultInfo;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PetCenterHelpCertificationVm extends BaseViewModel {
    /**
     * Receives the parsed PetCertificationHelpInfo from getPetCenterCertification.
     */
    public MutableLiveData<PetCertificationHelpInfo> requestData = new MutableLiveData<>();
    /**
     * Receives the parsed PetCertificationHelpResultInfo from commitHelp.
     */
    public MutableLiveData<PetCertificationHelpResultInfo> requestHelpData = new MutableLiveData<>();

    @Override
    protected void cancel() {

    }

    /**
     * petCenterId is sent under home_bash_info_id, the same key that commitHelp uses for
     * homeInfoId, so both calls address the center through the same field.
     */
    public void getPetCenterCertification(Context context, String petCenterId) {
        String app_user_id = App.getAppUserId();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", app_user_id));
        params.add(new BasicNameValuePair("home_bash_info_id", petCenterId));
        Observable<String> observable = Api.getApiService().get_auth_user_list(Api.getUrl(Api.WsMethod.get_auth_user_list, params),
                app_user_id, petCenterId);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Success requires code "0"; the data section is then parsed into
                        // PetCertificationHelpInfo. If getData yields null, Gson returns null and
                        // observers receive null.
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            Gson gson = new Gson();
                            String object = NetDataUtil.getInstance().getData(s);
                            PetCertificationHelpInfo petCertificationHelpInfo =
                                    gson.fromJson(object, PetCertificationHelpInfo.class);
                            requestData.setValue(petCertificationHelpInfo);
                        } else
                            showError(NetDataUtil.getInstance().getMessage(s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Builds the URL into a local first; the same two values are then passed as the service
     * arguments.
     */
    public void commitHelp(Context context, String homeInfoId) {
        String app_user_id = App.getAppUserId();
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("app_user_id", app_user_id));
        list.add(new BasicNameValuePair("home_bash_info_id", homeInfoId));
        String url = Api.getUrl(Api.WsMethod.help_auth_user, list);
        Observable<String> observable = Api.getApiService().help_auth_user(url, app_user_id, homeInfoId);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // On code "0" the parsed result goes to requestHelpData, leaving
                        // requestData untouched, so a list that was already loaded stays in place
                        // after the submission.
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            Gson gson = new Gson();
                            String object = NetDataUtil.getInstance().getData(s);
                            PetCertificationHelpResultInfo petCertificationHelpResultInfo =
                                    gson.fromJson(object, PetCertificationHelpResultInfo.class);
                            requestHelpData.setValue(petCertificationHelpResultInfo);
                        } else
                            showError(NetDataUtil.getInstance().getMessage(s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }, true, true, "正在加载..."));
    }
}
