/*
 * Builds the category-list request. It puts the current app user id into the query parameters and
 * also passes it as the second argument. It then hands the resulting observable to
 * BaseModel.subscribe together with the caller's listener and lifecycle transformer, so results
 * reach the listener rather than being returned.
 */
package com.calvonex.petsns.main.tab2.addPost;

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

public class PostSelectTypeModel<T> extends BaseModel {


    /**
     * lifecycle is the transformer the presenter obtains from the view's bindLifecycle.
     */
    public void pals_get_category_list(Context context, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        List<NameValuePair> params=new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService()
                        .pals_get_category_list(Api.getUrl(Api.WsMethod.pals_get_category_list, params),App.getAppUserId()),
                listener, lifecycle, false, false, "");
    }

}
