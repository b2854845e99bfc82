/*
 * Read-only message record about an activity, pairing the sender's nickname, avatar and title with
 * a nested PalsDataBean that describes the activity. Only is_read can change after the object
 * exists, through its setter, so a caller can mark the message read in place without rebuilding
 * it.
 */
package com.calvonex.petsns.entity;

public class MyActivitiesMessageEntity {
    /**
     * Nested activity details; null if never assigned, so callers must check before reading its
     * fields.
     */
    private PalsDataBean pals_data;
    private String create_time;
    private String nickname;
    private String title;
    private String is_read;
    private String ordinary_avatar;
    private String id;

    public PalsDataBean getPals_data() {
        return pals_data;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_read() {
        return is_read;
    }

    /**
     * The only mutator in the class; it stores any String without checking its value.
     */
    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getId() {
        return id;
    }

    /**
     * Static nested class, so it keeps no reference to the enclosing message and can exist on its
     * own.
     */
    public static class PalsDataBean {
        private String start_time;
        private String end_time;
        private String title;
        private String address;
        private String pic_url;
        private String type_name;
        private String type;
        private String id;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }
}
