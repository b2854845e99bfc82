/*
 * Sends three kinds of file upload through PersonModel and hands the parsed result to the attached
 * view: general with a type, face, and video with a type. Each method reads the view's lifecycle
 * transformer at call time, so a view must be attached before any call. Each also passes a
 * listener whose onNext checks the reply code. A code of "0" with a view present is parsed from
 * the data part into UploadEntity and delivered to the matching view method, and any other reply
 * shows its message as a short toast. Errors reach onError, which leaves the view unchanged.
 */
package com.calvonex.petsns.main.tab5.person;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PersonPresenter extends PersonContract.Presenter {
    /**
     * Context handed to every model call for the presenter's whole lifetime.
     */
    private Context context;
    private PersonModel model;

    public PersonPresenter(Context context) {
        model = new PersonModel();
        this.context = context;
    }

    @Override
    public void files_upload(String files_path, String type) {
        model.files_upload(context, files_path, type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String obj) {
                // Success needs both a live view and code "0"; for example, a reply with code "1"
                // skips parsing and toasts the server message.
                if (null != mView && TextUtils.equals(getCode(obj), "0")) {
                    UploadEntity entity = new Gson().fromJson(getData(obj), UploadEntity.class);
                    mView.files_upload(entity);
                    return;
                }
                ToastUtil.showShortToast(getMessage(obj));
            }
        });
    }

    @Override
    public void files_upload_face(String files_path) {
        model.files_upload_face(context, files_path, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String obj) {
                if (null != mView && TextUtils.equals(getCode(obj), "0")) {
                    UploadEntity entity = new Gson().fromJson(getData(obj), UploadEntity.class);
                    mView.files_upload_face(entity);
                    return;
                }
                ToastUtil.showShortToast(getMessage(obj));
            }
        });
    }

    @Override
    public void files_upload_video(String files_path, String type) {
        model.files_upload_video(context, files_path, type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String obj) {
                if (null != mView && TextUtils.equals(getCode(obj), "0")) {
                    UploadEntity entity = new Gson().fromJson(getData(obj), UploadEntity.class);
                    mView.files_upload_video(entity);
                    return;
                }
                ToastUtil.showShortToast(getMessage(obj));
            }
        });
    }

}
