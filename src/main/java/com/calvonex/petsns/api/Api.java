/*
 * Supplies the base addresses for the pet social service, a lazily built shared ApiService, and
 * the signed relative request paths the service expects. getApiService creates the service once
 * under double-checked locking, and the private constructor stores the instance in a static field
 * as a side effect. The WsMethod overload of getUrl maps an enum constant to a controller and
 * action pair and hands them to the string overload. That overload builds a path ending in a sign
 * query parameter, computed from the request parameters and the token. The enum and the switch
 * must be edited together, because a constant with no case yields an empty string.
 */
package com.calvonex.petsns.api;

import com.calvonex.petsns.base.BaseApi;
import com.calvonex.petsns.utils.StringUtils;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 网络请求主类
 */
public class Api {

       /**
        * Unlike the two hosts below, this base is a compile-time constant with no system property
        * override, so other classes that reference it get the value inlined and must be recompiled
        * if it changes. It is the address the constructor hands to getRetrofit.
        */
       public final static String HOST = "https://pet-api.app.example/api/";
       /**
        * Read once, when Api is initialised, so the petsns.web.host system property must be set
        * before any code first touches Api; setting it later has no effect. The second argument is
        * used when the property is absent. Because the value is computed at run time, it is not
        * inlined into other classes.
        */
       public final static String HOST_WEB = System.getProperty("petsns.web.host", "https://web-pet.app.example/");//前端域名
       /**
        * Follows the same rule with the petsns.h5.host property: it is captured at class
        * initialisation and falls back to the default when the property is unset.
        */
       public final static String HOST_H5 = System.getProperty("petsns.h5.host", "https://pet-api.app.example");//h5域名

    /**
     * The string overload of getUrl appends "&token=" and this value to the parameter string
     * before hashing, so any change here alters every sign value it produces.
     */
    public static final String Token = "YOUR_API_TOKEN";

    /**
     * Volatile so that a thread reading a non-null reference in the unlocked check of
     * getApiService also sees a fully constructed service, as double-checked locking requires
     * under the Java memory model. Only the constructor writes it.
     */
    private static volatile ApiService apiService;
    /**
     * Returns the one shared service and builds it on first use; concurrent first calls wait on
     * the class lock, and all of them receive the same instance.
     */
    public static ApiService getApiService() {
        // Unlocked fast path: once the field is set, later calls return without taking the lock.
        if(apiService == null) {
            // Serialises first-time construction so that only one thread runs the constructor at a
            // time.
            synchronized(Api.class) {
                // Checked again under the lock because another thread may have built the service
                // between the first check and this thread acquiring the monitor. Without this
                // check the service would be built twice and the first reference replaced.
                if(apiService == null) {
                    // 构造函数负责初始化静态 apiService
                    new Api();
                }
            }
        }
        // Returns the value read from the volatile field after construction, which is the instance
        // the constructor assigned.
        return apiService;
    }

    /**
     * Private, so only code inside Api can create instances. The Api object itself is discarded
     * and exists only to run the assignment below. Calling it anywhere outside the locked block in
     * getApiService would replace the shared service.
     */
    private Api() {
        // Asks a new BaseApi for getRetrofit(HOST) and calls its create method with the ApiService
        // interface. If any of these calls throws, the exception leaves getApiService, the field
        // stays null, and the next call tries again.
        apiService = new BaseApi().getRetrofit(HOST).create(ApiService.class);
    }

