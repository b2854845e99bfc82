package com.callanex.uikit.livekit;

/** 资源文件中定义的资源 ID 常量 */
public final class R {
    private R() {
    }

    public static final class anim {
        public static final int rotate_animation = 0x7f01004d;

        private anim() {
        }
    }

    public static final class array {
        public static final int livekit_stream_category_list = 0x7f030004;

        public static final int livekit_stream_cover_selector = 0x7f030005;

        public static final int livekit_stream_privacy_status = 0x7f030006;

        public static final int livekit_video_resolution = 0x7f030007;

        private array() {
        }
    }

    public static final class attr {
        public static final int animLength = 0x7f040034;

        public static final int animLengthRand = 0x7f040035;

        public static final int anim_duration = 0x7f040036;

        public static final int bezierFactor = 0x7f0400ab;

        public static final int color = 0x7f040149;

        public static final int cover_color = 0x7f0401b6;

        public static final int heart_height = 0x7f040298;

        public static final int heart_width = 0x7f040299;

        public static final int imageSrc = 0x7f0402c0;

        public static final int initX = 0x7f0402d6;

        public static final int initY = 0x7f0402d7;

        public static final int left_bottom_radius = 0x7f04035c;

        public static final int left_top_radius = 0x7f04035e;

        public static final int radius = 0x7f040446;

        public static final int right_bottom_radius = 0x7f04047a;

        public static final int right_top_radius = 0x7f04047c;

        public static final int shape_cir = 0x7f0404ea;

        public static final int start_radius = 0x7f04055c;

        public static final int text = 0x7f04059d;

        public static final int xPointFactor = 0x7f040669;

        public static final int xRand = 0x7f04066a;

        private attr() {
        }
    }

    public static final class color {
        public static final int livekit_barrage_color_msg_1 = 0x7f0601d9;

        public static final int livekit_barrage_color_msg_2 = 0x7f0601da;

        public static final int livekit_barrage_color_msg_3 = 0x7f0601db;

        public static final int livekit_barrage_color_msg_4 = 0x7f0601dc;

        public static final int livekit_barrage_color_msg_5 = 0x7f0601dd;

        public static final int livekit_barrage_color_msg_6 = 0x7f0601de;

        public static final int livekit_barrage_color_msg_7 = 0x7f0601df;

        public static final int livekit_barrage_g8 = 0x7f0601e0;

        public static final int livekit_barrage_item_back_color = 0x7f0601e1;

        public static final int livekit_barrage_level_back_color = 0x7f0601e2;

        public static final int livekit_barrage_user_name_color = 0x7f0601e3;

        public static final int livekit_bottom_panel_text = 0x7f0601e4;

        public static final int livekit_button_bg_line = 0x7f0601e5;

        public static final int livekit_design_standard_b1 = 0x7f0601e6;

        public static final int livekit_design_standard_b1d = 0x7f0601e7;

        public static final int livekit_design_standard_b2 = 0x7f0601e8;

        public static final int livekit_design_standard_b2d = 0x7f0601e9;

        public static final int livekit_design_standard_c1 = 0x7f0601ea;

        public static final int livekit_design_standard_c2 = 0x7f0601eb;

        public static final int livekit_design_standard_c3 = 0x7f0601ec;

        public static final int livekit_design_standard_c4 = 0x7f0601ed;

        public static final int livekit_design_standard_flowkit_blue = 0x7f0601ee;

        public static final int livekit_design_standard_flowkit_charcoal = 0x7f0601ef;

        public static final int livekit_design_standard_flowkit_green = 0x7f0601f0;

        public static final int livekit_design_standard_flowkit_purple = 0x7f0601f1;

        public static final int livekit_design_standard_flowkit_red = 0x7f0601f2;

        public static final int livekit_design_standard_flowkit_white = 0x7f0601f3;

        public static final int livekit_design_standard_g1 = 0x7f0601f4;

        public static final int livekit_design_standard_g1_20_transparency = 0x7f0601f5;

        public static final int livekit_design_standard_g1_60_transparency = 0x7f0601f6;

        public static final int livekit_design_standard_g2 = 0x7f0601f7;

        public static final int livekit_design_standard_g3 = 0x7f0601f8;

        public static final int livekit_design_standard_g3_divider = 0x7f0601f9;

        public static final int livekit_design_standard_g4 = 0x7f0601fa;

        public static final int livekit_design_standard_g5 = 0x7f0601fb;

        public static final int livekit_design_standard_g5_20_transparency = 0x7f0601fc;

        public static final int livekit_design_standard_g6 = 0x7f0601fd;

        public static final int livekit_design_standard_g7 = 0x7f0601fe;

        public static final int livekit_design_standard_g8 = 0x7f0601ff;

        public static final int livekit_design_standard_transparent = 0x7f060200;

        public static final int livekit_gift_two_fifth_black_color = 0x7f060201;

        public static final int livekit_not_standard_40_g1 = 0x7f060202;

        public static final int livekit_not_standard_blue = 0x7f060203;

        public static final int livekit_not_standard_blue_30_transparency = 0x7f060204;

        public static final int livekit_not_standard_blue_d1 = 0x7f060205;

        public static final int livekit_not_standard_gray_60_transparency = 0x7f060206;

        public static final int livekit_not_standard_grey = 0x7f060207;

        public static final int livekit_not_standard_grey_20_transparency = 0x7f060208;

        public static final int livekit_not_standard_grey_c5 = 0x7f060209;

        public static final int livekit_not_standard_purple_6a = 0x7f06020a;

        public static final int livekit_not_standard_purple_eb = 0x7f06020b;

        public static final int livekit_not_standard_red = 0x7f06020c;

        public static final int livekit_not_standard_white = 0x7f06020d;

        public static final int livekit_not_standard_white_20_transparency = 0x7f06020e;

        public static final int livekit_not_standard_white_d2 = 0x7f06020f;

        public static final int livekit_not_standard_white_e7 = 0x7f060210;

        public static final int livekit_not_standard_white_ee = 0x7f060211;

        public static final int livekit_room_list_black_color = 0x7f060212;

        public static final int livekit_speak_ripple_color = 0x7f060213;

        public static final int livekit_switch_thumb_bg = 0x7f060214;

        public static final int livekit_switch_track_bg = 0x7f060215;

        public static final int livekit_user_name_black_color = 0x7f060216;

        public static final int livekit_view_line = 0x7f060217;

        private color() {
        }
    }

    public static final class dimen {
        public static final int livekit_anchor_info_height = 0x7f070329;

        public static final int livekit_anchor_info_radius = 0x7f07032a;

        public static final int livekit_bottom_btn_radius = 0x7f07032b;

        public static final int livekit_bottom_btn_size = 0x7f07032c;

        public static final int livekit_gift_btn_size = 0x7f07032d;

        public static final int livekit_gift_heart_anim_bezier_x_rand = 0x7f07032e;

        public static final int livekit_gift_heart_anim_length = 0x7f07032f;

        public static final int livekit_gift_heart_anim_length_rand = 0x7f070330;

        public static final int livekit_gift_item_title_size = 0x7f070331;

        public static final int livekit_gift_large_image_left_margin = 0x7f070332;

        public static final int livekit_gift_small_image_left_margin = 0x7f070333;

        public static final int livekit_gift_small_image_size = 0x7f070334;

        public static final int livekit_gift_space_select_pk_rv = 0x7f070335;

        public static final int livekit_gift_text_size_large = 0x7f070336;

        public static final int livekit_gift_text_size_middle = 0x7f070337;

        public static final int livekit_icon_size = 0x7f070338;

        public static final int livekit_top_btn_radius = 0x7f070339;

        public static final int livekit_top_btn_size = 0x7f07033a;

        public static final int text_10 = 0x7f070922;

        public static final int text_11 = 0x7f070923;

        public static final int text_12 = 0x7f070924;

        public static final int text_13 = 0x7f070925;

        public static final int text_14 = 0x7f070926;

        public static final int text_15 = 0x7f070927;

        public static final int text_16 = 0x7f070928;

        public static final int text_17 = 0x7f070929;

        public static final int text_18 = 0x7f07092a;

        public static final int text_19 = 0x7f07092b;

        public static final int text_20 = 0x7f07092c;

        public static final int text_22 = 0x7f07092d;

        public static final int text_23 = 0x7f07092e;

        public static final int text_24 = 0x7f07092f;

        public static final int text_25 = 0x7f070930;

        public static final int text_26 = 0x7f070931;

        public static final int text_30 = 0x7f070932;

        public static final int text_32 = 0x7f070933;

        public static final int text_34 = 0x7f070934;

        public static final int text_35 = 0x7f070935;

        public static final int text_38 = 0x7f070936;

        public static final int text_40 = 0x7f070937;

        public static final int text_42 = 0x7f070938;

        public static final int text_45 = 0x7f070939;

        public static final int text_50 = 0x7f07093a;

        public static final int text_60 = 0x7f07093b;

        public static final int text_7 = 0x7f07093c;

        public static final int text_8 = 0x7f07093d;

        public static final int text_80 = 0x7f07093e;

        public static final int text_9 = 0x7f07093f;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int button_text_bg20 = 0x7f0800e1;

        public static final int button_trans10_white_bg20 = 0x7f0800f6;

        public static final int button_trans10_white_border_bg20 = 0x7f0800f7;

        public static final int button_trans15_white_bg8 = 0x7f0800f8;

        public static final int chat_bubble_other_cavity_bg2 = 0x7f08012a;

        public static final int chat_room_gift_bg = 0x7f0801d6;

        public static final int chat_room_in_out_bg = 0x7f0801d7;

        public static final int chat_room_manage_bg = 0x7f0801db;

        public static final int chat_room_qunzhu_bg = 0x7f0801dc;

        public static final int chat_room_ranking_caifu = 0x7f0801de;

        public static final int chat_room_ranking_meili = 0x7f0801df;

        public static final int chat_room_ranking_renqi = 0x7f0801e0;

