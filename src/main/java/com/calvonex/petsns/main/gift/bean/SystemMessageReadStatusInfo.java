/*
 * Holds message-read status as a Serializable data object with one getter and setter per field and
 * no logic. It groups an overall unread_num and per-kind counts for comment, follow, like and
 * system. It also has a user_-prefixed set of count, flag, remark and time, plain and X-suffixed
 * copies of new_message, remark and create_time, and code, message, timestamp and signature
 * fields. Each setter writes only its own field, so no value is ever derived from another.
 */
package com.calvonex.petsns.main.gift.bean;

import java.io.Serializable;

public class SystemMessageReadStatusInfo implements Serializable {

    /**
     * Counts are primitive ints, so a count that is never set reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int unread_num;
    private int user_new_message;
    private String user_remark;
    private String user_create_time;
    private int user_unread_num;
    /**
     * Package-private like remark and create_time, unlike the private fields, so classes in this
     * package can read it directly as well as through its getter.
     */
    int new_message;
    /**
     * Stored as a 32-bit int, unlike the String time fields.
     */
    private int timestamp;
    private String signature;
    private int code;
    private String message;
    private int unread_num_comment;
    private int unread_num_follow;
    private int unread_num_like;
    private int unread_num_system;
    /**
     * Independent of new_message: setNew_messageX never touches it. The same holds for remarkX and
     * create_timeX against remark and create_time.
     */
    private int new_messageX;
    String remark;
    private String remarkX;
    String create_time;
    private String create_timeX;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public int getNew_message() {
        return new_message;
    }

    public void setNew_message(int new_message) {
        this.new_message = new_message;
    }


    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public int getUnread_num_comment() {
        return unread_num_comment;
    }

    public void setUnread_num_comment(int unread_num_comment) {
        this.unread_num_comment = unread_num_comment;
    }

    public int getUnread_num_follow() {
        return unread_num_follow;
    }

    public void setUnread_num_follow(int unread_num_follow) {
        this.unread_num_follow = unread_num_follow;
    }

    public int getUnread_num_like() {
        return unread_num_like;
    }

    public void setUnread_num_like(int unread_num_like) {
        this.unread_num_like = unread_num_like;
    }

    public int getUnread_num_system() {
        return unread_num_system;
    }

    public void setUnread_num_system(int unread_num_system) {
        this.unread_num_system = unread_num_system;
    }

    public int getNew_messageX() {
        return new_messageX;
    }

    public void setNew_messageX(int new_messageX) {
        this.new_messageX = new_messageX;
    }

    public String getRemarkX() {
        return remarkX;
    }

    public void setRemarkX(String remarkX) {
        this.remarkX = remarkX;
    }

    public String getCreate_timeX() {
        return create_timeX;
    }

    public void setCreate_timeX(String create_timeX) {
        this.create_timeX = create_timeX;
    }

    /**
     * Its own stored field, not a sum of the four per-kind counts.
     */
    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    public int getUser_new_message() {
        return user_new_message;
    }

    public void setUser_new_message(int user_new_message) {
        this.user_new_message = user_new_message;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getUser_create_time() {
        return user_create_time;
    }

    public void setUser_create_time(String user_create_time) {
        this.user_create_time = user_create_time;
    }

    public int getUser_unread_num() {
        return user_unread_num;
    }

    public void setUser_unread_num(int user_unread_num) {
        this.user_unread_num = user_unread_num;
    }
}
