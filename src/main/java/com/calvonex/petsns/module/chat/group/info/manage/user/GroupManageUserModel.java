/*
 * Builds and sends the group member management requests. Each method puts its arguments plus
 * App.getAppUserId() into a name/value list, and that list is used only to build the URL through
 * Api.getUrl. The same values are then passed again as separate arguments to the matching
 * ApiService call. The resulting observable goes to BaseModel.subscribe together with the caller's
 * lifecycle transformer and response listener.
 */
package com.calvonex.petsns.module.chat.group.info.manage.user;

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
 * T is used only to type the lifecycle transformer; the presenter creates this model as a raw
 * type.
 */
public class GroupManageUserModel<T> extends BaseModel {

    /**群组-获取群成员*/
    public void group_get_user_list(Context context,
                                       String group_id, String is_apply, String keyword,
                                       ObservableTransformer<T, T> lifecycle,
                                       ObserverResponseListener listener){
        // This list feeds only Api.getUrl; the ApiService call below receives the same four values
        // again as separate arguments.
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("group_id",group_id));
        params.add(new BasicNameValuePair("is_apply",is_apply));
        params.add(new BasicNameValuePair("keyword",keyword));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Every method in this class passes the same trailing false, false and empty-string
        // arguments to subscribe.
        subscribe(context, Api.getApiService().group_get_user_list(Api.getUrl(Api.WsMethod.group_get_user_list, params),
                group_id, is_apply, keyword, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    /**群组-删除群成员，拒绝加入群组申请*/
    public void group_delete_join_data(Context context,
                                    String group_id, String user_ids,
                                    ObservableTransformer<T, T> lifecycle,
                                    ObserverResponseListener listener){
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("group_id",group_id));
        // user_ids goes out as a single string value, exactly as the caller built it.
        params.add(new BasicNameValuePair("user_ids",user_ids));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_delete_join_data(Api.getUrl(Api.WsMethod.group_delete_join_data, params),
                group_id, user_ids, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    /**群组-群成员设置或取消群管理员*/
    public void group_modify_admin(Context context,
                                    String group_id, String to_user_id,String op_type,
                                    ObservableTransformer<T, T> lifecycle,
                                    ObserverResponseListener listener){
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("group_id",group_id));
        params.add(new BasicNameValuePair("to_user_id",to_user_id));
        // op_type is forwarded unchanged; this class does not check its value.
        params.add(new BasicNameValuePair("op_type",op_type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_modify_admin(Api.getUrl(Api.WsMethod.group_modify_admin, params),
                group_id, to_user_id, op_type, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    /**群组-群成员禁言设置或取消禁言接口*/
    public void group_forbid_send_msg(Context context,
                                          String group_id, String to_user_id,String op_type,
                                          ObservableTransformer<T, T> lifecycle,
                                          ObserverResponseListener listener){
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("group_id",group_id));
        params.add(new BasicNameValuePair("to_user_id",to_user_id));
        // As with the admin request, op_type is forwarded unchanged and not checked here.
        params.add(new BasicNameValuePair("op_type",op_type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_forbid_send_msg(Api.getUrl(Api.WsMethod.group_forbid_send_msg, params),
                group_id, to_user_id, op_type, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

    /**群组-转让群主*/
    public void group_change_group_owner(Context context,
                                        String group_id, String to_user_id,
                                        ObservableTransformer<T, T> lifecycle,
                                        ObserverResponseListener listener){
        List<NameValuePair> params=new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("group_id",group_id));
        params.add(new BasicNameValuePair("to_user_id",to_user_id));
        // Unlike the admin and mute requests, no op_type is sent; only the group and the target
        // user are named.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().group_change_group_owner(Api.getUrl(Api.WsMethod.group_change_group_owner, params),
                group_id, to_user_id, App.getAppUserId()), listener, lifecycle, false, false, "");
    }

}
