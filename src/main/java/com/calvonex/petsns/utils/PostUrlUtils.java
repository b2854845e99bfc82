/*
 * Builds and sends the app's shared account requests and routes every response through one
 * handler. Each public method fills a name/value list for Api.getUrl and passes the same values as
 * arguments to an Api service call. It then hands the resulting Observable to request. request
 * runs the call on an IO thread and checks the response code on the main thread. It runs an
 * optional OnData step that stores parsed data in App, and only after that reports success or
 * failure to the PostUrlCallBack. The Context parameters are accepted but not used by any of these
 * methods.
 */
package com.calvonex.petsns.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.entity.VipBenefitsEntity;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.ToastUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests that several screens share: profile updates, SMS codes, phone verification, VIP
 * benefits and the signed-in user's data. Code "0" calls onSuccess; any other code shows the
 * server's message and calls onError, as does a failed request.
 */
public class PostUrlUtils {

    /**
     * Work done with a successful response before onSuccess runs.
     */
    private interface OnData {
        /**
         * Runs on the main thread with the full response text, only when the code is "0", and
         * before PostUrlCallBack.onSuccess, so the callback already sees the stored data.
         */
        void accept(String response);
    }

    /**
     * Updates the signed-in user's profile: every argument is one field of update_user_data in
     * the order the server lists them, without lat and lng (sent empty). "" leaves a field as it
     * is on the server.
     */
    public static void submit(Context context, String person_avatar, String pic_url1,
            String pic_url2, String pic_url3, String pic_url4, String pic_url5, String pic_url6,
            String pic_url7, String pic_url8, String nickname, String sex, String birthday,
            String device, String income, String height, String weight, String career,
            String hometown, String interest, String numen_id, String numen_name,
            String ordinary_avatar, String moods, String career1, String hometown1, String hometown2,
            String wechat, String alipay, String realname, String idcode, String login_protect,
            String not_disturb, String not_disturb_start_time, String not_disturb_end_time,
            String video_voice_notice, String message_notice, String trends_notice,
            String comment_notice, String like_notice, String chat_room_notice, String share_notice,
            String dada_mate, String group_notice, String signature, String is_comments,
            String is_share, String is_aite, String is_stealth, String is_phone_contacts,
            String is_show_gift, String constellation, String is_content_recommend,
            String is_ad_recommend, String is_freeze_login_time, String hide_location,
            String hide_age, String hide_vip, String hide_distance, String hide_distance_num,
            String is_hide_device, String is_real_pic, String is_authentication_name,
            String voice_id, String video_avatar, String video_avatar_pic,
            final PostUrlCallBack callBack) {
        // Holds the same fields that are passed to user_update_user_data below, in the same order,
        // so a field added, removed or renamed here must change in that call too.
        List<NameValuePair> params = new ArrayList<>();
        // Each argument goes in as given; a null argument becomes a pair with a null value instead
        // of being dropped here.
        params.add(new BasicNameValuePair("person_avatar", person_avatar));
        params.add(new BasicNameValuePair("pic_url1", pic_url1));
        params.add(new BasicNameValuePair("pic_url2", pic_url2));
        params.add(new BasicNameValuePair("pic_url3", pic_url3));
        params.add(new BasicNameValuePair("pic_url4", pic_url4));
        params.add(new BasicNameValuePair("pic_url5", pic_url5));
        params.add(new BasicNameValuePair("pic_url6", pic_url6));
        params.add(new BasicNameValuePair("pic_url7", pic_url7));
        params.add(new BasicNameValuePair("pic_url8", pic_url8));
        params.add(new BasicNameValuePair("nickname", nickname));
        params.add(new BasicNameValuePair("sex", sex));
        params.add(new BasicNameValuePair("birthday", birthday));
        params.add(new BasicNameValuePair("device", device));
        params.add(new BasicNameValuePair("income", income));
        params.add(new BasicNameValuePair("height", height));
        params.add(new BasicNameValuePair("weight", weight));
        params.add(new BasicNameValuePair("career", career));
        params.add(new BasicNameValuePair("hometown", hometown));
        params.add(new BasicNameValuePair("interest", interest));
        params.add(new BasicNameValuePair("numen_id", numen_id));
        params.add(new BasicNameValuePair("numen_name", numen_name));
        params.add(new BasicNameValuePair("ordinary_avatar", ordinary_avatar));
        params.add(new BasicNameValuePair("moods", moods));
        params.add(new BasicNameValuePair("career1", career1));
        params.add(new BasicNameValuePair("hometown1", hometown1));
        params.add(new BasicNameValuePair("hometown2", hometown2));
        params.add(new BasicNameValuePair("wechat", wechat));
        params.add(new BasicNameValuePair("alipay", alipay));
        params.add(new BasicNameValuePair("realname", realname));
        params.add(new BasicNameValuePair("idcode", idcode));
        params.add(new BasicNameValuePair("login_protect", login_protect));
        params.add(new BasicNameValuePair("not_disturb", not_disturb));
        params.add(new BasicNameValuePair("not_disturb_start_time", not_disturb_start_time));
        params.add(new BasicNameValuePair("not_disturb_end_time", not_disturb_end_time));
        params.add(new BasicNameValuePair("video_voice_notice", video_voice_notice));
        params.add(new BasicNameValuePair("message_notice", message_notice));
        params.add(new BasicNameValuePair("trends_notice", trends_notice));
        params.add(new BasicNameValuePair("comment_notice", comment_notice));
        params.add(new BasicNameValuePair("like_notice", like_notice));
        params.add(new BasicNameValuePair("chat_room_notice", chat_room_notice));
        params.add(new BasicNameValuePair("share_notice", share_notice));
        params.add(new BasicNameValuePair("dada_mate", dada_mate));
        params.add(new BasicNameValuePair("group_notice", group_notice));
        params.add(new BasicNameValuePair("signature", signature));
        params.add(new BasicNameValuePair("is_comments", is_comments));
        params.add(new BasicNameValuePair("is_share", is_share));
        params.add(new BasicNameValuePair("is_aite", is_aite));
        params.add(new BasicNameValuePair("is_stealth", is_stealth));
        params.add(new BasicNameValuePair("is_phone_contacts", is_phone_contacts));
        // These two "" entries sit between is_phone_contacts and is_show_gift, and the service
        // call passes its two "" arguments at the same spot; moving one without the other shifts
        // every later value of the call.
        params.add(new BasicNameValuePair("lat", ""));
        params.add(new BasicNameValuePair("lng", ""));
        params.add(new BasicNameValuePair("is_show_gift", is_show_gift));
        params.add(new BasicNameValuePair("constellation", constellation));
        params.add(new BasicNameValuePair("is_content_recommend", is_content_recommend));
        params.add(new BasicNameValuePair("is_ad_recommend", is_ad_recommend));
        params.add(new BasicNameValuePair("is_freeze_login_time", is_freeze_login_time));
        params.add(new BasicNameValuePair("hide_location", hide_location));
        params.add(new BasicNameValuePair("hide_age", hide_age));
        params.add(new BasicNameValuePair("hide_vip", hide_vip));
        params.add(new BasicNameValuePair("hide_distance", hide_distance));
        params.add(new BasicNameValuePair("hide_distance_num", hide_distance_num));
        params.add(new BasicNameValuePair("is_hide_device", is_hide_device));
        params.add(new BasicNameValuePair("is_real_pic", is_real_pic));
        params.add(new BasicNameValuePair("is_authentication_name", is_authentication_name));
        params.add(new BasicNameValuePair("voice_id", voice_id));
        params.add(new BasicNameValuePair("video_avatar", video_avatar));
        params.add(new BasicNameValuePair("video_avatar_pic", video_avatar_pic));
        // app_user_id is the only value not taken from the arguments: it is read from App at call
        // time, added last here and passed last to the call.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The first argument is the URL built from params, and the rest repeat the same values one
        // by one. null is given as OnData because a profile update stores nothing locally on
        // success.
        request(Api.getApiService().user_update_user_data(Api.getUrl(Api.WsMethod.user_update_user_data, params),
                person_avatar, pic_url1, pic_url2, pic_url3, pic_url4, pic_url5, pic_url6, pic_url7,
                pic_url8, nickname, sex, birthday, device, income, height, weight, career, hometown,
                interest, numen_id, numen_name, ordinary_avatar, moods, career1, hometown1,
                hometown2, wechat, alipay, realname, idcode, login_protect, not_disturb,
                not_disturb_start_time, not_disturb_end_time, video_voice_notice, message_notice,
                trends_notice, comment_notice, like_notice, chat_room_notice, share_notice,
                dada_mate, group_notice, signature, is_comments, is_share, is_aite, is_stealth,
                is_phone_contacts, "", "", is_show_gift, constellation, is_content_recommend,
                is_ad_recommend, is_freeze_login_time, hide_location, hide_age, hide_vip,
                hide_distance, hide_distance_num, is_hide_device, is_real_pic,
                is_authentication_name, voice_id, video_avatar, video_avatar_pic, App.getAppUserId()), callBack, null);
    }