        public static final int chat_room_title_info_bg = 0x7f0801e1;

        public static final int chat_room_title_label_bg = 0x7f0801e2;

        public static final int circle_trans20_white_bg = 0x7f08022b;

        public static final int circle_white_bg2 = 0x7f08022d;

        public static final int icon_chat_button_bg = 0x7f08039d;

        public static final int icon_chat_gift = 0x7f0803a3;

        public static final int icon_chat_mic_close = 0x7f0803ae;

        public static final int icon_chat_room_bottom_gift = 0x7f0803b3;

        public static final int icon_chat_room_bottom_speak = 0x7f0803b4;

        public static final int icon_chat_room_face = 0x7f0803b7;

        public static final int icon_chat_room_title_close = 0x7f0803d3;

        public static final int icon_chat_room_title_more = 0x7f0803d4;

        public static final int icon_chat_room_title_small = 0x7f0803d5;

        public static final int icon_chat_room_window_gift_mai = 0x7f0803d8;

        public static final int icon_chat_seat = 0x7f0803df;

        public static final int icon_chat_seat_mic = 0x7f0803e0;

        public static final int icon_right_white_small = 0x7f0805a5;

        public static final int icon_right_yellow_small = 0x7f0805a7;

        public static final int icon_square_nearby_line = 0x7f08061b;

        public static final int live_barrage_delete = 0x7f0806a3;

        public static final int live_barrage_emoji_0 = 0x7f0806a4;

        public static final int live_barrage_emoji_1 = 0x7f0806a5;

        public static final int live_barrage_emoji_10 = 0x7f0806a6;

        public static final int live_barrage_emoji_11 = 0x7f0806a7;

        public static final int live_barrage_emoji_12 = 0x7f0806a8;

        public static final int live_barrage_emoji_13 = 0x7f0806a9;

        public static final int live_barrage_emoji_14 = 0x7f0806aa;

        public static final int live_barrage_emoji_15 = 0x7f0806ab;

        public static final int live_barrage_emoji_16 = 0x7f0806ac;

        public static final int live_barrage_emoji_17 = 0x7f0806ad;

        public static final int live_barrage_emoji_18 = 0x7f0806ae;

        public static final int live_barrage_emoji_19 = 0x7f0806af;

        public static final int live_barrage_emoji_2 = 0x7f0806b0;

        public static final int live_barrage_emoji_20 = 0x7f0806b1;

        public static final int live_barrage_emoji_21 = 0x7f0806b2;

        public static final int live_barrage_emoji_22 = 0x7f0806b3;

        public static final int live_barrage_emoji_23 = 0x7f0806b4;

        public static final int live_barrage_emoji_24 = 0x7f0806b5;

        public static final int live_barrage_emoji_25 = 0x7f0806b6;

        public static final int live_barrage_emoji_26 = 0x7f0806b7;

        public static final int live_barrage_emoji_27 = 0x7f0806b8;

        public static final int live_barrage_emoji_28 = 0x7f0806b9;

        public static final int live_barrage_emoji_29 = 0x7f0806ba;

        public static final int live_barrage_emoji_3 = 0x7f0806bb;

        public static final int live_barrage_emoji_30 = 0x7f0806bc;

        public static final int live_barrage_emoji_31 = 0x7f0806bd;

        public static final int live_barrage_emoji_32 = 0x7f0806be;

        public static final int live_barrage_emoji_33 = 0x7f0806bf;

        public static final int live_barrage_emoji_34 = 0x7f0806c0;

        public static final int live_barrage_emoji_35 = 0x7f0806c1;

        public static final int live_barrage_emoji_36 = 0x7f0806c2;

        public static final int live_barrage_emoji_37 = 0x7f0806c3;

        public static final int live_barrage_emoji_38 = 0x7f0806c4;

        public static final int live_barrage_emoji_39 = 0x7f0806c5;

        public static final int live_barrage_emoji_4 = 0x7f0806c6;

        public static final int live_barrage_emoji_40 = 0x7f0806c7;

        public static final int live_barrage_emoji_41 = 0x7f0806c8;

        public static final int live_barrage_emoji_42 = 0x7f0806c9;

        public static final int live_barrage_emoji_43 = 0x7f0806ca;

        public static final int live_barrage_emoji_44 = 0x7f0806cb;

        public static final int live_barrage_emoji_45 = 0x7f0806cc;

        public static final int live_barrage_emoji_46 = 0x7f0806cd;

        public static final int live_barrage_emoji_47 = 0x7f0806ce;

        public static final int live_barrage_emoji_48 = 0x7f0806cf;

        public static final int live_barrage_emoji_49 = 0x7f0806d0;

        public static final int live_barrage_emoji_5 = 0x7f0806d1;

        public static final int live_barrage_emoji_50 = 0x7f0806d2;

        public static final int live_barrage_emoji_51 = 0x7f0806d3;

        public static final int live_barrage_emoji_52 = 0x7f0806d4;

        public static final int live_barrage_emoji_53 = 0x7f0806d5;

        public static final int live_barrage_emoji_54 = 0x7f0806d6;

        public static final int live_barrage_emoji_55 = 0x7f0806d7;

        public static final int live_barrage_emoji_56 = 0x7f0806d8;

        public static final int live_barrage_emoji_57 = 0x7f0806d9;

        public static final int live_barrage_emoji_58 = 0x7f0806da;

        public static final int live_barrage_emoji_59 = 0x7f0806db;

        public static final int live_barrage_emoji_6 = 0x7f0806dc;

        public static final int live_barrage_emoji_60 = 0x7f0806dd;

        public static final int live_barrage_emoji_61 = 0x7f0806de;

        public static final int live_barrage_emoji_7 = 0x7f0806df;

        public static final int live_barrage_emoji_8 = 0x7f0806e0;

        public static final int live_barrage_emoji_9 = 0x7f0806e1;

        public static final int live_barrage_softkeyboard = 0x7f0806e2;

        public static final int livekit_anchor_apply_link_audience_background = 0x7f0806e4;

        public static final int livekit_anchor_apply_link_audience_head_background = 0x7f0806e5;

        public static final int livekit_anchor_audio_effect_background = 0x7f0806e6;

        public static final int livekit_anchor_cover_text_bg = 0x7f0806e7;

        public static final int livekit_anchor_live_info = 0x7f0806e8;

        public static final int livekit_anchor_preview_function_icon_background = 0x7f0806e9;

        public static final int livekit_anchor_user_count_background = 0x7f0806ea;

        public static final int livekit_apply_link_waiting = 0x7f0806eb;

        public static final int livekit_audience_applying_link_mic = 0x7f0806ec;

        public static final int livekit_audience_following = 0x7f0806ed;

        public static final int livekit_audience_linking_mic = 0x7f0806ee;

        public static final int livekit_audience_list_count_arrow = 0x7f0806ef;

        public static final int livekit_audience_list_panel_level_background = 0x7f0806f0;

        public static final int livekit_audio_input = 0x7f0806f1;

        public static final int livekit_barrage_bg_anchor_flag = 0x7f0806f2;

        public static final int livekit_barrage_bg_leve1 = 0x7f0806f3;

        public static final int livekit_barrage_bg_leve2 = 0x7f0806f4;

        public static final int livekit_barrage_bg_leve3 = 0x7f0806f5;

        public static final int livekit_barrage_bg_leve4 = 0x7f0806f6;

        public static final int livekit_barrage_bg_msg_item = 0x7f0806f7;

        public static final int livekit_barrage_bg_select_item = 0x7f0806f8;

        public static final int livekit_barrage_btn_send = 0x7f0806f9;

        public static final int livekit_barrage_button_bg = 0x7f0806fa;

        public static final int livekit_battle_clock = 0x7f0806fb;

        public static final int livekit_battle_ranking_1 = 0x7f0806fc;

        public static final int livekit_battle_ranking_2 = 0x7f0806fd;

        public static final int livekit_battle_ranking_3 = 0x7f0806fe;

        public static final int livekit_battle_ranking_4 = 0x7f0806ff;

        public static final int livekit_battle_ranking_5 = 0x7f080700;

        public static final int livekit_battle_ranking_6 = 0x7f080701;

        public static final int livekit_battle_ranking_7 = 0x7f080702;

        public static final int livekit_battle_ranking_8 = 0x7f080703;

        public static final int livekit_battle_ranking_9 = 0x7f080704;

        public static final int livekit_battle_result_defeat = 0x7f080705;

        public static final int livekit_battle_result_draw = 0x7f080706;

        public static final int livekit_battle_result_victory = 0x7f080707;

        public static final int livekit_battle_score_divider = 0x7f080708;

        public static final int livekit_battle_start = 0x7f080709;

        public static final int livekit_battle_time_back = 0x7f08070a;

        public static final int livekit_beauty_item_close = 0x7f08070b;

        public static final int livekit_beauty_item_ruddy = 0x7f08070c;

        public static final int livekit_beauty_item_smooth = 0x7f08070d;

        public static final int livekit_beauty_item_whiteness = 0x7f08070e;

        public static final int livekit_bg_badge_view = 0x7f08070f;

        public static final int livekit_bg_connection_toast = 0x7f080710;

        public static final int livekit_bg_gift_give = 0x7f080711;

        public static final int livekit_bg_gift_show = 0x7f080712;

        public static final int livekit_bg_seat_index = 0x7f080713;

        public static final int livekit_bg_video_settings_item = 0x7f080714;

        public static final int livekit_bottom_btn_background = 0x7f080715;

        public static final int livekit_button_background = 0x7f080716;

        public static final int livekit_button_blue_bg = 0x7f080717;

        public static final int livekit_button_cancel_bg = 0x7f080718;

        public static final int livekit_change_voice_child = 0x7f080719;

        public static final int livekit_change_voice_ethereal = 0x7f08071a;

        public static final int livekit_change_voice_girl = 0x7f08071b;

