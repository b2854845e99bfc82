/*
 * Runs the H5 upload through MyH5Model and turns the string reply into UI work: a success code
 * becomes an UploadEntity for the view, and any other code becomes a toast.
 */
package com.calvonex.petsns.web;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class MyH5Presenter extends MyH5Contract.Presenter {
    private MyH5Model model = new MyH5Model();
    private Context m_context;
    public MyH5Presenter(Context context) {
        this.m_context = context;
    }

    @Override
    public void files_upload(String path) {
        // bindLifecycle is read from mView when the request starts, so a view must already be
        // attached before files_upload is called.
        model.files_upload(m_context,path, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Only code "0" counts as success, and only while a view is still attached. Any
                // other code, or a detached view, falls to the toast with the response's message.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {

                    // The data part is parsed with a fresh Gson into UploadEntity and then passed
                    // to the view.
                    UploadEntity uploadEntity = new Gson().fromJson(getData(response), UploadEntity.class);
                    mView.files_upload(uploadEntity);

                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable error) {

            }


        });
    }
}
