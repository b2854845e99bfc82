/*
 * Holds one topic tag's id, name, heat, recommend flag and read count, and normalises the name
 * whenever it is set. setTopic_name sends each non-empty name through limitTopicNameLength, which
 * first cuts it at the first character that is not a letter, digit or CJK ideograph and then trims
 * it to the weight and word limits. Equality and hash code depend only on the normalised name, so
 * two beans with the same name but different ids are equal. getShowText and getUploadFormatText
 * both return the name behind a '#'.
 */
package com.calvonex.petsns.widget.hashtag;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 话题标签实体类
 * 用于表示和管理话题标签信息，支持序列化和反序列化
 */
public class HashtagBean implements Serializable {

    private static final String TAG = "HashtagBean";
    
    /** 最大标签长度（字符单位） - 中文2字符，英文1字符 */
    private static final int MAX_HASHTAG_CHAR_COUNT = 30;
    
    /** 最大字数限制 */
    private static final int MAX_WORD_COUNT = 15;

    private int id;           // 标签ID
    private String topic_name;      // 标签名称（不包含#符号）
    private String heat;     // 标签热度
    private int recommend;    // 是否推荐
    private String readCount; // 阅读数

    /**
     * 默认构造函数
     */
    public HashtagBean() {
    }

    /**
     * 完整构造函数
     * 
     * @param id 标签ID
     * @param topicName 标签名称（不包含#符号）
     * @param hot 标签热度
     * @param recommend 是否推荐
     */
    public HashtagBean(int id, String topicName, String hot, int recommend) {
        this.id = id;
        // Going through the setter normalises the name; hot is stored both as heat and as
        // readCount.
        this.setTopic_name(topicName);
        this.heat = hot;
        this.recommend = recommend;
        this.readCount = hot;
    }

    // Getter 和 Setter 方法

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    /**
     * 设置标签名称，自动处理长度限制
     * 
     * @param topic_name 原始标签名称
     */
    public void setTopic_name(String topic_name) {
        // Null or empty input becomes "", so after this setter runs the name is never null; it is
        // null only on a bean built with the no-argument constructor and never named.
        if (TextUtils.isEmpty(topic_name)) {
            this.topic_name = "";
        } else {
            this.topic_name = limitTopicNameLength(topic_name);
        }
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    /**
     * 重写 toString 方法，返回标签名称
     * 
     * @return 标签名称
     */
    @Override
    public String toString() {
        // Returns null for a bean whose name was never set.
        return this.topic_name;
    }

    /**
     * 显示时的格式：#标签名称
     *
     * @return 带#号的标签名称
     */
    public String getShowText() {
        return "#" + this.topic_name;
    }

    /**
     * 上传格式：#标签名称
     *
     * @return 带#号的标签名称
     */
    public String getUploadFormatText() {
        return "#" + this.topic_name;
    }

    /**
     * 限制标签名称长度（字符和字数双重限制）
     * 使用字符计算法：中文字符占2个字符，字母和数字占1个字符，总共30个字符单位
     *
     * @param topicName 原始标签名称
     * @return 限制长度后的标签名称
     */
    private String limitTopicNameLength(String topicName) {
        if (TextUtils.isEmpty(topicName)) {
            return "";
        }

        // 截取到第一个无效字符之前
        int validLength = getValidTopicLength(topicName);
        if (validLength < topicName.length()) {
            topicName = topicName.substring(0, validLength);
            // 如果截取后为空，返回空字符串
            if (TextUtils.isEmpty(topicName)) {
                return "";
            }
        }

        // 然后按字符和字数双重限制
        int my_name_maxBit = MAX_HASHTAG_CHAR_COUNT;
        int my_name_maxword = MAX_WORD_COUNT;

        // A CJK ideograph adds 2 units and 1 word, any other letter or digit 1 and 1, and a
        // surrogate half adds nothing; once either limit is exceeded the name is cut before the
        // current char. Sixteen letters: at i = 15 words is 16, so 15 remain; sixteen ideographs:
        // at i = 15 bits is 32, so 15 remain.
        int bits = 0;
        int words = 0;
        char c;
        int len = topicName.length();
        for (int i = 0; i < len; i++) {
            c = topicName.charAt(i);
            if (isChinese(c)) {
                bits += 2;
                words++;
            } else if (isLetterOrDigit(c)) {
                bits++;
                words++;
            }

            if (bits > my_name_maxBit || words > my_name_maxword) {
                topicName = topicName.substring(0, i);
                break;
            }
        }

        return topicName;
    }

    /**
     * 获取话题名称的有效截取位置
     * 返回第一个无效字符的位置，全部有效时返回字符串长度
     *
     * @param topicName 原始话题名称
     * @return 有效的截取位置
     */
    private int getValidTopicLength(String topicName) {
        if (TextUtils.isEmpty(topicName)) {
            return 0;
        }

        int currentPos = 0;
        while (currentPos < topicName.length()) {
            // Steps by code point so a supplementary character is tested whole and the returned
            // index never splits a surrogate pair; "dog!" returns 3.
            int codePoint = topicName.codePointAt(currentPos);

            // 如果遇到无效字符，停止在此处（不包含这个无效字符）
            if (!isValidHashtagChar(codePoint)) {
                return currentPos;
            }

            currentPos += Character.charCount(codePoint);
        }

        return topicName.length();
    }

    /**
     * 判断字符是否为有效的话题标签字符
     * 支持中文、英文、数字，排除标点符号和空格
     *
     * @param codePoint 字符的Unicode码点
     * @return 是否为有效字符
     */
    private boolean isValidHashtagChar(int codePoint) {
        // 检查是否为字母或数字
        if (Character.isLetterOrDigit(codePoint)) {
            // Letters and digits of any script pass, plus the four listed CJK ideograph blocks;
            // spaces, punctuation, emoji and, unlike the tag pattern in HashTagEditText2, the
            // underscore are rejected.
            return true;
        }

        // 检查是否为中文字符
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
               block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
               block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
               block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }

    /**
     * 判断是否为中文字符
     */
    private boolean isChinese(char c) {
        // Works on a single char, so an ideograph stored as two surrogate chars is not recognised
        // here and neither half is counted.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }

    /**
     * 判断是否为字母或数字
     */
    private boolean isLetterOrDigit(char c) {
        return Character.isLetterOrDigit(c);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HashtagBean that = (HashtagBean) o;
        // Only names are compared; id, heat and the other fields are ignored, in line with
        // hashCode.
        return topic_name != null ? topic_name.equals(that.topic_name) : that.topic_name == null;
    }

    @Override
    public int hashCode() {
        return topic_name != null ? topic_name.hashCode() : 0;
    }
}
