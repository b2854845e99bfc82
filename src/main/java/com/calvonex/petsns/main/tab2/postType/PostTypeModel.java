/*
 * Builds two server requests: partner category data by id, and a paged partner list with many
 * filter fields. Like PostTypeGroupModel, each method fills a name-value list for Api.getUrl,
 * repeats the same values as positional arguments to the API service method, and subscribes
 * through BaseModel.subscribe with the caller's transformer and listener.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PostTypeModel<T> extends BaseModel {

    /**
     * Sends only the category id and the current user id.
     */
    public void pals_get_category_data(Context mContext, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        //搭子类型分类
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        Observable observable = Api.getApiService().pals_get_category_data(Api.getUrl(Api.WsMethod.pals_get_category_data, params), id, App.getAppUserId());
        subscribe(mContext, observable, listener, transformer, false, false, "");
    }

    public void pals_get_list(Context mContext,
                              String type,
                              String lat,
                              String lng,
                              String keyword,
                              String ageMin,
                              String ageMax,
                              String heightMin,
                              String heightMax,
                              String weightMin,
                              String weightMax,
                              String career,
                              String isOnline,
                              String isMostPopular,
                              String isRealHead,
                              String isNewUser,
                              String position,
                              String city,
                              String sex,
                              String sort,
                              String pageNo,
                              ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // The keys here and the positional arguments below must stay in step. Each filter appears
        // in both, in the same order.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("lat", lat));
        params.add(new BasicNameValuePair("lng", lng));
        // my_data, date, is_my and to_user_id are always sent empty. They match the four empty
        // literals after lng in the argument list.
        params.add(new BasicNameValuePair("my_data", ""));
        params.add(new BasicNameValuePair("date", ""));
        params.add(new BasicNameValuePair("is_my", ""));
        params.add(new BasicNameValuePair("to_user_id", ""));

        params.add(new BasicNameValuePair("keyword", keyword));//	搜索关键字
        // Age, height and weight are sent as min/max string pairs exactly as given, with no check
        // that min is below max.
        params.add(new BasicNameValuePair("age_min", ageMin));
        params.add(new BasicNameValuePair("age_max", ageMax));
        params.add(new BasicNameValuePair("height_min", heightMin));
        params.add(new BasicNameValuePair("height_max", heightMax));
        params.add(new BasicNameValuePair("weight_min", weightMin));
        params.add(new BasicNameValuePair("weight_max", weightMax));

        params.add(new BasicNameValuePair("career", career));//职业
        params.add(new BasicNameValuePair("is_online", isOnline));//是否在线
        params.add(new BasicNameValuePair("is_most_popular", isMostPopular));//是否超人气
        params.add(new BasicNameValuePair("is_real_head", isRealHead));//是否真人头像
        params.add(new BasicNameValuePair("is_new_user", isNewUser));//是否新人

        params.add(new BasicNameValuePair("position", position));//	位置
        params.add(new BasicNameValuePair("city", city));//	所在城市
        params.add(new BasicNameValuePair("sex", sex));//	性别
        params.add(new BasicNameValuePair("sort", sort));//	排序规则
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size is fixed at 20, the same as in the group list request.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id",App.getAppUserId()));
        // The argument order must match the service method's parameter order, or values arrive
        // under the wrong names.
        Observable observable = Api.getApiService()
                .pals_get_list(Api.getUrl(Api.WsMethod.pals_get_list, params),
                        type, lat, lng,"","","","",//my_data/date/is_my/to_user_id
                        keyword,
                        ageMin,
                        ageMax,
                        heightMin,
                        heightMax,
                        weightMin,
                        weightMax,
                        career,//职业
                        isOnline,
                        isMostPopular,
                        isRealHead,
                        isNewUser,
                        position, city, sex, sort, pageNo, "20", App.getAppUserId());
        // Subscribes with the same flags and empty string as the other requests in this package.
        subscribe(mContext, observable, listener, transformer, false, false, "");
    }

}
