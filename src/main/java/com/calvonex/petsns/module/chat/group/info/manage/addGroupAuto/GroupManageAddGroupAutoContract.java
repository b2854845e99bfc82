/*
 * Declares the two calls the screen makes and the callbacks that answer them. A load request is
 * answered through the view's group_get_data, and a save request through group_update_data or a
 * toast.
 */
package com.calvonex.petsns.module.chat.group.info.manage.addGroupAuto;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.GroupInfoEntity;

import io.reactivex.ObservableTransformer;

public interface GroupManageAddGroupAutoContract {
    interface View extends BaseView {

        void getError(int requestType);

        void group_get_data(GroupInfoEntity data);

        void group_update_data();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void group_get_data(String group_id);

        /**
         * Every setting is a string; flags are "1"/"0" and ages whole numbers.
         */
        public abstract void group_update_data(String group_id,String is_automatic,String auto_sex,String auto_min_age,String auto_max_age,String auto_realuser,String auto_vipuser,String is_top);
    }
}
