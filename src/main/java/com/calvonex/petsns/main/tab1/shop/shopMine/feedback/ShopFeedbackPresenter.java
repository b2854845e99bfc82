/*
 * Forwards the activity's requests to ShopFeedbackModel and turns the raw string responses into
 * view callbacks. A response counts as success only when getCode returns "0" and a view is still
 * attached; in every other case the server's message is shown as a toast.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.feedback;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * 意见反馈
 */
public class ShopFeedbackPresenter extends ShopFeedbackContract.Presenter {
    private Context context;
    private ShopFeedbackModel model = new ShopFeedbackModel();

    public ShopFeedbackPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void files_upload(String file_contents) {
        // mView.bindLifecycle is called when the request starts, so a view must be attached at
        // that moment.
        model.files_upload(context, file_contents, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    // The data section is parsed into an UploadEntity, whose pic_url the activity
                    // adds to its URL list.
                    UploadEntity uploadEntity = new Gson().fromJson(getData(response), UploadEntity.class);
                    mView.files_upload(uploadEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void user_create_feedback_data(String type, String contents, String pic_url, String phone) {
        model.user_create_feedback_data(context, type, contents, pic_url, phone, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // A "0" response that arrives after the view has detached takes the else branch
                // and shows the response message.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_create_feedback_data();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
