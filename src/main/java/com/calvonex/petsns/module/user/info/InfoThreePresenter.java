/*
 * Bridges the user-info view and InfoThreeModel: each contract method starts the matching model
 * request with the view's lifecycle transformer and a listener that parses the string response. A
 * response whose code is "0" is turned into an entity and handed to the view callback of the same
 * name; other codes toast the server message for the uploads or call getError(1) for the list.
 * Errors delivered to onError are ignored. mView must be attached before any request, because
 * bindLifecycle is called on it as the request starts.
 */
package com.calvonex.petsns.module.user.info;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PersonGodEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class InfoThreePresenter extends InfoThreeContract.Presenter {
    private InfoThreeModel model;
    private Context context;

    public InfoThreePresenter(Context context) {
        model = new InfoThreeModel();
        this.context = context;
    }

    @Override
    public void files_upload(String data) {
        model.files_upload(context, data, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String result) {
                // If mView has gone null the else branch runs, so the server message is toasted
                // even for a code "0" response.
                if (mView != null && TextUtils.equals(getCode(result), "0")) {
                    UploadEntity uploadEntity = new Gson().fromJson(getData(result), UploadEntity.class);
                    mView.files_upload(uploadEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(result));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void setting_get_numen_list() {
        model.setting_get_numen_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String result) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(result), "0")) {
                        // The anonymous TypeToken subclass carries the full
                        // BaseListEntity<PersonGodEntity> type, element type included, which a
                        // plain class literal would lose.
                        BaseListEntity<PersonGodEntity> baseListEntity = (BaseListEntity<PersonGodEntity>) getObject(result, new TypeToken<BaseListEntity<PersonGodEntity>>() {
                        }.getType());
                        mView.setting_get_numen_list(baseListEntity);
                    } else {
                        mView.getError(1);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void files_upload_face(String data) {
        model.files_upload_face(context, data, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String result) {
                if (mView != null && TextUtils.equals(getCode(result), "0")) {
                    UploadEntity uploadEntity = new Gson().fromJson(getData(result), UploadEntity.class);
                    mView.files_upload_face(uploadEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(result));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
