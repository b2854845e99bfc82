/*
 * Represents one post's detail view, and can be passed between Android components as a Parcel.
 * Most fields are strings; is_uninterested and classType are ints, and user_home_base_info,
 * ban_status and share are nested Parcelables. Setters exist only for the follow, type, like, like
 * count, uninterested, function_type, collect and collect count fields, so those interaction
 * states can be updated in place while everything else stays as filled. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order with matching methods, because a
 * Parcel is a flat stream with no field names.
 */
package com.calvonex.petsns.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java supplies no no-argument constructor for
 * this class.
 */
public class SquareDetailsEntity implements Parcelable {
    private String id;
    private PetCenterInfo user_home_base_info;
    private String is_follow;
    private String type;
    private String is_like;
    private String like_num;
    /**
     * An int here, while SquareListEntity keeps is_uninterested as a String, so moving the value
     * between the two needs a conversion. It is parcelled with writeInt and readInt.
     */
    private int is_uninterested;
    private String comment_num;
    private String user_id;
    private String status;
    private String check_res;
    private String ordinary_avatar;
    private String nickname;
    private String address;
    private String times;
    private String share_num;
    private String function_type;
    private String content;
    private String is_collect;
    private String title;
    private String collect_num;
    private String lng;
    private String lat;
    private String city;
    private List<String> pic_url_list;
    private BanStatus ban_status;
    private String video_url;
    private String pic_url;
    private ShareBean share;
    /**
     * Assigned only by the Parcel constructor and never changed here. It is carried as an int
     * between the two trend_* neighbours.
     */
    private int classType;
    private String trends_category_id;
    private String comment_type;
    private String user_ids;
    private String province;
    private String area;
    private String extra_status;

    public String getId() {
        return id;
    }

