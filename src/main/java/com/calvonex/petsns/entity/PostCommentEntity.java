/*
 * Models one comment on a post together with a page of its replies, which are held as SubListBean
 * items in sub_list. The outer comment also tracks reply paging: sub_list_num gives the full reply
 * count, sub_page_no the current page and isMore whether further pages remain, so sub_list may
 * hold fewer items than sub_list_num. Replies are one level deep, because SubListBean has no list
 * of its own. Apart from the defaults on sub_page_no and isMore, every accessor just stores or
 * returns its field.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class PostCommentEntity {
  private String id;
  private String user_id;
  private String pals_id;
  private String contents;
  /**
   * pic_url holds a single string and pic_url_list a list; nothing in this class keeps the two in
   * step.
   */
  private String pic_url;
  private String to_comment_id;
  private String to_comment_user_id;
  private String create_time;

  private String nickname;
  private int vip_type;
  private String is_authentication_name;
  private String ordinary_avatar;

  private String times;
  /**
   * The list setters keep the list object they are given, so later changes to that list show
   * through the matching getter, and a null list stays null.
   */
  private List<String> pic_url_list;
  private List<SubListBean> sub_list;//子评论
  private int sub_list_num;//全部子评论条数
  /**
   * Paging starts at 1, not 0, and only setSub_page_no changes it.
   */
  private int sub_page_no = 1;

  //用于标记该评论下是否存在下一页数据
  public boolean isMore() {
    return isMore;
  }

  /**
   * Under JavaBeans naming, isMore and setMore describe a boolean property called more, while the
   * field itself is named isMore.
   */
  public void setMore(boolean more) {
    isMore = more;
  }

  /**
   * Declared after its accessors, which Java allows; it starts false, so a comment reports no
   * further reply pages until setMore(true) is called.
   */
  private boolean isMore = false;

  public int getSub_page_no() {
    return sub_page_no;
  }

  public void setSub_page_no(int sub_page_no) {
    this.sub_page_no = sub_page_no;
  }

  /**
   * sub_list_num is set independently of sub_list, so it can differ from sub_list.size(); for
   * example 12 replies in all with 5 loaded gives sub_list_num 12 and a list of 5.
   */
  public int getSub_list_num() {
    return sub_list_num;
  }

  public void setSub_list_num(int sub_list_num) {
    this.sub_list_num = sub_list_num;

  }

  /**
   * is_like and like_num are Strings here, while SubListBean keeps like_num as an int, so moving a
   * count between the two needs conversion.
   */
  private String is_like;
  private String like_num;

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

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getPals_id() {
    return pals_id;
  }

  public void setPals_id(String pals_id) {
    this.pals_id = pals_id;
  }

  public String getContents() {
    return contents;
  }

  public void setContents(String contents) {
    this.contents = contents;
  }

  public String getPic_url() {
    return pic_url;
  }

  public void setPic_url(String pic_url) {
    this.pic_url = pic_url;
  }

  public String getTo_comment_id() {
    return to_comment_id;
  }

  public void setTo_comment_id(String to_comment_id) {
    this.to_comment_id = to_comment_id;
  }

  public String getTo_comment_user_id() {
    return to_comment_user_id;
  }

  public void setTo_comment_user_id(String to_comment_user_id) {
    this.to_comment_user_id = to_comment_user_id;
  }

  public String getCreate_time() {
    return create_time;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public int getVip_type() {
    return vip_type;
  }

  public void setVip_type(int vip_type) {
    this.vip_type = vip_type;
  }

  public String getIs_authentication_name() {
    return is_authentication_name;
  }

  public void setIs_authentication_name(String is_authentication_name) {
    this.is_authentication_name = is_authentication_name;
  }

  public String getOrdinary_avatar() {
    return ordinary_avatar;
  }

  public void setOrdinary_avatar(String ordinary_avatar) {
    this.ordinary_avatar = ordinary_avatar;
  }

  public String getTimes() {
    return times;
  }

  public void setTimes(String times) {
    this.times = times;
  }

  public List<String> getPic_url_list() {
    return pic_url_list;
  }

  public void setPic_url_list(List<String> pic_url_list) {
    this.pic_url_list = pic_url_list;
  }

  public List<SubListBean> getSub_list() {
    return sub_list;
  }

  public void setSub_list(List<SubListBean> sub_list) {
    this.sub_list = sub_list;
  }

  /**
   * Being static, SubListBean holds no reference to an enclosing PostCommentEntity and can be
   * created on its own. It carries reply_nickname, which the outer class lacks, and has no times,
   * pic_url_list or sub_list.
   */
  public static class SubListBean {


    /**
     * Declaring this constructor removes Java's default one, so every SubListBean is built with
     * all fifteen values at once. Most are adjacent Strings, so arguments passed in the wrong
     * order, such as to_comment_id and to_comment_user_id swapped, still compile and land in the
     * wrong fields.
     */
    public SubListBean(String id, String user_id, String pals_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id, String create_time, String nickname, int vip_type, String is_authentication_name, String ordinary_avatar, String reply_nickname, String is_like, int like_num) {
      this.id = id;
      this.user_id = user_id;
      this.pals_id = pals_id;
      this.contents = contents;
      this.pic_url = pic_url;
      this.to_comment_id = to_comment_id;
      this.to_comment_user_id = to_comment_user_id;
      this.create_time = create_time;
      this.nickname = nickname;
      this.vip_type = vip_type;
      this.is_authentication_name = is_authentication_name;
      this.ordinary_avatar = ordinary_avatar;
      this.reply_nickname = reply_nickname;
      this.is_like = is_like;
      this.like_num = like_num;
    }

    private String id;
    private String user_id;
    private String pals_id;
    private String contents;
    private String pic_url;
    private String to_comment_id;
    private String to_comment_user_id;
    private String create_time;
    private String nickname;
    private int vip_type;
    private String is_authentication_name;
    private String ordinary_avatar;
    private String reply_nickname;

    private String is_like;
    /**
     * An int, so an unset like count reads as 0 here, whereas the outer comment's like_num stays
     * null.
     */
    private int like_num;

    public String getIs_like() {
      return is_like;
    }

    public void setIs_like(String is_like) {
      this.is_like = is_like;
    }

    public int getLike_num() {
      return like_num;
    }

    public void setLike_num(int like_num) {
      this.like_num = like_num;
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getUser_id() {
      return user_id;
    }

    public void setUser_id(String user_id) {
      this.user_id = user_id;
    }

    public String getPals_id() {
      return pals_id;
    }

    public void setPals_id(String pals_id) {
      this.pals_id = pals_id;
    }

    public String getContents() {
      return contents;
    }

    public void setContents(String contents) {
      this.contents = contents;
    }

    public String getPic_url() {
      return pic_url;
    }

    public void setPic_url(String pic_url) {
      this.pic_url = pic_url;
    }

    public String getTo_comment_id() {
      return to_comment_id;
    }

    public void setTo_comment_id(String to_comment_id) {
      this.to_comment_id = to_comment_id;
    }

    public String getTo_comment_user_id() {
      return to_comment_user_id;
    }

    public void setTo_comment_user_id(String to_comment_user_id) {
      this.to_comment_user_id = to_comment_user_id;
    }

    public String getCreate_time() {
      return create_time;
    }

    public void setCreate_time(String create_time) {
      this.create_time = create_time;
    }

    public String getNickname() {
      return nickname;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public int getVip_type() {
      return vip_type;
    }

    public void setVip_type(int vip_type) {
      this.vip_type = vip_type;
    }

    public String getIs_authentication_name() {
      return is_authentication_name;
    }

    public void setIs_authentication_name(String is_authentication_name) {
      this.is_authentication_name = is_authentication_name;
    }

    public String getOrdinary_avatar() {
      return ordinary_avatar;
    }

    public void setOrdinary_avatar(String ordinary_avatar) {
      this.ordinary_avatar = ordinary_avatar;
    }

    /**
     * reply_nickname has no counterpart in the outer class; it is filled only through the
     * constructor or this setter.
     */
    public String getReply_nickname() {
      return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
      this.reply_nickname = reply_nickname;
    }
  }
}