        public static final int livekit_change_voice_uncle = 0x7f08071c;

        public static final int livekit_close = 0x7f08071d;

        public static final int livekit_connection_exit = 0x7f08071e;

        public static final int livekit_connection_toast_icon = 0x7f08071f;

        public static final int livekit_console_effect = 0x7f080720;

        public static final int livekit_console_music = 0x7f080721;

        public static final int livekit_console_settings = 0x7f080722;

        public static final int livekit_console_share = 0x7f080723;

        public static final int livekit_console_shopping_cart = 0x7f080724;

        public static final int livekit_cover_selected_background = 0x7f080725;

        public static final int livekit_dialog_background = 0x7f080726;

        public static final int livekit_dialog_background_light = 0x7f080727;

        public static final int livekit_down_arrow = 0x7f080728;

        public static final int livekit_ellipsis = 0x7f080729;

        public static final int livekit_followed_button_check = 0x7f08072a;

        public static final int livekit_function_battle = 0x7f08072b;

        public static final int livekit_function_battle_exit = 0x7f08072c;

        public static final int livekit_function_connection = 0x7f08072d;

        public static final int livekit_function_like = 0x7f08072e;

        public static final int livekit_function_link_default = 0x7f08072f;

        public static final int livekit_function_link_request = 0x7f080730;

        public static final int livekit_function_linked = 0x7f080731;

        public static final int livekit_function_music = 0x7f080732;

        public static final int livekit_function_settings = 0x7f080733;

        public static final int livekit_gift_bg_bottom_dialog = 0x7f080734;

        public static final int livekit_gift_heart0 = 0x7f080735;

        public static final int livekit_gift_heart1 = 0x7f080736;

        public static final int livekit_gift_heart2 = 0x7f080737;

        public static final int livekit_gift_heart3 = 0x7f080738;

        public static final int livekit_gift_heart4 = 0x7f080739;

        public static final int livekit_gift_heart5 = 0x7f08073a;

        public static final int livekit_gift_heart6 = 0x7f08073b;

        public static final int livekit_gift_heart7 = 0x7f08073c;

        public static final int livekit_gift_heart8 = 0x7f08073d;

        public static final int livekit_gift_ic_like = 0x7f08073e;

        public static final int livekit_gift_ic_like_png = 0x7f08073f;

        public static final int livekit_gift_icon_normal_bg = 0x7f080740;

        public static final int livekit_gift_icon_selected_bg = 0x7f080741;

        public static final int livekit_gift_recharge_bg = 0x7f080742;

        public static final int livekit_ic_audience_exit = 0x7f080743;

        public static final int livekit_ic_avatar = 0x7f080744;

        public static final int livekit_ic_bg_music = 0x7f080745;

        public static final int livekit_ic_call_end = 0x7f080746;

        public static final int livekit_ic_checkmark = 0x7f080747;

        public static final int livekit_ic_emoticons = 0x7f080748;

        public static final int livekit_ic_gift = 0x7f080749;

        public static final int livekit_ic_hand_up = 0x7f08074a;

        public static final int livekit_ic_invite_user = 0x7f08074b;

        public static final int livekit_ic_level1 = 0x7f08074c;

        public static final int livekit_ic_level2 = 0x7f08074d;

        public static final int livekit_ic_level3 = 0x7f08074e;

        public static final int livekit_ic_level4 = 0x7f08074f;

        public static final int livekit_ic_like = 0x7f080750;

        public static final int livekit_ic_link_mic = 0x7f080751;

        public static final int livekit_ic_mic_closed = 0x7f080752;

        public static final int livekit_ic_mic_opened = 0x7f080753;

        public static final int livekit_ic_mute_microphone = 0x7f080754;

        public static final int livekit_ic_room_owner = 0x7f080755;

        public static final int livekit_ic_unmute_microphone = 0x7f080756;

        public static final int livekit_image_item_selector = 0x7f080757;

        public static final int livekit_line_divider = 0x7f080758;

        public static final int livekit_link_audio = 0x7f080759;

        public static final int livekit_link_mic_accept_background = 0x7f08075a;

        public static final int livekit_link_mic_hang_up_background = 0x7f08075b;

        public static final int livekit_link_mic_reject_background = 0x7f08075c;

        public static final int livekit_link_video = 0x7f08075d;

        public static final int livekit_link_video_settings = 0x7f08075e;

        public static final int livekit_live_end_data_bg = 0x7f08075f;

        public static final int livekit_live_info_button_follow = 0x7f080760;

        public static final int livekit_live_info_button_unfollow = 0x7f080761;

        public static final int livekit_live_info_detail_button_unfollow = 0x7f080762;

        public static final int livekit_live_preview_function_item_beauty = 0x7f080763;

        public static final int livekit_live_preview_function_item_flip = 0x7f080764;

        public static final int livekit_live_preview_function_item_mirror = 0x7f080765;

        public static final int livekit_live_preview_function_item_music = 0x7f080766;

        public static final int livekit_live_room_living_bottom_mask = 0x7f080767;

        public static final int livekit_live_room_living_top_mask = 0x7f080768;

        public static final int livekit_live_room_preview_mask = 0x7f080769;

        public static final int livekit_live_stream_category = 0x7f08076a;

        public static final int livekit_live_stream_default_cover = 0x7f08076b;

        public static final int livekit_live_stream_edit_icon = 0x7f08076c;

        public static final int livekit_live_stream_privacy_mode = 0x7f08076d;

        public static final int livekit_mic_icon_bg = 0x7f08076e;

        public static final int livekit_more = 0x7f08076f;

        public static final int livekit_music_list = 0x7f080770;

        public static final int livekit_music_pause = 0x7f080771;

        public static final int livekit_music_start = 0x7f080772;

        public static final int livekit_music_stop = 0x7f080773;

        public static final int livekit_pk = 0x7f080774;

        public static final int livekit_popup_dialog_bg = 0x7f080775;

        public static final int livekit_preview_function_item_audio_effect = 0x7f080776;

        public static final int livekit_preview_function_item_bg_image = 0x7f080777;

        public static final int livekit_preview_function_item_music = 0x7f080778;

        public static final int livekit_preview_function_item_settings = 0x7f080779;

        public static final int livekit_return_arrow = 0x7f08077a;

        public static final int livekit_reverb_ktv = 0x7f08077b;

        public static final int livekit_reverb_loud_and_loud = 0x7f08077c;

        public static final int livekit_reverb_low = 0x7f08077d;

        public static final int livekit_reverb_metallic_sound = 0x7f08077e;

        public static final int livekit_room_info_follow_bg = 0x7f08077f;

        public static final int livekit_room_list_item_bg = 0x7f080780;

        public static final int livekit_room_list_item_live_status = 0x7f080781;

        public static final int livekit_room_list_load_progress = 0x7f080782;

        public static final int livekit_round_button_background = 0x7f080783;

        public static final int livekit_screen_rotation_icon = 0x7f080784;

        public static final int livekit_seekbar_process_drawable = 0x7f080785;

        public static final int livekit_seekbar_process_thumb = 0x7f080786;

        public static final int livekit_seekbar_progress = 0x7f080787;

        public static final int livekit_seekbar_thumb = 0x7f080788;

        public static final int livekit_select_none = 0x7f080789;

        public static final int livekit_selector_item_invite_user = 0x7f08078a;

        public static final int livekit_setting_bg_image = 0x7f08078b;

        public static final int livekit_settings_audio_effect = 0x7f08078c;

        public static final int livekit_settings_card_background = 0x7f08078d;

        public static final int livekit_settings_item_beauty = 0x7f08078e;

        public static final int livekit_settings_item_flip = 0x7f08078f;

        public static final int livekit_settings_item_mirror = 0x7f080790;

        public static final int livekit_settings_item_not_select_background = 0x7f080791;

        public static final int livekit_settings_item_select_background = 0x7f080792;

        public static final int livekit_settings_item_settings = 0x7f080793;

        public static final int livekit_settings_item_video_params = 0x7f080794;

        public static final int livekit_settings_music = 0x7f080795;

        public static final int livekit_small_arrow = 0x7f080796;

        public static final int livekit_user_manager_follow_bg = 0x7f080797;

        public static final int livekit_user_manager_unfollow_bg = 0x7f080798;

        public static final int livekit_user_name_background = 0x7f080799;

        public static final int livekit_video_settings_beauty = 0x7f08079a;

        public static final int livekit_video_settings_filter = 0x7f08079b;

        public static final int livekit_video_settings_flip = 0x7f08079c;

        public static final int livekit_video_settings_makeup = 0x7f08079d;

        public static final int livekit_video_settings_mirror = 0x7f08079e;

        public static final int livekit_voice_room_bg_empty_seat = 0x7f08079f;

        public static final int livekit_voiceroom_bg = 0x7f0807a0;

        public static final int livekit_voiceroom_bg_talk = 0x7f0807a1;

        public static final int livekit_voiceroom_empty_seat = 0x7f0807a2;

        public static final int livekit_voiceroom_ic_lock = 0x7f0807a3;

        public static final int livekit_voiceroom_ic_mic_on = 0x7f0807a4;

        public static final int trtcvoiceroom_bg_talk = 0x7f0808e8;

        public static final int trtcvoiceroom_voiceroom_ic_mic_mute = 0x7f0808e9;

        private drawable() {
        }
    }

    public static final class id {
        public static final int application_count = 0x7f0a006e;

        public static final int audience_root = 0x7f0a0075;

        public static final int audience_waiting_pass_window = 0x7f0a0076;

        public static final int beauty_ll_seek_bar = 0x7f0a0094;

        public static final int beauty_seek_bar = 0x7f0a0096;

        public static final int beauty_settings_back = 0x7f0a0097;

        public static final int beauty_tv_seek_bar_level = 0x7f0a0098;

        public static final int beauty_tv_seek_bar_type = 0x7f0a0099;

        public static final int breuty_panel_title = 0x7f0a00bb;