    public PetCenterInfo getUser_home_base_info() {
        return user_home_base_info;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public int getIs_uninterested() {
        return is_uninterested;
    }

    public void setIs_uninterested(int is_uninterested) {
        this.is_uninterested = is_uninterested;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getStatus() {
        return status;
    }

    public String getCheck_res() {
        return check_res;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getTimes() {
        return times;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getFunction_type() {
        return function_type;
    }

    public void setFunction_type(String function_type) {
        this.function_type = function_type;
    }

    public String getContent() {
        return content;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getTitle() {
        return title;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getCity() {
        return city;
    }

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public BanStatus getBan_status() {
        return ban_status;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public ShareBean getShare() {
        return share;
    }

    public int getClassType() {
        return classType;
    }

    public String getTrends_category_id() {
        return trends_category_id;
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

    public String getArea() {
        return area;
    }

    public String getExtra_status() {
        return extra_status;
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it. If one side adds, drops or
     * moves a field, every later read shifts. For example, an extra string written after id would
     * be consumed by the user_home_base_info read, and all following values would land in the
     * wrong fields.
     */
    protected SquareDetailsEntity(Parcel in) {
        id = in.readString();
        // readParcelable needs a class loader to locate the nested type's CREATOR, so
        // PetCenterInfo's own loader is passed. A null written by writeParcelable comes back as
        // null.
        user_home_base_info = in.readParcelable(PetCenterInfo.class.getClassLoader());
        is_follow = in.readString();
        type = in.readString();
        is_like = in.readString();
        like_num = in.readString();
        // Must stay readInt to match writeInt(is_uninterested). A readString here would consume
        // the wrong bytes and misalign everything after it.
        is_uninterested = in.readInt();
        comment_num = in.readString();
        user_id = in.readString();
        status = in.readString();
        check_res = in.readString();
        ordinary_avatar = in.readString();
        nickname = in.readString();
        address = in.readString();
        times = in.readString();
        share_num = in.readString();
        function_type = in.readString();
        content = in.readString();
        is_collect = in.readString();
        title = in.readString();
        collect_num = in.readString();
        lng = in.readString();
        lat = in.readString();
        city = in.readString();
        // Mirrors writeStringList, so a null list round-trips as null and an empty list as an
        // empty ArrayList.
        pic_url_list = in.createStringArrayList();
        // Same class-loader pattern as user_home_base_info, here resolving BanStatus.CREATOR. A
        // null ban_status stays null.
        ban_status = in.readParcelable(BanStatus.class.getClassLoader());
        video_url = in.readString();
        pic_url = in.readString();
        // Resolves ShareBean.CREATOR through ShareBean's loader. The read sits between pic_url and
        // classType, matching its place in writeToParcel.
        share = in.readParcelable(ShareBean.class.getClassLoader());
        classType = in.readInt();
        trends_category_id = in.readString();
        comment_type = in.readString();
        user_ids = in.readString();
        province = in.readString();
        area = in.readString();
        extra_status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(user_home_base_info, flags);
        dest.writeString(is_follow);
        dest.writeString(type);
        dest.writeString(is_like);
        dest.writeString(like_num);
        dest.writeInt(is_uninterested);
        dest.writeString(comment_num);
        dest.writeString(user_id);
        dest.writeString(status);
        dest.writeString(check_res);
        dest.writeString(ordinary_avatar);
        dest.writeString(nickname);
        dest.writeString(address);
        dest.writeString(times);
        dest.writeString(share_num);
        dest.writeString(function_type);
        dest.writeString(content);
        dest.writeString(is_collect);
        dest.writeString(title);
        dest.writeString(collect_num);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(city);
        // Paired with createStringArrayList in the constructor. Changing either side to a
        // different list method would break the round trip.
        dest.writeStringList(pic_url_list);
        dest.writeParcelable(ban_status, flags);
        dest.writeString(video_url);
        dest.writeString(pic_url);
        dest.writeParcelable(share, flags);
        dest.writeInt(classType);
        dest.writeString(trends_category_id);
        dest.writeString(comment_type);
        dest.writeString(user_ids);
        dest.writeString(province);
        dest.writeString(area);
        dest.writeString(extra_status);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances from a Parcel.
     * It must keep that name and stay static for unparceling to work.
     */
    public static final Creator<SquareDetailsEntity> CREATOR = new Creator<SquareDetailsEntity>() {
        @Override
        public SquareDetailsEntity createFromParcel(Parcel in) {
            return new SquareDetailsEntity(in);
        }

        @Override
        public SquareDetailsEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new SquareDetailsEntity[size];
        }
    };

    /**
     * Carries a ban flag, a violation message and a countdown string, and is parcelled in that
     * order as a nested Parcelable of SquareDetailsEntity.
     */
    public static class BanStatus implements Parcelable {
        private boolean self_banned;
        private String self_violation_message;
        private String self_ban_countdown;

        public boolean isSelf_banned() {
            return self_banned;
        }

        public String getSelf_violation_message() {
            return self_violation_message;
        }

        /**
         * The countdown is a plain string; nothing here parses, converts or decrements it.
         */
        public String getSelf_ban_countdown() {
            return self_ban_countdown;
        }

        protected BanStatus(Parcel in) {
            // The flag travels as a single byte. true is written as 1 and read back as 1 != 0,
            // which gives true. Any non-zero byte reads as true and only 0 as false.
            self_banned = in.readByte() != 0;
            self_violation_message = in.readString();
            self_ban_countdown = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 1 or 0 so that the readByte() != 0 test in the constructor restores the same
            // boolean.
            dest.writeByte((byte) (self_banned ? 1 : 0));
            dest.writeString(self_violation_message);
            dest.writeString(self_ban_countdown);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BanStatus> CREATOR = new Creator<BanStatus>() {
            @Override
            public BanStatus createFromParcel(Parcel in) {
                return new BanStatus(in);
            }

            @Override
            public BanStatus[] newArray(int size) {
                return new BanStatus[size];
            }
        };
    }

    /**
     * The same four strings as ShareH5Data2 without the type field, but Parcelable. The two
     * classes are unrelated types.
     */
    public static class ShareBean implements Parcelable {
        private String title;
        private String desc;
        private String url;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Reads title, desc, url and imgUrl in that order, mirroring writeToParcel. All four are
         * strings, so swapping two lines would silently exchange their values instead of failing.
         */
        protected ShareBean(Parcel in) {
            title = in.readString();
            desc = in.readString();
            url = in.readString();
            imgUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(url);
            dest.writeString(imgUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
            @Override
            public ShareBean createFromParcel(Parcel in) {
                return new ShareBean(in);
            }

            @Override
            public ShareBean[] newArray(int size) {
                return new ShareBean[size];
            }
        };
    }
}
