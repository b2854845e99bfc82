/*
 * Declares the presenter and view roles for a group's join applications: the presenter loads the
 * member list and approves or refuses user ids, and the view receives each result or an error
 * code.
 */
package com.calvonex.petsns.module.chat.group.info.manage.apply;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface GroupManageApplyContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void group_get_user_list(String group_id, String is_apply, String keyword);
        /**
         * is_all is not sent to the server; the presenter hands it back unchanged to the view's
         * group_update_join_data.
         */
        public abstract void group_update_join_data(String group_id, String user_ids, boolean is_all);
        public abstract void group_refuse_join_data(String group_id, String user_ids);
    }

    interface View extends BaseView{
        <T> ObservableTransformer<T, T> bindLifecycle();
        void getError(int code);
        void group_get_user_list(BaseListEntity response);
        void group_update_join_data(boolean is_all);
        void group_refuse_join_data();
    }


}
