/*
 * Holds one note's form values and media list for the upload path, tagged with an action and a
 * type. Subclasses fix those two tags and pass everything else through. Afterwards the values are
 * read through getters, and only id can be replaced. The public category and extra_ fields are
 * filled in separately once the note exists.
 */
package com.calvonex.petsns.upload.bean;

import java.util.List;

/**
 * A note queued for upload: the form values of the add/update screens plus its media items.
 * The subclasses fix the action (add or update) and the type (image-text or video).
 */
public abstract class Note {

    public enum NoteAction {
        ADD, UPDATE
    }

    public enum NoteType {
        IMAGE_TEXT, VIDEO
    }

    /**
     * Final, so a note never switches between add and update, or between image-text and video,
     * during its life. Code that branches on these tags can rely on that.
     */
    private final NoteAction noteAction;
    private final NoteType noteType;

    /**
     * The only constructor field with a setter, so it can be assigned after the note is built.
     */
    private String id;
    private String title;
    private String content;
    private String app_user_id;
    private String comment_type;
    private String user_ids;
    private String province;
    private String city;
    private String area;
    private String type;
    private String address;
    private String lat;
    private String lng;
    private String new_topic_names;
    private String classs;
    private String is_roam;
    /**
     * Stored as passed, not copied: later changes to the caller's list show up in this note, and
     * getMediaItems returns that same list.
     */
    private List<MediaItem> mediaItems;

    // Set by the screens after construction; the upload worker substitutes defaults for null.
    public String function_type;
    public String trends_category_id;
    public String extra_variety;
    public String extra_color;
    public String extra_status;
    public String extra_age;
    public String extra_sex;
    public String extra_loss_location;
    public String extra_reward_money;
    public String extra_animal_type;

    /**
     * Protected, so notes are created only through subclasses or from this package. No argument is
     * checked, so null values pass straight through to the getters.
     */
    protected Note(NoteAction noteAction, NoteType noteType, String id, String title, String content,
                   String app_user_id, String comment_type, String user_ids, String province, String city,
                   String area, String type, String address, String lat, String lng, String new_topic_names,
                   String classs, String is_roam, List<MediaItem> mediaItems) {
        this.noteAction = noteAction;
        this.noteType = noteType;
        this.id = id;
        this.title = title;
        this.content = content;
        this.app_user_id = app_user_id;
        this.comment_type = comment_type;
        this.user_ids = user_ids;
        this.province = province;
        this.city = city;
        this.area = area;
        this.type = type;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.new_topic_names = new_topic_names;
        this.classs = classs;
        this.is_roam = is_roam;
        this.mediaItems = mediaItems;
    }

    /**
     * Read by the upload code together with getNoteType to choose between add and update for
     * image-text or video.
     */
    public NoteAction getNoteAction() {
        return noteAction;
    }

    public NoteType getNoteType() {
        return noteType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getApp_user_id() {
        return app_user_id;
    }

    public String getComment_type() {
        return comment_type;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getNew_topic_names() {
        return new_topic_names;
    }

    public String getClasss() {
        return classs;
    }

    public String getIs_roam() {
        return is_roam;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }
}
