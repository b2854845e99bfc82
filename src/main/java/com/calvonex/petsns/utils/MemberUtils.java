/*
 * Loads the VIP price options and then the VIP privilege list for one VIP type, and opens
 * MemberPopupWindow once both have arrived. The calls must run in order. get_vip_rule_list is the
 * only public entry point. Only a non-empty price result starts the privilege request, and only a
 * non-empty privilege result opens the popup. Both lists and the calling Activity sit in static
 * fields, so each call overwrites what the previous call left there. A failure at any step
 * (observer error, non-zero code or empty list) shows the same failure toast and ends the chain.
 */
package com.calvonex.petsns.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.VipPriceEntity;
import com.calvonex.petsns.entity.VipPrivilegeEntity;
import com.calvonex.petsns.widget.popupWindow.MemberPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberUtils {

    /**
     * Set by the latest successful rule-list response, with the first entry marked selected, and
     * read later when the popup is built.
     */
    private static List<VipPriceEntity> vipPriceList;
    private static List<VipPrivilegeEntity> vipPrivilegeList;
    /**
     * The Activity from the most recent get_vip_rule_list call, which is passed on to the popup.
     */
    private static Activity mActivity;

    /**
     * position is the zero-based index derived from vip_type, and both static lists must already
     * be filled.
     */
    private static void showMemberDialog(Context mContext, int position) {
        new MemberPopupWindow(mContext, mActivity, position, vipPriceList, vipPrivilegeList);
    }

    /**
     * vip_type and the user id go into the URL through Api.getUrl and are also passed as separate
     * arguments. The result reaches the user only through toasts or the popup, never through a
     * return value.
     */
    public static void get_vip_rule_list(Context mContext, Activity activity, String vip_type) {
        mActivity = activity;

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", vip_type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // toasts and popup construction happen on the UI thread.
        Api.getApiService().vip_get_vip_rule_list(Api.getUrl(Api.WsMethod.vip_get_vip_rule_list, params), vip_type, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String t) {
                        JsonParser parser = new JsonParser();
                        // Gson throws if the body is not valid JSON, and getAsJsonObject throws if
                        // the top level is not an object.
                        JsonObject jsonObj = parser.parse(t).getAsJsonObject();
                        // toString gives the element's JSON text, so an unquoted 0 yields "0" and
                        // passes the check.
                        String codeStr = jsonObj.get("code").toString();
                        if (TextUtils.equals(codeStr, "0")) {
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<VipPriceEntity>, so Gson builds typed entities.
                            Type listType = new TypeToken<ArrayList<VipPriceEntity>>() {
                            }.getType();
                            Gson gson = new Gson();
                            // When getJson hits a JSON error it returns an empty string, and Gson
                            // returns null for empty input, which the null check below handles.
                            vipPriceList = gson.fromJson(getJson(t, "datalist"), listType);
                            if (vipPriceList != null && vipPriceList.size() > 0) {
                                // Preselects the first price so the popup opens with a default
                                // choice.
                                vipPriceList.get(0).setSelect(true);
                                // The privilege request starts only here, which guarantees the
                                // popup is never built without prices.
                                get_vip_privilege_list(mContext, vip_type);
                            } else {
                                ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                            }
                        } else {
                            ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Same request shape as the rule list, but on the privilege endpoint, and it is reached only
     * after prices were stored.
     */
    private static void get_vip_privilege_list(Context mContext, String vip_type) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", vip_type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        Api.getApiService().vip_get_vip_privilege_list(Api.getUrl(Api.WsMethod.vip_get_vip_privilege_list, params), vip_type, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String t) {
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(t).getAsJsonObject();
                        String codeStr = jsonObj.get("code").toString();
                        if (TextUtils.equals(codeStr, "0")) {
                            Type listType = new TypeToken<ArrayList<VipPrivilegeEntity>>() {
                            }.getType();
                            Gson gson = new Gson();
                            vipPrivilegeList = gson.fromJson(getJson(t, "datalist"), listType);
                            if (vipPrivilegeList != null && vipPrivilegeList.size() > 0) {
                                // Preselects the first privilege, in the same way as the prices.
                                vipPrivilegeList.get(0).setSelect(true);
                                // vip_type "1" gives position 0 and "2" gives 1. A non-numeric
                                // vip_type makes parseInt throw NumberFormatException here.
                                showMemberDialog(mContext, Integer.parseInt(vip_type) - 1);
                            } else {
                                ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                            }
                        } else {
                            ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Reads the "data" field as text, parses that text as an object and returns the value under
     * key as a string. For example, {"data":{"datalist":[...]}} returns "[...]". Android's
     * org.json getString coerces arrays to their JSON text. A missing field or malformed JSON is
     * caught and gives "". An explicit JSON null passes getString as "null", then fails the isNull
     * check and also gives "".
     */
    private static String getJson(String str, String key) {
        try {
            JSONObject jsonReq = new JSONObject(str);
            String dataJson = jsonReq.getString("data");
            Log.w("dataJson: ", dataJson);
            JSONObject jsonObject = new JSONObject(dataJson);
            String text = jsonObject.getString(key);
            Log.w("dataJson: ", text);
            if (!jsonObject.isNull(key)) {
                return jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
