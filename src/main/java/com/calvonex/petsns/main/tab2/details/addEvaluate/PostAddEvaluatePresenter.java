/*
 * Carries out the contract's two requests through PostAddEvaluateModel and turns each string reply
 * into a view callback. A reply counts as success only when its code is "0" and the view is still
 * attached; otherwise the reply's message is shown in a short toast. Both methods share the same
 * model instance and the context given at construction.
 */
package com.calvonex.petsns.main.tab2.details.addEvaluate;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PostAddEvaluatePresenter extends PostAddEvaluateContract.Presenter{
    /**
     * Typed with String, so each reply arrives as raw text that getCode, getData and getMessage
     * read.
     */
    private PostAddEvaluateModel<String> model;
    private Context context;

    public PostAddEvaluatePresenter(Context context) {
        model = new PostAddEvaluateModel<>();
        this.context = context;
    }

    @Override
    public void pals_create_evaluate_data(String pals_id, String contents, String pic_url, String star) {
        // mView is dereferenced here to get the lifecycle transformer, so this must be called
        // while a view is attached.
        model.pals_create_evaluate_data(context, pals_id,contents,pic_url,star,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.pals_create_evaluate_data();
                } else
                    ToastUtil.showShortToast(getMessage(s));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void files_upload(String json) {
        model.files_upload(context, json, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    // Only the data part of the reply is decoded with Gson into an UploadEntity
                    // before reaching the view.
                    UploadEntity uploadEntity = new Gson().fromJson(getData(s), UploadEntity.class);
                    mView.files_upload(uploadEntity);
                } else
                    ToastUtil.showShortToast(getMessage(s));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