    /**
     * 获取接口地址
     * @param method
     * @param paras
     * @return
     */
    public static String getUrl(WsMethod method, List<NameValuePair> paras){
        // Switching on a null method throws NullPointerException before any case is tried. Each
        // case forwards to the three-argument overload with a fixed controller and action. The
        // spelling of the constant is never used to build the path, so a constant can map to names
        // that differ from its own.
        switch(method){
            // For example, login_login gives "login/login.html?sign=" followed by the hash of the
            // parameter string with the token appended.
            case login_login : return getUrl("login", "login", paras);
            case login_login_password : return getUrl("login", "login_password", paras);
            case sms_send_sms : return getUrl("sms", "send_sms", paras);
            case user_get_call_list : return getUrl("user", "get_call_list", paras);
            case user_create_call_data : return getUrl("user", "create_call_data", paras);
            case user_update_call_data : return getUrl("user", "update_call_data", paras);
            case user_delete_call_data : return getUrl("user", "delete_call_data", paras);
            case user_set_call_default : return getUrl("user", "set_call_default", paras);
            // Another constant, get_banner_list, produces the same banner/get_list path.
            case banner_get_list : return getUrl("banner", "get_list", paras);
            case vip_get_vip_rule_list : return getUrl("vip", "get_vip_rule_list", paras);
            case vip_get_vip_privilege_list : return getUrl("vip", "get_vip_privilege_list", paras);
            case user_get_follow_list : return getUrl("user", "get_follow_list", paras);
            case recharge_get_list : return getUrl("recharge", "get_list", paras);
            case recharge_recharge_money : return getUrl("recharge", "recharge_money", paras);
            case user_get_user_data : return getUrl("user", "get_user_data", paras);
            case login_register : return getUrl("login", "register", paras);
            case goods_get_list : return getUrl("goods", "get_list", paras);
            case goods_get_data : return getUrl("goods", "get_data", paras);
            case cart_add_cart : return getUrl("cart", "add_cart", paras);
            case cart_get_list : return getUrl("cart", "get_list", paras);
            case cart_do_select : return getUrl("cart", "do_select", paras);
            case cart_delete_cart : return getUrl("cart", "delete_cart", paras);
            case cart_add_num : return getUrl("cart", "add_num", paras);
            case cart_minus_num : return getUrl("cart", "minus_num", paras);
            case cart_edit_item : return getUrl("cart", "edit_item", paras);
            case cart_get_cart_settle : return getUrl("cart", "get_cart_settle", paras);
            case order_create_goods_order : return getUrl("order", "create_goods_order", paras);
            case order_get_list : return getUrl("order", "get_list", paras);
            case order_cancel_order : return getUrl("order", "cancel_order", paras);
            case order_confrim_order : return getUrl("order", "confrim_order", paras);
            case order_get_data : return getUrl("order", "get_data", paras);
            case pals_get_category_list : return getUrl("pals", "get_category_list", paras);
            case pals_get_pals_unused_num : return getUrl("pals", "get_pals_unused_num", paras);
            case address_get_list : return getUrl("address", "get_list", paras);
            case address_set_default : return getUrl("address", "set_default", paras);
            case address_delete_data : return getUrl("address", "delete_data", paras);
            case address_get_data : return getUrl("address", "get_data", paras);
            case address_create_data : return getUrl("address", "create_data", paras);
            case address_update_data : return getUrl("address", "update_data", paras);
            case pals_get_category_data : return getUrl("pals", "get_category_data", paras);
            case pals_get_list : return getUrl("pals", "get_list", paras);
            case pals_get_data : return getUrl("pals", "get_data", paras);
            case pals_create_data : return getUrl("pals", "create_data", paras);
            case files_upload : return getUrl("files", "upload", paras);
            case files_upload_file : return getUrl("files", "upload_file", paras);
            case user_get_fans_list : return getUrl("user", "get_fans_list", paras);
            case user_create_fans_data : return getUrl("user", "create_fans_data", paras);
            case user_create_black_data : return getUrl("user", "create_black_data", paras);
            case user_delete_fans_data : return getUrl("user", "delete_fans_data", paras);
            case user_remark_fans_data : return getUrl("user", "remark_fans_data", paras);
            case user_get_black_list : return getUrl("user", "get_black_list", paras);
            case user_delete_black_data : return getUrl("user", "delete_black_data", paras);
            case ranking_get_home_list : return getUrl("ranking", "get_home_list", paras);
            case ranking_get_charm_list : return getUrl("ranking", "get_charm_list", paras);
            case ranking_get_wealth_list : return getUrl("ranking", "get_wealth_list", paras);
            case ranking_get_popularity_list : return getUrl("ranking", "get_popularity_list", paras);
            case ranking_get_trends_list : return getUrl("ranking", "get_trends_list", paras);
            case ranking_get_pals_list : return getUrl("ranking", "get_pals_list", paras);
            case trends_get_list : return getUrl("trends", "get_list", paras);
            // trends_video_get_list reaches the same trends/get_list path as trends_get_list. Any
            // difference between the two lists must come from the parameters the caller passes,
            // since the path depends only on the sign derived from them and the token.
            case trends_video_get_list : return getUrl("trends", "get_list", paras);  //视频列表帅选
            case trends_create_like_data : return getUrl("trends", "create_like_data", paras);
            case trends_get_data : return getUrl("trends", "get_data", paras);
            case room_get_category_list : return getUrl("room", "get_category_list", paras); //房间类别
            case room_get_list : return getUrl("room", "get_list", paras); //房间列表 (规则主题)
            case pals_get_join_list : return getUrl("pals", "get_join_list", paras);  // 报名详情
            case pals_update_join_data : return getUrl("pals", "update_join_data", paras) ; //发布帅单 约战申请状态
            case pals_get_evaluate_list : return getUrl("pals", "get_evaluate_list", paras); //加入帅单打分
            case pals_get_comment_list : return getUrl("pals", "get_comment_list", paras);  //帅单评分列表
            case pals_create_comment_data : return getUrl("pals", "create_comment_data", paras) ;// 加入帅单添加评论
            case pals_create_join_data : return getUrl("pals", "create_join_data", paras); //约战申请
            case goods_get_title_list : return getUrl("goods", "get_title_list", paras); //商品头部
            case pals_create_like_data : return getUrl("pals", "create_like_data", paras); //点赞帅单
            case trends_get_comment_list : return getUrl("trends", "get_comment_list", paras); //帖子评论列表
            case trends_create_comment_data : return getUrl("trends", "create_comment_data", paras); //发布帖子评论
            case pals_create_evaluate_data : return getUrl("pals", "create_evaluate_data", paras); //发布帅单评价
            case trends_create_comment_like_data : return getUrl("trends", "create_comment_like_data", paras); //点赞帖子评论
            case gift_get_gift_wall : return getUrl("gift", "get_gift_wall", paras); //礼物墙
            case gift_get_give_list : return getUrl("gift", "get_give_list", paras); //送出的礼物
            case gift_get_receive_list : return getUrl("gift", "get_receive_list", paras); //收到的礼物
            case user_get_points_list : return getUrl("user", "get_points_list", paras); //我的靓点
            case gift_get_list : return getUrl("gift", "get_list", paras); //礼物列表
            case gift_create_data : return getUrl("gift", "create_data", paras); //赠送礼物
            case pals_get_gift_list : return getUrl("pals", "get_gift_list", paras); //帅单页热门礼物
            // Despite its pals prefix, pals_get_search_list goes to the home controller's
            // search_hot_words action.
            case   pals_get_search_list:return getUrl("home","search_hot_words",paras);
            case  pals_cancel_data:return getUrl("pals","cancel_data",paras);
            case trends_create_share_data:return getUrl("trends","create_share_data",paras);
            case  group_get_list:return getUrl("group","get_list",paras);

            case pals_delete_data:return getUrl("pals","delete_data",paras);//删除帅单

            case  pals_update_hot:return getUrl("pals","update_hot",paras);
            case  pals_update_data:return getUrl("pals","update_data",paras);
            case trends_create_data:return getUrl("trends","create_data",paras);
            // new_trends_create_data, trends_create_data above and create_note_add_type further
            // down all produce trends/create_data.
            case  new_trends_create_data:return getUrl("trends","create_data",paras);
            case message_get_list:return getUrl("message","get_list",paras);
            case  message_get_dynamics_list:return getUrl("message","get_dynamics_list",paras);
            case   message_get_visit_list:return getUrl("message","get_visit_list",paras);
            case   message_delete_visite:return getUrl("message","delete_visite",paras);
            case    group_create_data:return getUrl("group","create_data",paras);
            case    recharge_get_receive_list:return getUrl("recharge","get_receive_list",paras);
            case  setting_get_question_list:return getUrl("setting","get_question_list",paras);
            case  setting_get_question_data:return getUrl("setting","get_question_data",paras);
            case login_update_password:return getUrl("login","update_password",paras);
            case  city_get_list:return getUrl("city","get_list",paras);
            // pet_get_list goes to the user_pet controller's get_breed_list action rather than to
            // a controller named after its prefix.
            case pet_get_list:return getUrl("user_pet", "get_breed_list",paras);

            case  user_get_vicinity_user_list:return getUrl("user","get_vicinity_user_list",paras);
            case  user_get_friend_list:return getUrl("user","get_friend_list",paras);
            case user_create_friend_data:return getUrl("user","create_friend_data",paras);

            case   group_get_data:return getUrl("group","get_data",paras);
            case  group_update_notice:return getUrl("group","update_notice",paras);
            case group_get_user_list:return getUrl("group","get_user_list",paras);
            case group_update_join_data:return getUrl("group","update_join_data",paras);
            case group_refuse_join_data:return getUrl("group","refuse_join_data",paras);

            case group_update_group_nickname:return getUrl("group","update_group_nickname",paras);
            case group_update_data:return getUrl("group","update_data",paras);
            case  group_delete_join_data:return getUrl("group","delete_join_data",paras);
            case user_delete_follow_data:return getUrl("user","delete_follow_data",paras); //取关
            case user_update_user_data:return getUrl("user","update_user_data",paras);
            case user_get_notsee_list:return getUrl("user","get_notsee_list",paras);
            case user_delete_notsee_data:return getUrl("user","delete_notsee_data",paras);
            case user_log_off:return getUrl("user","log_off",paras);

            case  setting_get_vip_order_data:return getUrl("setting","get_vip_order_data",paras);
            case   setting_get_punish_list:return getUrl("setting","get_punish_list",paras);

            case  setting_get_punish_data:return getUrl("setting","get_punish_data",paras);
            case  setting_update_punish_data:return getUrl("setting","update_punish_data",paras);
            case setting_get_device_list:return getUrl("setting","get_device_list",paras);

            case    setting_delete_device_data:return getUrl("setting","delete_device_data",paras);
            case user_verify_phone :return getUrl("user","verify_phone",paras);

            case order_reminder_for_shipment :return getUrl("order","reminder_for_shipment",paras);
            case  user_update_phone:return getUrl("user","update_phone",paras);
            case  user_create_stealth_data : return getUrl("user","create_stealth_data",paras);

            case user_get_stealth_list : return getUrl("user","get_stealth_list",paras);
            case user_create_feedback_data : return getUrl("user","create_feedback_data",paras);
            case  ranking_get_home_info:return getUrl("ranking","get_home_info",paras);

            case  group_create_join_data:return getUrl("group","create_join_data",paras);
            case  id_get_list:return getUrl("id","get_list",paras);
            case  id_create_data:return getUrl("id","create_data",paras);
            case  setting_get_career_list:return getUrl("setting","get_career_list",paras);
            case    city_get_province_list:return getUrl("city","get_province_list",paras);
            case  user_create_notsee_data:return getUrl("user","create_notsee_data",paras);

            case   message_delete_user_visite:return getUrl("message","delete_user_visite",paras);
            case  setting_create_report_data:return getUrl("setting","create_report_data",paras);
            case  pals_get_my_num:return getUrl("pals","get_my_num",paras);
            case   pals_get_message_list:return getUrl("pals","get_message_list",paras);
            case   pals_delete_message_data:return getUrl("pals","delete_message_data",paras);

            case  setting_get_numen_list:return getUrl("setting","get_numen_list",paras);
            case  gift_get_numen_gift:return getUrl("gift","get_numen_gift",paras);
            case  pals_get_best_list:return getUrl("pals","get_best_list",paras);

            case gift_get_pet_list:return getUrl("gift","get_pet_list",paras); //宠物化礼物列表
            case  gift_create_pet_data:return getUrl("gift","create_pet_data",paras);//生成宠物形象
            case   user_delete_stealth_data:return getUrl("user","delete_stealth_data",paras);

            case  room_create_data:return getUrl("room","create_data",paras);
            case room_get_theme_gift:return getUrl("room","get_theme_gift",paras);
            case  room_get_background_gift:return getUrl("room","get_background_gift",paras);
            case  room_get_seat_list:return getUrl("room","get_seat_list",paras);
            case room_get_user_data:return getUrl("room","get_user_data",paras);
            case  room_user_pick_on_seat:return getUrl("room","user_pick_on_seat",paras);
            case room_update_mike:return getUrl("room","update_mike",paras);
            case room_modify_admin:return getUrl("room","modify_admin",paras);
            case  room_get_user_list:return getUrl("room","get_user_list",paras);
            case room_get_ban_list:return getUrl("room","get_ban_list",paras);
            case room_ban_member:return getUrl("room","ban_member",paras);
            case room_un_ban_member:return getUrl("room","un_ban_member",paras);
            case room_apply_seat:return getUrl("room","apply_seat",paras);
            case  room_get_apply_list:return getUrl("room","get_apply_list",paras);
            case  room_pick_on_seat:return getUrl("room","pick_on_seat",paras);
            case room_destroy_im_room : return getUrl("room","destroy_im_room",paras);
            case room_get_data : return getUrl("room","get_data",paras);

            case  group_modify_admin:return getUrl("group","modify_admin",paras);
            case  group_forbid_send_msg:return getUrl("group","forbid_send_msg",paras);
            case  group_change_group_owner:return getUrl("group","change_group_owner",paras);
            case  group_destroy_group:return getUrl("group","destroy_group",paras);

            case user_create_user_privacy:return getUrl("user","create_user_privacy",paras);
            case  vip_get_vip_recharge:return getUrl("vip","get_vip_recharge",paras);
            case   pals_delete_evaluate_data:return getUrl("pals","delete_evaluate_data",paras);
            case   trends_delete_data:return getUrl("trends","delete_data",paras);
            case trends_set_is_top:return getUrl("trends","set_is_top",paras);
            case   trends_update_data:return getUrl("trends","update_data",paras);
            // trends_update_data_new produces exactly the same path as trends_update_data.
            case  trends_update_data_new:return getUrl("trends","update_data",paras);
            case   user_update_user_location:return getUrl("user","update_user_location",paras);
            case  files_upload_face:return getUrl("files","upload_face",paras);
            case  files_get_face_info:return getUrl("files","get_face_info",paras);
            case    files_upload_realname:return getUrl("files","upload_realname",paras);

            case  user_get_list:return getUrl("user","get_list",paras);
            case  login_login_quick:return getUrl("login","login_quick",paras);
            case  message_get_match_user:return getUrl("message","get_match_user",paras); //匹配相似人
            case  user_verify_password:return getUrl("user","verify_password",paras);

            case gift_get_today_pet:return getUrl("gift","get_today_pet",paras);

            case   user_get_user_appid:return getUrl("user","get_user_appid",paras);
            case  user_update_phone_appid:return getUrl("user","update_phone_appid",paras);
            case   setting_create_solve_data:return getUrl("setting","create_solve_data",paras);

            case  pals_get_sub_comment_list:return getUrl("pals","get_sub_comment_list",paras);
            case setting_get_voice_list:return getUrl("setting","get_voice_list", paras) ;

            case files_upload_video:return getUrl("files","upload_video", paras) ;

            case   trends_get_sub_comment_list:return getUrl("trends","get_sub_comment_list", paras) ;

            case   gift_get_ta_gift_wall:return getUrl("gift","get_ta_gift_wall", paras) ;
            case  message_get_home_match_user:return getUrl("message","get_home_match_user", paras) ; //首页相似人
            case  room_get_match_data:return getUrl("room","get_match_data", paras) ;//房间配数据

            case category_get_list: return getUrl("category", "get_list", paras);
            case vip_get_vip_benefits: return getUrl("vip","get_vip_benefits",paras);
            case vip_create_benefits_data: return getUrl("vip","create_benefits_data",paras);//主播招募体验券

            case  login_forgot_password:return getUrl("login","forgot_password", paras) ;
            case   login_login_wx:return getUrl("login","login_wx", paras) ;
            case user_bind_wx:return getUrl("user","bind_wx", paras) ;

            case   login_get_alipay_id:return getUrl("login","get_alipay_id", paras) ;

            case   pals_get_best_plas:return getUrl("pals","get_best_plas", paras);

            case   login_login_bind_wx:return getUrl("login","login_bind_wx", paras);

            // From here on, several constants carry no controller prefix. tracking maps to
            // data_tracking/click, and most of the cases that follow share the takeOut controller.
            case tracking: return getUrl("data_tracking","click", paras);
            // From list_type through bag_gift, every case except get_default_address uses the
            // takeOut controller, and the capital O is passed into the path unchanged.
            case list_type: return getUrl("takeOut","list_type", paras);  //一级分类
            case view: return getUrl("takeOut","view", paras);
            case create_order: return getUrl("takeOut","create_order", paras);
            case order_view: return getUrl("takeOut","order_view", paras);
            case order_recevice: return getUrl("takeOut","order_recevice", paras);
            // get_default_address breaks the takeOut run and goes to the address controller.
            case get_default_address: return getUrl("address","get_default_address", paras);
            case exchange: return getUrl("takeOut","exchange", paras);
            case order_list: return getUrl("takeOut","order_list", paras);
            case return_order: return getUrl("takeOut","return_order", paras);
            case remind: return getUrl("takeOut","remind", paras);
            case confirm: return getUrl("takeOut","confirm", paras);
            case refund: return getUrl("takeOut","refund", paras);
            case bag_gift: return getUrl("takeOut","bag_gift", paras);
            // get_new_system_msg is served by the message controller's get_message_unread_num
            // action.
            case get_new_system_msg: return getUrl("message","get_message_unread_num", paras); //是否有新的系统消息
            case get_pals_sort_data: return getUrl("pals","get_pals_sort_data", paras); //获取技能师数据（pets 游戏哥 舞蹈姐专属api）

            // The action name vipRoamRule is camel case, unlike the other actions, and is inserted
            // into the path as written.
            case vipRoamRule: return getUrl("vip","vipRoamRule", paras);//步步靠近 vip

            //不感兴趣
            case create_uninterested_data: return  getUrl("trends","create_uninterested_data",paras);

            // version_check sits under the config controller.
            case  version_check:return getUrl("config","version_check", paras);
            case buy_dynamic_remaining:return getUrl("vip","buy_dynamic_remaining", paras);

            case  get_words_list:return getUrl("user","get_words_list", paras);
            case  user_id_search:return getUrl("user","id_search", paras);
            case user_tag_list:return  getUrl("user","tag_list", paras);
            case user_user_tag_list: return getUrl("user","user_tag_list", paras);
            case user_set_user_tag:return getUrl("user","set_user_tag", paras);

            case trends_add_browse_num:return getUrl("trends","add_browse_num", paras);
            case topics_get_list:  return getUrl("topics","get_list", paras);

            // help_list, help_add and help_detail map to the help controller's get_list,
            // create_data and get_data actions.
            case help_list:return getUrl("help","get_list", paras);

            case help_add:return getUrl("help","create_data", paras);

            case help_detail:return getUrl("help","get_data", paras);

            case top_function_type_list:return getUrl("home","top_function_type_list", paras);

            // getNodeList is a third constant for trends/get_list, alongside trends_get_list and
            // trends_video_get_list.
            case getNodeList:return getUrl("trends","get_list", paras);
            // Both pet center constants use home_bash_info, the same controller as
            // get_auth_user_list and help_auth_user below.
            case getPetCenterInfo : return getUrl("home_bash_info","info", paras);
            case commitPetCenterCertificationInfo : return getUrl("home_bash_info","create", paras);
            case love_value_rank:return getUrl("user_love_value","love_value_rank", paras);

            case create_note_add_type: return getUrl("trends","create_data", paras);

            case real_name_authenticated: return getUrl("user","real_name_authenticated", paras);

            // search maps to the search controller's index action.
            case search: return getUrl("search","index", paras);

            case get_auth_user_list: return getUrl("home_bash_info","get_auth_user_list", paras);
            case  help_auth_user: return getUrl("home_bash_info","help_auth_user", paras);

            case get_love_value_records: return getUrl("user_love_value","get_love_value_records", paras);
            // onate_love_value reaches the donate_love_value action, because the action string,
            // not the constant, decides the path.
            case onate_love_value: return getUrl("user_love_value","donate_love_value", paras);

            case get_user_balance: return getUrl("user","get_user_balance", paras);

            // get_banner_list duplicates banner_get_list; both give banner/get_list.
            case get_banner_list: return getUrl("banner","get_list", paras);
            case im_violation_msg_regex: return getUrl("im","violation_msg_regex", paras);
            case user_love_value_reward_coins: return getUrl("user_love_value","reward_coins", paras);
            case trends_get_trends_category_list: return getUrl("trends","get_trends_category_list", paras);
            case get_base_received_donate_list: return getUrl("user_love_value","get_base_received_donate_list", paras);
            // Reached for any constant without a case. The caller receives an empty string with no
            // sign, so a new enum constant also needs a case here.
            default : return "";
        }
    }
    /**
     * Builds the relative path "controller/method.html?sign=..." with no leading slash, inserting
     * controller and method verbatim with no encoding. The parameters themselves are not added to
     * the returned path; only the sign derived from them is.
     */
    public static String getUrl(String controller, String method, List<NameValuePair> paras){
        // The sign is StringUtils' MD5 string of getSing(paras) followed by "&token=" and Token.
        // String concatenation and %s both render null as the text "null", so a null controller,
        // method or hash result ends up inside the path instead of failing here.
        return String.format("%s/%s.html?sign=%s", controller, method, StringUtils.getMD5Str(StringUtils.getSing(paras)+"&token="+Token));
    }