    /**
     * Same as submit, for the field list that also holds collect_show and background_image.
     */
    public static void nuwSubmit(Context context, String person_avatar, String pic_url1,
            String pic_url2, String pic_url3, String pic_url4, String pic_url5, String pic_url6,
            String pic_url7, String pic_url8, String nickname, String sex, String birthday,
            String device, String income, String height, String weight, String career,
            String hometown, String interest, String numen_id, String numen_name,
            String ordinary_avatar, String moods, String career1, String hometown1, String hometown2,
            String wechat, String alipay, String realname, String idcode, String login_protect,
            String not_disturb, String not_disturb_start_time, String not_disturb_end_time,
            String video_voice_notice, String message_notice, String trends_notice,
            String comment_notice, String like_notice, String chat_room_notice, String share_notice,
            String dada_mate, String group_notice, String signature, String is_comments,
            String collect_show, String is_share, String is_aite, String is_stealth,
            String is_phone_contacts, String is_show_gift, String constellation,
            String is_content_recommend, String is_ad_recommend, String is_freeze_login_time,
            String hide_location, String hide_age, String hide_vip, String hide_distance,
            String hide_distance_num, String is_hide_device, String is_real_pic,
            String is_authentication_name, String voice_id, String video_avatar,
            String video_avatar_pic, String background_image, final PostUrlCallBack callBack) {
        // Builds the same list as submit, with collect_show after is_comments and background_image
        // before app_user_id; the call below takes both at the same positions.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("person_avatar", person_avatar));
        params.add(new BasicNameValuePair("pic_url1", pic_url1));
        params.add(new BasicNameValuePair("pic_url2", pic_url2));
        params.add(new BasicNameValuePair("pic_url3", pic_url3));
        params.add(new BasicNameValuePair("pic_url4", pic_url4));
        params.add(new BasicNameValuePair("pic_url5", pic_url5));
        params.add(new BasicNameValuePair("pic_url6", pic_url6));
        params.add(new BasicNameValuePair("pic_url7", pic_url7));
        params.add(new BasicNameValuePair("pic_url8", pic_url8));
        params.add(new BasicNameValuePair("nickname", nickname));
        params.add(new BasicNameValuePair("sex", sex));
        params.add(new BasicNameValuePair("birthday", birthday));
        params.add(new BasicNameValuePair("device", device));
        params.add(new BasicNameValuePair("income", income));
        params.add(new BasicNameValuePair("height", height));
        params.add(new BasicNameValuePair("weight", weight));
        params.add(new BasicNameValuePair("career", career));
        params.add(new BasicNameValuePair("hometown", hometown));
        params.add(new BasicNameValuePair("interest", interest));
        params.add(new BasicNameValuePair("numen_id", numen_id));
        params.add(new BasicNameValuePair("numen_name", numen_name));
        params.add(new BasicNameValuePair("ordinary_avatar", ordinary_avatar));
        params.add(new BasicNameValuePair("moods", moods));
        params.add(new BasicNameValuePair("career1", career1));
        params.add(new BasicNameValuePair("hometown1", hometown1));
        params.add(new BasicNameValuePair("hometown2", hometown2));
        params.add(new BasicNameValuePair("wechat", wechat));
        params.add(new BasicNameValuePair("alipay", alipay));
        params.add(new BasicNameValuePair("realname", realname));
        params.add(new BasicNameValuePair("idcode", idcode));
        params.add(new BasicNameValuePair("login_protect", login_protect));
        params.add(new BasicNameValuePair("not_disturb", not_disturb));
        params.add(new BasicNameValuePair("not_disturb_start_time", not_disturb_start_time));
        params.add(new BasicNameValuePair("not_disturb_end_time", not_disturb_end_time));
        params.add(new BasicNameValuePair("video_voice_notice", video_voice_notice));
        params.add(new BasicNameValuePair("message_notice", message_notice));
        params.add(new BasicNameValuePair("trends_notice", trends_notice));
        params.add(new BasicNameValuePair("comment_notice", comment_notice));
        params.add(new BasicNameValuePair("like_notice", like_notice));
        params.add(new BasicNameValuePair("chat_room_notice", chat_room_notice));
        params.add(new BasicNameValuePair("share_notice", share_notice));
        params.add(new BasicNameValuePair("dada_mate", dada_mate));
        params.add(new BasicNameValuePair("group_notice", group_notice));
        params.add(new BasicNameValuePair("signature", signature));
        params.add(new BasicNameValuePair("is_comments", is_comments));
        // collect_show sits between is_comments and is_share, matching its position in the call's
        // argument list.
        params.add(new BasicNameValuePair("collect_show", collect_show));
        params.add(new BasicNameValuePair("is_share", is_share));
        params.add(new BasicNameValuePair("is_aite", is_aite));
        params.add(new BasicNameValuePair("is_stealth", is_stealth));
        params.add(new BasicNameValuePair("is_phone_contacts", is_phone_contacts));
        // The location pair keeps the same place as in submit, just before is_show_gift.
        params.add(new BasicNameValuePair("lat", ""));
        params.add(new BasicNameValuePair("lng", ""));
        params.add(new BasicNameValuePair("is_show_gift", is_show_gift));
        params.add(new BasicNameValuePair("constellation", constellation));
        params.add(new BasicNameValuePair("is_content_recommend", is_content_recommend));
        params.add(new BasicNameValuePair("is_ad_recommend", is_ad_recommend));
        params.add(new BasicNameValuePair("is_freeze_login_time", is_freeze_login_time));
        params.add(new BasicNameValuePair("hide_location", hide_location));
        params.add(new BasicNameValuePair("hide_age", hide_age));
        params.add(new BasicNameValuePair("hide_vip", hide_vip));
        params.add(new BasicNameValuePair("hide_distance", hide_distance));
        params.add(new BasicNameValuePair("hide_distance_num", hide_distance_num));
        params.add(new BasicNameValuePair("is_hide_device", is_hide_device));
        params.add(new BasicNameValuePair("is_real_pic", is_real_pic));
        params.add(new BasicNameValuePair("is_authentication_name", is_authentication_name));
        params.add(new BasicNameValuePair("voice_id", voice_id));
        params.add(new BasicNameValuePair("video_avatar", video_avatar));
        params.add(new BasicNameValuePair("video_avatar_pic", video_avatar_pic));
        // background_image is the last profile field, right before the user id, both here and in
        // the call.
        params.add(new BasicNameValuePair("background_image", background_image));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Calls an overload of the same service method as submit, whose argument list also carries
        // collect_show and background_image.
        request(Api.getApiService().user_update_user_data(Api.getUrl(Api.WsMethod.user_update_user_data, params),
                person_avatar, pic_url1, pic_url2, pic_url3, pic_url4, pic_url5, pic_url6, pic_url7,
                pic_url8, nickname, sex, birthday, device, income, height, weight, career, hometown,
                interest, numen_id, numen_name, ordinary_avatar, moods, career1, hometown1,
                hometown2, wechat, alipay, realname, idcode, login_protect, not_disturb,
                not_disturb_start_time, not_disturb_end_time, video_voice_notice, message_notice,
                trends_notice, comment_notice, like_notice, chat_room_notice, share_notice,
                dada_mate, group_notice, signature, is_comments, collect_show, is_share, is_aite,
                is_stealth, is_phone_contacts, "", "", is_show_gift, constellation,
                is_content_recommend, is_ad_recommend, is_freeze_login_time, hide_location, hide_age,
                hide_vip, hide_distance, hide_distance_num, is_hide_device, is_real_pic,
                is_authentication_name, voice_id, video_avatar, video_avatar_pic, background_image,
                App.getAppUserId()), callBack, null);
    }

