/*
 * Read-only detail record of one post, holding where and when it happens, its text, pictures and
 * video, a long set of requirement fields, the publisher and the joined users. Two nested types
 * hang off it: UserInfoBean for the publisher and UserListBean for each listed user. The share
 * data reuses SquareDetailsEntity.ShareBean rather than a type of its own. No field has a setter,
 * so every value is fixed once assigned reflectively, and most number-like values are Strings that
 * callers must parse.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class PostDetailsEntity {
    private String province;
    private String city;
    private String area;
    /**
     * Latitude and longitude are kept as Strings; a null or malformed value fails only where a
     * caller parses it, not here.
     */
    private String lat;
    private String lng;
    private String type;
    private String type_name;
    private String start_time;
    private String end_time;
    private String title;
    private String describe;
    private String num;
    private String address;
    private String price_type;
    private String pic_ask;
    /**
     * Range bounds come as min/max String pairs; nothing here checks that either is numeric or
     * that min is not above max.
     */
    private String age_min;
    private String age_max;
    private String height_min;
    private String height_max;
    private String weight_min;
    private String weight_max;
    private String sex_ask;
    private String career_type_ask;
    private String wages_ask;
    private String marriage_ask;
    private String children_ask;
    private String housing_ask;
    private String deal_location;
    private String education_ask;
    private String constellation_ask;
    private String animals_ask;
    private String video_url;
    /**
     * The second career type and deal location sit beside the first ones as independent fields;
     * nothing links or merges them.
     */
    private String career_type_ask2;
    private String deal_location2;
    /**
     * The getter returns this list directly, so callers share it, and it may be null.
     */
    private List<String> pic_url_list;
    private String join_status;
    private UserInfoBean user_info;
    private String type_color;
    private String group_id;
    /**
     * The only int in the outer class; it reads 0 until assigned, so 0 and a missing value look
     * alike.
     */
    private int wait_time;
    private String is_publisher;
    private String publisher_status;
    private String pals_status;
    private String audit_status;
    private String check_res;
    private String age;
    private String sex;
    private String browse_num;
    private String user_num;
    /**
     * Uses this class's own nested UserListBean, a different type from the same-named classes in
     * PostListEntity and PostCategoryDetailsEntity, so a list of one cannot be assigned to a field
     * of the other.
     */
    private List<UserListBean> user_list;
    private String user_id;
    private String id;
    /**
     * Typed with SquareDetailsEntity.ShareBean, which is a separate type from
     * ShareH5Data.ShareBean even where the fields look alike.
     */
    private SquareDetailsEntity.ShareBean share;
    /**
     * join_num and pass_num also appear in PostEnterPeopleEntity; the two copies are independent
     * fields and nothing here keeps them in sync.
     */
    private String join_num;
    private String pass_num;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getPic_ask() {
        return pic_ask;
    }

    public String getAge_min() {
        return age_min;
    }

    public String getAge_max() {
        return age_max;
    }

    public String getHeight_min() {
        return height_min;
    }

    public String getHeight_max() {
        return height_max;
    }

    public String getWeight_min() {
        return weight_min;
    }

    public String getWeight_max() {
        return weight_max;
    }

    public String getSex_ask() {
        return sex_ask;
    }

    public String getCareer_type_ask() {
        return career_type_ask;
    }

    public String getWages_ask() {
        return wages_ask;
    }

    public String getMarriage_ask() {
        return marriage_ask;
    }

    public String getChildren_ask() {
        return children_ask;
    }

    public String getHousing_ask() {
        return housing_ask;
    }

    public String getDeal_location() {
        return deal_location;
    }

    public String getEducation_ask() {
        return education_ask;
    }

    public String getConstellation_ask() {
        return constellation_ask;
    }

    public String getAnimals_ask() {
        return animals_ask;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getCareer_type_ask2() {
        return career_type_ask2;
    }

    public String getDeal_location2() {
        return deal_location2;
    }

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public String getJoin_status() {
        return join_status;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public String getType_color() {
        return type_color;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getWait_time() {
        return wait_time;
    }

    public String getIs_publisher() {
        return is_publisher;
    }

    public String getPublisher_status() {
        return publisher_status;
    }

    public String getPals_status() {
        return pals_status;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getCheck_res() {
        return check_res;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public String getUser_num() {
        return user_num;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getId() {
        return id;
    }

    public SquareDetailsEntity.ShareBean getShare() {
        return share;
    }

    public String getJoin_num() {
        return join_num;
    }

    public String getPass_num() {
        return pass_num;
    }

    /**
     * Publisher summary; vip_type is an int that reads 0 until assigned, while the rating and
     * verification flags are Strings.
     */
    public static class UserInfoBean {
        private String user_id;
        private String ordinary_avatar;
        private String nickname;
        private String good_rate;
        private String is_authentication_name;
        private int vip_type;
        private String app_id;

        public String getUser_id() {
            return user_id;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGood_rate() {
            return good_rate;
        }

        public String getIs_authentication_name() {
            return is_authentication_name;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getApp_id() {
            return app_id;
        }
    }

    /**
     * One listed user with age, sex, avatar and id, all Strings.
     */
    public static class UserListBean {
        private String age;
        private String ordinary_avatar;
        private String sex;
        private String user_id;

        public String getAge() {
            return age;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