    /**
     * 接口
     */
    public enum WsMethod{
        /**
         * Each constant names one request. getUrl selects by case label, so the order of
         * declarations here does not need to match the case order.
         */
        login_login,
        login_login_password,
        sms_send_sms,
        user_get_call_list,
        user_create_call_data,
        user_update_call_data,
        user_delete_call_data,
        user_set_call_default,
        banner_get_list,
        vip_get_vip_rule_list,
        vip_get_vip_privilege_list,
        /**
         * Declared earlier here than its case appears in getUrl, which has no effect because a
         * switch matches by constant, not by position.
         */
        pals_get_pals_unused_num,
        user_get_follow_list,
        recharge_get_list,
        recharge_recharge_money,
        user_get_user_data,
        login_register,
        goods_get_list,
        goods_get_data,
        cart_add_cart,
        cart_get_list,
        cart_do_select,
        cart_delete_cart,
        cart_add_num,
        cart_minus_num,
        cart_edit_item,
        cart_get_cart_settle,
        order_create_goods_order,
        order_get_list,
        order_cancel_order,
        order_confrim_order,
        order_get_data,
        pals_get_category_list,
        address_get_list,
        address_set_default,
        address_delete_data,
        address_get_data,
        address_create_data,
        address_update_data,
        pals_get_category_data,
        pals_get_list,
        pals_get_data,
        pals_create_data,
        files_upload,
        files_upload_file,
        user_get_fans_list,
        user_create_fans_data,
        user_create_black_data,
        user_delete_fans_data,
        user_remark_fans_data,
        user_get_black_list,
        user_delete_black_data,
        ranking_get_home_list,
        ranking_get_charm_list,
        ranking_get_wealth_list,
        ranking_get_popularity_list,
        ranking_get_trends_list,
        ranking_get_pals_list,
        trends_get_list,
        /**
         * A separate constant only at this level; getUrl gives it the same path as
         * trends_get_list.
         */
        trends_video_get_list,
        trends_create_like_data,
        trends_get_data,
        room_get_category_list,
        room_get_list,
        pals_get_join_list,
        pals_update_join_data,
        pals_get_evaluate_list,
        pals_get_comment_list,
        pals_create_comment_data,
        pals_create_join_data,
        goods_get_title_list,
        pals_create_like_data,
        trends_get_comment_list,
        trends_create_comment_data,
        pals_create_evaluate_data,
        trends_create_comment_like_data,
        gift_get_gift_wall,
        gift_get_give_list,
        gift_get_receive_list,
        user_get_points_list,
        gift_get_list,
        gift_create_data,
        pals_get_gift_list,
        /**
         * Served by home/search_hot_words despite the pals prefix.
         */
        pals_get_search_list,
        pals_cancel_data,
        trends_create_share_data,
        group_get_list,
        pals_delete_data,
        pals_update_hot,
        pals_update_data,
        trends_create_data,
        /**
         * Shares trends/create_data with trends_create_data and create_note_add_type.
         */
        new_trends_create_data,
        message_get_list,
        message_get_dynamics_list,
        message_get_visit_list,
        message_delete_visite,
        group_create_data,
        recharge_get_receive_list,
        setting_get_question_list,
        setting_get_question_data,
        login_update_password,
        city_get_list,
        /**
         * Maps to user_pet/get_breed_list.
         */
        pet_get_list,

