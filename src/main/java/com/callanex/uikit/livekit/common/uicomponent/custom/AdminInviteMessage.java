/*
 * Custom room message holding public fields for a user ID, role, target user ID and nickname.
 */
package com.callanex.uikit.livekit.common.uicomponent.custom;

public class AdminInviteMessage extends RoomCustomMessage {
    public String userID;
    public String userRole;
    public String to_user_id;
    public String nickName;
}
