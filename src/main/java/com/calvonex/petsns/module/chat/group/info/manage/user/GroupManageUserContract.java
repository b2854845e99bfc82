/*
 * Defines the contract between the group member management screen and its presenter. The presenter
 * takes the group id, user ids and operation values as strings and starts one request per method.
 * The view gets one callback per request, plus getError for failures while loading the member
 * list. bindLifecycle supplies the transformer each request is tied to.
 */
package com.calvonex.petsns.module.chat.group.info.manage.user;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.GroupInfoUserEntity;

import io.reactivex.ObservableTransformer;

public interface GroupManageUserContract {

    interface View extends BaseView {
        /** 错误 type = 1断网  2代表接口没有返回数据 */
        void getError(int type);

        /**群组-获取群成员*/
        void group_get_user_list(BaseListEntity<GroupInfoUserEntity> entity);

        /**群组-删除群成员，拒绝加入群组申请*/
        void group_delete_join_data(int type);

        /**群组-群成员设置或取消群管理员*/
        void group_modify_admin(String type);

        /**群组-群成员禁言或取消禁言接口*/
        void group_forbid_send_msg(String type);

        /**群组-转让群主*/
        void group_change_group_owner();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * is_apply and keyword are not checked here; the model passes them unchanged as request
         * parameters.
         */
        public abstract void group_get_user_list(String group_id, String is_apply, String keyword);
        /**
         * type is not sent with the request; on success the presenter hands it back unchanged to
         * View.group_delete_join_data.
         */
        public abstract void group_delete_join_data(String group_id, String user_ids, int type);
        /**
         * op_type is sent with the request and, on success, echoed unchanged to
         * View.group_modify_admin.
         */
        public abstract void group_modify_admin(String group_id, String to_user_id,String op_type);
        /**
         * op_type is sent with the request and, on success, echoed unchanged to
         * View.group_forbid_send_msg.
         */
        public abstract void group_forbid_send_msg(String group_id, String to_user_id,String op_type);
        public abstract void group_change_group_owner(String group_id, String to_user_id);
    }
}
