/*
 * Adds hashtag support to the block-aware editor. A text watcher enters a hashtag mode when a
 * single '#' is typed and leaves it on a space or newline, notifying EditDataListener each time.
 * insert then places the chosen tag as a block followed by a plain space, and ends the mode. The
 * constructors don't register the watcher, so detection only runs after init() is called. That
 * init does not replace AitEditText's private init, which still creates the block list.
 */
package com.calvonex.petsns.widget.aitEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.calvonex.petsns.widget.aitEditText.model.FormatRangBean;
import com.calvonex.petsns.widget.aitEditText.model.HashtagBean;

/**
 * 支持#话题的编辑框
 * 检测#输入，检测到#后通知监听器
 */
public class HashtagEditText extends AitEditText {
    private static final String TAG = "HashtagEditText";

    /**
     * True between a typed '#' and the next space or newline; while it is set, another '#' does
     * not start a new hashtag.
     */
    private boolean isHashtagMode = false;
    private int hashtagStartPosition = -1;
    private EditDataListener mEditDataListener;


    public HashtagEditText(Context context) {
        super(context);
    }

    public HashtagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashtagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call adds another watcher, so calling it twice would fire the listener callbacks twice.
     */
    public void init() {
        // 监听文本变化
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 检测#输入
                if (count == 1 && start < s.length()) {
                    // The count == 1 check limits detection to single-character inserts, so pasted
                    // text containing '#' is ignored; the start bound guards charAt.
                    char currentChar = s.charAt(start);
                    if (currentChar == '#' && !isHashtagMode) {
                        isHashtagMode = true;
                        hashtagStartPosition = start;
                        if (mEditDataListener != null) {
                            mEditDataListener.onEditAddHashtag(start);
                        }
                    } else if (currentChar == ' ' || currentChar == '\n') {
                        // 如果输入空格或换行，退出模式
                        if (isHashtagMode) {
                            isHashtagMode = false;
                            if (mEditDataListener != null) {
                                mEditDataListener.onCloseEdit();
                            }
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 选择并插入#话题
     */
    public void insert(HashtagBean bean) {
        // The bean goes through AitEditText's InsertData overload and becomes a block. The space
        // goes through the String overload below, so it stays plain text outside the block.
        insertText(bean);
        insertText(" "); //插入完#话题，自动补上一个空格
        isHashtagMode = false;
    }




    /**
     * 插入纯文本文本
     */
    public void insertText(String showText) {
        // Inserts at the selection start without recording a block or adding a color span.
        Editable editor = getText();
        int start = getSelectionStart();
        editor.insert(start, showText);
    }


    /**
     * 设置数据监听
     * @param mEditDataListener
     */
    public void setEditDataListener(EditDataListener mEditDataListener) {
        this.mEditDataListener = mEditDataListener;
    }


    /**
     * 获取插入的话题个数
     * @return 当前插入的话题#个数
     */
    public int getHashtagLength() {
        // Counts blocks whose upload text starts with "{[#"; blocks with null or other upload text
        // are not counted.
        int topicCount = 0;
        for (FormatRangBean r: mRangeManager) {
            if (r.getUploadFormatText()!= null && r.getUploadFormatText().startsWith("{[#")) {
                topicCount++;
            }
        }
        return topicCount;
    }

    /**
     * 清空编辑框
     */
    public void clear() {
        // Resets the text first, then clears the block list in place.
        setText("");
        mRangeManager.clear();
    }

    /**
     * 数据传输的监听接口
     */
    public interface EditDataListener {

        /**
         * 输入#后的操作
         *
         * @param position 输入的 '#'的位置
         */
        void onEditAddHashtag(int position);

        /**
         * 输入@后的操作
         *
         * @param editContent 编辑的内容
         * @param position 输入的 '@'的位置
         * @param length 长度
         */
        void onEditAddAt(String editContent, int position, int length);

        /**
         * 关闭 #@ 功能
         */
        void onCloseEdit();
    }


}
