/*
 * Shared string codes for feed tabs, pet categories, pet sex, ranking periods and similar request
 * values, plus the page size for paged loads and a page address built from the H5 host. Every
 * field except PAGE_SIZE is public and not final, so any code can reassign it at run time. Several
 * codes share a value: "6" is used by both TYPE_MINE_COLLECTION and TYPE_USER, and "0" by both
 * TYPE_HOT and TYPE_ALL. Such codes can only be told apart by where they are used.
 */
package com.calvonex.petsns.module.wander.util;

public class PetConstant {


    public static String TYPE_MINE = "100";
    public static String TYPE_MINE_MINE = "5";
    public static String TYPE_MINE_COLLECTION = "6";
    public static String TYPE_MINE_LIKE = "7";
    /**
     * 动态 热门
     */
    public static String TYPE_HOT = "0";
    /**
     * 动态 关注
     */
    public static String TYPE_FOLLOW = "1";
    /**
     * 动态 同城
     */
    public static String TYPE_CITY = "2";
    /**
     * 动态 附近
     */
    public static String TYPE_NEARBY = "3";

    public static String TYPE_USER = "6";


    /**
     * 全部
     */
    public static String TYPE_ALL = "0";

    /**
     * Unlike TYPE_ALL, this holds a word, not a numeric code.
     */
    public static String TYPE_All = "全部";

    /**
     * 狗
     */
    public static String TYPE_PET_DOG = "2";
    /**
     * 猫
     */
    public static String TYPE_PET_CAT = "1";
    /**
     * 其他
     */
    public static String TYPE_PET_OTHER = "3";
    /**
     * 精华帖子
     */
    public static String TYPE_PET_HIGHLIGHT = "5";
    /**
     *走失寻宠
     */
    public static String TYPE_PET_LOST = "lost_address";
    /**
     * 每一页加载个数
     */
    public static final int PAGE_SIZE = 20;

    /**
     *走失寻宠 雄性
     */
    public static String TYPE_PET_SEX_M = "1";
    /**
     *走失寻宠 雌性
     */
    public static String TYPE_PET_SEX_F = "2";

    /**
     * 喵汪秀
     */
    public static String TYPE_PEY_SHOW = "1";

    public static String TYPE_ASK = "4";

    public static String TYPE_BABY = "3";

    /**
     * Built from Api.HOST_H5 when this class is first loaded, so a later change to that field does
     * not reach it.
     */
    public static String TYPE_XY_SMRE = com.calvonex.petsns.api.Api.HOST_H5 + "/h5/index/info.html?id=10";

    public static String TYPE_DAY = "day";

    public static String TYPE_WEEK = "week";

    public static String TYPE_MONTH = "month";

    public static String TYPE_WANDER = "2";
}
