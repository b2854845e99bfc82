/*
 * Declares the contract for a user's homepage screen. The presenter side starts a profile request
 * and a paged list request, and the view side receives each parsed result or an error code.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;

import io.reactivex.ObservableTransformer;

/**
 * name：OtherHomepageContract
 * describe：用户主页
 */
public interface OtherHomepageContract {
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * OtherHomepagePresenter passes 2 for a non-zero response code or malformed JSON, and 1
         * for other failures.
         */
        void getError(int errorType);

        void user_get_user_data(UserEntity userEntity);

        void pals_get_list(BaseListEntity baseListEntity);
    }

    abstract class Presenter extends BasePresenter<OtherHomepageContract.View> {

        public abstract void user_get_user_data(String user_id);

        public abstract void pals_get_list(String type, String lat, String lon, String modify_second, String is_my, String user_id,String pagenumber);
    }
}
