/*
 * Declares the HTTP endpoints of a social and pet-service backend as a Retrofit interface.
 * Retrofit turns each method into a request. Calls that take an @Url argument go to whatever
 * address the caller passes. Calls with a path in @POST resolve that path against the Retrofit
 * instance's base URL. Nearly every call sends form-encoded fields or query parameters and hands
 * back the response body as one raw String inside an RxJava Observable, which callers parse
 * themselves. Login and profile calls, feeds, shop, gifts, groups and rooms share one convention:
 * the acting user is passed as an explicit app_user_id value, so no request-wide session is held
 * here.
 */
package com.calvonex.petsns.api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    //微信登录
    @FormUrlEncoded
    @POST
    Observable<String> login_login_wx(@Url String url, @Field("union_id")String union_id, @Field("ali_user_id")String ali_user_id,
                                      @Field("device_name")String device_name, @Field("device_code")String device_code);

    //手机号登录并绑定微信/支付宝
    @FormUrlEncoded
    @POST
    Observable<String> login_login_bind_wx(@Url String url, @Field("phone")String phone, @Field("code")String code,
                                           @Field("union_id")String union_id, @Field("ali_user_id")String ali_user_id,
                                           @Field("nickname")String nickname, @Field("ordinary_avatar")String ordinary_avatar,
                                           @Field("device_name")String device_name, @Field("device_code")String device_code,
                                           @Field("channel_one_level")String channel_one_level, @Field("channel_two_level")String channel_two_level,
                                           @Field("channel_three_level")String channel_three_level, @Field("android_model")String android_model,
                                           @Field("oaid")String oaid, @Field("imei")String imei);

    //获取支付宝用户id
    @FormUrlEncoded
    @POST
    Observable<String> login_get_alipay_id(@Url String url, @Field("code")String code);

    //登录
    @FormUrlEncoded
    @POST
    Observable<String> login_login(@Url String url, @Field("phone")String phone, @Field("code")String code, @Field("device_name")String device_name,
                                   @Field("device_code")String device_code);

    //账号密码登录
    @FormUrlEncoded
    @POST
    Observable<String> login_login_password(@Url String url, @Field("phone")String phone, @Field("password")String password,
                                            @Field("device_name")String device_name, @Field("device_code")String device_code);

    //发送短信
    @FormUrlEncoded
    @POST
    Observable<String> sms_send_sms(@Url String url, @Field("phone")String phone);

    //注册
    @FormUrlEncoded
    @POST
    Observable<String> login_register(@Url String url, @Field("phone")String phone, @Field("code")String code, @Field("password")String password,
                                      @Field("invite_code")String invite_code,@Field("channel_one_level")String channel_one_level,@Field("channel_two_level")String channel_two_level,
                                      @Field("channel_three_level")String channel_three_level,@Field("device_code")String device_code,
                                      @Field("imei")String imei,@Field("oaid")String oaid,@Field("android_model")String android_model);

    //免密登录
    @FormUrlEncoded
    @POST
    Observable<String> login_login_quick(@Url String url, @Field("app_user_id")String app_user_id);

    //忘记密码
    @FormUrlEncoded
    @POST
    Observable<String> login_forgot_password(@Url String url, @Field("phone")String phone, @Field("code")String code, @Field("password")String password);

    //校验原密码
    @FormUrlEncoded
    @POST
    Observable<String> user_verify_password(@Url String url, @Field("password")String password, @Field("app_user_id")String app_user_id);


    //验证手机号验证码
    @FormUrlEncoded
    @POST
    Observable<String> user_verify_phone(@Url String url, @Field("phone")String phone, @Field("code")String code, @Field("app_user_id")String app_user_id);

    //更换手机号
    @FormUrlEncoded
    @POST
    Observable<String> user_update_phone(@Url String url, @Field("phone")String phone, @Field("code")String code, @Field("app_user_id")String app_user_id);

    //修改密码
    @FormUrlEncoded
    @POST
    Observable<String> login_update_password(@Url String url, @Field("new_password")String new_password, @Field("once_password")String once_password,
                                             @Field("app_user_id")String app_user_id);

    //获取用户基本信息
    @GET
    Observable<String> user_id_search(@Url String url);

    /**
     * Unlike user_id_search, which fetches by whatever URL is passed, this form POST targets the
     * fixed relative path user/id_search. The path has no leading slash, so it is appended to the
     * base URL's path, and that base URL must end in '/'. Paging values travel as strings, so the
     * caller formats the numbers, for example "1" and "20".
     */
    @FormUrlEncoded
    @POST("user/id_search")
    Observable<String> user_id_searchs(@Field("keyword") String keyword, @Field("app_user_id") String app_user_id,@Field("page_no") String pageNo,@Field("page_size") String pageSize);


    //获取用户账号
    @FormUrlEncoded
    @POST
    Observable<String> user_get_user_appid(@Url String url, @Field("app_id")String app_id, @Field("app_user_id")String app_user_id);

    //更换手机号
    @FormUrlEncoded
    @POST
    Observable<String> user_update_phone_appid(@Url String url, @Field("phone")String phone, @Field("app_id")String app_id, @Field("app_user_id")String app_user_id);

    //修改用户基本信息
    @FormUrlEncoded
    @POST
    Observable<String> user_update_user_data(@Url String url, @Field("person_avatar")String person_avatar,@Field("pic_url1")String pic_url1,
                                             @Field("pic_url2")String pic_url2,@Field("pic_url3")String pic_url3,@Field("pic_url4")String pic_url4,
                                             @Field("pic_url5")String pic_url5,@Field("pic_url6")String pic_url6,@Field("pic_url7")String pic_url7,
                                             @Field("pic_url8")String pic_url8,@Field("nickname")String nickname,@Field("sex")String sex,
                                             @Field("birthday")String birthday,@Field("device")String device,@Field("income")String income,
                                             @Field("height")String height,@Field("weight")String weight,@Field("career")String career,
                                             @Field("hometown")String hometown,@Field("interest")String interest,@Field("numen_id")String numen_id,
                                             @Field("numen_name")String numen_name,@Field("ordinary_avatar")String ordinary_avatar,@Field("moods")String moods,
                                             @Field("career1")String career1,@Field("hometown1")String hometown1,@Field("hometown2")String hometown2,
                                             @Field("wechat")String wechat,@Field("alipay")String alipay,@Field("realname")String realname,
                                             @Field("idcode")String idcode,@Field("login_protect")String login_protect,
                                             @Field("not_disturb")String not_disturb, @Field("not_disturb_start_time")String not_disturb_start_time,
                                             @Field("not_disturb_end_time")String not_disturb_end_time,@Field("video_voice_notice")String video_voice_notice,
                                             @Field("message_notice")String message_notice,@Field("trends_notice")String trends_notice,
                                             @Field("comment_notice")String comment_notice,@Field("like_notice")String like_notice,
                                             @Field("chat_room_notice")String chat_room_notice,@Field("share_notice")String share_notice,
                                             @Field("dada_mate")String dada_mate,@Field("group_notice")String group_notice,
                                             @Field("signature")String signature,@Field("is_comments")String is_comments,
                                             @Field("is_share")String is_share,@Field("is_aite")String is_aite,
                                             @Field("is_stealth")String is_stealth,@Field("is_phone_contacts")String is_phone_contacts,
                                             @Field("lat")String lat,@Field("lng")String lng,
                                             @Field("is_show_gift")String is_show_gift, @Field("constellation")String constellation,
                                             @Field("is_content_recommend")String is_content_recommend, @Field("is_ad_recommend")String is_ad_recommend,
                                             @Field("is_freeze_login_time")String is_freeze_login_time,@Field("hide_location")String hide_location,
                                             @Field("hide_age")String hide_age,@Field("hide_vip")String hide_vip,
                                             @Field("hide_distance")String hide_distance, @Field("hide_distance_num")String hide_distance_num,
                                             @Field("is_hide_device")String is_hide_device,@Field("is_real_pic")String is_real_pic,
                                             @Field("is_authentication_name")String is_authentication_name,@Field("voice_id")String voice_id,
                                             @Field("video_avatar")String video_avatar,@Field("video_avatar_pic")String video_avatar_pic, @Field("app_user_id")String app_user_id);
    //修改用户基本信息
    @FormUrlEncoded
    @POST
    Observable<String> user_update_user_data(@Url String url, @Field("person_avatar")String person_avatar,@Field("pic_url1")String pic_url1,
                                             @Field("pic_url2")String pic_url2,@Field("pic_url3")String pic_url3,@Field("pic_url4")String pic_url4,
                                             @Field("pic_url5")String pic_url5,@Field("pic_url6")String pic_url6,@Field("pic_url7")String pic_url7,
                                             @Field("pic_url8")String pic_url8,@Field("nickname")String nickname,@Field("sex")String sex,
                                             @Field("birthday")String birthday,@Field("device")String device,@Field("income")String income,
                                             @Field("height")String height,@Field("weight")String weight,@Field("career")String career,
                                             @Field("hometown")String hometown,@Field("interest")String interest,@Field("numen_id")String numen_id,
                                             @Field("numen_name")String numen_name,@Field("ordinary_avatar")String ordinary_avatar,@Field("moods")String moods,
                                             @Field("career1")String career1,@Field("hometown1")String hometown1,@Field("hometown2")String hometown2,
                                             @Field("wechat")String wechat,@Field("alipay")String alipay,@Field("realname")String realname,
                                             @Field("idcode")String idcode,@Field("login_protect")String login_protect,
                                             @Field("not_disturb")String not_disturb, @Field("not_disturb_start_time")String not_disturb_start_time,
                                             @Field("not_disturb_end_time")String not_disturb_end_time,@Field("video_voice_notice")String video_voice_notice,
                                             @Field("message_notice")String message_notice,@Field("trends_notice")String trends_notice,
                                             @Field("comment_notice")String comment_notice,@Field("like_notice")String like_notice,
                                             @Field("chat_room_notice")String chat_room_notice,@Field("share_notice")String share_notice,
                                             @Field("dada_mate")String dada_mate,@Field("group_notice")String group_notice,
                                             @Field("signature")String signature,@Field("is_comments")String is_comments,
                                             @Field("collect_show")String collect_show,@Field("is_share")String is_share,@Field("is_aite")String is_aite,
                                             @Field("is_stealth")String is_stealth,@Field("is_phone_contacts")String is_phone_contacts,
                                             @Field("lat")String lat,@Field("lng")String lng,
                                             @Field("is_show_gift")String is_show_gift, @Field("constellation")String constellation,
                                             @Field("is_content_recommend")String is_content_recommend, @Field("is_ad_recommend")String is_ad_recommend,
                                             @Field("is_freeze_login_time")String is_freeze_login_time,@Field("hide_location")String hide_location,
                                             @Field("hide_age")String hide_age,@Field("hide_vip")String hide_vip,
                                             @Field("hide_distance")String hide_distance, @Field("hide_distance_num")String hide_distance_num,
                                             @Field("is_hide_device")String is_hide_device,@Field("is_real_pic")String is_real_pic,
                                             @Field("is_authentication_name")String is_authentication_name,@Field("voice_id")String voice_id,
                                             @Field("video_avatar")String video_avatar, @Field("video_avatar_pic")String video_avatar_pic,
                                             @Field("background_image")String background_image, @Field("app_user_id")String app_user_id);


    //上报用户位置信息
    @FormUrlEncoded
    @POST
    Observable<String> user_update_user_location(@Url String url, @Field("city")String city, @Field("lat")String lat,
                                                 @Field("lng")String lng, @Field("app_user_id")String app_user_id);


    //用户标签列表
    @FormUrlEncoded
    @POST
    Observable<String> user_user_tag_list(@Url String url, @Field("app_user_id")String app_user_id);


    //设置用户标签
    @FormUrlEncoded
    @POST
    Observable<String> user_set_user_tag(@Url String url, @FieldMap HashMap<String, String> map);


    //用户标签列表
    @FormUrlEncoded
    @POST
    Observable<String> user_tag_list(@Url String url, @Field("app_user_id")String app_user_id, @Field("type")String type,
                                     @Field("private")String privates);


    //附近用户列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_vicinity_user_list(@Url String url, @Field("keyword")String keyword, @Field("age_min")String age_min,
                                                   @Field("age_max")String age_max,
                                                   @Field("height_min")String height_min, @Field("height_max")String height_max,
                                                   @Field("weight_min")String weight_min, @Field("weight_max")String weight_max,
                                                   @Field("career")String career, @Field("is_online")String is_online,
                                                   @Field("is_most_popular")String is_most_popular, @Field("is_real_head")String is_real_head,
                                                   @Field("is_new_user")String is_new_user, @Field("page_no")String page_no,
                                                   @Field("page_size")String page_size, @Field("app_user_id")String app_user_id,
                                                   @Field("sex")String sex);


    //获取用户数据
    @FormUrlEncoded
    @POST
    Observable<String> user_get_user_data(@Url String url, @Field("user_id")String user_id, @Field("app_user_id")String app_user_id);


    //用户删除通话记录
    @FormUrlEncoded
    @POST
    Observable<String> user_delete_call_data(@Url String url, @Field("id")String id, @Field("app_user_id")String app_user_id);


    //创建通话记录
    @FormUrlEncoded
    @POST
    Observable<String> user_create_call_data(@Url String url, @Field("contents")String contents, @Field("is_default")String is_default,@Field("app_user_id")String app_user_id);


    //修改用户通话记录
    @FormUrlEncoded
    @POST
    Observable<String> user_update_call_data(@Url String url, @Field("id")String id, @Field("contents")String contents, @Field("is_default")String is_default,
                                             @Field("app_user_id")String app_user_id);


    //设置用户通通话默认记录
    @FormUrlEncoded
    @POST
    Observable<String> user_set_call_default(@Url String url, @Field("id")String id, @Field("is_default")String is_default,
                                             @Field("app_user_id")String app_user_id);


    //通话记录列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_call_list(@Url String url, @Field("page_no")String page_no, @Field("page_size")String page_size,
                                          @Field("app_user_id")String app_user_id);


    //上传视频签名
    @FormUrlEncoded
    @POST
    Observable<String> files_upload_video(@Url String url, @Field("file_contents_image")String file_contents_image,
                                          @Field("file_contents")String file_contents);


    //上传pdf文本
    @FormUrlEncoded
    @POST
    Observable<String> files_upload_pdf(@Url String url, @Field("file_contents")String file_contents);


    //图片上传
    @FormUrlEncoded
    @POST
    Observable<String> files_upload(@Url String url, @Field("file_contents")String file_contents, @Field("pet_check")String pet_check);


    //上传实名信息
    @FormUrlEncoded
    @POST
    Observable<String> files_upload_realname(@Url String url, @Field("realname")String realname, @Field("idcode")String idcode,
                                             @Field("app_user_id")String app_user_id);

    //人脸识别
    @FormUrlEncoded
    @POST
    Observable<String> files_upload_face(@Url String url, @Field("file_contents")String file_contents, @Field("app_user_id")String app_user_id);

    //获取人脸识别信息
    @FormUrlEncoded
    @POST
    Observable<String> files_get_face_info(@Url String url, @Field("app_user_id")String app_user_id);

    // 用户实名认证
    @FormUrlEncoded
    @POST
    Observable<String> real_name_authenticated(@Url String url, @Field("app_user_id")String app_user_id,
                                               @Field("idcode")String idcode, @Field("realname")String realname);

    //版本检查
    @FormUrlEncoded
    @POST
    Observable<String> version_check(@Url String url, @Field("type")String type, @Field("version") String version);

    //获取安卓版本信息
    @FormUrlEncoded
    @POST
    Observable<String> version_getandroid(@Url String url, @Field("app_user_id") String app_user_id);


    //埋点上报
    @GET
    Observable<String> tracking(@Url String url, @Query("field") String releases_url);


    //用户注销
    @FormUrlEncoded
    @POST
    Observable<String> user_log_off(@Url String url, @Field("app_user_id") String app_user_id);


    // 意见反馈
    @FormUrlEncoded
    @POST
    Observable<String> user_create_feedback_data(@Url String url, @Field("type") String type,
                                                 @Field("contents") String contents,
                                                 @Field("pic_url") String pic_url,
                                                 @Field("phone") String phone,
                                                 @Field("app_user_id") String app_user_id);

    //关注列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_follow_list(@Url String url, @Field("page_no") String page_no,
                                            @Field("page_size") String page_size,
                                            @Field("app_user_id") String app_user_id);

    //用户列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_list(@Url String url, @Field("idcode") String idcode,@Field("page_no") String page_no,
                                     @Field("page_size") String page_size,
                                     @Field("app_user_id") String app_user_id);

    //粉丝列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_fans_list(@Url String url, @Field("page_no") String page_no,
                                          @Field("page_size") String page_size,
                                          @Field("app_user_id") String app_user_id);


    //关注用户数据
    @FormUrlEncoded
    @POST
    Observable<String> user_create_fans_data(@Url String url, @Field("to_user_id") String to_user_id,
                                             @Field("app_user_id") String app_user_id);


    //取消关注用户数据
    @FormUrlEncoded
    @POST
    Observable<String> user_delete_follow_data(@Url String url, @Field("to_user_id") String to_user_id,
                                               @Field("app_user_id") String app_user_id);


    //取消关注粉丝用户数据
    @FormUrlEncoded
    @POST
    Observable<String> user_delete_fans_data(@Url String url, @Field("to_user_id") String to_user_id,
                                             @Field("app_user_id") String app_user_id);


    //给粉丝备注
    @FormUrlEncoded
    @POST
    Observable<String> user_remark_fans_data(@Url String url, @Field("to_user_id") String to_user_id,
                                             @Field("remark") String remark,
                                             @Field("app_user_id") String app_user_id);


    //黑名单列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_black_list(@Url String url, @Field("page_no") String page_no,
                                           @Field("page_size") String page_size,
                                           @Field("app_user_id") String app_user_id);

    //不看她列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_notsee_list(@Url String url, @Field("page_no") String page_no,
                                            @Field("page_size") String page_size,
                                            @Field("app_user_id") String app_user_id);

    //隐身名单列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_stealth_list(@Url String url, @Field("page_no") String page_no,
                                             @Field("page_size") String page_size,
                                             @Field("app_user_id") String app_user_id);


    //添加黑名单数据
    @FormUrlEncoded
    @POST
    Observable<String> user_create_black_data(@Url String url, @Field("to_user_id") String to_user_id,
                                              @Field("app_user_id") String app_user_id);


    //删除黑名单数据
    @FormUrlEncoded
    @POST
    Observable<String> user_delete_black_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);


    //添加隐身列表数据
    @FormUrlEncoded
    @POST
    Observable<String> user_create_stealth_data(@Url String url, @Field("to_user_id") String to_user_id,
                                                @Field("app_user_id") String app_user_id);


    //删除隐身列表数据
    @FormUrlEncoded
    @POST
    Observable<String> user_delete_stealth_data(@Url String url, @Field("to_user_id") String to_user_id,
                                                @Field("app_user_id") String app_user_id);

    //好友列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_friend_list(@Url String url, @Field("keyword")String keyword, @Field("page_no")String page_no,
                                            @Field("page_size")String page_size, @Field("app_user_id")String app_user_id);

    //添加不看他列表数据
    @FormUrlEncoded
    @POST
    Observable<String> user_create_notsee_data(@Url String url, @Field("to_user_id") String to_user_id,
                                               @Field("app_user_id") String app_user_id);


    //删除不看他列表数据
    @FormUrlEncoded
    @POST
    Observable<String> user_delete_notsee_data(@Url String url, @Field("to_user_id") String to_user_id,
                                               @Field("app_user_id") String app_user_id);


    //添加个人隐私
    @FormUrlEncoded
    @POST
    Observable<String> user_create_user_privacy(@Url String url, @Field("to_user_id") String to_user_id,
                                                @Field("type") String type,
                                                @Field("app_user_id") String app_user_id);


    //朋友之间的关系
    @FormUrlEncoded
    @POST
    Observable<String> user_create_friend_data(@Url String url, @Field("to_user_id") String to_user_id,
                                               @Field("remark") String remark,@Field("app_user_id") String app_user_id);


    //绑定微信用户
    @FormUrlEncoded
    @POST
    Observable<String> user_bind_wx(@Url String url, @Field("union_id") String union_id, @Field("nickname") String nickname,
                                    @Field("ali_user_id") String ali_user_id,@Field("unbind") String unbind,@Field("app_user_id") String app_user_id);


    //积分列表
    @FormUrlEncoded
    @POST
    Observable<String> user_get_points_list(@Url String url, @Field("type") String type, @Field("date") String date,
                                            @Field("page_no") String page_no,
                                            @Field("page_size") String page_size,
                                            @Field("app_user_id") String app_user_id);


    //点赞
    @FormUrlEncoded
    @POST("trends/create_like_data")
    Observable<String> trends_s_like_data(@Field("trends_id") String trends_id, @Field("type") String type,
                                          @Field("app_user_id") String app_user_id);


    //首页排行榜
    @GET
    Observable<String> getHomeRankingList(@Url String url);

    //财富榜
    @FormUrlEncoded
    @POST
    Observable<String> ranking_get_wealth_list(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);

    //排行榜历史
    @FormUrlEncoded
    @POST("ranking/get_history")
    Observable<String> ranking_get_history(@Field("app_user_id") String app_user_id, @Field("type") String type, @Field("date") String date);

    //魅力榜
    @FormUrlEncoded
    @POST
    Observable<String> ranking_get_charm_list(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);

    //热门榜
    @FormUrlEncoded
    @POST
    Observable<String> ranking_get_trends_list(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);

    //交友榜
    @FormUrlEncoded
    @POST
    Observable<String> ranking_get_pals_list(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);

    //=热门榜=通知列表
    @FormUrlEncoded
    @POST("ranking/get_notice_list")
    Observable<String> ranking_get_notice_list(@Field("app_user_id") String app_user_id, @Field("type") String type);


    //人气榜
    @FormUrlEncoded
    @POST
    Observable<String> ranking_get_popularity_list(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);


    //获取主页排行榜
    @FormUrlEncoded
    @POST
    Observable<String> ranking_get_home_info(@Url String url, @Field("app_user_id") String app_user_id);


    //获取主页排行榜前三名
    @FormUrlEncoded
    @POST
    Observable<String> ranking_get_home_list(@Url String url, @Field("app_user_id") String app_user_id);


    //爱心值排行榜
    @GET
    Observable<String> love_value_rank(@Url String url, @Query("app_user_id") String app_user_id, @Query("date") String date,
                                       @Query("city") String city, @Query("type") String type);


    // 获取指定功能的顶部标签（表情等
    @GET
    Observable<String> top_function_type_list(@Url String url);


    // 获取排序方式
    @GET
    Observable<String> get_pals_sort_data(@Url String url, @Query("type") String type);


    //列表
    @GET
    Observable<String> getNodeList(@Url String url, @Query("app_user_id") String app_user_id, @Query("keyword") String keyword,
                                   @Query("page_no") String page_no, @Query("page_size") String page_size, @Query("filter_type") String filter_type,
                                   @Query("function_type")String function_type,@Query("city")String city,@Query("is_follow")String is_follow);

    //列表
    @GET
    Observable<String> getNodeList(@Url String url, @Query("app_user_id") String app_user_id, @Query("keyword") String keyword,
                                   @Query("page_no") String page_no, @Query("page_size") String page_size, @Query("filter_type") String filter_type,
                                   @Query("function_type")String function_type,@Query("trends_category_id")String trends_category_id,
                                   @Query("city")String city,@Query("is_follow")String is_follow);

    //我的关注或者他的关注动态列表
    @FormUrlEncoded
    @POST("trends/get_list")
    Observable<String> getNotesList(@Field("app_user_id")String app_user_id,@Field("to_user_id")String to_user_id,@Field("keyword")String keyword,@Field("function_type")String function_type,
                                    @Field("search_type")String search_type, @Field("filter_type") String filter_type,@Field("city")String city, @Field("page_no") String page_no,
                                    @Field("page_size") String page_size,@Field("is_my")String is_my,
                                    @Field("is_my_like")String is_my_like,@Field("is_my_collect")String is_my_collect, @Field("is_follow") String is_follow);



    /**
     * 获取广告列表
     * @param url
     * @param app_user_id
     * @return
     */
    @GET
    Observable<String> getBannerList(@Url String url, @Query("app_user_id") String app_user_id, @Query("position") String position);


    /**
     * 获取轮播图列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> banner_get_list(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 获取活动广告
     */
    @FormUrlEncoded
    @POST("config/get_activity_ad")
    Observable<String> config_get_activity_ad(@Field("app_user_id") String app_user_id);


    /**
     * 渠道统计上报
     */
    @FormUrlEncoded
    @POST("channel/channel_stat")
    Observable<String> channel_channel_stat(@Field("device") String device, @Field("unique") String unique,
                                            @Field("channel") String channel, @Field("oaid") String oaid, @Field("imei") String imei,
                                            @Field("android_model") String android_model, @Field("param") String param);


    /**
     * 获取宠宠中心信息
     * @param url
     * @param app_user_id
     * @return
     */
    @GET
    Observable<String> getPetCenterInfo(@Url String url, @Query("app_user_id") String app_user_id);

    /**
     * 获取用户消息未读数量
     */
    @GET
    Observable<String> get_message_unread_num(@Url String url, @Query("app_user_id") String app_user_id);


    /**
     * 获取有无新系统消息通知
     */
    @GET
    Observable<String> get_new_system_msg(@Url String url, @Query("app_user_id") String app_user_id);

    /**
     * 我的用户信息
     */
    @GET
    Observable<String> getPetCenterInfo(@Url String url, @Query("app_user_id") String app_user_id, @Query("user_id") String user_id);


    /**
     * 获取用户剩余动态数量
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> buy_dynamic_remaining(@Url String url, @Field("app_user_id") String app_user_id);

    /**
     * 新增动态
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> new_trends_create_data(@Url String url, @Field("title") String title, @Field("content") String content,
                                              @Field("pic_url") String pic_url, @Field("type") String type, @Field("address") String address,
                                              @Field("comment_type") String comment_type, @Field("user_ids") String user_ids, @Field("province") String province,
                                              @Field("city") String city, @Field("area") String area, @Field("video_url")String video_url,
                                              @Field("lng") String lng, @Field("lat") String lat, @Field("app_user_id") String app_user_id,
                                              @Field("is_roam") String is_roam, @Field("new_topic_names") String new_topic_names,
                                              @Field("exist_topic_ids") String exist_topic_ids,
                                              @Field("width") String width, @Field("height") String height);


    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_create_data(@Url String url, @Field("title") String title, @Field("content") String content,
                                          @Field("pic_url") String pic_url, @Field("type") String type, @Field("address") String address,
                                          @Field("comment_type") String comment_type, @Field("user_ids") String user_ids, @Field("province") String province,
                                          @Field("city") String city, @Field("area") String area, @Field("video_url") String video_url,
                                          @Field("lng") String lng, @Field("lat") String lat, @Field("app_user_id") String app_user_id,
                                          @Field("is_roam") String is_roam);


    /**
     * 分类列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> category_get_list(@Url String url, @Field("parent_id") String parent_id, @Field("app_user_id") String app_user_id);


    /**
     * 获取功能列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("home/func_list")
    Observable<String> func_list(@Field("app_user_id") String app_user_id);


    /**
     * 获取类型列表
     */
    @GET
    Observable<String> list_type(@Url String url, @Query("app_user_id") String app_user_id);


    /**
     * 关键词搜索
     * @param url
     * @param app_user_id
     * @return
     */
    @GET
    Observable<String> search(@Url String url, @Query("app_user_id") String app_user_id,@Query("function_type") String function_type,
                              @Query("page_no") String page_no, @Query("page_size") String page_size, @Query("keyword") String keyword
            ,@Query("search_type") String search_type,@Query("is_my") String is_my, @Query("is_my_like") String is_my_like, @Query("is_my_collect") String is_my_collect);



    /**
     * 收货地址列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> address_get_list(@Url String url, @Field("page_no") String page_no, @Field("page_size") String page_size
            , @Field("app_user_id") String app_user_id);

    /**
     * 收货地址详情
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> address_get_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);



    /**
     * 删除收货地址
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> address_delete_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);



    /**
     * 新增收货地址
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> address_create_data(@Url String url, @Field("name") String name, @Field("phone") String phone
                                            , @Field("province") String province, @Field("city") String city, @Field("area") String area
            , @Field("address") String address, @Field("is_default") String is_default, @Field("app_user_id") String app_user_id);


    /**
     * 修改收货地址
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> address_update_data(@Url String url, @Field("id")String id,@Field("name") String name, @Field("phone") String phone
            , @Field("province") String province, @Field("city") String city, @Field("area") String area
            , @Field("address") String address, @Field("is_default") String is_default, @Field("app_user_id") String app_user_id);


    /**
     * 设置默认收货地址
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> address_set_default(@Url String url, @Field("id")String id,@Field("is_default") String is_default, @Field("app_user_id") String app_user_id);



    /**
     * 获取默认地址
     * @param url
     * @param app_user_id
     * @return
     */
    @GET
    Observable<String> get_default_address(@Url String url, @Query("app_user_id") String app_user_id);


    /**
     * 全局推荐话题
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> topics_get_list(@Url String url, @Field("keyword") String keyword,@Field("recommend") String recommend,
                                       @Field("page_no") String page_no, @Field("page_size") String page_size);


    /**
     * 动态详情
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_get_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);




    /**
     * 仅搜索用户
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("trends/search_users_only")
    Observable<String> trends_search_users_only(@Field("app_user_id") String app_user_id, @Field("keyword") String keyword, @Field("page_size") String page_size, @Field("page_no") String page_no);



    /**
     * 动态列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_get_list(@Url String url, @Field("app_user_id")String app_user_id,@Field("to_user_id")String to_user_id,@Field("keyword") String keyword, @Field("class") String classType, @Field("filter_type") String filter_type, @Field("search_type") String search_type, @Field("first_video_id")String first_video_id,
                                       @Field("video") String video,@Field("is_my")String is_my,@Field("is_my_like")String is_my_like,@Field("is_my_collect")String is_my_collect,@Field("is_follow") String is_follow, @Field("city")String city,@Field("recommend")String recommend, @Field("page_no") String page_no,
                                       @Field("page_size") String page_size, @Field("function_type")String function_type);

    /**-
     * 关键词搜索
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("trends/get_list")
    Observable<String> trends_get_search_list(@Field("is_my") String is_my, @Field("to_user_id") String to_user_id, @Field("classs") String classs,
                                              @Field("is_my_like") String is_my_like, @Field("is_my_collect") String is_my_collect,
                                              @Field("recommend") String recommend, @Field("is_follow") String is_follow, @Field("sex") String sex,
                                              @Field("city") String city, @Field("video") String video, @Field("keyword") String keyword,
                                              @Field("search_type") String search_type, @Field("filter_type") String filter_type,
                                              @Field("page_no") String page_no, @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);


    /**
     * 动态分类列表
     * @param url
     * @return
     */
    @GET
    Observable<String> trends_get_trends_category_list(@Url String url, @Query("function_type") String function_type);

    /**
     * 动态增加浏览数
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("trends/add_browse_num")
    Observable<String> trends_add_browse_num(@Field("app_user_id") String app_user_id,@Field("id") String id);

    /**
     * 玩伴增加浏览数
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("pals/add_browse_num")
    Observable<String> pals_add_browse_num(@Field("app_user_id") String app_user_id,@Field("id") String id);


    /**
     * 删除动态
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_delete_data(@Url String url, @Field("id")String id, @Field("app_user_id") String app_user_id);


    /**
     * 置顶动态
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_set_is_top(@Url String url, @Field("id")String id,@Field("app_user_id") String app_user_id);



    /**
     * 编辑动态
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_update_data(@Url String url, @Field("id") String id, @Field("title") String title, @Field("pic_url") String pic_url,
                                          @Field("type") String type, @Field("address") String address, @Field("comment_type") String comment_type,
                                          @Field("user_ids") String user_ids, @Field("province") String province, @Field("city") String city,
                                          @Field("area") String area, @Field("app_user_id") String app_user_id);


    /**
     * 编辑动态
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_update_data(@Url String url, @Field("app_user_id")String app_user_id,
                                          @Field("id") String id,@Field("title") String title,@Field("content") String content,@Field("pic_url") String pic_url,@Field("video_url") String video_url,@Field("type")String type,
                                          @Field("comment_type") String comment_type,@Field("user_ids") String user_ids,@Field("province") String province,@Field("area")String area,@Field("address")String address,@Field("city")String city,
                                          @Field("lat") String lat,@Field("lng")String lng,@Field("is_roam")String is_roam,@Field("new_topic_names")String new_topic_names,@Field("class")String classType,@Field("width") String width,
                                          @Field("height") String height, @Field("function_type") String function_type, @Field("extra_variety") String extra_variety, @Field("extra_color") String extra_color,
                                          @Field("extra_status") String extra_status, @Field("extra_age") String extra_age,@Field("extra_sex") String extra_sex, @Field("extra_loss_location") String extra_loss_location,
                                          @Field("extra_reward_money") String extra_reward_money,@Field("extra_animal_type") String extra_animal_type);



    /**
     * 点赞
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_create_like_data(@Url String url, @Field("trends_id")String trends_id,@Field("type")String type,@Field("app_user_id") String app_user_id);


    /**
     * 评论
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_create_comment_data(@Url String url, @Field("trends_id")String trends_id, @Field("contents")String contents,
                                                  @Field("pic_url") String pic_url,@Field("to_comment_id")String to_comment_id,@Field("to_comment_user_id")String to_comment_user_id,
                                                  @Field("json_str")String json_str,@Field("app_user_id") String app_user_id);



    /**
     * 获取主评论列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_get_comment_list(@Url String url, @Field("trends_id")String trends_id,@Field("page_no")String page_no,
                                               @Field("page_size") String page_size,@Field("app_user_id") String app_user_id);


    /**
     * 获取子评论
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_get_sub_comment_list(@Url String url, @Field("comment_id")String comment_id,@Field("max_id")String max_id,
                                                   @Field("page_no") String page_no,@Field("page_size") String page_size,
                                                   @Field("app_user_id") String app_user_id);




    /**
     * 删除评论
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("trends/delete_comment_data")
    Observable<String> trends_delete_comment_data(@Field("app_user_id") String app_user_id,@Field("id") String id);


    /**
     * 评论点赞
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_create_comment_like_data(@Url String url, @Field("comment_id")String comment_id,@Field("app_user_id")String app_user_id);


    /**
     * 动态分享
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> trends_create_share_data(@Url String url, @Field("title")String title,
                                                @Field("pic_url") String pic_url,@Field("type")String type, @Field("address")String address,
                                                @Field("comment_type")String comment_type,@Field("user_ids")String user_ids,
                                                @Field("province")String province,@Field("city")String city,@Field("area")String area,
                                                @Field("share_type")String share_type, @Field("share_id")String share_id, @Field("video_url")String video_url,
                                                @Field("app_user_id") String app_user_id,@Field("new_topic_names") String new_topic_names,@Field("exist_topic_ids")  String exist_topic_ids);


    /**
     * 记录动态分享
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("trends/create_share")
    Observable<String> trends_create_share(@Field("app_user_id") String app_user_id,@Field("trends_id") String trends_id);


    /**
     * 发布带类型的动态
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> create_note_add_type(@Url String url, @Field("title") String title, @Field("content") String content,
                                            @Field("pic_url") String pic_url, @Field("type") String type, @Field("address") String address,
                                            @Field("comment_type") String comment_type, @Field("user_ids") String user_ids, @Field("province") String province,
                                            @Field("city") String city, @Field("area") String area, @Field("video_url") String video_url,
                                            @Field("lng") String lng, @Field("lat") String lat, @Field("app_user_id") String app_user_id, @Field("is_roam") String is_roam,
                                            @Field("new_topic_names") String new_topic_names,@Field("exist_topic_ids")  String exist_topic_ids,
                                            @Field("width") String width,@Field("height") String height, @Field("function_type") String function_type,
                                            @Field("trends_category_id") String trends_category_id,@Field("extra_variety") String extra_variety,
                                            @Field("extra_color") String extra_color,@Field("extra_status") String extra_status,@Field("extra_age") String extra_age,
                                            @Field("extra_sex") String extra_sex,@Field("extra_loss_location") String extra_loss_location,@Field("extra_reward_money") String extra_reward_money,
                                            @Field("extra_animal_type") String extra_animal_type
    );
    /**
     * -----------------------------购物车-----------------------------------
     */


    /**
     * 购物车列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_get_list(@Url String url, @Field("app_user_id") String app_user_id);

    /**
     * 增加购物车商品数量
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_add_num(@Url String url, @Field("id") String id, @Field("num") String num,@Field("app_user_id") String app_user_id);


    /**
     * 添加购物车
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_add_cart(@Url String url, @Field("goods_id")String goods_id, @Field("item_id")String item_id,
                                     @Field("item_name")String item_name, @Field("num")String num,@Field("buy_now")String buy_now,
                                     @Field("app_user_id") String app_user_id);


    /**
     * 编辑商品
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_edit_item(@Url String url,@Field("id") String id, @Field("goods_id")String goods_id,
                                      @Field("item_id")String item_id, @Field("item_name")String item_name,
                                      @Field("app_user_id") String app_user_id);


    /**
     * 减少购物车
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_minus_num(@Url String url, @Field("id") String id, @Field("num") String num,@Field("app_user_id") String app_user_id);


    /**
     * 删除购物车商品
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_delete_cart(@Url String url, @Field("ids") String ids,@Field("app_user_id") String app_user_id);




    /**
     * 获取订单结算页信息
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_get_cart_settle(@Url String url, @Field("buy_now") String buy_now,@Field("app_user_id") String app_user_id);


    /**
     * 设置购物车商品是否可选
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> cart_do_select(@Url String url, @Field("ids") String ids,@Field("app_user_id") String app_user_id);

    /**
     * -----------------------------商品-----------------------------------
     */

    /**
     * 商品详情
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> goods_get_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);

    /**
     * 商品列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> goods_get_list(@Url String url, @Field("keyword") String keyword,
                                      @Field("page_no") String page_no, @Field("page_size") String page_size,
                                      @Field("app_user_id") String app_user_id);

    /**
     * 获取商品标签
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> goods_get_title_list(@Url String url,  @Field("keyword") String keyword,
                                            @Field("app_user_id") String app_user_id);


    /**
     * -----------------------------地区列表-----------------------------------
     */

    /**
     * 地区列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> city_get_list(@Url String url, @Field("city_name") String city_name,@Field("app_user_id") String app_user_id);


    /**
     * 省份列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> city_get_province_list(@Url String url,@Field("app_user_id") String app_user_id);



    /**
     * -----------------------------礼物-----------------------------------
     */

    @FormUrlEncoded
    @POST
    Observable<String> gift_get_numen_gift(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 宠宠列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_get_pet_list(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 购买宠宠
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_create_pet_data(@Url String url, @Field("to_user_id") String to_user_id, @Field("gift_id") String gift_id,
                                            @Field("app_user_id") String app_user_id);


    /**
     * 今日精选
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_get_today_pet(@Url String url, @Field("to_user_id") String to_user_id,
                                          @Field("app_user_id") String app_user_id);

    /**
     * 获取自己的礼物墙和成就
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_get_gift_wall(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 获取收到赠送的礼物列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_get_receive_list(@Url String url,@Field("date") String date, @Field("page_no") String page_no,
                                             @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);

    /**
     * 获取送出的礼物列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_get_give_list(@Url String url,@Field("date") String date,  @Field("page_no") String page_no,
                                          @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);


    /**
     * 获取礼物列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_get_list(@Url String url,@Field("page_no") String page_no, @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);


    /**
     * 赠送礼物
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_create_data(@Url String url, @Field("num") String num, @Field("to_user_ids") String to_user_ids,@Field("gift_id") String gift_id,
                                        @Field("room_id") String room_id,@Field("pals_id") String pals_id, @Field("app_user_id") String app_user_id);



    /**
     * 他人礼物墙成就
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> gift_get_ta_gift_wall(@Url String url, @Field("user_id") String user_id, @Field("app_user_id") String app_user_id);


    /**
     * 背包礼物
     */
    @FormUrlEncoded
    @POST
    Observable<String> bag_gift(@Url String url, @FieldMap HashMap<String, String> params);


    /**
     * 获取爱心值记录
     * @param url
     * @return
     */
    @GET
    Observable<String> get_love_value_records(@Url String url, @Query("trends_id")String trends_id, @Query("page") String page,
                                              @Query("page_size") String page_size);


    /**
     * 赠送爱心值
     */
    @FormUrlEncoded
    @POST
    Observable<String> onate_love_value(@Url String url, @Field("app_user_id") String app_user_id, @Field("trends_id") String trends_id,
                                        @Field("love_value") String love_value);


    /**
     * 我的宠物详情
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("user_pet/get_pet_detail")
    Observable<String> get_pet_detail(@Field("app_user_id") String app_user_id, @Field("user_id") String user_id,
                                      @Field("id") String id);

    /**
     * 我的宠物列表
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("user_pet/get_pet_list")
    Observable<String> get_pet_list(@Field("app_user_id") String app_user_id, @Field("user_id") String user_id, @Field("page_size") String page_size,
                                    @Field("page_no") String page_no);


    /**
     * 添加宠物
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("user_pet/add_pet")
    Observable<String> user_pet_add_pet(@Field("app_user_id") String app_user_id, @Field("name") String name,@Field("gender") int gender,
                                        @Field("breeds_id") int breeds_id,@Field("avatar") String avatar,
                                        @Field("photo") String photo,@Field("birthday") String birthday);

    /**
     * 更新宠物
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("user_pet/update_pet")
    Observable<String> user_pet_update_pet(@Field("app_user_id") String app_user_id,@Field("id") String id, @Field("name") String name,@Field("gender") int gender,
                                           @Field("breeds_id") int breeds_id,@Field("avatar") String avatar,
                                           @Field("photo") String photo,@Field("birthday") String birthday);


    /**
     * 删除宠物
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("user_pet/delete_pet")
    Observable<String> user_pet_delete_pet(@Field("app_user_id") String app_user_id, @Field("id") String id);


    /**
     * 发布玩伴
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_create_data(@Url String url, @Field("type")String type, @Field("title")String title,
                                        @Field("describe")String describe, @Field("num")String num,
                                        @Field("address")String address, @Field("start_time")String start_time,
                                        @Field("end_time")String end_time, @Field("price_type")String price_type,
                                        @Field("pic_url")String pic_url, @Field("video_url")String video_url,
                                        @Field("pic_ask")String pic_ask, @Field("age_min")String age_min,@Field("age_max")String age_max
                                        , @Field("height_min")String height_min, @Field("height_max")String height_max,
                                        @Field("weight_min")String weight_min, @Field("weight_max")String weight_max,
                                        @Field("sex_ask")String sex_ask, @Field("career_type_ask")String career_type_ask,
                                        @Field("wages_ask")String wages_ask, @Field("marriage_ask")String marriage_ask,
                                        @Field("children_ask")String children_ask, @Field("housing_ask")String housing_ask,
                                        @Field("deal_location")String deal_location, @Field("education_ask")String education_ask,
                                        @Field("constellation_ask")String constellation_ask, @Field("animals_ask")String animals_ask,
                                        @Field("province")String province, @Field("city")String city,
                                        @Field("area")String area, @Field("lat")String lat, @Field("lng")String lng,
                                        @Field("career_type_ask2")String career_type_ask2, @Field("deal_location2")String deal_location2,
                                        @Field("app_user_id") String app_user_id);


    /**
     * 编辑发布玩伴
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_update_data(@Url String url,@Field("id") String id,@Field("type")String type, @Field("title")String title,
                                        @Field("describe")String describe, @Field("num")String num,
                                        @Field("address")String address, @Field("start_time")String start_time,
                                        @Field("end_time")String end_time, @Field("price_type")String price_type,
                                        @Field("pic_url")String pic_url, @Field("video_url")String video_url,
                                        @Field("pic_ask")String pic_ask, @Field("age_min")String age_min,@Field("age_max")String age_max
            , @Field("height_min")String height_min, @Field("height_max")String height_max,
                                        @Field("weight_min")String weight_min, @Field("weight_max")String weight_max,
                                        @Field("sex_ask")String sex_ask, @Field("career_type_ask")String career_type_ask,
                                        @Field("wages_ask")String wages_ask, @Field("marriage_ask")String marriage_ask,
                                        @Field("children_ask")String children_ask, @Field("housing_ask")String housing_ask,
                                        @Field("deal_location")String deal_location, @Field("education_ask")String education_ask,
                                        @Field("constellation_ask")String constellation_ask, @Field("animals_ask")String animals_ask,
                                        @Field("province")String province, @Field("city")String city,
                                        @Field("area")String area, @Field("lat")String lat, @Field("lng")String lng,
                                        @Field("career_type_ask2")String career_type_ask2, @Field("deal_location2")String deal_location2,
                                        @Field("app_user_id") String app_user_id);


    /**
     * 删除玩伴
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_delete_data(@Url String url,@Field("id") String id,  @Field("app_user_id") String app_user_id);


    /**
     * 取消玩伴
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_cancel_data(@Url String url,@Field("id") String id,@Field("cancel_remarks") String cancel_remarks, @Field("app_user_id") String app_user_id);

    /**
     * 玩伴列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_list(@Url String url, @Field("type")String type, @Field("lat")String lat, @Field("lng") String lng,
                                     @Field("my_data")String my_data, @Field("date")String date, @Field("is_my")String is_my,
                                     @Field("to_user_id")String to_user_id, @Field("keyword")String keyword, @Field("age_min")String age_min,
                                     @Field("age_max")String age_max, @Field("height_min")String height_min, @Field("height_max")String height_max,
                                     @Field("weight_min")String weight_min, @Field("weight_max")String weight_max, @Field("career")String career,
                                     @Field("is_online")String is_online, @Field("is_most_popular")String is_most_popular,
                                     @Field("is_real_head")String is_real_head, @Field("is_new_user")String is_new_user,
                                     @Field("position")String position, @Field("city")String city, @Field("sex")String sex,
                                     @Field("sort")String sort, @Field("page_no")String page_no, @Field("page_size")String page_size,
                                     @Field("app_user_id") String app_user_id);


    /**
     * 玩伴分类列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_category_list(@Url String url, @Field("app_user_id") String app_user_id);

    /**
     * 我的玩伴数量
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_my_num(@Url String url,@Field("app_user_id") String app_user_id);



    /**
     * 我的玩伴搜索列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_search_list(@Url String url, @Field("type")String type,
                                            @Field("app_user_id") String app_user_id);


    /**
     * 玩伴详情
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_data(@Url String url, @Field("id")String id,@Field("app_user_id") String app_user_id);


    /**
     * 获取精选玩伴列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_best_list(@Url String url, @Field("age_min")String age_min,@Field("age_max")String age_max
            ,@Field("height_min")String height_min,@Field("height_max")String height_max
            ,@Field("weight_min")String weight_min,@Field("weight_max")String weight_max,@Field("career")String career,
                                          @Field("is_online")String is_online,@Field("is_most_popular")String is_most_popular,
                                          @Field("is_real_head")String is_real_head,@Field("is_new_user")String is_new_user,
                                          @Field("city")String city,@Field("sex")String sex,@Field("app_user_id") String app_user_id);



    /**
     * 获取精选玩伴
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_best_plas(@Url String url, @Field("city")String city,@Field("app_user_id") String app_user_id);


    /**
     * 加入
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_create_join_data(@Url String url,@Field("pals_id")String pals_id,@Field("app_user_id") String app_user_id);


    /**
     * 更新加入
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_update_join_data(@Url String url,@Field("pals_id")String pals_id,
                                             @Field("user_ids")String user_ids,@Field("app_user_id") String app_user_id);


    /**
     * 加入列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_join_list(@Url String url, @Field("pals_id")String pals_id,
                                          @Field("status")String status,@Field("app_user_id") String app_user_id);


    /**
     * 发布评论
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_create_comment_data(@Url String url, @Field("pals_id")String pals_id, @Field("contents")String contents,
                                                @Field("pic_url") String pic_url,@Field("to_comment_id")String to_comment_id,@Field("to_comment_user_id")String to_comment_user_id,
                                                @Field("app_user_id") String app_user_id);


    /**
     * 获取评论列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_comment_list(@Url String url, @Field("pals_id")String pals_id,@Field("page_no")String page_no,
                                            @Field("page_size") String page_size,@Field("app_user_id") String app_user_id);


    /**
     * 获取玩伴未用完的数量
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_pals_unused_num(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 获取玩伴创建相关分类
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_category_data(@Url String url, @Field("id")String id,@Field("app_user_id") String app_user_id);


    /**
     * 创建评论点赞
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_create_like_data(@Url String url, @Field("comment_id")String comment_id,
                                             @Field("app_user_id") String app_user_id);


    /**
     * 获取子评论列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_sub_comment_list(@Url String url, @Field("comment_id")String comment_id,
                                                 @Field("max_id")String max_id, @Field("page_no")String page_no,
                                                 @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);


    /**
     * 获取玩伴评价列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_evaluate_list(@Url String url, @Field("id")String id,
                                              @Field("type")String type,@Field("date")String date,
                                              @Field("page_no")String page_no, @Field("page_size")String page_size,
                                              @Field("app_user_id") String app_user_id);


    /**
     * 玩伴评价
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_create_evaluate_data(@Url String url, @Field("pals_id")String pals_id,
                                                 @Field("contents")String contents,@Field("pic_url") String pic_url,
                                                 @Field("star")String star, @Field("app_user_id") String app_user_id);


    /**
     * 玩伴点赞
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_update_hot(@Url String url, @Field("id")String id,@Field("app_user_id") String app_user_id);



    /**
     * 玩伴评价删除
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_delete_evaluate_data(@Url String url, @Field("id")String id,
                                                 @Field("app_user_id") String app_user_id);


    /**
     * 玩伴评论删除
     */
    @FormUrlEncoded
    @POST("pals/deletePalsComment")
    Observable<String> pals_deletePalsComment(@Field("app_user_id") String app_user_id, @Field("id") String id);


    /**
     * 玩伴礼物列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_gift_list(@Url String url, @Field("pals_id")String pals_id,
                                          @Field("page_no")String page_no, @Field("page_size")String page_size,
                                          @Field("app_user_id") String app_user_id);

    /**
     * 玩伴获取消息列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_get_message_list(@Url String url, @Field("page_no")String page_no,
                                             @Field("page_size")String page_size, @Field("app_user_id") String app_user_id);

    /**
     * 玩伴删除消息数据
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pals_delete_message_data(@Url String url, @Field("id")String id,
                                                @Field("app_user_id") String app_user_id);


    /**
     * 获取消息列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> message_get_list(@Url String url, @Field("page_no") String page_no
            ,@Field("page_size") String page_size,@Field("app_user_id") String app_user_id);

    /**
     * 清空消息
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("message/clear_message")
    Observable<String> message_clear_message(@Field("app_user_id") String app_user_id);

    /**
     * 读取消息
     */
    @FormUrlEncoded
    @POST("message/read_message")
    Observable<String> message_read_message(@Field("app_user_id")String app_user_id, @Field("id")String id);

    /**
     * 获取首页匹配用户
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> message_get_home_match_user(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 获取匹配用户
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> message_get_match_user(@Url String url, @Field("to_user_id") String to_user_id,@Field("app_user_id") String app_user_id);



    /**
     * 获取访问列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> message_get_visit_list(@Url String url, @Field("type") String type, @Field("page_no") String page_no
            ,@Field("page_size") String page_size,@Field("app_user_id") String app_user_id);


    /**
     * 删除指定用户的访问记录
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> message_delete_user_visite(@Url String url,@Field("to_user_id") String to_user_id, @Field("app_user_id") String app_user_id);


    /**
     * 删除访问列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> message_delete_visite(@Url String url,@Field("type") String type, @Field("app_user_id") String app_user_id);


    /**
     * 获取关注列表的动态
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> message_get_dynamics_list(@Url String url, @Field("type") String type, @Field("page_no") String page_no
            ,@Field("page_size") String page_size,@Field("app_user_id") String app_user_id);


    /**
     * 获取违规消息正则
     */
    @GET
    Observable<String> im_violation_msg_regex(@Url String url);


    /**
     * 购物车商品生成订单
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> order_create_goods_order(@Url String url, @Field("buy_now") String buy_now,@Field("address_id") String address_id,@Field("app_user_id") String app_user_id);

    /**
     * 获取订单数据
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> order_get_list(@Url String url,@Field("status") String status,@Field("keyword") String keyword,
                                      @Field("page_no") String page_no,@Field("page_size") String page_size,@Field("app_user_id") String app_user_id);


    /**
     * 获取订单详情
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> order_get_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);


    /**
     * 取消订单
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> order_cancel_order(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);


    /**
     * 提醒发货
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> order_reminder_for_shipment(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);


    /**
     * 确认订单
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> order_confrim_order(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);


    /**
     * 兑换
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> exchange(@Url String url, @FieldMap HashMap<String, String> oderParams);


    /**
     * 普通充值
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> recharge_recharge_money(@Url String url, @Field("pay_type") String pay_type,@Field("money") String money,
                                               @Field("to_user_id") String to_user_id,@Field("app_user_id") String app_user_id);


    /**
     * 找回信息列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> help_get_list(@Url String url, @Field("keyword") String keyword,
                                     @Field("app_user_id") String app_user_id,
                                     @Field("page_no") String page_no, @Field("page_size") String page_size,
                                     @Field("is_my") String is_my,@Field("help_type") String help_type,
                                     @Field("help_pet_type") String help_pet_type,@Field("is_my_like") String is_my_like,
                                     @Field("is_my_collect") String is_my_collect);


    /**
     * 找回信息详情
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> help_get_data(@Url String url,@Field("app_user_id") String app_user_id, @Field("id") String id);


    /**
     * 发布找回信息
     * @return
     */
    @FormUrlEncoded
    @POST("help/create_data")
    Observable<String> help_create_data(@Field("app_user_id") String app_user_id, @Field("city") String city,
                                     @Field("province") String province,
                                     @Field("area") String area, @Field("address") String address,
                                     @Field("pic_url") String pic_url,@Field("video_url") String video_url,
                                     @Field("help_type") String help_type,@Field("help_pet_type") String help_pet_type,
                                     @Field("content") String content,@Field("title") String title,
                                     @Field("lat") String lat,@Field("lng") String lng);


    /**
     * 充值列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> recharge_get_list(@Url String url,@Field("app_user_id") String app_user_id);


    /**
     * 充值账单列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> recharge_get_receive_list(@Url String url,@Field("date") String date,@Field("page_no") String page_no,
                                                 @Field("page_size") String page_size,@Field("app_user_id") String app_user_id);


    /**
     * 宠物列表
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> pet_get_list(@Url String url, @Field("type") String type, @Field("keyword") String keyword);


    /**
     * 查看
     * @param url
     * @return
     */
    @GET
    Observable<String> view(@Url String url, @Query("app_user_id") String app_user_id, @Query("id") String page_no, @Query("confirm") String page_size);


    /**
     * 订单详情
     * @param url
     * @return
     */
    @GET
    Observable<String> order_view(@Url String url, @QueryMap HashMap<String,String> map);


    /**
     * 订单列表
     * @param url
     * @return
     */
    @GET
    Observable<String> order_list(@Url String url, @QueryMap HashMap<String,String> map);


    /**
     * 创建订单
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> create_order(@Url String url, @FieldMap HashMap<String, String> map);


    /**
     * 收货
     * @param url
     * @return
     */
    @GET
    Observable<String> order_recevice(@Url String url,  @QueryMap HashMap<String, String> params);


    /**
     * VIP漫游规则
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> vipRoamRule(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * vip价格列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> vip_get_vip_rule_list(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);


    /**
     * vip特权列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> vip_get_vip_privilege_list(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);


    /**
     * vip充值
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> vip_get_vip_recharge(@Url String url, @Field("rule_id") String rule_id,@Field("pay_type") String pay_type,@Field("app_user_id") String app_user_id);


    /**
     * 获取vip福利
     */
    @FormUrlEncoded
    @POST
    Observable<String> vip_get_vip_benefits(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 领取vip福利
     */
    @FormUrlEncoded
    @POST
    Observable<String> vip_create_benefits_data(@Url String url, @Field("type") String type, @Field("app_user_id") String app_user_id);

    /**
     * Sends two user ids as form fields to the given URL. app_user_id is the caller and to_user_id
     * is the other party. A null to_user_id is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST
    Observable<String> get_words_list(@Url String url,  @Field("app_user_id") String app_user_id,@Field("to_user_id") String to_user_id);


    /**
     * 提醒
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> remind(@Url String url, @FieldMap HashMap<String, String> params);


    /**
     * 确认收货
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> confirm(@Url String url, @FieldMap HashMap<String, String> params);


    /**
     * 申请退货
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> return_order(@Url String url, @FieldMap HashMap<String, String> params);



    /**
     * 退款
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> refund(@Url String url, @FieldMap HashMap<String, String> params);

    /**
     * //////////////语音房/////////////
     */


    /**
     * 获取房间主题
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_category_list(@Url String baseUrl, @Field("app_user_id") String app_user_id);

    /**
     * 获取房间详情
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_data(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("id") String id);

    /**
     * 获取房间列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_list(@Url String baseUrl, @Field("type") String type, @Field("category_id") String category_id, @Field("is_hot") String is_hot, @Field("page_no") String page_no, @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);

    /**
     * 获取主题礼物
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_theme_gift(@Url String baseUrl, @Field("app_user_id") String app_user_id);

    /**
     * 获取背景礼物
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_background_gift(@Url String baseUrl, @Field("app_user_id") String app_user_id);

    /**
     * 获取房间列表匹配房间数据
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_match_data(@Url String baseUrl, @Field("app_user_id") String app_user_id);

    /**
     * 获取房间成员信息
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_user_data(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("to_user_id") String to_user_id, @Field("room_id") String room_id);

    /**
     * 获取禁言列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_ban_list(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id);

    /**
     * 获取申请列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_apply_list(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id);

    /**
     * 解散房间
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_destroy_im_room(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id);

    /**
     * 禁言
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_ban_member(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id, @Field("to_user_id") String to_user_id);

    /**
     * 解除禁言
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_un_ban_member(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id, @Field("to_user_id") String to_user_id);

    /**
     * 上麦
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_pick_on_seat(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id, @Field("to_user_id") String to_user_id);

    /**
     * 管理员设置
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_modify_admin(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id, @Field("to_user_id") String to_user_id, @Field("op_type") String op_type);

    /**
     * 开闭麦克风
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_update_mike(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id, @Field("to_user_id") String to_user_id, @Field("type") String type);

    /**
     * 申请上麦
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_apply_seat(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id);

    /**
     * 用户上麦
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_user_pick_on_seat(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id);

    /**
     * Form POST that takes the same two fields, app_user_id and room_id, as room_get_ban_list and
     * room_get_apply_list. Only the URL the caller passes separates these requests.
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_seat_list(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id);

    /**
     * 获取房间成员
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_get_user_list(@Url String baseUrl, @Field("app_user_id") String app_user_id, @Field("room_id") String room_id);


    /**
     * 房间创建
     */
    @FormUrlEncoded
    @POST
    Observable<String> room_create_data(@Url String baseUrl, @Field("type") String type, @Field("title") String title, @Field("room_background_id") String room_background_id, @Field("app_user_id") String app_user_id);

    /**
     * 评论打赏金币
     * @param url
     * @param app_user_id
     * @param trends_id
     * @param coins
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> user_love_value_reward_coins(@Url String url, @Field("app_user_id") String app_user_id, @Field("trends_id") String trends_id,
                                                    @Field("coins") int coins);

    /**
     * 加入群组
     * @param url
     * @param group_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_create_join_data(@Url String url, @Field("group_id") String group_id, @Field("app_user_id") String app_user_id);

    /**
     * 移除群组成员
     * @param url
     * @param group_id
     * @param to_user_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_delete_join_data(@Url String url, @Field("group_id") String group_id, @Field("user_ids") String to_user_id, @Field("app_user_id") String app_user_id);

    /**
     * 获取群成员列表
     * @param url
     * @param group_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_get_user_list(@Url String url, @Field("group_id") String group_id, @Field("is_apply") String is_apply, @Field("keyword") String keyword, @Field("app_user_id") String app_user_id);

    /**
     * 更新群组通知
     * @param url
     * @param group_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_update_notice(@Url String url, @Field("group_id") String group_id, @Field("contents") String contents, @Field("app_user_id") String app_user_id);

    /**
     * 转让群主
     * @param url
     * @param group_id
     * @param to_user_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_change_group_owner(@Url String url, @Field("group_id") String group_id, @Field("to_user_id") String to_user_id, @Field("app_user_id") String app_user_id);

    /**
     * 获取群服务器发送消息开关设置
     * @param group_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST("group/get_group_audit_switch")
    Observable<String> group_get_group_audit_switch(@Field("group_id") String group_id, @Field("app_user_id") String app_user_id);

    /**
     * 群成员禁言开关
     * @param group_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_forbid_send_msg(@Url String url, @Field("group_id") String group_id, @Field("to_user_id") String to_user_id, @Field("op_type") String op_type, @Field("app_user_id") String app_user_id);

    /**
     * 解散群组
     * @param url
     * @param group_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_destroy_group(@Url String url, @Field("group_id") String group_id, @Field("app_user_id") String app_user_id);

    /**
     * 拒绝加入群组
     * @param url
     * @param group_id
     * @param to_user_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_refuse_join_data(@Url String url, @Field("group_id") String group_id, @Field("user_ids") String to_user_id, @Field("app_user_id") String app_user_id);

    /**
     * 设置管理员
     * @param url
     * @param group_id
     * @param to_user_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_modify_admin(@Url String url, @Field("group_id") String group_id, @Field("to_user_id") String to_user_id, @Field("op_type") String op_type, @Field("app_user_id") String app_user_id);

    /**
     * 同意加入群组申请
     * @param url
     * @param group_id
     * @param to_user_id
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_update_join_data(@Url String url, @Field("group_id") String group_id, @Field("user_ids") String to_user_id, @Field("app_user_id") String app_user_id);

    /**
     * 更新群组信息
     * @param url
     * @param id
     * @param is_automatic
     * @param sex
     * @param auto_min_age
     * @param auto_max_age
     * @param auto_realuser
     * @param auto_vipuser
     * @param is_top
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_update_data(@Url String url, @Field("id") String id, @Field("is_automatic") String is_automatic, @Field("auto_sex") String sex,
                                         @Field("auto_min_age") String auto_min_age, @Field("auto_max_age") String auto_max_age,
                                         @Field("auto_realuser") String auto_realuser, @Field("auto_vipuser") String auto_vipuser,
                                         @Field("is_top") String is_top, @Field("app_user_id") String app_user_id);

    /**
     * 设置群组昵称
     * @param url
     * @param group_id
     * @param group_nickname
     * @param to_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_update_group_nickname(@Url String url, @Field("group_id") String group_id, @Field("group_nickname") String group_nickname, @Field("app_user_id") String to_id);

    /**
     * 获取群组详情
     * @param url
     * @param app_user_id
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_get_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);

    /**
     * 获取群组列表
     * @param url
     * @param app_user_id
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_get_list(@Url String url, @Field("type") String type,
                                      @Field("group_type") String group_type, @Field("is_my") String is_my,
                                      @Field("is_pals") String is_pals, @Field("keyword") String keyword,
                                      @Field("position") String position ,@Field("city") String city,
                                      @Field("sort") String sort, @Field("peopel_num") String peopel_num,
                                      @Field("my_type") String my_type,
                                      @Field("date") String date, @Field("lat") String lat,
                                      @Field("lng") String lng,
                                      @Field("page_no") String page_no, @Field("page_size") String page_size,
                                      @Field("app_user_id") String app_user_id);


    /**
     * 创建群组
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> group_create_data(@Url String url, @Field("type") String type, @Field("title") String title, @Field("group_type") String group_type,
                                         @Field("pic_url") String pic_url, @Field("contents") String contents, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address,
                                         @Field("lat") String lat, @Field("lng") String lng, @Field("user_ids") String user_ids, @Field("app_user_id") String app_user_id);


    /**
     * 对动态不感兴趣
     */
    @FormUrlEncoded
    @POST
    Observable<String> create_uninterested_data(@Url String url, @Field("app_user_id") String app_user_id, @Field("trends_id")String trends_id);

    /**
     * 子账号列表
     *
     * @param url
     * @param app_user_id
     * @return
     */
    @GET
    Observable<String> sub_account_list(@Url String url, @Query("app_user_id") String app_user_id);


    /**
     * 创建举报
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_create_report_data(@Url String url, @Field("type") String type, @Field("event_id") String event_id, @Field("title") String title,
                                                  @Field("sub_title") String sub_title, @Field("link_url") String link_url, @Field("contents") String contents,
                                                  @Field("pic_url") String pic_url, @Field("is_black") String is_black, @Field("phone") String phone, @Field("app_user_id") String app_user_id);

    /**
     * 设置问题是否解决
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_create_solve_data(@Url String url, @Field("status") String status, @Field("question_id") String question_id, @Field("app_user_id") String app_user_id);

    /**
     * 获取高频问题列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_question_list(@Url String url, @Field("page_no") String page_no, @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);

    /**
     * 获取高频问题详情
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_question_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);

    /**
     * 获取设备列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_device_list(@Url String url, @Field("app_user_id") String app_user_id);

    /**
     * 删除设备
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_delete_device_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);

    /**
     * 获取numen列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_numen_list(@Url String url, @Field("app_user_id") String app_user_id);

    /**
     * 获取音色列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_voice_list(@Url String url, @Field("app_user_id") String app_user_id);

    /**
     * 获取职业列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_career_list(@Url String url, @Field("app_user_id") String app_user_id);

    /**
     * 获取申诉列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_punish_list(@Url String url, @Field("page_no") String page_no, @Field("page_size") String page_size, @Field("app_user_id") String app_user_id);

    /**
     * 获取申诉详情
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_punish_data(@Url String url, @Field("id") String id, @Field("app_user_id") String app_user_id);

    /**
     * 获取vip订单数据
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_get_vip_order_data(@Url String url, @Field("trade_no") String trade_no, @Field("app_user_id") String app_user_id);

    /**
     * 申诉
     */
    @FormUrlEncoded
    @POST
    Observable<String> setting_update_punish_data(@Url String url,@Field("id") String id, @Field("appeal_contents") String appeal_contents, @Field("appeal_pic_url") String appeal_pic_url, @Field("app_user_id") String app_user_id);


    /**
     * 提交身份证号
     */
    @FormUrlEncoded
    @POST
    Observable<String> id_create_data(@Url String url, @Field("id_no") String id_no, @Field("app_user_id") String app_user_id);

    /**
     * 身份证号列表
     */
    @FormUrlEncoded
    @POST
    Observable<String> id_get_list(@Url String url, @Field("app_user_id") String app_user_id);


    /**
     * 管理员封禁动态
     */
    @FormUrlEncoded
    @POST("admin_user/banDynamic")
    Observable<String> admin_user_banDynamic(@Field("app_user_id") String app_user_id, @Field("id") String id);

    /**
     * 管理员封禁玩伴
     */
    @FormUrlEncoded
    @POST("admin_user/banPals")
    Observable<String> admin_user_banPals(@Field("app_user_id") String app_user_id, @Field("id") String id);

    /**
     * 管理员封禁用户
     */
    @FormUrlEncoded
    @POST("admin_user/banUser")
    Observable<String> admin_user_banUser(@Field("app_user_id") String app_user_id, @Field("id") String id, @Field("status") String status);


    //提交宠物中心认证信息
    @FormUrlEncoded
    @POST
    Observable<String> commitPetCenterCertificationInfo(@Url String url, @Field("app_user_id") String userId,
                                                        @Field("avatar") String avatar,
                                                        @Field("id_card") String id_card,
                                                        @Field("name") String name,
                                                        @Field("address") String address,
                                                        @Field("person_in_charge") String person_in_charge,
                                                        @Field("phone") String phone,
                                                        @Field("adopt_count") String adopt_count,
                                                        @Field("square_measure") String square_measure,
                                                        @Field("base_location") String base_location,
                                                        @Field("province") String province,
                                                        @Field("city") String city,
                                                        @Field("area") String area,
                                                        @Field("lng") String lng,
                                                        @Field("lat") String lat,
                                                        @Field("id_card_photo") String id_card_photo,
                                                        @Field("proof_materials") String proof_materials);


    /** 获取领取状态下的的宠宠*/
    @GET
    Observable<String> get_base_received_donate_list(@Url String url, @Query("app_user_id")String userId , @Query("to_user_id")String toUserId ,
                                                     @Query("page")String page , @Query("page_size")String pageSize);


    /***领养里面的授权用户*/
    @GET
    Observable<String> get_auth_user_list(@Url String url, @Query("app_user_id")String app_user_id, @Query("home_bash_info_id")String home_bash_info_id);


    /*** 授权接管的用户
     * home_bash_info_id 宠宠授权list的为主键id
     * ***/
    @FormUrlEncoded
    @POST
    Observable<String> help_auth_user(@Url String url, @Field("app_user_id")String userId, @Field("home_bash_info_id")String home_bash_info_id);


    @GET
    @Streaming
    Observable<ResponseBody> downLoadFile(@Url String url);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);


    /**
     * Same upload with extra text parts. Each map key becomes a part name and its RequestBody the
     * content, sent alongside the file part. A null key or value in the map makes Retrofit throw
     * when building the request, and an empty map adds no extra parts.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String fileUrl, @PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);

    /**
     * The Java parameter status is sent under the form key "extra_status", the same key that
     * create_note_add_type and the long trends_update_data overload use. The id identifies the
     * record whose status changes.
     */
    @FormUrlEncoded
    @POST
    Observable<String> updatePetLostStatus(@Url String url, @Field("app_user_id") String userId, @Field("extra_status") String status, @Field("id") String id);


    /*
     *  获取用户的心值和宠币
     * */
    @GET
    Observable<String> get_user_balance(@Url String url, @Query("app_user_id") String app_user_id);
}
