/*
 * Pairs view callbacks with presenter requests: each presenter method starts a network call, and a
 * successful response is reported back through the View method of the same name.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.feedback;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

/**
 * 意见反馈
 */
public interface ShopFeedbackContract {
    interface View extends BaseView {
        void getError(int errorCode);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void files_upload(UploadEntity result);

        void user_create_feedback_data();
    }

    /**
     * file_contents is the base64 image text the activity builds; type, contents, pic_url and
     * phone are passed through unchanged into the feedback request.
     */
    abstract class Presenter extends BasePresenter<ShopFeedbackContract.View> {
        public abstract void files_upload(String file_contents);

        public abstract void user_create_feedback_data(String type, String contents, String pic_url, String phone);
    }
}
