/*
 * Turns member list replies into view calls. A response code of "0" is parsed into a typed list
 * entity, and anything else becomes an error state for the view.
 */
package com.calvonex.petsns.module.chat.group.info.moreUser;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GroupInfoUserEntity;

public class GroupInfoMoreUserPresenter extends GroupInfoMoreUserContract.Presenter{
    private GroupInfoMoreUserModel model = new GroupInfoMoreUserModel();
    private Context context;

    public GroupInfoMoreUserPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void group_get_user_list(String group_id, String is_apply, String keyword) {
        // mView must already be attached when the request starts, because its lifecycle
        // transformer is read here.
        model.group_get_user_list(context, group_id, is_apply, keyword, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String object) {
                // The view may be gone by the time the reply arrives, so the reply is dropped
                // then.
                if (mView != null) {
                    if (TextUtils.equals(getCode(object), "0")) {
                        // The TypeToken keeps GroupInfoUserEntity as the element type when the
                        // list is parsed.
                        BaseListEntity Entity = (BaseListEntity) getObject(object, new TypeToken<BaseListEntity<GroupInfoUserEntity>>() {
                        }.getType());
                        mView.group_get_user_list(Entity);
                    } else {
                        // A non-zero code is reported as state 2, the same state used for a parse
                        // failure.
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Malformed JSON maps to state 2, and any other error maps to state 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }
}
