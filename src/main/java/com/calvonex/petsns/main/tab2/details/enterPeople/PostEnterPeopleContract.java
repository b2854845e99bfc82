/*
 * Pairs the sign-up list screens with their presenter. Each Presenter method sends a request, and
 * the View callback of the same name receives the result; getError takes an error code.
 * PostEnterPeopleActivity and PostEnterPeopleMineActivity both implement View and create
 * PostEnterPeoplePresenter.
 */
package com.calvonex.petsns.main.tab2.details.enterPeople;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.PostEnterPeopleEntity;

import io.reactivex.ObservableTransformer;

/**
 * 报名人员列表页
 * @ClassName:PostEnterPeopleContract
 */
public interface PostEnterPeopleContract {

    interface View extends BaseView {
        void getError(int code);
        void pals_get_join_list(PostEnterPeopleEntity entity);
        void user_create_fans_data();
        void pals_update_join_data(boolean isAgreeAll);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }


    abstract class Presenter extends BasePresenter<View> {
        /**
         * status is "" on the viewer's screen and a tab id ("2" or "1") on the creator's screen.
         */
        public abstract void pals_get_join_list(String id,String status);
        public abstract void user_create_fans_data(String other_user_id);
        /**
         * user_ids holds one id or a comma-joined list; the creator's screen passes true from the
         * batch dialog and false for a single row.
         */
        public abstract void pals_update_join_data(String id,String user_ids, boolean isAgreeAll);
    }


}
