/*
 * Pairs a presenter with a view for the group-info screen. The presenter starts requests to load a
 * group, list its members, delete it and change its settings. The view receives each result
 * through the callback of the same name, and bindLifecycle supplies the transformer that each
 * request is bound to.
 */
package com.calvonex.petsns.module.chat.group.info;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.GroupInfoEntity;

import io.reactivex.ObservableTransformer;

public interface GroupInfoContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void group_get_data(String group_id);

        public abstract void group_get_user_list(String groupId, String isApply, String keyword);

        public abstract void group_destroy_group(String groupId);

        public abstract void group_update_data(String id, String isAutomatic, String autoSex, String autoMinAge, String autoMaxAge, String autoRealuser, String autoVipuser, String isTop);
    }

    interface View extends BaseView {
        void group_get_data(GroupInfoEntity entity);

        void group_get_user_list(BaseListEntity entity);

        void group_destroy_group();

        /**
         * GroupInfoPresenter passes 1 here for a request error, and 2 for a refused or unparsable
         * member-list reply.
         */
        void getError(int type);

        /**
         * Receives "0" on success and "1" on any failure.
         */
        void group_update_data(String code);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
