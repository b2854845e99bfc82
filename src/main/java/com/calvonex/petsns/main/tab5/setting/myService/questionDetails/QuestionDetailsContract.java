/*
 * Sets the calls between screen and presenter: the presenter fetches a question by id and posts a
 * rating. The view gets the entity (null on failure) or the confirmed status, and supplies a
 * lifecycle transformer used for each request.
 */
package com.calvonex.petsns.main.tab5.setting.myService.questionDetails;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.MyServiceQuestionEntity;

import io.reactivex.ObservableTransformer;

public interface QuestionDetailsContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setting_get_question_data(String id);
        /**
         * status is the rating value, "1" or "2", that the activity sends.
         */
        public abstract void setting_create_solve_data(String status, String question_id);
    }

    interface View extends BaseView {
        void getError(int code);
        void setting_get_question_data(MyServiceQuestionEntity entity);
        void setting_create_solve_data(String status);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }
}
