/*
 * Builds and starts the group-info requests. Each method collects its arguments and the current
 * app user id into name-value pairs, then passes them with a WsMethod constant to Api.getUrl to
 * get a string. It calls the matching service method with that string, the same arguments and the
 * user id again. Finally it hands the resulting observable to BaseModel.subscribe, together with
 * the caller's lifecycle transformer and listener. The params list only feeds Api.getUrl while the
 * service call takes the values one by one, so a new field has to be added to both.
 */
package com.calvonex.petsns.module.chat.group.info;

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
 * T only types the transformer that is passed through, and the class keeps no state between calls.
 */
public class GroupInfoModel<T> extends BaseModel {
    public void group_get_data(Context context, String group_id, ObservableTransformer<T, T> objectObservableTransformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", group_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The string built by Api.getUrl becomes the first argument of the service call.
        String code = Api.getUrl(Api.WsMethod.group_get_data, params);

        // Every request in this class passes the same false, false and empty-string arguments to
        // subscribe.
        subscribe(context, Api.getApiService().group_get_data(code, group_id, App.getAppUserId()), observerResponseListener, objectObservableTransformer, false, false, "");
    }

    public void group_get_user_list(Context context, String groupId, String isApply, String keyword, ObservableTransformer<T, T> objectObservableTransformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", groupId));
        // isApply and keyword are added as given, even when null or empty, because
        // BasicNameValuePair accepts a null value.
        params.add(new BasicNameValuePair("is_apply", isApply));
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        String string = Api.getUrl(Api.WsMethod.group_get_user_list, params);

        subscribe(context, Api.getApiService().group_get_user_list(string, groupId, isApply, keyword, App.getAppUserId()), observerResponseListener, objectObservableTransformer, false, false, "");
    }

    public void group_destroy_group(Context context, String groupId, ObservableTransformer<T, T> objectObservableTransformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", groupId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        String code = Api.getUrl(Api.WsMethod.group_destroy_group, params);

        subscribe(context, Api.getApiService().group_destroy_group(code, groupId, App.getAppUserId()), observerResponseListener, objectObservableTransformer, false, false, "");
    }

    public void group_update_data(Context context, String id, String isAutomatic, String autoSex, String autoMinAge, String autoMaxAge, String autoRealuser, String autoVipuser, String isTop, ObservableTransformer<T, T> objectObservableTransformer, ObserverResponseListener observerResponseListener) {
        List<NameValuePair> params = new ArrayList<>();
        // The group id goes under "id" here, while the member-list and destroy requests send it as
        // "group_id".
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("is_automatic", isAutomatic));
        params.add(new BasicNameValuePair("auto_sex", autoSex));
        params.add(new BasicNameValuePair("auto_min_age", autoMinAge));
        params.add(new BasicNameValuePair("auto_max_age", autoMaxAge));
        params.add(new BasicNameValuePair("auto_realuser", autoRealuser));
        params.add(new BasicNameValuePair("auto_vipuser", autoVipuser));
        params.add(new BasicNameValuePair("is_top", isTop));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        String code = Api.getUrl(Api.WsMethod.group_update_data, params);

        // The settings are passed in the same order as the params list, with isTop last before the
        // user id.
        subscribe(context, Api.getApiService().group_update_data(code, id, isAutomatic, autoSex, autoMinAge, autoMaxAge, autoRealuser, autoVipuser, isTop, App.getAppUserId()), observerResponseListener, objectObservableTransformer, false, false, "");
    }
}
