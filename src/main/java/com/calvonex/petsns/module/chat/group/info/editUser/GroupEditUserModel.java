/*
 * Sends the two member requests for a group: listing members and removing members. Each method
 * puts its arguments and the current app user id into a name-value list. It then builds the
 * request URL from that list with Api.getUrl and passes the same values again as call arguments.
 * Finally it hands the call to BaseModel.subscribe together with the caller's lifecycle
 * transformer and listener.
 */
package com.calvonex.petsns.module.chat.group.info.editUser;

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

/**
 * T only fixes the transformer's element type; the class keeps no state between calls.
 */
public class GroupEditUserModel<T> extends BaseModel {

    public void group_get_user_list(Context context, String group_id, String is_apply, String keyWord, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", group_id));
        params.add(new BasicNameValuePair("is_apply", is_apply));
        // The search text goes under the key "keyword", both in the URL list and as a call
        // argument.
        params.add(new BasicNameValuePair("keyword", keyWord));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_get_user_list(Api.getUrl(Api.WsMethod.group_get_user_list, params),group_id,is_apply,keyWord,App.getAppUserId()), listener, transformer, false,false,"");
    }
    public void group_delete_join_data(Context context, String group_id, String user_ids, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", group_id));
        // user_ids is sent as a single string exactly as the caller built it; this class does not
        // split or check it.
        params.add(new BasicNameValuePair("user_ids", user_ids));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_delete_join_data(Api.getUrl(Api.WsMethod.group_delete_join_data, params),group_id,user_ids,App.getAppUserId()), listener, transformer, false,false,"");
    }

}
