/*
 * Declares the presenter and view roles for the screen. The presenter loads pages and deletes
 * entries, and the view receives the list, a delete acknowledgement or an error code.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PrivacyInteractionUnLookContract {

    /**
     * View in the type argument is the nested interface below, not android.view.View.
     */
    abstract class Presenter extends BasePresenter<View>{
        public abstract void user_get_notsee_list(String pageNo);
        public abstract void user_delete_notsee_data(String to_user_id);
    }


    interface View extends BaseView{

        <T> ObservableTransformer<T, T> bindLifecycle();
        void getError(int code);
        void user_get_notsee_list(BaseListEntity baseListEntity);
        void user_delete_notsee_data();
    }


}
