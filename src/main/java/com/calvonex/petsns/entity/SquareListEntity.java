/*
 * Represents one post as shown in a list, and can cross Android component boundaries as a Parcel.
 * It holds a nested ShareInfoBean and a PetCenterInfo, int picture width and height, a list of
 * picture URLs, and many string fields, including the extra_* group and distance. Like, like
 * count, comment count, follow, collect, collect count and type have setters, so a list item can
 * be updated in place after a user action; all other fields stay as filled. writeToParcel and the
 * Parcel constructor must cover the same fields in the same order with matching read and write
 * methods.
 */
package com.calvonex.petsns.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import java.util.List;

/**
 * The only declared constructor takes a Parcel, so there is no no-argument constructor.
 */
public class SquareListEntity implements Parcelable {
    private ShareInfoBean share_info;
    private String id;
    /**
     * A primitive boolean, so it defaults to false and is parcelled as a byte rather than as a
     * string.
     */
    private boolean is_competing_trend;
    private String competition_h5_url;
    private String video_url;
    private String is_like;
    private String like_num;
    private String ordinary_avatar;
    private String title;
    private String content;
    private String nickname;
    /**
     * width and height are ints that default to 0 when not filled. Any ratio taken from them must
     * allow for a zero height. Int division truncates, so 1080 / 1920 gives 0 unless done in
     * floating point.
     */
    private int width;
    private int height;
    private List<String> pic_url_list;
    private String pic_url;
    private String user_id;
    private String is_top;
    private String comment_num;
    private String is_follow;
    private String lat;
    private String lng;
    private String address;
    private PetCenterInfo user_home_base_info;
    private String function_type;
    private String is_collect;
    private String city;
    private String times;
    private String browse_num;
    private String type;
    /**
     * A String here, while SquareDetailsEntity stores is_uninterested as an int, so the two are
     * not directly assignable.
     */
    private String is_uninterested;
    private String collect_num;
    private String share_h5_url;
    private String thumb_pic;
    private String video_url_watermark;
    private int classType;
    private String trends_category_id;
    private String comment_type;
    private String user_ids;
    private String province;
    private String area;
    private String extra_status;
    private String extra_variety;
    private String extra_color;
    private String extra_reward_money;
    private String extra_loss_location;
    private String extra_age;
    private String extra_sex;
    /**
     * An int written and read with writeInt and readInt; 0 when not filled.
     */
    private int vip_type;
    private String share_num;
    private String is_authentication_name;
    private String is_real_pic;
    /**
     * Kept as a string; nothing here parses it or attaches a unit.
     */
    private String distance;

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public String getId() {
        return id;
    }

    public boolean isIs_competing_trend() {
        return is_competing_trend;
    }

    public String getCompetition_h5_url() {
        return competition_h5_url;
    }