        public static final int btn_apply_link_mic = 0x7f0a00cd;

        public static final int btn_close = 0x7f0a00d6;

        public static final int btn_confirm = 0x7f0a00d8;

        public static final int btn_follow = 0x7f0a00de;

        public static final int btn_give_gift = 0x7f0a00e1;

        public static final int btn_msg_agree = 0x7f0a00e8;

        public static final int btn_negative = 0x7f0a00eb;

        public static final int btn_positive = 0x7f0a00f1;

        public static final int btn_recharge = 0x7f0a00f2;

        public static final int btn_send_barrage = 0x7f0a00fe;

        public static final int btn_start_live = 0x7f0a0102;

        public static final int cancel_button = 0x7f0a012b;

        public static final int cd_delete = 0x7f0a0134;

        public static final int chart_face_gv = 0x7f0a013e;

        public static final int circle = 0x7f0a0160;

        public static final int cl_link_audio = 0x7f0a0169;

        public static final int cl_link_video = 0x7f0a016a;

        public static final int content = 0x7f0a0186;

        public static final int content_container = 0x7f0a0188;

        public static final int dividing_line = 0x7f0a01da;

        public static final int empty_seat_container = 0x7f0a01f9;

        public static final int empty_view_container = 0x7f0a01fb;

        public static final int end_button = 0x7f0a0200;

        public static final int end_button_container = 0x7f0a0201;

        public static final int et_input_message = 0x7f0a0212;

        public static final int et_stream_name = 0x7f0a0228;

        public static final int fillet = 0x7f0a0286;

        public static final int fl_battle_layout = 0x7f0a0295;

        public static final int fl_battle_member_info_view = 0x7f0a0296;

        public static final int fl_bottom_placeholder = 0x7f0a0297;

        public static final int fl_center = 0x7f0a0299;

        public static final int fl_container = 0x7f0a029a;

        public static final int fl_cover_border = 0x7f0a029b;

        public static final int fl_cover_edit = 0x7f0a029c;

        public static final int fl_follow_panel = 0x7f0a029e;

        public static final int fl_live_room = 0x7f0a02a2;

        public static final int fl_root = 0x7f0a02a4;

        public static final int fl_top = 0x7f0a02a8;

        public static final int fl_voice_room = 0x7f0a02a9;

        public static final int function_container_left = 0x7f0a02d2;

        public static final int function_container_right = 0x7f0a02d3;

        public static final int giftLayout = 0x7f0a02d6;

        public static final int gift_anim_view = 0x7f0a02d7;

        public static final int gift_bullet_group = 0x7f0a02d8;

        public static final int gift_group = 0x7f0a02d9;

        public static final int gift_panel_view_pager = 0x7f0a02da;

        public static final int gift_text_group = 0x7f0a02dc;

        public static final int gl_video_layout = 0x7f0a02de;

        public static final int guideline = 0x7f0a02f0;

        public static final int hand_up = 0x7f0a02f3;

        public static final int header_container = 0x7f0a02f9;

        public static final int heart_layout = 0x7f0a02fb;

        public static final int horizontal_divider = 0x7f0a030b;

        public static final int image = 0x7f0a0323;

        public static final int image_selected_container = 0x7f0a032f;

        public static final int img_link_mic = 0x7f0a0349;

        public static final int invite_button = 0x7f0a0366;

        public static final int item_content = 0x7f0a036f;

        public static final int item_image = 0x7f0a0371;

        public static final int item_text = 0x7f0a0375;

        public static final int iv_audio_effect = 0x7f0a038e;

        public static final int iv_avatar = 0x7f0a0391;

        public static final int iv_back = 0x7f0a0394;

        public static final int iv_battle_result = 0x7f0a0399;

        public static final int iv_battle_start = 0x7f0a039a;

        public static final int iv_beauty = 0x7f0a039b;

        public static final int iv_bg_image = 0x7f0a03a1;

        public static final int iv_bg_music = 0x7f0a03a2;

        public static final int iv_close = 0x7f0a03b5;

        public static final int iv_cover = 0x7f0a03bf;

        public static final int iv_delete = 0x7f0a03c9;

        public static final int iv_divider = 0x7f0a03cb;

        public static final int iv_edit_stream_name = 0x7f0a03d0;

        public static final int iv_empty_seat = 0x7f0a03d1;

        public static final int iv_enable_audio = 0x7f0a03d2;

        public static final int iv_first_apply_link_audience = 0x7f0a03d6;

        public static final int iv_flip = 0x7f0a03d7;

        public static final int iv_follow = 0x7f0a03da;

        public static final int iv_gift = 0x7f0a03dc;

        public static final int iv_gift_icon = 0x7f0a03de;

        public static final int iv_head = 0x7f0a03e4;

        public static final int iv_head_container = 0x7f0a03ec;

        public static final int iv_icon = 0x7f0a03f4;

        public static final int iv_level = 0x7f0a0408;

        public static final int iv_like = 0x7f0a0409;

        public static final int iv_link_audio = 0x7f0a040e;

        public static final int iv_link_settings = 0x7f0a040f;

        public static final int iv_link_video = 0x7f0a0410;

        public static final int iv_microphone = 0x7f0a041b;

        public static final int iv_mirror = 0x7f0a041f;

        public static final int iv_more = 0x7f0a0420;

        public static final int iv_mute = 0x7f0a0426;

        public static final int iv_picture = 0x7f0a0447;

        public static final int iv_ranking = 0x7f0a0456;

        public static final int iv_room_owner = 0x7f0a0460;

        public static final int iv_seat_management = 0x7f0a0466;

        public static final int iv_second_apply_link_audience = 0x7f0a0467;

        public static final int iv_send_user_icon = 0x7f0a046a;

        public static final int iv_settings = 0x7f0a046d;

        public static final int iv_small = 0x7f0a0478;

        public static final int iv_start_stop = 0x7f0a0481;

        public static final int iv_stream_category_arrow = 0x7f0a0484;

        public static final int iv_stream_privacy_status_arrow = 0x7f0a0485;

        public static final int iv_talk_border = 0x7f0a0488;

        public static final int iv_toast_image = 0x7f0a048f;

        public static final int iv_waiting = 0x7f0a04b1;

        public static final int link_audio_text = 0x7f0a04f9;

        public static final int link_mic_audience_icon = 0x7f0a04fa;

        public static final int link_video_text = 0x7f0a04fc;

        public static final int live_anchor_info = 0x7f0a04ff;

        public static final int live_audience_info = 0x7f0a0500;

        public static final int live_stream_category = 0x7f0a0501;

        public static final int ll_audience_count = 0x7f0a0520;

        public static final int ll_bottom = 0x7f0a052b;

        public static final int ll_button = 0x7f0a052c;

        public static final int ll_clock = 0x7f0a0548;

        public static final int ll_connection = 0x7f0a0551;

        public static final int ll_gift_root = 0x7f0a0579;

        public static final int ll_input_view = 0x7f0a059a;

        public static final int ll_level_background = 0x7f0a05a9;

        public static final int ll_notice = 0x7f0a05cd;

        public static final int ll_options_panel = 0x7f0a05d1;

        public static final int ll_outside_view = 0x7f0a05d3;

        public static final int ll_portrait = 0x7f0a05e8;

        public static final int ll_ranking = 0x7f0a05f2;

        public static final int ll_root = 0x7f0a0603;

        public static final int ll_seat_item = 0x7f0a060b;

        public static final int ll_select_bg = 0x7f0a060f;

        public static final int ll_stream_category = 0x7f0a0624;

        public static final int ll_stream_privacy_status = 0x7f0a0625;

        public static final int ll_transparent_bg = 0x7f0a0638;

        public static final int main = 0x7f0a0684;

        public static final int microphone_container = 0x7f0a06bd;

        public static final int mute_container = 0x7f0a0703;

        public static final int need_request = 0x7f0a070d;

        public static final int nsv_scroll_view = 0x7f0a0721;

        public static final int pb_progress_bar = 0x7f0a0751;

        public static final int preview_audience_video = 0x7f0a077f;

        public static final int rl_anchor_living_bottom_mask = 0x7f0a0822;

        public static final int rl_anchor_living_dashboard = 0x7f0a0823;

        public static final int rl_anchor_living_top_mask = 0x7f0a0824;

        public static final int rl_anchor_living_view = 0x7f0a0825;

        public static final int rl_anchor_preview_mask = 0x7f0a0826;

        public static final int rl_anchor_preview_view = 0x7f0a0827;

        public static final int rl_anchor_video_view = 0x7f0a0828;

        public static final int rl_apply_link_audience = 0x7f0a0829;

        public static final int rl_audience_list = 0x7f0a082a;

        public static final int rl_audience_living = 0x7f0a082b;

        public static final int rl_audience_mask_container = 0x7f0a082c;

        public static final int rl_audience_video_view = 0x7f0a082d;

        public static final int rl_barrage = 0x7f0a0830;

        public static final int rl_barrage_audience = 0x7f0a0831;

        public static final int rl_barrage_button = 0x7f0a0832;

        public static final int rl_barrage_show_audience = 0x7f0a0833;

        public static final int rl_bottom_menu = 0x7f0a0835;

        public static final int rl_container = 0x7f0a0838;

        public static final int rl_ellipsis = 0x7f0a083c;

        public static final int rl_emoticons = 0x7f0a083d;

        public static final int rl_end_view = 0x7f0a083f;

        public static final int rl_first_apply_link_audience = 0x7f0a0840;

        public static final int rl_function = 0x7f0a0841;

        public static final int rl_gift = 0x7f0a0844;

        public static final int rl_gift_show = 0x7f0a0845;

        public static final int rl_like = 0x7f0a0851;

        public static final int rl_live_info = 0x7f0a0852;

        public static final int rl_preview_seat_list = 0x7f0a085c;

        public static final int rl_room_info = 0x7f0a0861;

        public static final int rl_room_settings_card_container = 0x7f0a0862;

