/*
 * Custom room message with a user ID, target user ID, nickname and mike type.
 */
package com.callanex.uikit.livekit.common.uicomponent.custom;

public class MikeMessage extends RoomCustomMessage {
    public String userID;
    public String to_user_id;
    public String nickName;
    public String mikeType;
}
