/*
 * Serializable payload that the custom message beans fill from the JSON in a message's custom
 * element using Gson. Each field starts as an empty string or zero, so keys missing from the JSON
 * keep those defaults.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomMessage implements Serializable {

    public String customMessageType = "";
    public int version = 0;
    public String content = "";
    public String MessageType = "";
    public String video_url = "";
    public String image_url = "";
    public String title = "";
    public String tag = "";
    public String mesageId = "";

    /**
     * Declared as Object, so Gson maps whatever JSON value appears here to a generic type rather
     * than a fixed class.
     */
    public Object extend = "";

    //笔记
    public String noteAuthName = "";
    public String noteAuthHeader = "";

    public String path = "";

}