        public static final int rl_root = 0x7f0a0863;

        public static final int rl_seat_list = 0x7f0a0865;

        public static final int rl_second_apply_link_audience = 0x7f0a0866;

        public static final int rl_settings_item_root = 0x7f0a0869;

        public static final int rl_top_view = 0x7f0a0875;

        public static final int root_bg = 0x7f0a089a;

        public static final int root_barrage_view = 0x7f0a0899;

        public static final int rv_apply_link_user_list = 0x7f0a08a3;

        public static final int rv_audience_list = 0x7f0a08a5;

        public static final int rv_beauty_list = 0x7f0a08a7;

        public static final int rv_change_voice = 0x7f0a08a9;

        public static final int rv_connecting_user_list = 0x7f0a08ad;

        public static final int rv_cover = 0x7f0a08b0;

        public static final int rv_emoji_list = 0x7f0a08b2;

        public static final int rv_image = 0x7f0a08bc;

        public static final int rv_link_user_list = 0x7f0a08c6;

        public static final int rv_msg = 0x7f0a08cb;

        public static final int rv_music_list = 0x7f0a08cc;

        public static final int rv_recommendation_user_list = 0x7f0a08d6;

        public static final int rv_reverb = 0x7f0a08d7;

        public static final int rv_seat_application = 0x7f0a08dd;

        public static final int rv_seat_invitation = 0x7f0a08de;

        public static final int rv_seat_list = 0x7f0a08df;

        public static final int rv_settings_list = 0x7f0a08e3;

        public static final int sb_ear_return_volume = 0x7f0a08f8;

        public static final int sb_music_volume = 0x7f0a08f9;

        public static final int sb_people_volume = 0x7f0a08fa;

        public static final int sc_enable_comment = 0x7f0a08fc;

        public static final int sc_enable_ear = 0x7f0a08fd;

        public static final int sc_enable_gift = 0x7f0a08fe;

        public static final int sc_enable_hide_nickname = 0x7f0a08ff;

        public static final int sc_enable_like = 0x7f0a0900;

        public static final int sc_enable_link = 0x7f0a0901;

        public static final int sc_enable_pk = 0x7f0a0902;

        public static final int sc_enable_share = 0x7f0a0903;

        public static final int seat_application_title = 0x7f0a091a;

        public static final int seat_container = 0x7f0a091b;

        public static final int seat_invitation_title = 0x7f0a091c;

        public static final int seat_list_title = 0x7f0a091d;

        public static final int sfl_cover = 0x7f0a093a;

        public static final int srl_recommendation_user_list = 0x7f0a096b;

        public static final int tab_live_room = 0x7f0a0996;

        public static final int tab_voice_room = 0x7f0a099a;

        public static final int text_action = 0x7f0a09bf;

        public static final int text_cancel = 0x7f0a09c0;

        public static final int text_waiting_pass = 0x7f0a09d1;

        public static final int title = 0x7f0a09f0;

        public static final int title_link_audio_settings = 0x7f0a09f8;

        public static final int title_link_type_panel = 0x7f0a09f9;

        public static final int tl_tab = 0x7f0a09ff;

        public static final int tips_link_type_panel = 0x7f0a09ee;

        public static final int tui_video_view = 0x7f0a0a21;

        public static final int tv_accept = 0x7f0a0a31;

        public static final int tv_agree = 0x7f0a0a40;

        public static final int tv_anchor_flag = 0x7f0a0a46;

        public static final int tv_anchor_name = 0x7f0a0a47;

        public static final int tv_apply_link_audience_count = 0x7f0a0a50;

        public static final int tv_audience_count = 0x7f0a0a5b;

        public static final int tv_audience_count_info = 0x7f0a0a5c;

        public static final int tv_balance = 0x7f0a0a6a;

        public static final int tv_battle_time = 0x7f0a0a6d;

        public static final int tv_cancel = 0x7f0a0a8d;

        public static final int tv_connect = 0x7f0a0ab5;

        public static final int tv_connected_title = 0x7f0a0ab6;

        public static final int tv_connection_status = 0x7f0a0ab7;

        public static final int tv_content = 0x7f0a0ab9;

        public static final int tv_countdown = 0x7f0a0ac0;

        public static final int tv_disconnect = 0x7f0a0ade;

        public static final int tv_duration = 0x7f0a0ae6;

        public static final int tv_ear_return_volume = 0x7f0a0ae7;

        public static final int tv_end_live = 0x7f0a0aef;

        public static final int tv_fans = 0x7f0a0af7;

        public static final int tv_fans_indicator = 0x7f0a0af8;

        public static final int tv_gift_income = 0x7f0a0b0b;

        public static final int tv_gift_name = 0x7f0a0b0c;

        public static final int tv_gift_panel_title = 0x7f0a0b0e;

        public static final int tv_gift_people = 0x7f0a0b0f;

        public static final int tv_gift_price = 0x7f0a0b10;

        public static final int tv_gift_title = 0x7f0a0b11;

        public static final int tv_hang_up = 0x7f0a0b23;

        public static final int tv_level = 0x7f0a0b53;

        public static final int tv_like = 0x7f0a0b55;

        public static final int tv_live_name = 0x7f0a0b5c;

        public static final int tv_liveroom_id = 0x7f0a0b5d;

        public static final int tv_liveroom_id_indicator = 0x7f0a0b5e;

        public static final int tv_loading_data = 0x7f0a0b62;

        public static final int tv_message = 0x7f0a0b83;

        public static final int tv_mic_down_title = 0x7f0a0b86;

        public static final int tv_mic_up_title = 0x7f0a0b87;

        public static final int tv_msg_content = 0x7f0a0b9e;

        public static final int tv_music_name = 0x7f0a0ba0;

        public static final int tv_music_volume = 0x7f0a0ba1;

        public static final int tv_mute = 0x7f0a0ba2;

        public static final int tv_name = 0x7f0a0bac;

        public static final int tv_no_more_data = 0x7f0a0bb7;

        public static final int tv_notice = 0x7f0a0bb9;

        public static final int tv_notice_more = 0x7f0a0bba;

        public static final int tv_people_volume = 0x7f0a0bd5;

        public static final int tv_ranking_caifu = 0x7f0a0c07;

        public static final int tv_ranking_meili = 0x7f0a0c08;

        public static final int tv_ranking_renqi = 0x7f0a0c09;

        public static final int tv_recommend_title = 0x7f0a0c12;

        public static final int tv_refuse = 0x7f0a0c15;

        public static final int tv_reject = 0x7f0a0c17;

        public static final int tv_resolution = 0x7f0a0c1c;

        public static final int tv_room_coins = 0x7f0a0c1e;

        public static final int tv_room_name = 0x7f0a0c1f;

        public static final int tv_score = 0x7f0a0c28;

        public static final int tv_score_left = 0x7f0a0c29;

        public static final int tv_score_right = 0x7f0a0c2a;

        public static final int tv_seat_index = 0x7f0a0c2f;

        public static final int tv_send_user_name = 0x7f0a0c39;

        public static final int tv_stream_category = 0x7f0a0c59;

        public static final int tv_stream_privacy_status = 0x7f0a0c5a;

        public static final int tv_take_seat = 0x7f0a0c66;

        public static final int tv_tip = 0x7f0a0c76;

        public static final int tv_tips = 0x7f0a0c77;

        public static final int tv_title = 0x7f0a0c78;

        public static final int tv_toast_text = 0x7f0a0c7f;

        public static final int tv_type_name = 0x7f0a0c9c;

        public static final int tv_unfollow = 0x7f0a0ca1;

        public static final int tv_viewers = 0x7f0a0cb3;

        public static final int tv_waiting = 0x7f0a0cbd;

        public static final int user_controller_container = 0x7f0a0cf1;

        public static final int user_id = 0x7f0a0cf4;

        public static final int user_name = 0x7f0a0cf5;

        public static final int v_battle = 0x7f0a0cff;

        public static final int v_connection = 0x7f0a0d03;

        public static final int v_divider = 0x7f0a0d04;

        public static final int v_link = 0x7f0a0d0e;

        public static final int v_music = 0x7f0a0d11;

        public static final int v_settings = 0x7f0a0d17;

        public static final int vertical_divider = 0x7f0a0d22;

        public static final int video_settings_apply_tips = 0x7f0a0d3a;

        public static final int video_settings_options = 0x7f0a0d3b;

        public static final int view_container = 0x7f0a0d44;

        public static final int view_pager2 = 0x7f0a0d4d;

        public static final int view_separation = 0x7f0a0d53;

        private id() {
        }
    }

    public static final class integer {
        public static final int livekit_gift_heart_anim_bezier_factor = 0x7f0b000c;

        public static final int livekit_gift_heart_anim_duration = 0x7f0b000d;

        private integer() {
        }
    }

    public static final class layout {
        public static final int livekit_activity_list_audience = 0x7f0d0327;

        public static final int livekit_activity_video_live_anchor = 0x7f0d0328;

        public static final int livekit_activity_video_live_audience = 0x7f0d0329;

        public static final int livekit_activity_voice_room = 0x7f0d032a;

        public static final int livekit_adapter_item_room_list = 0x7f0d032b;

        public static final int livekit_anchor_beauty_panel = 0x7f0d032c;

        public static final int livekit_anchor_dashboard_view = 0x7f0d032d;

        public static final int livekit_anchor_end_battle_panel = 0x7f0d032e;

        public static final int livekit_anchor_end_live_panel = 0x7f0d032f;

        public static final int livekit_anchor_living_view = 0x7f0d0330;

        public static final int livekit_anchor_music_panel = 0x7f0d0331;

        public static final int livekit_anchor_preview = 0x7f0d0332;

        public static final int livekit_anchor_settings_audio_effect_panel = 0x7f0d0333;

        public static final int livekit_anchor_settings_more_panel = 0x7f0d0334;

        public static final int livekit_anchor_settings_panel = 0x7f0d0335;