    public String getVideo_url() {
        return video_url;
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

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public PetCenterInfo getUser_home_base_info() {
        return user_home_base_info;
    }

    public String getFunction_type() {
        return function_type;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getCity() {
        return city;
    }

    public String getTimes() {
        return times;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_uninterested() {
        return is_uninterested;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getShare_h5_url() {
        return share_h5_url;
    }

    public String getThumb_pic() {
        return thumb_pic;
    }

    public String getVideo_url_watermark() {
        return video_url_watermark;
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

    public String getExtra_variety() {
        return extra_variety;
    }

    public String getExtra_color() {
        return extra_color;
    }

    public String getExtra_reward_money() {
        return extra_reward_money;
    }

    public String getExtra_loss_location() {
        return extra_loss_location;
    }

    public String getExtra_age() {
        return extra_age;
    }

    public String getExtra_sex() {
        return extra_sex;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getIs_authentication_name() {
        return is_authentication_name;
    }

    /**
     * The getter name differs in style from its field, but it returns is_real_pic unchanged.
     */
    public String getIsRealPic() {
        return is_real_pic;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Each read must match the write at the same position in writeToParcel. For example, width and
     * height are two consecutive readInt calls, so swapping their writes would swap the values
     * without any error. The types of the slots must match too: reading a string where an int was
     * written shifts every later field.
     */
    protected SquareListEntity(Parcel in) {
        // share_info is first in the stream. Passing ShareInfoBean's class loader lets
        // readParcelable find its CREATOR, and a null written there reads back as null.
        share_info = in.readParcelable(ShareInfoBean.class.getClassLoader());
        id = in.readString();
        // Booleans go through the Parcel as a byte: 1 for true and 0 for false. Any non-zero byte
        // reads as true.
        is_competing_trend = in.readByte() != 0;
        competition_h5_url = in.readString();
        video_url = in.readString();
        is_like = in.readString();
        like_num = in.readString();
        ordinary_avatar = in.readString();
        title = in.readString();
        content = in.readString();
        nickname = in.readString();
        width = in.readInt();
        height = in.readInt();
        // Mirrors writeStringList, keeping a null list null and an empty list empty.
        pic_url_list = in.createStringArrayList();
        pic_url = in.readString();
        user_id = in.readString();
        is_top = in.readString();
        comment_num = in.readString();
        is_follow = in.readString();
        lat = in.readString();
        lng = in.readString();
        address = in.readString();
        // PetCenterInfo's loader is needed to resolve its CREATOR. The position after address must
        // match writeToParcel.
        user_home_base_info = in.readParcelable(PetCenterInfo.class.getClassLoader());
        function_type = in.readString();
        is_collect = in.readString();
        city = in.readString();
        times = in.readString();
        browse_num = in.readString();
        type = in.readString();
        // readString here matches writeString(is_uninterested). The int form used by
        // SquareDetailsEntity would misread this stream.
        is_uninterested = in.readString();
        collect_num = in.readString();
        share_h5_url = in.readString();
        thumb_pic = in.readString();
        video_url_watermark = in.readString();
        classType = in.readInt();
        trends_category_id = in.readString();
        comment_type = in.readString();
        user_ids = in.readString();
        province = in.readString();
        area = in.readString();
        extra_status = in.readString();
        extra_variety = in.readString();
        extra_color = in.readString();
        extra_reward_money = in.readString();
        extra_loss_location = in.readString();
        extra_age = in.readString();
        extra_sex = in.readString();
        // vip_type follows all the extra_* strings. It is one of only four int slots, with width,
        // height and classType, so a misplaced int read would not fail but would assign the wrong
        // number.
        vip_type = in.readInt();
        share_num = in.readString();
        is_authentication_name = in.readString();
        is_real_pic = in.readString();
        distance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(share_info, flags);
        dest.writeString(id);
        dest.writeByte((byte) (is_competing_trend ? 1 : 0));
        dest.writeString(competition_h5_url);
        dest.writeString(video_url);
        dest.writeString(is_like);
        dest.writeString(like_num);
        dest.writeString(ordinary_avatar);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(nickname);
        dest.writeInt(width);
        dest.writeInt(height);
        // Paired with createStringArrayList in the constructor, which preserves both null and an
        // empty list.
        dest.writeStringList(pic_url_list);
        dest.writeString(pic_url);
        dest.writeString(user_id);
        dest.writeString(is_top);
        dest.writeString(comment_num);
        dest.writeString(is_follow);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(address);
        dest.writeParcelable(user_home_base_info, flags);
        dest.writeString(function_type);
        dest.writeString(is_collect);
        dest.writeString(city);
        dest.writeString(times);
        dest.writeString(browse_num);
        dest.writeString(type);
        dest.writeString(is_uninterested);
        dest.writeString(collect_num);
        dest.writeString(share_h5_url);
        dest.writeString(thumb_pic);
        dest.writeString(video_url_watermark);
        dest.writeInt(classType);
        dest.writeString(trends_category_id);
        dest.writeString(comment_type);
        dest.writeString(user_ids);
        dest.writeString(province);
        dest.writeString(area);
        dest.writeString(extra_status);
        dest.writeString(extra_variety);
        dest.writeString(extra_color);
        dest.writeString(extra_reward_money);
        dest.writeString(extra_loss_location);
        dest.writeString(extra_age);
        dest.writeString(extra_sex);
        dest.writeInt(vip_type);
        dest.writeString(share_num);
        dest.writeString(is_authentication_name);
        dest.writeString(is_real_pic);
        dest.writeString(distance);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields carries a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild list items and arrays
     * of them from a Parcel.
     */
    public static final Creator<SquareListEntity> CREATOR = new Creator<SquareListEntity>() {
        @Override
        public SquareListEntity createFromParcel(Parcel in) {
            return new SquareListEntity(in);
        }

        @Override
        public SquareListEntity[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the framework to fill.
            return new SquareListEntity[size];
        }
    };

    /**
     * A Parcelable share summary nested in each list item: an int share_type, several strings and
     * a list of user picture URLs.
     */
    public static class ShareInfoBean implements Parcelable {
        private int share_type;
        private String share_id;
        private String share_pic_url;
        private String share_title;
        private List<String> share_user_pic_list;
        private String share_user_num;
        private String share_user_name;

        public int getShare_type() {
            return share_type;
        }

        public String getShare_id() {
            return share_id;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public List<String> getShare_user_pic_list() {
            return share_user_pic_list;
        }

        public String getShare_user_num() {
            return share_user_num;
        }

        public String getShare_user_name() {
            return share_user_name;
        }

        /**
         * Reads share_type with readInt first, to match the writeInt. share_user_pic_list uses
         * createStringArrayList to mirror writeStringList, so null and empty lists stay distinct.
         */
        protected ShareInfoBean(Parcel in) {
            share_type = in.readInt();
            share_id = in.readString();
            share_pic_url = in.readString();
            share_title = in.readString();
            share_user_pic_list = in.createStringArrayList();
            share_user_num = in.readString();
            share_user_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the contract the constructor above depends on: one int, three
            // strings, a string list, then two strings.
            dest.writeInt(share_type);
            dest.writeString(share_id);
            dest.writeString(share_pic_url);
            dest.writeString(share_title);
            dest.writeStringList(share_user_pic_list);
            dest.writeString(share_user_num);
            dest.writeString(share_user_name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer constructor's readParcelable finds this CREATOR through the ShareInfoBean
         * class loader passed to it, so it must stay public, static and named CREATOR.
         */
        public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
            @Override
            public ShareInfoBean createFromParcel(Parcel in) {
                return new ShareInfoBean(in);
            }

            @Override
            public ShareInfoBean[] newArray(int size) {
                return new ShareInfoBean[size];
            }
        };
    }
}
