/*
 * Custom room message with public gift fields: sender ID, nickname and avatar, recipient ID and
 * nickname arrays, gift name, URL, SVG, count and room coins.
 */
package com.callanex.uikit.livekit.common.uicomponent.custom;

public class GiftMessage extends RoomCustomMessage {
    public String userID;
    public String[] toUserId;
    public String[] toNickName;
    public String nickName;
    public String avatar;
    public String giftName;
    public String giftUrl;
    public String giftSvg;
    public String giftNum;
    public String room_coins;
}