        user_get_vicinity_user_list,
        user_get_friend_list,
        user_create_friend_data,

        group_get_data,
        group_update_notice,
        group_get_user_list,
        group_update_join_data,
        group_refuse_join_data,
        group_update_group_nickname,

        group_update_data,
        group_delete_join_data,

        user_delete_follow_data,
        user_update_user_data,
        user_get_notsee_list,
        user_delete_notsee_data,
        user_log_off,

        setting_get_vip_order_data,
        setting_get_punish_list,
        setting_get_punish_data,

        setting_update_punish_data,
        setting_get_device_list,
        setting_delete_device_data,

        user_verify_phone,
        order_reminder_for_shipment,
        user_update_phone,
        user_create_stealth_data,

        user_get_stealth_list,
        user_create_feedback_data,
        ranking_get_home_info,
        group_create_join_data,

        id_get_list,
        id_create_data,
        setting_get_career_list,
        city_get_province_list,
        user_create_notsee_data,

        message_delete_user_visite,
        setting_create_report_data,
        pals_get_my_num,
        pals_get_message_list,
        pals_delete_message_data,

        setting_get_numen_list,
        gift_get_numen_gift,
        pals_get_best_list,

        gift_get_pet_list,   //宠物化礼物列表
        gift_create_pet_data, //生成宠物形象
        user_delete_stealth_data,

