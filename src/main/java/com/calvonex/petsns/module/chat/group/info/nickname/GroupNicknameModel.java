/*
 * Builds the group nickname update request and subscribes to it through the base model.
 */
package com.calvonex.petsns.module.chat.group.info.nickname;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GroupNicknameModel<T> extends BaseModel {
    //修改群昵称
    public void group_update_group_nickname(Context context, String group_id, String group_nickname, ObservableTransformer<T, T> transformer, ObserverResponseListener RequestListener) {
        // The parameters go both into the list for Api.getUrl and into the service call as
        // separate arguments, with the current user's id added.
        List<NameValuePair> lst = new ArrayList<>();
        lst.add(new BasicNameValuePair("group_id", group_id));
        lst.add(new BasicNameValuePair("group_nickname", group_nickname));
        lst.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_update_group_nickname(Api.getUrl(Api.WsMethod.group_update_group_nickname, lst),
                group_id, group_nickname, App.getAppUserId()), RequestListener, transformer, false, false, "");
    }
}
