/*
 * Connects the appeal screen to the model: each request uses the view's lifecycle transformer and
 * a listener that reads the reply's code. Code "0" means success: for the appeal the view is told
 * to move on, and for an upload the data part is parsed with Gson into an UploadEntity and passed
 * to the view. Any other code shows the server's message as a toast. Transport errors reach empty
 * onError handlers, so the view gets no callback.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.submit;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class AppealSubmitPresenter  extends AppealSubmitContract.Presenter  {

    private Context context;
    private AppealSubmitModel model;


    public AppealSubmitPresenter(Context context) {
        this.context = context;
        model = new AppealSubmitModel();
    }


    @Override
    public void setting_update_punish_data(String id, String contents,String pic_url) {
        model.setting_update_punish_data(
                context,
                id,
                contents,
                pic_url,
                mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        // A reply that arrives after the view detaches is dropped.
                        if (mView != null) {
                            if (TextUtils.equals(getCode(json), "0")) {
                                mView.setting_update_punish_data();
                            } else {
                                ToastUtil.showShortToast(getMessage(json));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }


    @Override
    public void files_upload(String data) {
        model.files_upload(
                context,
                data,
                mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        if (mView != null && TextUtils.equals(getCode(json), "0")) {
                            // Only the data part of the reply is parsed, and only on code "0".
                            UploadEntity uploadEntity = new Gson().fromJson(getData(json),UploadEntity.class);
                            mView.files_upload(uploadEntity);
                        } else {
                            ToastUtil.showShortToast(getMessage(json));
                        }
                    }

                    // An upload error gives the view no callback, so that image is never counted.
                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }



}