        room_create_data,
        room_get_theme_gift,
        /**
         * The room constants resume further down, starting at room_get_seat_list; the split has no
         * effect on lookup.
         */
        room_get_background_gift,


        group_modify_admin,
        group_forbid_send_msg,
        group_change_group_owner,
        group_destroy_group,

        user_create_user_privacy,
        vip_get_vip_recharge,
        pals_delete_evaluate_data,
        trends_delete_data,
        trends_set_is_top,
        trends_update_data,
        /**
         * Same path as trends_update_data.
         */
        trends_update_data_new,
        user_update_user_location,

        files_upload_face,
        files_get_face_info,
        files_upload_realname,

        user_get_list,
        login_login_quick,

        message_get_match_user,
        user_verify_password,

        gift_get_today_pet,
        /**
         * This run of room constants each has its own case under the room controller, using the
         * action named after the room_ prefix.
         */
        room_get_seat_list,  //房间麦位
        room_get_user_data,  //获取房间用户信息
        room_user_pick_on_seat,  //设置在麦位和离开麦位
        room_update_mike,   //管理麦位
        room_modify_admin,   //房间设置管理员
        room_get_user_list,   // 获取房间用户list
        room_get_ban_list,    //获取房间禁言用户
        room_ban_member,    //设置禁言用户
        room_un_ban_member,   //设置解除禁言
        room_apply_seat,   //申请麦位
        room_get_apply_list,    //获取申请麦位列表
        room_pick_on_seat,    //同意麦之申请
        room_destroy_im_room,
        room_get_data,

