/*
 * Runs the question-list request for MyServiceActivity and turns the raw JSON into a
 * BaseListEntity of questions. A response counts as a success only when its code is "0". Any other
 * code, or any error, is reported to the view as null, and each callback does nothing if the view
 * has already detached.
 */
package com.calvonex.petsns.main.tab5.setting.myService;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.MyServiceQuestionEntity;

public class MyServicePresenter extends MyServiceContract.Presenter {

    private Context context;
    private MyServiceModel model = new MyServiceModel();

    public MyServicePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setting_get_question_list() {
        // mView.bindLifecycle() is called right away, so this method needs an attached view; the
        // null checks below cover only a view that detaches before the reply comes back.
        model.setting_get_question_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null) {
                    String code = getCode(json);
                    if (TextUtils.equals(code, "0")) {
                        // The cast is unchecked; the TypeToken tells getObject to parse the data
                        // into MyServiceQuestionEntity items.
                        BaseListEntity<MyServiceQuestionEntity> bean = (BaseListEntity<MyServiceQuestionEntity>) getObject(json, new TypeToken<BaseListEntity<MyServiceQuestionEntity>>() {}.getType());
                        mView.setting_get_question_list(bean);
                    } else {
                        mView.setting_get_question_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (mView != null) {
                    mView.setting_get_question_list(null);
                }
            }
        });
    }

}
