/*
 * Carries six string values (note id, type, and delete, uninterested, like and like-count fields)
 * between Android components as a Parcelable. Values enter through setters or the Parcel
 * constructor and leave only through writeToParcel, since there are no getters.
 */
package com.calvonex.petsns.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class H5ToDetailCallbackInfo implements Parcelable {
    private String is_delete;
    private String noteId;
    private String is_uninterested;
    private String type;
    private String is_like;
    private String like_num;

    public H5ToDetailCallbackInfo() {
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setIs_uninterested(String is_uninterested) {
        this.is_uninterested = is_uninterested;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel strings carry no names,
     * so reordering one side alone shifts every later value into the wrong field. Null strings
     * round-trip as null.
     */
    protected H5ToDetailCallbackInfo(Parcel in) {
        is_delete = in.readString();
        noteId = in.readString();
        is_uninterested = in.readString();
        type = in.readString();
        is_like = in.readString();
        like_num = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(is_delete);
        dest.writeString(noteId);
        dest.writeString(is_uninterested);
        dest.writeString(type);
        dest.writeString(is_like);
        dest.writeString(like_num);
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android unparcels through this public static field named CREATOR; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<H5ToDetailCallbackInfo> CREATOR = new Creator<H5ToDetailCallbackInfo>() {
        @Override
        public H5ToDetailCallbackInfo createFromParcel(Parcel in) {
            return new H5ToDetailCallbackInfo(in);
        }

        @Override
        public H5ToDetailCallbackInfo[] newArray(int size) {
            return new H5ToDetailCallbackInfo[size];
        }
    };
}