        user_get_user_appid,
        user_update_phone_appid,
        setting_create_solve_data,

        pals_get_sub_comment_list,
        setting_get_voice_list,

        files_upload_video,

        trends_get_sub_comment_list,

        gift_get_ta_gift_wall,

        message_get_home_match_user,
        room_get_match_data,//相似性房间匹配数据
        category_get_list,  //兴趣爱好列表

        vip_get_vip_benefits,
        vip_create_benefits_data,    //主播招募体验券

        login_forgot_password,//忘记密码
        login_login_wx ,    //微信一键登录
        login_login_bind_wx,
        user_bind_wx,
        login_get_alipay_id,
        pals_get_best_plas,

        /**
         * Constants from here on mostly lack a controller prefix, and only their cases in getUrl
         * decide which controller serves them.
         */
        tracking,
        list_type,
        view,
        create_order,
        order_view,
        order_recevice,
        get_default_address,
        exchange,
        order_list,
        return_order,
        remind,
        confirm,
        refund,
        bag_gift,
        get_new_system_msg,
        get_pals_sort_data,

        /**
         * Passed to getUrl, which uses vipRoamRule unchanged as the action under the vip
         * controller.
         */
        vipRoamRule,

        create_uninterested_data,

        version_check,
        buy_dynamic_remaining,
        get_words_list,

        user_id_search,
        user_tag_list,
        user_user_tag_list,
        user_set_user_tag,

        trends_add_browse_num,

        topics_get_list,
        /**
         * help_list, help_detail and help_add are declared in a different order from their cases,
         * which does not matter for lookup.
         */
        help_list,
        help_detail,
        help_add,
        top_function_type_list,

        /**
         * A third constant for trends/get_list.
         */
        getNodeList,
        getPetCenterInfo,
        commitPetCenterCertificationInfo,

        love_value_rank,
        create_note_add_type,
        real_name_authenticated,
        search,
        get_auth_user_list,
        help_auth_user,
        get_love_value_records,
        /**
         * Maps to the donate_love_value action.
         */
        onate_love_value,
        get_user_balance,
        /**
         * Same path as banner_get_list.
         */
        get_banner_list,
        im_violation_msg_regex,
        user_love_value_reward_coins,
        trends_get_trends_category_list,
        /**
         * Last constant. Any constant added after it also needs a case in getUrl, or that method
         * returns an empty string for it.
         */
        get_base_received_donate_list
    }
}