    /**
     * Sends an SMS verification code to the phone.
     */
    public static void sendCode(Context context, String phone, final PostUrlCallBack callBack) {
        // Unlike the other requests here, no app_user_id is added; only the phone is sent.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        // No OnData step, so success goes to the callback without anything being stored.
        request(Api.getApiService().sms_send_sms(Api.getUrl(Api.WsMethod.sms_send_sms, params), phone),
                callBack, null);
    }

    /**
     * Checks an SMS code for the phone of the signed-in user.
     */
    public static void verifyPhone(Context context, String phone, String code, final PostUrlCallBack callBack) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        params.add(new BasicNameValuePair("code", code));
        // The user id is read from App when the request is built, not when the response arrives.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        request(Api.getApiService().user_verify_phone(Api.getUrl(Api.WsMethod.user_verify_phone, params),
                phone, code, App.getAppUserId()), callBack, null);
    }

    /**
     * Loads the user's VIP benefits into App (App.getVipBenefitsData) before onSuccess.
     */
    public static void getVipBenefits(Context context, final PostUrlCallBack callBack) {
        // The signed-in user id is the only input; the list and the call carry the same value.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        request(Api.getApiService().vip_get_vip_benefits(Api.getUrl(Api.WsMethod.vip_get_vip_benefits, params),
                App.getAppUserId()), callBack, new OnData() {
            @Override
            public void accept(String response) {
                // Data that cannot be read as VipBenefitsEntity gives null here, so App keeps its
                // previous benefits. onSuccess still runs, because the code was "0".
                VipBenefitsEntity entity = LDJsonHelper.getDataObject(response, VipBenefitsEntity.class);
                if (entity != null) {
                    App.saveVipBenefits(entity);
                }
            }
        });
    }

    /**
     * Records one use of the benefit of the given type.
     */
    public static void createVipBenefits(Context context, String type, final PostUrlCallBack callBack) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // App's stored benefits are not refreshed by this call; getVipBenefits reloads them.
        request(Api.getApiService().vip_create_benefits_data(Api.getUrl(Api.WsMethod.vip_create_benefits_data, params),
                type, App.getAppUserId()), callBack, null);
    }

    /**
     * Reloads the signed-in user (user_id "0") and stores it with App.saveAsPerson before
     * onSuccess.
     */
    public static void getUserData(Context context, final PostUrlCallBack callBack) {
        List<NameValuePair> params = new ArrayList<>();
        // The literal "0" appears both in the list and in the call's arguments; changing one
        // without the other makes them disagree.
        params.add(new BasicNameValuePair("user_id", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        request(Api.getApiService().user_get_user_data(Api.getUrl(Api.WsMethod.user_get_user_data, params),
                "0", App.getAppUserId()), callBack, new OnData() {
            @Override
            public void accept(String response) {
                // As with the VIP benefits, unreadable data leaves App's stored user unchanged
                // while onSuccess still runs.
                UserEntity entity = LDJsonHelper.getDataObject(response, UserEntity.class);
                if (entity != null) {
                    App.saveAsPerson(entity);
                }
            }
        });
    }

    /**
     * Shared by every request above: callBack and onData may each be null and are checked before
     * use.
     */
    private static void request(Observable<String> observable, final PostUrlCallBack callBack, final OnData onData) {
        // The network call runs on an IO-scheduler thread and every callback below runs on the
        // Android main thread, so onData and PostUrlCallBack can touch views and App state
        // directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so a started request cannot be cancelled from
                    // here and its callbacks run whenever it finishes.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        // A missing code counts as failure, since TextUtils.equals treats null as
                        // unequal to "0"; a code such as "1" also takes the else branch.
                        if (TextUtils.equals(LDJsonHelper.getCode(response), "0")) {
                            // onData runs first, so onSuccess finds App already updated.
                            if (onData != null) {
                                onData.accept(response);
                            }
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        } else {
                            String message = LDJsonHelper.getMessage(response);
                            // A failure with no message shows no toast, but onError is still
                            // called.
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.showShortToast(message);
                            }
                            // The callback learns only that the request failed; the server's
                            // message goes to the toast alone.
                            if (callBack != null) {
                                callBack.onError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request that fails outright, for example with no network, ends here:
                        // no toast is shown, only onError is called.
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }

                    // Nothing happens on completion, since every outcome is already handled in
                    // onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
