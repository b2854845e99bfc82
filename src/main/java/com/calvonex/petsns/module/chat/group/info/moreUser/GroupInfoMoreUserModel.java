/*
 * Builds the member list request for a group and subscribes to it through the shared base model.
 */
package com.calvonex.petsns.module.chat.group.info.moreUser;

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

public class GroupInfoMoreUserModel<T> extends BaseModel {
    //群成员列表
    public void group_get_user_list(Context context, String group_id, String is_apply, String keyword, ObservableTransformer<T, T> transformer, ObserverResponseListener RequestListener) {
        // The same four values go into the name-value list given to Api.getUrl and again as
        // separate arguments to the service call.
        List<NameValuePair> lst = new ArrayList<>();
        lst.add(new BasicNameValuePair("group_id", group_id));
        lst.add(new BasicNameValuePair("is_apply", is_apply));
        lst.add(new BasicNameValuePair("keyword", keyword));
        // The signed-in user's id is added to every request, apart from the caller's arguments.
        lst.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_get_user_list(Api.getUrl(Api.WsMethod.group_get_user_list, lst),
                group_id, is_apply, keyword, App.getAppUserId()), RequestListener, transformer, false, false, "");
    }
}
