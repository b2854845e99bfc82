/*
 * Builds the two server requests used by the group list screen: a filtered, paged group list and a
 * join request. Each method puts its fields into a name-value list for Api.getUrl, passes the same
 * values again as separate arguments to the API service method, and then subscribes through
 * BaseModel.subscribe with the caller's lifecycle transformer and response listener.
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

/**
 *
 *搭子/群聊类型
 *
 */
public class PostTypeGroupModel<T> extends BaseModel {

    /**
     * 搭子-获取群组列表
     * @param mContext
     * @param type
     * @param group_type
     * @param keyword
     * @param position
     * @param city
     * @param sort
     * @param peopel_num
     * @param lat
     * @param lng
     * @param pageNo
     * @param transformer
     * @param listener
     */
    public void group_get_list(Context mContext,
                               String type,
                               String group_type,
                               String keyword,
                               String position,
                               String city,
                               String sort,
                               String peopel_num,
                               String lat,
                               String lng,
                               String pageNo,
                               ObservableTransformer<T, T> transformer,
                               ObserverResponseListener listener) {
        // The name-value list and the positional arguments below carry the same values in the same
        // order. Changing one without the other makes the URL and the request disagree.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));//搭子类型
        params.add(new BasicNameValuePair("group_type",group_type));//群消息类型
        // is_my is always "0" and is_pals is always "1". The same literals appear again in the
        // argument list below.
        params.add(new BasicNameValuePair("is_my", "0"));
        params.add(new BasicNameValuePair("is_pals", "1"));
        params.add(new BasicNameValuePair("keyword",keyword));//	搜索关键字
        params.add(new BasicNameValuePair("position", position));//	位置
        params.add(new BasicNameValuePair("city", city));//所在城市
        params.add(new BasicNameValuePair("sort", sort));//	排序规则

        params.add(new BasicNameValuePair("peopel_num", peopel_num));//	人数
        // my_type and date are always sent empty, here and as the two empty literals in the
        // argument list.
        params.add(new BasicNameValuePair("my_type", ""));
        params.add(new BasicNameValuePair("date", ""));

        params.add(new BasicNameValuePair("lat", lat));//	经纬度
        params.add(new BasicNameValuePair("lng", lng)); // 经纬度
        params.add(new BasicNameValuePair("page_no", pageNo));
        // The page size is fixed at 20. The fragment does its paging from the page number and the
        // server's total page count only.
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The argument order must match the order of the API service method's parameters.
        Observable observable = Api.getApiService().group_get_list(Api.getUrl(Api.WsMethod.group_get_list, params),
                type,
                group_type,
                "0",
                "1",
                keyword,
                position,
                city,
                sort,
                peopel_num,
                "",
                "",
                lat,
                lng,
                pageNo,
                "20",App.getAppUserId());
        // Uses the same subscribe flags and empty string as the join request and PostTypeModel's
        // requests.
        subscribe(mContext, observable, listener, transformer, false, false, "");
    }

    /**
     * 搭子-群组加入
     * @param mContext
     * @param group_id
     * @param transformer
     * @param listener
     */
    public void group_create_join_data(Context mContext,String group_id, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        //群组加入
        List<NameValuePair> params = new ArrayList<>();
        // Only the group id and the user id are sent. The is_automatic value stays in the
        // presenter and the fragment.
        params.add(new BasicNameValuePair("group_id", group_id));
        params.add(new BasicNameValuePair("app_user_id",App.getAppUserId()));

        Observable observable = Api.getApiService().group_create_join_data(Api.getUrl(Api.WsMethod.group_create_join_data, params),
                group_id,
                App.getAppUserId());
        subscribe(mContext, observable, listener, transformer, false, false, "");
    }
}