        public static final int livekit_anchor_settings_panel_item = 0x7f0d0336;

        public static final int livekit_anchor_video_params_panel = 0x7f0d0337;

        public static final int livekit_anchor_video_view = 0x7f0d0338;

        public static final int livekit_anchor_view = 0x7f0d0339;

        public static final int livekit_audience_dashboard_view = 0x7f0d033a;

        public static final int livekit_audience_function_view = 0x7f0d033b;

        public static final int livekit_audience_link_mic_waiting_pass = 0x7f0d033c;

        public static final int livekit_audience_living_view = 0x7f0d033d;

        public static final int livekit_audience_video_view = 0x7f0d033e;

        public static final int livekit_audience_view = 0x7f0d033f;

        public static final int livekit_barrage_dialog_send = 0x7f0d0340;

        public static final int livekit_barrage_emoji_view = 0x7f0d0341;

        public static final int livekit_barrage_item_gift = 0x7f0d0342;

        public static final int livekit_barrage_item_in_out_room = 0x7f0d0343;

        public static final int livekit_barrage_item_msg = 0x7f0d0344;

        public static final int livekit_barrage_item_notice = 0x7f0d0345;

        public static final int livekit_barrage_view_display = 0x7f0d0346;

        public static final int livekit_barrage_view_send = 0x7f0d0347;

        public static final int livekit_battle_count_down_view = 0x7f0d0348;

        public static final int livekit_battle_info_view = 0x7f0d0349;

        public static final int livekit_battle_member_info_view = 0x7f0d034a;

        public static final int livekit_battle_single_battle_score_view = 0x7f0d034b;

        public static final int livekit_connection_dialog = 0x7f0d034c;

        public static final int livekit_connection_toast = 0x7f0d034d;

        public static final int livekit_dialog_confirm = 0x7f0d034e;

        public static final int livekit_dialog_link_mic_selector = 0x7f0d034f;

        public static final int livekit_dialog_link_video_settings = 0x7f0d0350;

        public static final int livekit_fragment_anchor = 0x7f0d0351;

        public static final int livekit_fragment_audience = 0x7f0d0352;

        public static final int livekit_fragment_audience_item = 0x7f0d0353;

        public static final int livekit_fragment_preview = 0x7f0d0354;

        public static final int livekit_fragment_room_list = 0x7f0d0355;

        public static final int livekit_gift_bullet = 0x7f0d0356;

        public static final int livekit_gift_extension_view = 0x7f0d0357;

        public static final int livekit_gift_heart_layout = 0x7f0d0358;

        public static final int livekit_gift_layout_animator = 0x7f0d0359;

        public static final int livekit_gift_layout_gift_panel = 0x7f0d035a;

        public static final int livekit_gift_like_button = 0x7f0d035b;

        public static final int livekit_gift_panel = 0x7f0d035c;

        public static final int livekit_gift_panel_container = 0x7f0d035d;

        public static final int livekit_gift_panel_recycle_item = 0x7f0d035e;

        public static final int livekit_layout_action_confirmation_panel = 0x7f0d035f;

        public static final int livekit_layout_anchor_apply_link_audience = 0x7f0d0360;

        public static final int livekit_layout_anchor_connecting_item = 0x7f0d0361;

        public static final int livekit_layout_anchor_connection_manager_panel = 0x7f0d0362;

        public static final int livekit_layout_anchor_connection_recommendation_list = 0x7f0d0363;

        public static final int livekit_layout_anchor_link_manage_panel = 0x7f0d0364;

        public static final int livekit_layout_anchor_link_mic_item = 0x7f0d0365;

        public static final int livekit_layout_anchor_link_mic_panel_item_request = 0x7f0d0366;

        public static final int livekit_layout_anchor_link_mic_panel_item_title = 0x7f0d0367;

        public static final int livekit_layout_anchor_live_audience_list_icon = 0x7f0d0368;

        public static final int livekit_layout_anchor_live_audience_list_icon_item = 0x7f0d0369;

        public static final int livekit_layout_anchor_live_audience_list_panel = 0x7f0d036a;

        public static final int livekit_layout_anchor_live_audience_list_panel_item = 0x7f0d036b;

        public static final int livekit_layout_anchor_live_function = 0x7f0d036c;

        public static final int livekit_layout_anchor_preview_function = 0x7f0d036d;

        public static final int livekit_layout_anchor_preview_live_info_edit = 0x7f0d036e;

        public static final int livekit_layout_bottom_list_item = 0x7f0d036f;

        public static final int livekit_layout_select_preset_image = 0x7f0d0370;

        public static final int livekit_layout_voiceroom_item_seat_application = 0x7f0d0371;

        public static final int livekit_live_room_list_refresh_footer = 0x7f0d0372;

        public static final int livekit_live_room_list_view = 0x7f0d0373;

        public static final int livekit_panel_header = 0x7f0d0374;

        public static final int livekit_picker_preset_cover = 0x7f0d0375;

        public static final int livekit_recycle_item_music = 0x7f0d0376;

        public static final int livekit_recycle_item_preset_cover = 0x7f0d0377;

        public static final int livekit_room_info = 0x7f0d0378;

        public static final int livekit_room_info_detail_view = 0x7f0d0379;

        public static final int livekit_user_manager_panel = 0x7f0d037a;

        public static final int livekit_video_settings_item = 0x7f0d037b;

        public static final int livekit_video_view = 0x7f0d037c;

        public static final int livekit_voiceroom_anchor_function = 0x7f0d037d;

        public static final int livekit_voiceroom_anchor_preview_function = 0x7f0d037e;

        public static final int livekit_voiceroom_audience_function = 0x7f0d037f;

        public static final int livekit_voiceroom_audience_left_function = 0x7f0d0380;

        public static final int livekit_voiceroom_fragment_main = 0x7f0d0381;

        public static final int livekit_voiceroom_item_invite_audience = 0x7f0d0382;

        public static final int livekit_voiceroom_item_seat_action_sheet = 0x7f0d0383;

        public static final int livekit_voiceroom_item_seat_layout = 0x7f0d0384;

        public static final int livekit_voiceroom_item_seat_list_panel = 0x7f0d0385;

        public static final int livekit_voiceroom_layout_bottom_menu = 0x7f0d0386;

        public static final int livekit_voiceroom_preview_settings = 0x7f0d0387;

        public static final int livekit_voiceroom_root_view = 0x7f0d0388;

        public static final int livekit_voiceroom_seat_action_sheet_panel = 0x7f0d0389;

        public static final int livekit_voiceroom_seat_info_view = 0x7f0d038a;

        public static final int livekit_voiceroom_seat_invite_panel = 0x7f0d038b;

        public static final int livekit_voiceroom_seat_list = 0x7f0d038c;

        public static final int livekit_voiceroom_seat_manager_panel = 0x7f0d038d;

        public static final int livekit_voiceroom_settings_panel = 0x7f0d038e;

        public static final int livekit_voiceroom_settings_panel_item = 0x7f0d038f;

        public static final int livekit_voiceroom_top_view = 0x7f0d0390;

        public static final int livekit_wait_link_mic_animation_view = 0x7f0d0391;

        private layout() {
        }
    }

    public static final class string {
        public static final int livekit_accept = 0x7f12032d;

        public static final int livekit_allow_share = 0x7f12032e;

        public static final int livekit_anchor = 0x7f12032f;

        public static final int livekit_anchor_audience_list_panel_title = 0x7f120330;

        public static final int livekit_app_running = 0x7f120331;

        public static final int livekit_audience_count_in_room = 0x7f120332;

        public static final int livekit_audience_number = 0x7f120333;

        public static final int livekit_audio_effect = 0x7f120334;

        public static final int livekit_audio_settings = 0x7f120335;

        public static final int livekit_background_music = 0x7f120336;

        public static final int livekit_barrage_agree = 0x7f120337;

        public static final int livekit_barrage_btn_send = 0x7f120338;

        public static final int livekit_barrage_input_hint = 0x7f120339;

        public static final int livekit_barrage_me = 0x7f12033a;

        public static final int livekit_barrage_text_hint = 0x7f12033b;

        public static final int livekit_barrage_warning_not_empty = 0x7f12033c;

        public static final int livekit_battle_connecting = 0x7f12033d;

        public static final int livekit_battle_end_pk = 0x7f12033e;

        public static final int livekit_battle_end_pk_tips = 0x7f12033f;

        public static final int livekit_battle_error_conflict = 0x7f120340;

        public static final int livekit_battle_error_other = 0x7f120341;

        public static final int livekit_battle_invitee_reject = 0x7f120342;

        public static final int livekit_battle_inviter_cancel = 0x7f120343;

        public static final int livekit_battle_inviting = 0x7f120344;

        public static final int livekit_battle_pk_end = 0x7f120345;

        public static final int livekit_battle_wait_start = 0x7f120346;

        public static final int livekit_battle_wait_stop = 0x7f120347;

        public static final int livekit_beauty_item_close = 0x7f120348;

        public static final int livekit_beauty_item_ruddy = 0x7f120349;

        public static final int livekit_beauty_item_smooth = 0x7f12034a;

        public static final int livekit_beauty_item_whiteness = 0x7f12034b;

        public static final int livekit_beauty_panel_title = 0x7f12034c;

        public static final int livekit_btn_apply_link_mic = 0x7f12034d;

        public static final int livekit_cancel = 0x7f12034e;

        public static final int livekit_change_voice = 0x7f12034f;

        public static final int livekit_change_voice_child = 0x7f120350;

        public static final int livekit_change_voice_cold = 0x7f120351;

        public static final int livekit_change_voice_ethereal = 0x7f120352;

        public static final int livekit_change_voice_fat_house = 0x7f120353;

        public static final int livekit_change_voice_foreign_language = 0x7f120354;

        public static final int livekit_change_voice_girl = 0x7f120355;

        public static final int livekit_change_voice_machinery = 0x7f120356;

