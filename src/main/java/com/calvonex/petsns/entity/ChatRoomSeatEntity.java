/*
 * Describes one seat in a chat room: who occupies it, that user's real and anonymous identity, and
 * the seat's voice and viewing states, all kept as Strings. A single boolean, select, holds
 * selection state alongside them. Accessors store and return values unchanged, so a new instance
 * has every String null and select false.
 */
package com.calvonex.petsns.entity;

public class ChatRoomSeatEntity {
    private String user_id;
    private String nickname;
    private String ordinary_avatar;
    private String is_leader;

    /**
     * These state flags are neither parsed nor checked here; whatever string is set is exactly
     * what the getter returns.
     */
    private String is_voice_close;//麦克风关闭状态
    private String is_ban_voice;//麦位禁言状态
    private String is_view_data;//可查看麦位资料权限
    private String is_anonymous;//是否开启匿名
    private String anonymous_nickname;//匿名昵称
    private String anonymous_pic_url;//匿名头像

    /**
     * Being a primitive, select starts false and can never be null, unlike the String fields above
     * it.
     */
    private boolean select;//用于在选择禁言对象时辨别选中状态

    /**
     * Under JavaBeans naming, isSelect and setSelect form a boolean property called select.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIs_leader() {
        return is_leader;
    }

    public void setIs_leader(String is_leader) {
        this.is_leader = is_leader;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getAnonymous_nickname() {
        return anonymous_nickname;
    }

    public void setAnonymous_nickname(String anonymous_nickname) {
        this.anonymous_nickname = anonymous_nickname;
    }

    public String getAnonymous_pic_url() {
        return anonymous_pic_url;
    }

    public void setAnonymous_pic_url(String anonymous_pic_url) {
        this.anonymous_pic_url = anonymous_pic_url;
    }

    public String getIs_view_data() {
        return is_view_data;
    }

    public void setIs_view_data(String is_view_data) {
        this.is_view_data = is_view_data;
    }

    public String getIs_voice_close() {
        return is_voice_close;
    }

    public void setIs_voice_close(String is_voice_close) {
        this.is_voice_close = is_voice_close;
    }

    public String getIs_ban_voice() {
        return is_ban_voice;
    }

    public void setIs_ban_voice(String is_ban_voice) {
        this.is_ban_voice = is_ban_voice;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public void setOrdinary_avatar(String ordinary_avatar) {
        this.ordinary_avatar = ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
