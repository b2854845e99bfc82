/*
 * Builds the two network requests for the screen and subscribes the given listener to them. Each
 * method puts its values into a name-value list for Api.getUrl and also passes them as separate
 * arguments to the matching Api service call. The caller's transformer and listener go to
 * subscribe from BaseModel unchanged.
 */
package com.calvonex.petsns.module.chat.group.info.manage.addGroupAuto;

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

public class GroupManageAddGroupAutoModel<T> extends BaseModel {
    public void group_get_data(Context context, String group_id, ObservableTransformer<T, T> transform, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", group_id));
        // Every request adds the current user id from App as the last pair.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The group id and user id appear twice: inside the list used for the URL and as direct
        // arguments.
        subscribe(context, Api.getApiService().group_get_data(
                Api.getUrl(Api.WsMethod.group_get_data, params), group_id, App.getAppUserId()
        ), listener, transform, false, false, "");
    }

    public void group_update_data(Context context,String group_id,String is_automatic,String auto_sex,String auto_min_age,String auto_max_age,String auto_realuser,String auto_vipuser,String is_top, ObservableTransformer<T, T> transform, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", group_id));
        params.add(new BasicNameValuePair("is_automatic", is_automatic));
        params.add(new BasicNameValuePair("auto_sex", auto_sex));
        params.add(new BasicNameValuePair("auto_min_age", auto_min_age));
        params.add(new BasicNameValuePair("auto_max_age", auto_max_age));
        params.add(new BasicNameValuePair("auto_realuser", auto_realuser));
        params.add(new BasicNameValuePair("auto_vipuser", auto_vipuser));
        // is_top goes into the update so the group keeps the value read on load.
        params.add(new BasicNameValuePair("is_top", is_top));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().group_update_data(
                Api.getUrl(Api.WsMethod.group_update_data, params), group_id,is_automatic,auto_sex,auto_min_age,auto_max_age,auto_realuser,auto_vipuser,is_top,App.getAppUserId()
        ), listener, transform, false, false, "");
    }
}
