/*
 * Wraps the input method's connection for a HashtagEditText and inspects committed text while that
 * field reports a tag in progress. When a commit holds any character that is not a letter, digit
 * or CJK ideograph, the text from after the '#' up to the caret is put into a HashtagBean, which
 * trims it, and handed to endHashtagModeAndInsertFormatted before the commit itself is passed on.
 * Other commits, and any exception raised while checking, go straight to the wrapped connection.
 */
package com.calvonex.petsns.widget.hashtag;

import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * 拦截文本提交的InputConnection
 * 在标签模式下输入非话题字符时，将已输入的话题名字变成格式化文本
 */
public class HashtagInputConnection extends InputConnectionWrapper {
    
    private static final String TAG = "HashtagInputConnection";
    /**
     * May be null, in which case commitText only forwards.
     */
    private HashtagEditText mEditText;
    
    public HashtagInputConnection(InputConnection target, boolean mutable, HashtagEditText editText) {
        super(target, mutable);
        this.mEditText = editText;
    }
    
    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        try {
            // 如果当前处于标签模式，且输入的是特殊分割符，说明标签输入完成
            if (mEditText != null && mEditText.isInHashtagMode() &&
                mEditText.getHashtagStartPosition() >= 0) {

                // A commit can carry several characters at once, so each code point is checked and
                // one non-tag character anywhere marks the tag as finished.
                String inputText = text.toString();
                // 检查输入的字符中是否有分割符（任何非话题字符）
                boolean isDelimiter = false;
                for (int i = 0; i < inputText.length(); i++) {
                    int codePoint = inputText.codePointAt(i);
                    if (!isValidHashtagChar(codePoint)) {

                        isDelimiter = true;

                        break;
                    }
                    // Together with the loop's own i++, this advances by the code point's char
                    // count, so a surrogate pair is checked once.
                    i += Character.charCount(codePoint) - 1; // 跳过多字符的Unicode字符
                }

                if (isDelimiter) {
                    // 提取当前输入的标签内容
                    String currentText = mEditText.getText().toString();
                    int hashtagStart = mEditText.getHashtagStartPosition();
                    int currentCursor = mEditText.getSelectionStart();

                    String currentHashtagContent = "";
                    // Takes the text after the '#' up to the caret, so "#dog" with start 0 and
                    // caret 4 gives "dog"; with the caret before that point nothing is taken and
                    // the commit simply goes through.
                    if (hashtagStart + 1 <= currentCursor && hashtagStart < currentText.length()) {
                        currentHashtagContent = currentText.substring(hashtagStart + 1, currentCursor);
                    }

                    if (!TextUtils.isEmpty(currentHashtagContent)) {
                        // 创建HashtagBean并直接应用格式化文本
                        HashtagBean hashtagBean = new HashtagBean();
                        // The current time in milliseconds narrowed to an int, keeping only its
                        // low 32 bits.
                        hashtagBean.setId((int) System.currentTimeMillis()); // 临时ID
                        // setTopic_name trims the name, so an over-long or partly invalid name
                        // reaches the field shortened; the field handles the tag before the
                        // delimiter itself is committed.
                        hashtagBean.setTopic_name(currentHashtagContent);

                        // 直接应用格式化文本并结束标签模式
                        mEditText.endHashtagModeAndInsertFormatted(hashtagBean);

                        // 现在正常输入分割符字符
                        return super.commitText(text, newCursorPosition);
                    }
                }
            }

            // 正常处理文本提交
            return super.commitText(text, newCursorPosition);

        } catch (Exception e) {
            // A failure while checking is logged and the text is still committed unchanged, so the
            // typed characters are not dropped.
            Log.e(TAG, "Error in commitText: " + e.getMessage());
            return super.commitText(text, newCursorPosition);
        }
    }

    /**
     * 判断字符是否为有效的话题标签字符
     * 支持中文、英文、数字，排除标点符号和空格
     */
    private boolean isValidHashtagChar(int codePoint) {
        // 检查是否为字母或数字
        if (Character.isLetterOrDigit(codePoint)) {
            // Same test as in HashtagBean, so the characters that end a tag here are the ones at
            // which the bean's trimming would cut.
            return true;
        }

        // 检查是否为中文字符
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
               block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
               block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
               block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }

}
