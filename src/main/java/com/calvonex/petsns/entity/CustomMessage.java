package com.calvonex.petsns.entity;

import java.io.Serializable;

/**
 * 自定义消息内容
 */
public class CustomMessage implements Serializable {
  public String message = "";//文本消息
  public String linkUrl = "";//跳转的链接
  /**
   * An unset msgType reads 0, while the String fields start as empty strings rather than null.
   */
  public int msgType;//消息类型
  public String param = "";//其他信息字符串
  public String picUrl = "";//图片网址
}
