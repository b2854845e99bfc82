/*
 * Finds tags written as a '#' followed by letters, digits or underscores, colours them, and tells
 * a listener whether the caret sits just after tag text. One compiled pattern drives every scan:
 * the getters pull matches from the current text, isInHashTag tests a position against them, and
 * the watcher installed in init restyles every match after each edit. When a single character
 * inside a tag is removed, the watcher queues a deletion of the rest of that tag, so a partly
 * erased tag disappears as a whole. The isSearchIng flag, set after each change, decides which
 * later single-character removals are handled this way.
 */
package com.calvonex.petsns.widget.hashtag;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.ArraySet;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支持#标签输入的EditText
 * 自动高亮显示标签，光标停留在标签后时使用标签作为搜索词
 */
public class HashTagEditText2 extends AppCompatEditText {

    /**
     * Starts at 0, which as an ARGB colour is fully transparent, so tags show no background until
     * setHashTagBackgroundColor is called.
     */
    private int hashTagColor = 0;
    private int hashSymbolColor = Color.parseColor("#173363");
    private int hashTextColor = Color.parseColor("#173363");
    private OnTagListener onTagListener;
    private Pattern pattern;
    /**
     * A match needs at least one letter, digit or underscore after the '#' and stops at the first
     * other character; in "#cat_1 hi" it is "#cat_1", while a lone '#' or "# x" matches nothing.
     */
    private static final String HASHTAG_PATTERN = "#([\\p{L}\\p{N}_]+)";
    /**
     * Written by afterTextChanged to whether the caret was last found just after tag text;
     * beforeTextChanged reads it to skip whole-tag removal while typing in a tag, unless the
     * removed character is a '#'.
     */
    private boolean isSearchIng = false;

    public HashTagEditText2(Context context) {
        super(context);
        init();
    }

    public HashTagEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HashTagEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so each instance compiles the pattern and installs one watcher
     * before any text is styled.
     */
    private void init() {
        pattern = Pattern.compile(HASHTAG_PATTERN);
        addTextChangedListener(new HashTagTextWatcher());
    }

    /**
     * Keeps every match in text order with its '#', duplicates included: "#a x #a" gives [#a, #a];
     * empty text gives an empty list.
     */
    public List<String> getHashTags() {
        List<String> result = new ArrayList<>();

        String string = getText().toString();
        Matcher matcher = pattern.matcher(string);

        while (matcher.find()) {
            result.add(matcher.group());
        }

        return result;
    }

    /**
     * Duplicates collapse in the set, the rest are joined with commas, and then every '#' is
     * stripped, so "#a x #b #a" yields a and b joined by one comma; their order comes from the
     * set's iteration, not necessarily the text. No match returns an empty string.
     */
    public String getHashTagString() {
        String string = getText().toString();
        Matcher matcher = pattern.matcher(string);

        Set<String> mHashTopicList = new ArraySet<>();
        while (matcher.find()) {
            mHashTopicList.add(matcher.group());
        }
        
        if (mHashTopicList.isEmpty()) {
            return "";
        }
        
        String hashTopicStr = "";
        for (String string2 : mHashTopicList) {

            if (TextUtils.isEmpty(hashTopicStr)) {
                hashTopicStr = string2;
            } else {
                hashTopicStr += "," + string2;
            }
        }

        hashTopicStr = hashTopicStr.replaceAll("#", "");
        return hashTopicStr;
    }


    /**
     * 从文本中提取标签内容
     */
    public String getHashTag(String content, int index) {
        // Walks back from index to the nearest '#' for the start, then forward while each position
        // is inside a match of the widget's own text and is not another '#', keeping the last such
        // position as an inclusive end; both must be found or the result is empty. Example:
        // content "#dog run", index 2 gives start 0, positions 2 and 3 in the match, 4 a space, so
        // "#dog". If index is on the '#' itself the forward loop stops at once and the result is
        // empty.
        int hashTagStart = -1;
        int hashTagEnd = -1;
        int textLength = content.length();

        for (int i = index; i >= 0; i--) {
            char c = content.charAt(i);
            if (c == '#') {
                hashTagStart = i;
                break;
            }
        }

        for (int i = index; i < textLength; i++) {
            if (!isInHashTag(i)) {
                break;
            }

            if (content.charAt(i) == '#') {
                break;
            }
            hashTagEnd = i;
        }

        String hashTag = "";
        if (hashTagStart != -1 && hashTagEnd != -1) {
            hashTag = content.subSequence(hashTagStart, hashTagEnd + 1).toString();
        }
        return hashTag;
    }

    /**
     * 插入标签到光标位置
     */
    public void insertHashtag(String hashtag) {
        // Null or empty input is ignored; otherwise a trailing space is added so the tag ends
        // before any following text, and the string is inserted at the selection start without
        // replacing selected text.
        if (TextUtils.isEmpty(hashtag)) {
            return;
        }
        
        if (!hashtag.endsWith(" ")) {
            hashtag += " ";
        }
        
        Editable editable = getEditableText();
        int cursorPosition = getSelectionStart();
        editable.insert(cursorPosition, hashtag);
    }

