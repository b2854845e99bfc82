/*
 * Pairs the view and presenter roles for editing a group's members. The presenter fetches the
 * member list or removes members, and it answers through the view's list, deletion and error
 * callbacks.
 */
package com.calvonex.petsns.module.chat.group.info.editUser;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface GroupEditUserContract {

    interface View extends  BaseView{

        void group_get_user_list(BaseListEntity  baseListEntity);
        void group_delete_join_data();
        /**
         * In the presenter of this package, flag 1 means the request failed and flag 2 means the
         * response had a non-zero code or could not be parsed.
         */
        void getError(int flag);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void group_get_user_list(String group_id,String is_apply,String keyWord);
        public abstract void group_delete_join_data(String group_id,String userIds);
    }
}