        public static final int livekit_change_voice_metal = 0x7f120357;

        public static final int livekit_change_voice_none = 0x7f120358;

        public static final int livekit_change_voice_strong_current = 0x7f120359;

        public static final int livekit_change_voice_trapped_beast = 0x7f12035a;

        public static final int livekit_change_voice_uncle = 0x7f12035b;

        public static final int livekit_clarity = 0x7f12035c;

        public static final int livekit_comment = 0x7f12035d;

        public static final int livekit_common_gift_income = 0x7f12035e;

        public static final int livekit_common_like_count = 0x7f12035f;

        public static final int livekit_common_live_duration = 0x7f120360;

        public static final int livekit_common_live_people_number = 0x7f120361;

        public static final int livekit_common_message_count = 0x7f120362;

        public static final int livekit_common_send_gift_people_count = 0x7f120363;

        public static final int livekit_common_this_live_data = 0x7f120364;

        public static final int livekit_confirm = 0x7f120365;

        public static final int livekit_connect_conflict = 0x7f120366;

        public static final int livekit_connect_error = 0x7f120367;

        public static final int livekit_connect_failed = 0x7f120368;

        public static final int livekit_connect_inviting = 0x7f120369;

        public static final int livekit_connect_inviting_append = 0x7f12036a;

        public static final int livekit_connect_request_failed = 0x7f12036b;

        public static final int livekit_connection = 0x7f12036c;

        public static final int livekit_connection_list_title = 0x7f12036d;

        public static final int livekit_connection_room_full = 0x7f12036e;

        public static final int livekit_cvoiceroom_unmuted_seat = 0x7f12036f;

        public static final int livekit_dialog_options_confirm = 0x7f120370;

        public static final int livekit_dialog_options_knew = 0x7f120371;

        public static final int livekit_disconnect_cancel = 0x7f120372;

        public static final int livekit_disconnect_tips = 0x7f120373;

        public static final int livekit_disconnection = 0x7f120374;

        public static final int livekit_ear_return = 0x7f120375;

        public static final int livekit_ear_return_volume = 0x7f120376;

        public static final int livekit_edit_cover = 0x7f120377;

        public static final int livekit_enable_audience_request_link = 0x7f120378;

        public static final int livekit_end_connect = 0x7f120379;

        public static final int livekit_end_connection = 0x7f12037a;

        public static final int livekit_end_connection_tips = 0x7f12037b;

        public static final int livekit_end_live = 0x7f12037c;

        public static final int livekit_end_pk = 0x7f12037d;

        public static final int livekit_end_pk_tips = 0x7f12037e;

        public static final int livekit_end_user = 0x7f12037f;

        public static final int livekit_enter_room_failed = 0x7f120380;

        public static final int livekit_entered_room = 0x7f120381;

        public static final int livekit_error_all_seat_occupied = 0x7f120382;

        public static final int livekit_error_already_in_OtherRoom = 0x7f120383;

        public static final int livekit_error_already_in_seat = 0x7f120384;

        public static final int livekit_error_cameraDeviceEmpty = 0x7f120385;

        public static final int livekit_error_cameraNotAuthorized = 0x7f120386;

        public static final int livekit_error_cameraOccupied = 0x7f120387;

        public static final int livekit_error_cameraStartFail = 0x7f120388;

        public static final int livekit_error_conflict_requestId = 0x7f120389;

        public static final int livekit_error_exitNotSupported_forRoomOwner = 0x7f12038a;

        public static final int livekit_error_failed = 0x7f12038b;

        public static final int livekit_error_freqLimit = 0x7f12038c;

        public static final int livekit_error_getScreenSharingTargetFailed = 0x7f12038d;

        public static final int livekit_error_invalidParameter = 0x7f12038e;

        public static final int livekit_error_max_seat_count_limit = 0x7f12038f;

        public static final int livekit_error_microphoneDeviceEmpty = 0x7f120390;

        public static final int livekit_error_microphoneNotAuthorized = 0x7f120391;

        public static final int livekit_error_microphoneOccupied = 0x7f120392;

        public static final int livekit_error_microphoneStartFail = 0x7f120393;

        public static final int livekit_error_open_camera_need_permission_from_admin = 0x7f120394;

        public static final int livekit_error_open_camera_need_seat_unlock = 0x7f120395;

        public static final int livekit_error_open_microphone_need_permission_from_admin = 0x7f120396;

        public static final int livekit_error_open_microphone_need_seat_unlock = 0x7f120397;

        public static final int livekit_error_open_screen_share_need_permission_from_admin = 0x7f120398;

        public static final int livekit_error_open_screen_share_need_seat_unlock = 0x7f120399;

        public static final int livekit_error_operation_invalid_beforeEnterRoom = 0x7f12039a;

        public static final int livekit_error_operation_notSupported_inCurrentRoomType = 0x7f12039b;

        public static final int livekit_error_operation_notSupported_inCurrentSpeechMode = 0x7f12039c;

        public static final int livekit_error_permissionDenied = 0x7f12039d;

        public static final int livekit_error_repeat_operation = 0x7f12039e;

        public static final int livekit_error_repeat_requestId = 0x7f12039f;

        public static final int livekit_error_requestId_invalid = 0x7f1203a0;

        public static final int livekit_error_request_noPermission = 0x7f1203a1;

        public static final int livekit_error_requirePayment = 0x7f1203a2;

        public static final int livekit_error_roomId_invalid = 0x7f1203a3;

        public static final int livekit_error_roomId_notExist = 0x7f1203a4;

        public static final int livekit_error_roomId_occupied = 0x7f1203a5;

        public static final int livekit_error_roomName_invalid = 0x7f1203a6;

        public static final int livekit_error_sdkAppId_notFound = 0x7f1203a7;

        public static final int livekit_error_sdkNotInitialized = 0x7f1203a8;

        public static final int livekit_error_seat_index_not_exist = 0x7f1203a9;

        public static final int livekit_error_seat_locked = 0x7f1203aa;

        public static final int livekit_error_seat_not_support_link_mic = 0x7f1203ab;

        public static final int livekit_error_seat_occupied = 0x7f1203ac;

        public static final int livekit_error_send_message_disabled_for_all = 0x7f1203ad;

        public static final int livekit_error_send_message_disabled_for_current = 0x7f1203ae;

        public static final int livekit_error_startScreenSharingFailed = 0x7f1203af;

        public static final int livekit_error_success = 0x7f1203b0;

        public static final int livekit_error_userNotEntered = 0x7f1203b1;

        public static final int livekit_error_userNotExist = 0x7f1203b2;

        public static final int livekit_error_user_need_AdminPermission = 0x7f1203b3;

        public static final int livekit_error_user_need_OwnerPermission = 0x7f1203b4;

        public static final int livekit_error_user_not_in_seat = 0x7f1203b5;

        public static final int livekit_fan_count = 0x7f1203b6;

        public static final int livekit_follow_anchor = 0x7f1203b7;

        public static final int livekit_fps = 0x7f1203b8;

        public static final int livekit_gift_balance = 0x7f1203b9;

        public static final int livekit_gift_balance_insufficient = 0x7f1203ba;

        public static final int livekit_gift_give_gift = 0x7f1203bb;

        public static final int livekit_gift_me = 0x7f1203bc;

        public static final int livekit_gift_recharge = 0x7f1203bd;

        public static final int livekit_gift_title = 0x7f1203be;

        public static final int livekit_hang_up = 0x7f1203bf;

        public static final int livekit_hidden_audience_nickname = 0x7f1203c0;

        public static final int livekit_kick_user = 0x7f1203c1;

        public static final int livekit_like = 0x7f1203c2;

        public static final int livekit_link = 0x7f1203c3;

        public static final int livekit_link_apply_rejected = 0x7f1203c4;

        public static final int livekit_link_apply_timeout = 0x7f1203c5;

        public static final int livekit_link_mic_down_title_popup = 0x7f1203c6;

        public static final int livekit_link_mic_manager = 0x7f1203c7;

        public static final int livekit_live_has_stop = 0x7f1203c8;

        public static final int livekit_live_room_list = 0x7f1203c9;

        public static final int livekit_liveroom_id = 0x7f1203ca;

        public static final int livekit_loading = 0x7f1203cb;

        public static final int livekit_more_settings = 0x7f1203cc;

        public static final int livekit_music = 0x7f1203cd;

        public static final int livekit_music_cheerful = 0x7f1203ce;

        public static final int livekit_music_melancholy = 0x7f1203cf;

        public static final int livekit_music_pitch = 0x7f1203d0;

        public static final int livekit_music_volume = 0x7f1203d1;

        public static final int livekit_music_wonder_world = 0x7f1203d2;

        public static final int livekit_musuic_delete_tips = 0x7f1203d3;

        public static final int livekit_no_more_data = 0x7f1203d4;

        public static final int livekit_no_room_tip = 0x7f1203d5;

        public static final int livekit_people_volume = 0x7f1203d6;

        public static final int livekit_permission_bluetooth = 0x7f1203d7;

        public static final int livekit_permission_bluetooth_reason = 0x7f1203d8;

        public static final int livekit_permission_camera = 0x7f1203d9;

        public static final int livekit_permission_camera_reason = 0x7f1203da;

        public static final int livekit_permission_mic_reason = 0x7f1203db;

        public static final int livekit_permission_microphone = 0x7f1203dc;

        public static final int livekit_permission_separator = 0x7f1203dd;

        public static final int livekit_permission_tips = 0x7f1203de;

        public static final int livekit_permission_title = 0x7f1203df;

        public static final int livekit_pk = 0x7f1203e0;

        public static final int livekit_preview_video_live = 0x7f1203e1;

        public static final int livekit_preview_voice_live = 0x7f1203e2;

        public static final int livekit_receive = 0x7f1203e3;

        public static final int livekit_recommended_list = 0x7f1203e4;

        public static final int livekit_reject = 0x7f1203e5;

