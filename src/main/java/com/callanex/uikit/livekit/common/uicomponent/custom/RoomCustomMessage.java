/*
 * Base message holding only a customType string, which all three message subclasses inherit.
 */
package com.callanex.uikit.livekit.common.uicomponent.custom;

public class RoomCustomMessage {

    public String customType;
}