    /**
     * 检查指定位置是否在标签内
     */
    private boolean isInHashTag(int position) {
        // A match's end is exclusive, so the character just after a tag (its ending space) is not
        // inside. Each call rescans the whole text, so loops that call it per character cost time
        // that grows with the square of the length.
        if (length() == 0 || position < 0 || position >= length()) {
            return false;
        }

        String text = getText().toString();
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // The '#' itself counts as inside, since it is the match start.
            if (position >= start && position < end) {
                return true;
            }
        }

        return false;
    }

    public void setHashTagBackgroundColor(@ColorInt int color) {
        // Each colour setter stores the value and calls refreshText, whose setText runs the
        // watcher again so every tag is restyled with the new colour.
        hashTagColor = color;
        refreshText();
    }

    public void setHashSymbolColor(@ColorInt int color) {
        hashSymbolColor = color;
        refreshText();
    }

    public void setHashTextColor(@ColorInt int color) {
        hashTextColor = color;
        refreshText();
    }

    /**
     * 刷新文本以应用新的样式
     */
    private void refreshText() {
        // Setting the same content again fires the watcher to rebuild spans and call the listener;
        // the caret is then moved to the end, so its earlier position is not kept.
        Editable content = getText();
        if (content != null) {
            setText(content);
            setSelection(content.length());
        }
    }

    /**
     * 标签变化监听
     */
    public void setOnTagInputListener(OnTagListener onTagListener) {
        this.onTagListener = onTagListener;
    }

    /**
     * After every change afterTextChanged calls exactly one of these, if a listener is set.
     */
    public interface OnTagListener {
        /**
         * 用户输入的标签变化时回调
         * @param newTagStr 带#符号的标签文本
         */
        void onTagInput(String newTagStr);

        /**
         * 光标不在标签内时回调
         */
        void onNotInTag();
    }

    private class HashTagTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Acts only when exactly one old character is being removed or replaced (plain typing
            // has count 0); while searching, only removal of a '#' gets through.
            if (count != 1 || (isSearchIng && s.charAt(start) != '#')) {
                return;
            }
            
            // s is still the old text here and getText returns the same, so isInHashTag positions
            // line up with s.
            if (isInHashTag(start)) {
                // 移除损坏的标签
                int hashTagStart = -1;
                // The end starts at the removed character and moves right over the rest of the
                // tag; the start is the nearest '#' at or before it.
                int hashTagEnd = start;

                for (int i = start; i >= 0; i--) {
                    char c = s.charAt(i);
                    if (c == '#') {
                        hashTagStart = i;
                        break;
                    }
                }

                for (int i = start + 1; i < s.length(); i++) {
                    if (!isInHashTag(i)) {
                        break;
                    }

                    if (s.charAt(i) == '#') {
                        break;
                    }
                    hashTagEnd = i;
                }

                // 删除在字符移除后执行，此时标签已前移一位，因此结束位置不再加1
                final int finalTagStart = hashTagStart;
                final int finalTagEnd = hashTagEnd;
                // TextWatcher does not allow changing the text inside this callback, so the
                // deletion is posted to run after the removal. Example: deleting 'o' (index 2)
                // from "#dog " gives start 0 and end 3; the text becomes "#dg " and delete(0, 3)
                // removes "#dg". With no '#' found nothing is queued.
                if (hashTagStart != -1) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            getEditableText().delete(finalTagStart, finalTagEnd);
                        }
                    });
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 不需要实现
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 移除所有样式
            removeSpans(s);

            // 查找所有标签位置
            Matcher matcher = pattern.matcher(s);
            // Per match the whole tag gets the background, the '#' one colour and the rest
            // another; exclusive spans leave text typed at either edge unstyled until the next
            // pass rebuilds them.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // 应用背景色
                s.setSpan(new BackgroundColorSpan(hashTagColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 应用#符号颜色
                s.setSpan(new ForegroundColorSpan(hashSymbolColor), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 应用文字颜色
                s.setSpan(new ForegroundColorSpan(hashTextColor), start + 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 检查光标是否在标签内
            int selectionStart = getSelectionStart();
            int selectionEnd = getSelectionEnd();
            // Counts as in a tag only with no selected range and a previous character that is not
            // a space or newline and is either inside a match or a bare '#'. With the caret after
            // "#do" the listener gets "#do"; right after a lone '#' it gets an empty string from
            // getHashTag.
            if (length() > 0 && selectionStart == selectionEnd && selectionStart - 1 >= 0 && s.charAt(selectionStart - 1) != ' ' && s.charAt(selectionStart - 1) != '\n' && (isInHashTag(selectionStart - 1) || s.charAt(selectionStart - 1) == '#')) {
                // 光标在标签内，回调
                isSearchIng = true;
                if (onTagListener != null) {
                    onTagListener.onTagInput(getHashTag(s.toString(), selectionStart - 1));
                }
            } else {
                // 光标不在标签内
                isSearchIng = false;
                if (onTagListener != null) {
                    onTagListener.onNotInTag();
                }
            }
        }

        /**
         * Clears every background and foreground colour span in the text, not only those set
         * above, so no old styling outlives an edited tag.
         */
        private void removeSpans(Editable s) {
            BackgroundColorSpan[] backgroundColorSpans = s.getSpans(0, s.length(), BackgroundColorSpan.class);
            for (BackgroundColorSpan span : backgroundColorSpans) {
                s.removeSpan(span);
            }

            ForegroundColorSpan[] foregroundColorSpans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
            for (ForegroundColorSpan span : foregroundColorSpans) {
                s.removeSpan(span);
            }
        }
    }
}