        public static final int livekit_reverb = 0x7f1203e6;

        public static final int livekit_reverb_karaoke = 0x7f1203e7;

        public static final int livekit_reverb_loud_and_loud = 0x7f1203e8;

        public static final int livekit_reverb_low = 0x7f1203e9;

        public static final int livekit_reverb_metallic_ethereal = 0x7f1203ea;

        public static final int livekit_reverb_metallic_magnetic = 0x7f1203eb;

        public static final int livekit_reverb_metallic_melodious = 0x7f1203ec;

        public static final int livekit_reverb_metallic_recording_studio = 0x7f1203ed;

        public static final int livekit_reverb_metallic_recording_studio2 = 0x7f1203ee;

        public static final int livekit_reverb_metallic_sound = 0x7f1203ef;

        public static final int livekit_reverb_none = 0x7f1203f0;

        public static final int livekit_reverb_small_room = 0x7f1203f1;

        public static final int livekit_reverb_town_hall = 0x7f1203f2;

        public static final int livekit_room_destroy = 0x7f1203f3;

        public static final int livekit_seat_application_title = 0x7f1203f4;

        public static final int livekit_seat_list_title = 0x7f1203f5;

        public static final int livekit_select_music = 0x7f1203f6;

        public static final int livekit_send_gift = 0x7f1203f7;

        public static final int livekit_sent = 0x7f1203f8;

        public static final int livekit_set_as_background = 0x7f1203f9;

        public static final int livekit_set_as_cover = 0x7f1203fa;

        public static final int livekit_settings = 0x7f1203fb;

        public static final int livekit_settings_bg_image = 0x7f1203fc;

        public static final int livekit_start_connection = 0x7f1203fd;

        public static final int livekit_start_live = 0x7f1203fe;

        public static final int livekit_stream_categories = 0x7f1203ff;

        public static final int livekit_stream_categories_default = 0x7f120400;

        public static final int livekit_stream_id = 0x7f120401;

        public static final int livekit_stream_privacy_status = 0x7f120402;

        public static final int livekit_stream_privacy_status_default = 0x7f120403;

        public static final int livekit_stream_privacy_status_privacy = 0x7f120404;

        public static final int livekit_stream_type = 0x7f120405;

        public static final int livekit_switch_landscape = 0x7f120406;

        public static final int livekit_text_cancel_link_mic_apply = 0x7f120407;

        public static final int livekit_text_close_link_mic = 0x7f120408;

        public static final int livekit_text_link_mic_audio = 0x7f120409;

        public static final int livekit_text_link_mic_selector = 0x7f12040a;

        public static final int livekit_text_link_mic_video = 0x7f12040b;

        public static final int livekit_tips_apply_link_mic = 0x7f12040c;

        public static final int livekit_tips_title = 0x7f12040d;

        public static final int livekit_titile_preset_cover = 0x7f12040e;

        public static final int livekit_title_enter_room_failed = 0x7f12040f;

        public static final int livekit_title_link_apply_rejected = 0x7f120410;

        public static final int livekit_title_link_apply_timeout = 0x7f120411;

        public static final int livekit_title_link_mic_selector = 0x7f120412;

        public static final int livekit_title_link_video_settings = 0x7f120413;

        public static final int livekit_toast_apply_link_mic = 0x7f120414;

        public static final int livekit_toast_link_mic_success = 0x7f120415;

        public static final int livekit_toast_live_stream_ended = 0x7f120416;

        public static final int livekit_tosat_operate_failed = 0x7f120417;

        public static final int livekit_tosat_operate_timeout = 0x7f120418;

        public static final int livekit_unfollow_anchor = 0x7f120419;

        public static final int livekit_user_id = 0x7f12041a;

        public static final int livekit_video_config = 0x7f12041b;

        public static final int livekit_video_params = 0x7f12041c;

        public static final int livekit_video_settings_item_beauty = 0x7f12041d;

        public static final int livekit_video_settings_item_filter = 0x7f12041e;

        public static final int livekit_video_settings_item_flip = 0x7f12041f;

        public static final int livekit_video_settings_item_makeup = 0x7f120420;

        public static final int livekit_video_settings_item_mirror = 0x7f120421;

        public static final int livekit_voiceroom_empty_view = 0x7f120422;

        public static final int livekit_voiceroom_invite = 0x7f120423;

        public static final int livekit_voiceroom_invite_seat_canceled = 0x7f120424;

        public static final int livekit_voiceroom_invite_seat_rejected = 0x7f120425;

        public static final int livekit_voiceroom_invite_seat_success = 0x7f120426;

        public static final int livekit_voiceroom_invite_seat_timeout = 0x7f120427;

        public static final int livekit_voiceroom_kick_seat = 0x7f120428;

        public static final int livekit_voiceroom_kicked_out_of_seat = 0x7f120429;

        public static final int livekit_voiceroom_leave_seat = 0x7f12042a;

        public static final int livekit_voiceroom_lock = 0x7f12042b;

        public static final int livekit_voiceroom_mute_mic = 0x7f12042c;

        public static final int livekit_voiceroom_mute_seat = 0x7f12042d;

        public static final int livekit_voiceroom_need_agree = 0x7f12042e;

        public static final int livekit_voiceroom_receive_seat_invitation = 0x7f12042f;

        public static final int livekit_voiceroom_reject = 0x7f120430;

        public static final int livekit_voiceroom_take_seat = 0x7f120431;

        public static final int livekit_voiceroom_take_seat_rejected = 0x7f120432;

        public static final int livekit_voiceroom_take_seat_success = 0x7f120433;

        public static final int livekit_voiceroom_take_seat_timeout = 0x7f120434;

        public static final int livekit_voiceroom_unlock = 0x7f120435;

        public static final int livekit_voiceroom_unmute_mic = 0x7f120436;

        public static final int livekit_waiting_link = 0x7f120437;

        public static final int livekit_waiting_pass = 0x7f120438;

        public static final int livekit_who_live_room = 0x7f120439;

        private string() {
        }
    }

    public static final class style {
        public static final int ClickRoundedImageView = 0x7f1300fc;

        public static final int CustomTextAppearance = 0x7f130101;

        public static final int LiveKitBarrageInputDialog = 0x7f13012c;

        public static final int LiveKitConfirmDialogTheme = 0x7f13012d;

        public static final int LiveKitGiftButtonStyle = 0x7f13012e;

        public static final int LiveKitGiftListPanelViewTheme = 0x7f13012f;

        public static final int RoundedImageView = 0x7f13015c;

        public static final int SemicircleStyle = 0x7f13016f;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] LiveKitGiftHeartLayout;

        public static final int LiveKitGiftHeartLayout_animLength = 0x00000000;

        public static final int LiveKitGiftHeartLayout_animLengthRand = 0x00000001;

        public static final int LiveKitGiftHeartLayout_anim_duration = 0x00000002;

        public static final int LiveKitGiftHeartLayout_bezierFactor = 0x00000003;

        public static final int LiveKitGiftHeartLayout_heart_height = 0x00000004;

        public static final int LiveKitGiftHeartLayout_heart_width = 0x00000005;

        public static final int LiveKitGiftHeartLayout_initX = 0x00000006;

        public static final int LiveKitGiftHeartLayout_initY = 0x00000007;

        public static final int LiveKitGiftHeartLayout_xPointFactor = 0x00000008;

        public static final int LiveKitGiftHeartLayout_xRand = 0x00000009;

        public static final int[] LiveKitGiftRoundCornerImageView;

        public static final int LiveKitGiftRoundCornerImageView_cover_color = 0x00000000;

        public static final int LiveKitGiftRoundCornerImageView_left_bottom_radius = 0x00000001;

        public static final int LiveKitGiftRoundCornerImageView_left_top_radius = 0x00000002;

        public static final int LiveKitGiftRoundCornerImageView_radius = 0x00000003;

        public static final int LiveKitGiftRoundCornerImageView_right_bottom_radius = 0x00000004;

        public static final int LiveKitGiftRoundCornerImageView_right_top_radius = 0x00000005;

        public static final int LiveKitGiftRoundCornerImageView_shape_cir = 0x00000006;

        public static final int[] RippleView;

        public static final int RippleView_color = 0x00000000;

        public static final int RippleView_start_radius = 0x00000001;

        public static final int[] VideoSettingsItem;

        public static final int VideoSettingsItem_imageSrc = 0x00000000;

        public static final int VideoSettingsItem_text = 0x00000001;

        static {
            LiveKitGiftHeartLayout = new int[]{com.callanex.uikit.livekit.R.attr.animLength, com.callanex.uikit.livekit.R.attr.animLengthRand, com.callanex.uikit.livekit.R.attr.anim_duration, com.callanex.uikit.livekit.R.attr.bezierFactor, com.callanex.uikit.livekit.R.attr.heart_height, com.callanex.uikit.livekit.R.attr.heart_width, com.callanex.uikit.livekit.R.attr.initX, com.callanex.uikit.livekit.R.attr.initY, com.callanex.uikit.livekit.R.attr.xPointFactor, com.callanex.uikit.livekit.R.attr.xRand};
            LiveKitGiftRoundCornerImageView = new int[]{com.callanex.uikit.livekit.R.attr.cover_color, com.callanex.uikit.livekit.R.attr.left_bottom_radius, com.callanex.uikit.livekit.R.attr.left_top_radius, com.callanex.uikit.livekit.R.attr.radius, com.callanex.uikit.livekit.R.attr.right_bottom_radius, com.callanex.uikit.livekit.R.attr.right_top_radius, com.callanex.uikit.livekit.R.attr.shape_cir};
            RippleView = new int[]{com.callanex.uikit.livekit.R.attr.color, com.callanex.uikit.livekit.R.attr.start_radius};
            VideoSettingsItem = new int[]{com.callanex.uikit.livekit.R.attr.imageSrc, com.callanex.uikit.livekit.R.attr.text};
        }

        private styleable() {
        }
    }
}
