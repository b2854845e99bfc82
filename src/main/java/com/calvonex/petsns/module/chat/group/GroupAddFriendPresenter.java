/*
 * Sends the friend-list request through GroupAddFriendModel and turns the raw JSON reply into a
 * view callback. A reply whose code is "0" is parsed into a list of ChatFriendsEntity items and
 * passed to the view. Any other code maps to error type 2, a JSON parse error also maps to 2, and
 * every other failure maps to 1.
 */
package com.calvonex.petsns.module.chat.group;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ChatFriendsEntity;

public class GroupAddFriendPresenter extends GroupAddFriendContract.Presenter {
    private Context context;
    private GroupAddFriendModel model = new GroupAddFriendModel();

    public GroupAddFriendPresenter(Context c){
        context = c;
    }

    @Override
    public void user_get_friend_list(String keyword, String pageNo) {
        // The view's lifecycle transformer is taken at call time, so mView must be attached when
        // this method runs.
        model.user_get_friend_list(context, keyword, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                // Replies are dropped while mView is null, so a reply that arrives after the view
                // is gone does nothing.
                if (mView  != null){
                    if (TextUtils.equals(getCode(json),"0")){
                        BaseListEntity data = (BaseListEntity) getObject(json, new TypeToken<BaseListEntity<ChatFriendsEntity>>(){}.getType());
                        mView.user_get_friend_list(data);
                    }else {
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    // A malformed reply is reported as an empty result rather than as a network
                    // failure.
                    if ( e instanceof JsonSyntaxException){
                        mView.getError(2);
                    }else {
                        mView.getError(1);
                    }
                }
            }
        });
    }
}
