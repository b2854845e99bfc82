/*
 * Read-only share payload: an id, title, nickname, avatar, path and url, plus a nested ShareBean
 * with an image URL, title, description and url. The outer record and the nested one each have
 * their own title and url; these are separate fields and may differ.
 */
package com.calvonex.petsns.entity;

public class ShareH5Data {
    private String id;
    private String title;
    private ShareBean share;
    private String nickname;
    private String avatar;
    private String path;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public static class ShareBean {
        private String imgUrl;
        private String title;
        private String desc;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }
    }
}
