/*
 * Runs the two requests through the model and turns each raw string response into view callbacks.
 * Code "0" means success: the fetch decodes the data part with Gson into the entity, and the
 * rating call passes back the status it sent. Any other code shows the server message as a toast,
 * and the fetch also sends null to the view so the screen closes. onError is empty in both
 * listeners.
 */
package com.calvonex.petsns.main.tab5.setting.myService.questionDetails;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.MyServiceQuestionEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class QuestionDetailsPresenter extends QuestionDetailsContract.Presenter {

    private QuestionDetailsModel model;
    private Context context;

    public QuestionDetailsPresenter(Context mContext) {
        model = new QuestionDetailsModel();
        this.context = mContext;
    }

    @Override
    public void setting_get_question_data(String id) {
        // mView.bindLifecycle() is called when the request starts, so a view must be attached
        // then. The mView checks in onNext cover the case where mView is null by the time the
        // response arrives.
        model.setting_get_question_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    Gson gson = new Gson();
                    // Decodes the data part of the response, as returned by getData, into the
                    // entity.
                    MyServiceQuestionEntity entity = gson.fromJson(getData(s), MyServiceQuestionEntity.class);
                    mView.setting_get_question_data(entity);
                } else {
                    if (mView != null) {
                        mView.setting_get_question_data(null);
                    }
                    // This branch also runs for code "0" when mView is null, and then shows that
                    // response's message.
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void setting_create_solve_data(final String status, String question_id) {
        model.setting_create_solve_data(context, status, question_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.setting_create_solve_data(status);
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
