/*
 * Drives the pet-center certification form: it loads a center's details, uploads images one at a
 * time and submits the full application. Each operation has its own LiveData: getPetCenterInfo
 * feeds requestPetCenterInfo, uploadImage feeds requestData and commitPetCenterInfo feeds
 * requestCommitPet. All three follow the same path. Each builds a key-value list for Api.getUrl,
 * passes the same values to the service method and runs on the io scheduler. Back on the main
 * thread it checks for code "0", then parses the data section with Gson and publishes it, or hands
 * the server message to showError.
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
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.util.NetDataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PetCenterCertificationVm extends BaseViewModel {
    /**
     * Holds the latest upload result; its type field is filled in locally from the uploadImage
     * argument, not by the server.
     */
    public MutableLiveData<UploadEntity> requestData = new MutableLiveData<>();
    public MutableLiveData<PetCenterInfo> requestCommitPet = new MutableLiveData<>();
    public MutableLiveData<PetCenterInfo> requestPetCenterInfo = new MutableLiveData<>();

    @Override
    protected void cancel() {

    }

    /**
     * Sends petCenterId under the key user_id in the URL list and also as a third service
     * argument, next to the app user id.
     */
    public void getPetCenterInfo(Context context, String petCenterId) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("user_id", petCenterId));
        Observable<String> observable = Api.getApiService().getPetCenterInfo(Api.getUrl(Api.WsMethod.getPetCenterInfo, params),
                App.getAppUserId(), petCenterId);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals("0", NetDataUtil.getInstance().getCode(s))) {
                            String s1 = NetDataUtil.getInstance().getData(s);
                            Gson gson = new Gson();
                            PetCenterInfo petCenterInfo = gson.fromJson(s1, PetCenterInfo.class);
                            requestPetCenterInfo.setValue(petCenterInfo);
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

    /**
     * Uploads one image whose content is given as the string imgStr, with an empty pet_check
     * value. The type argument is never sent to the server. Instead it is written onto the parsed
     * UploadEntity after success, so observers of requestData can tell results apart by the type
     * the caller passed.
     */
    public void uploadImage(Context context, String imgStr, int type) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("file_contents", imgStr));
        list.add(new BasicNameValuePair("pet_check", ""));
        Observable<String> observable = Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, list), imgStr, "");
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            String object = NetDataUtil.getInstance().getData(s);
                            Gson gson = new Gson();
                            UploadEntity uploadEntity = gson.fromJson(object, UploadEntity.class);
                            // Every upload reports through the same requestData, so this tag lets
                            // observers match a result to the call that made it.
                            uploadEntity.type = type;
                            requestData.setValue(uploadEntity);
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
     * Submits the whole application. The ID card number is not a parameter; it is read from
     * App.getUserData().getIdcode() both for the list and for the call. b_company,
     * b_orgnization_code and b_other are not sent on their own; they are folded into the single
     * proof_materials value.
     */
    public void commitPetCenterInfo(Context context, String avatar, String name, String address,
                                    String person_in_charge, String phone,
                                    String adopt_count, String square_measure, String base_location, String province
            , String city, String area, String lng, String lat, String id_card_photo, String proof_materials_photo,
                                    String b_company, String b_orgnization_code, String b_other) {
        String app_user_id = App.getAppUserId();
        List<NameValuePair> list = new ArrayList();
        list.add(new BasicNameValuePair("app_user_id", app_user_id));
        list.add(new BasicNameValuePair("avatar", avatar));
        list.add(new BasicNameValuePair("id_card", App.getUserData().getIdcode()));
        list.add(new BasicNameValuePair("name", name));
        list.add(new BasicNameValuePair("address", address));
        list.add(new BasicNameValuePair("person_in_charge", person_in_charge));
        list.add(new BasicNameValuePair("phone", phone));
        list.add(new BasicNameValuePair("adopt_count", adopt_count));
        list.add(new BasicNameValuePair("square_measure", square_measure));
        list.add(new BasicNameValuePair("base_location", base_location));
        list.add(new BasicNameValuePair("province", province));
        list.add(new BasicNameValuePair("city", city));
        list.add(new BasicNameValuePair("area", area));
        list.add(new BasicNameValuePair("lng", lng));
        list.add(new BasicNameValuePair("lat", lat));
        list.add(new BasicNameValuePair("id_card_photo", id_card_photo));
        // Joins four values with commas in the order company, other, photo, code, which differs
        // from the parameter order. For example, company "A", code "B", other "C" and photo "D"
        // give "A,C,D,B". String concatenation turns a null argument into the text null.
        String materials = b_company + "," + b_other + "," + proof_materials_photo + "," + b_orgnization_code;
        list.add(new BasicNameValuePair("proof_materials", materials));
        // The URL is built from this list, while the same seventeen values, including the combined
        // materials string, are passed one by one to the service call below.
        String url = Api.getUrl(Api.WsMethod.commitPetCenterCertificationInfo, list);
        Observable<String> observable = Api.getApiService().commitPetCenterCertificationInfo(url,
                app_user_id, avatar, App.getUserData().getIdcode(), name,
                address, person_in_charge, phone,
                adopt_count, square_measure, base_location
                , province, city, area, lng, lat, id_card_photo, materials);
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(NetDataUtil.getInstance().getCode(s), "0")) {
                            String s1 = NetDataUtil.getInstance().getData(s);
                            Gson gson = new Gson();
                            PetCenterInfo petCenterInfo = gson.fromJson(s1, PetCenterInfo.class);
                            // The parsed center info from the submit goes to requestCommitPet,
                            // separate from requestPetCenterInfo, so a loaded center and a submit
                            // result do not overwrite each other.
                            requestCommitPet.setValue(petCenterInfo);
                        } else
                            showError(NetDataUtil.getInstance().getMessage(s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }, true, false, "正在提交..."));
    }
}
