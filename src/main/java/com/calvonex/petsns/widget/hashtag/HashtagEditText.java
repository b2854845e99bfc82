/*
 * Keeps an editable text box in which topics typed after '#' or picked from outside become
 * colored, indivisible runs of display text, and reports the typed query and remaining character
 * count to listeners. A text watcher drives a topic mode: one typed '#' enters it, later input
 * updates the query, and a space or other non-topic character ends it by swapping the raw text for
 * the topic's display text plus a space. Each topic's range is kept in mHashtagSpans, which every
 * edit shifts, removeHashtag prunes in a posted runnable, and getFormattedText reads to build
 * upload text. The flags isInserting, isDeleting and isRemovingHashtag keep the watcher from
 * reacting to the view's own edits. The touch, selection, key and input-connection overrides keep
 * the caret out of topic interiors.
 */
package com.calvonex.petsns.widget.hashtag;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持话题功能的自定义EditText
 * 功能：
 * 1. 支持#字符触发话题弹框
 * 2. 自动格式化显示话题
 * 3. 限制话题长度（最多15个字）
 * 4. 限制话题数量（最多10个）
 */
public class HashtagEditText extends AppCompatEditText {

    /**
     * Log tag for every message below. The limits that follow are read by updateTextCount (1000
     * characters), the topic-count checks (10 topics), checkHashtagLengthLimit (15 valid
     * characters) and getMaxAllowedLength (weight 30).
     */
    private static final String TAG = "HashtagEditText";

    // 最大文本长度限制
    private static final int MAX_TEXT_LENGTH = 1000;
    // 最大话题数量
    private static final int MAX_TOPIC_COUNT = 10;
    // 最大话题字数
    private static final int MAX_TOPIC_LENGTH = 15;


    // 自定义最大字符数（中文算2个字符）
    private static final int MAX_HASHTAG_CHAR_COUNT = 30;
    // 当前是否处于话题输入模式
    private boolean isHashtagMode = false;
    // 话题在文本中的开始位置
    private int hashtagStartPosition = -1;
    // 话题选择监听器
    private HashtagListener mHashtagListener;
    // 存储已添加的话题位置信息
    private List<HashtagSpan> mHashtagSpans;
    // 是否正在删除操作，防止递归
    private boolean isDeleting = false;
    // 是否正在插入操作，防止递归
    private boolean isInserting = false;
    // 是否正在删除话题文本（其他话题位置由removeHashtag自行更新）
    private boolean isRemovingHashtag = false;
    // 话题删除监听器
    private HashtagDeleteListener mHashtagDeleteListener;
    // 字数统计监听器
    private TextCountListener mTextCountListener;

    /**
     * Typical call order for one topic session: onHashtagStart, then at once onHashtagTextChanged
     * with an empty string, then more query updates as the user types or deletes, and finally
     * onHashtagEnd. Calls come from the text watcher, the key handler or runnables posted to the
     * view, so some arrive one message-queue turn after the edit that caused them.
     */
    public interface HashtagListener {
        /**
         * 当检测到#字符时调用，需要弹出话题选择框
         * @param position #字符在文本中的位置
         */
        void onHashtagStart(int position);

        /**
         * 当话题文本改变时调用
         * @param hashtagText 当前输入的话题文本
         */
        void onHashtagTextChanged(String hashtagText);

        /**
         * 当话题输入结束时调用
         */
        void onHashtagEnd();
    }

    /**
     * 字数统计监听器
     */
    public interface TextCountListener {
        /**
         * 文本字数改变时调用
         * @param currentCount 当前还可输入的字数
         * @param displayText 显示文本（如"剩余XXX字"或"XXX字"）
         */
        void onTextCount(int currentCount, String displayText);
    }

    /**
     * 话题删除监听器
     */
    public interface HashtagDeleteListener {
        /**
         * 当话题被删除时调用
         * @param hashtag 被删除的话题信息
         */
        void onHashtagDeleted(HashtagBean hashtag);
    }



    /**
     * 存储话题span信息的内部类
     */
    private static class HashtagSpan {
        /**
         * The range [start, end) covers only the display text. The single space inserted after a
         * topic lies outside it, which is why several checks look at the character at index end.
         */
        int start;      // 话题开始位置
        int end;        // 话题结束位置
        HashtagBean hashtag;  // 话题信息

        HashtagSpan(int start, int end, HashtagBean hashtag) {
            this.start = start;
            this.end = end;
            this.hashtag = hashtag;
        }
    }

    /**
     * Each constructor ends in init, so the span list and the text watcher exist before any text
     * or listener is set on the view.
     */
    public HashtagEditText(Context context) {
        super(context);
        init();
    }

    public HashtagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HashtagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 更新文本字数统计
     */
    private void updateTextCount() {
        try {
            if (mTextCountListener != null) {
                Editable editable = getText();
                if (editable != null) {
                    int currentLength = editable.length();
                    // length() counts UTF-16 units, so an emoji stored as a surrogate pair uses
                    // two of the 1000. The remainder is clamped at zero: 1200 characters gives 0,
                    // and so "剩余0字".
                    int remainingChars = Math.max(0, MAX_TEXT_LENGTH - currentLength);
                    
                    // 根据是否有内容显示不同的文本
                    String displayText;
                    // An empty box shows the full limit ("1000字") rather than "剩余1000字". The
                    // number passed to the listener is 1000 in both cases.
                    if (currentLength > 0) {
                        displayText = "剩余" + remainingChars + "字";
                    } else {
                        displayText = MAX_TEXT_LENGTH + "字";
                    }
                    
                    mTextCountListener.onTextCount(remainingChars, displayText);
                    Log.d(TAG, "当前文本长度: " + currentLength + ", 剩余字数: " + remainingChars + ", 文本内容: '" + editable.toString() + "'");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "更新字数统计出错: " + e.getMessage());
        }
    }

    /**
     * 初始化EditText
     */
    private void init() {
        // Created before the watcher is added, because every watcher callback reads this list.
        mHashtagSpans = new ArrayList<>();

        // 初始化字数统计
        post(() -> updateTextCount());

        // 添加文本监听器处理话题的输入和删除
        addTextChangedListener(new TextWatcher() {
            // Reacts only to pure deletions (count > 0, after == 0). Each case posts its work, so
            // the reaction runs after the current edit finishes, and it returns after the first
            // match, so at most one reaction is scheduled per change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 只处理删除操作
                if (!isDeleting && count > 0 && after == 0) {
                    // 防止空字符串异常
                    if (s == null || start < 0 || start >= s.length()) {
                        return;
                    }

                    try {
                        // The loops below walk a snapshot. The removals they schedule change the
                        // live list later, from posted runnables.
                        List<HashtagSpan> spansCopy = new ArrayList<>(mHashtagSpans);

                        // 检查是否是话题后的空格
                        for (HashtagSpan span : spansCopy) {
                            // This case is a deletion that begins on the space right after a
                            // topic. For a topic at [0,2) in "#猫 hi", deleting index 2 schedules
                            // removal of the whole topic and its space.
                            if (span != null && span.end == start && start < s.length() && s.charAt(start) == ' ') {
                                // 使用post来避免递归调用
                                post(() -> {
                                    try {
                                        // isDeleting is true only while removeHashtag runs
                                        // synchronously, which removes the list entry and notifies
                                        // the delete listener. The text edit that removeHashtag
                                        // posts runs after this finally block.
                                        isDeleting = true;
                                        removeHashtag(span);
                                    } finally {
                                        isDeleting = false;
                                    }
                                });
                                return;
                            }
                        }

                        // 检查是否删除的是话题内部的文字
                        for (HashtagSpan span : spansCopy) {
                            // This case is a deletion that begins anywhere in [start, end) of a
                            // recorded topic. With a topic at [4,8), deleting any of indexes 4 to
                            // 7 schedules removal of the whole topic.
                            if (span != null && span.start >= 0 && span.end <= s.length() &&
                                    start >= 0 && start < s.length() &&
                                    start >= span.start && start < span.end) {
                                // 使用post来避免递归调用
                                post(() -> {
                                    try {
                                        isDeleting = true;
                                        removeHashtag(span);
                                    } finally {
                                        isDeleting = false;
                                    }
                                });
                                return;
                            }
                        }

                        // 检查是否正在删除#符号，需要结束话题模式
                        if (isHashtagMode && hashtagStartPosition >= 0 && start == hashtagStartPosition) {
                            // 延迟处理，避免递归
                            post(() -> {
                                // Runs after the '#' is gone, so the listener is told the session
                                // ended and any later edit takes the not-in-mode path.
                                isHashtagMode = false;
                                hashtagStartPosition = -1;
                                if (mHashtagListener != null) {
                                    mHashtagListener.onHashtagEnd();
                                }
                                Log.d(TAG, "删除了#符号，结束话题模式");
                            });
                            return;
                        }
                        
                        // 检查是否在话题模式中删除字符
                        if (isHashtagMode && hashtagStartPosition >= 0 && start > hashtagStartPosition && start <= s.length()) {
                            // Rebuilds the query from the text after the deletion, from just after
                            // '#' to the next space or the end of the text. For "#abc" with '#' at
                            // 0, deleting 'c' gives the query "ab".
                            post(() -> {
                                try {
                                    // 再次检查话题模式是否仍然有效
                                    if (!isHashtagMode || hashtagStartPosition < 0) {
                                        return;
                                    }
                                    
                                    // 获取删除后的话题文本
                                    String currentText = getText().toString();
                                    String hashtagText = "";
                                    // If only '#' is left, the query stays empty and the listener
                                    // receives "".
                                    if (hashtagStartPosition + 1 < currentText.length()) {
                                        hashtagText = currentText.substring(hashtagStartPosition + 1);
                                        // 查找话题文本结束位置（空格或文本结束）
                                        int spaceIndex = hashtagText.indexOf(' ');
                                        if (spaceIndex >= 0) {
                                            hashtagText = hashtagText.substring(0, spaceIndex);
                                        }
                                    }

                                    // 更新查询关键词
                                    Log.d(TAG, "删除后话题文本: '" + hashtagText + "'");
                                    if (mHashtagListener != null) {
                                        mHashtagListener.onHashtagTextChanged(hashtagText);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "Error in post-delete hashtag processing: " + e.getMessage());
                                }
                            });
                            return;
                        }

                        // 检查是否只剩#时的退格操作 - 重新显示热门话题
                        if (isHashtagMode && hashtagStartPosition >= 0 && start == hashtagStartPosition + 1 && count == 1) {
                            // Re-announces the start position and an empty query, so the listener
                            // can show its default list again.
                            post(() -> {
                                try {
                                    // 再次检查话题模式是否仍然有效
                                    if (!isHashtagMode || hashtagStartPosition < 0) {
                                        return;
                                    }
                                    
                                    // 重新触发热门话题显示
                                    if (mHashtagListener != null) {
                                        mHashtagListener.onHashtagStart(hashtagStartPosition);
                                        mHashtagListener.onHashtagTextChanged("");
                                        Log.d(TAG, "删除到只剩#，重新显示热门话题");
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "Error in handling # only case: " + e.getMessage());
                                }
                            });
                            return;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error in beforeTextChanged: " + e.getMessage());
                        // Clears the flag on failure so later watcher calls are not skipped for
                        // good.
                        isDeleting = false;
                    }
                }
            }

            // Ranges are shifted before the isInserting/isDeleting early return. Recorded topics
            // therefore follow every edit, including the view's own delete and insert calls.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shiftHashtagSpans(start, before, count);
                // 如果正在插入或删除操作，跳过处理
                if (isInserting || isDeleting) {
                    return;
                }

                // From here on, positions are read against this snapshot of the text after the
                // change.
                String text = s.toString();

                // 处理话题输入模式
                if (isHashtagMode) {
                    // 检查话题开始位置是否有效
                    if (hashtagStartPosition >= 0 && hashtagStartPosition < text.length()) {
                        // 更新话题文本内容颜色
                        int textEnd = start + count;
                        try {
                            Editable editable = getText();
                            // 清除之前可能已存在的颜色span
                            ForegroundColorSpan[] existingSpans = editable.getSpans(hashtagStartPosition, editable.length(), ForegroundColorSpan.class);
                            // Only the ForegroundColorSpan starting at # (set by this watcher) is
                            // removed; spans of formatted topics are kept.
                            for (ForegroundColorSpan span : existingSpans) {
                                if (editable.getSpanStart(span) == hashtagStartPosition) {
                                    editable.removeSpan(span);
                                }
                            }
                            // 设置新的颜色span
                            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#173363"));
                            // Colors from '#' up to the caret. EXCLUSIVE_EXCLUSIVE keeps
                            // characters typed at either edge from picking up the color. The span
                            // is removed and set again on each change, so it tracks the growing
                            // query.
                            editable.setSpan(blackSpan, hashtagStartPosition, getSelectionStart(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            Log.e(TAG, "Error setting hashtag color: " + e.getMessage());
                        }

                        // 检查话题是否应该结束
                        boolean shouldEndHashtag = false;
                        // textEnd is the index just after the inserted text, so the last inserted
                        // character decides. Typing a space after "#cat" gives start 4, count 1,
                        // textEnd 5 and lastChar ' ', which ends the topic. On a deletion count is
                        // 0, so the character just before the deletion point is tested instead.
                        if (textEnd > 0 && textEnd <= text.length()) {
                            char lastChar = text.charAt(textEnd - 1);
                            // 输入空格或非话题字符时，话题结束
                            shouldEndHashtag = (lastChar == ' ' || !isChinese(lastChar) && !isLetterOrDigit(lastChar));
                        }

                        String currentHashtagText = "";
                        if (shouldEndHashtag) {
                            // 话题结束
                            isHashtagMode = false;

                            // 获取当前话题文本
                            if (hashtagStartPosition + 1 < textEnd - 1) {
                                // The topic text lies between '#' and the terminator. For "#cat "
                                // with '#' at 0 and textEnd 5, this is substring(1, 4), which is
                                // "cat". A terminator typed right after '#' leaves it empty.
                                currentHashtagText = text.substring(hashtagStartPosition + 1, textEnd - 1);
                            }

                            // 检查话题长度限制
                            if (!checkHashtagLengthLimit(currentHashtagText)) {
                                // 如果超过长度限制，删除刚添加的字符
                                getText().delete(start, textEnd);
                                // The deletion re-enters this watcher. isHashtagMode is already
                                // false by then, so that pass takes the '#'-detection path.
                                return;
                            }

                            // When 10 topics are already recorded, the typed "#text" stays as
                            // plain text and only a toast is shown. An empty topic (for example "#
                            // ") is neither formatted nor counted.
                            if (!TextUtils.isEmpty(currentHashtagText) && getHashtagCount() >= MAX_TOPIC_COUNT) {
                                Toast.makeText(getContext(), "最多只能添加" + MAX_TOPIC_COUNT + "个话题", Toast.LENGTH_SHORT).show();
                            } else if (!TextUtils.isEmpty(currentHashtagText)) {
                                int cursorPos = getSelectionStart();

                                // 获取话题后面的内容
                                String afterText = "";
                                if (textEnd - 1 < text.length()) {
                                    // afterText is the terminator character itself, at index
                                    // textEnd - 1.
                                    afterText = String.valueOf(text.charAt(textEnd - 1));
                                }

                                Editable editable = getText();
                                // isDeleting stays true across the delete, the formatted insert
                                // and any reinsertion of the terminator. The watcher therefore
                                // only shifts ranges during these edits and does not rerun the
                                // mode logic.
                                isDeleting = true;
                                // 删除原始话题文本
                                editable.delete(hashtagStartPosition, textEnd);

                                // 插入格式化的话题文本
                                HashtagBean hashtag = new HashtagBean();
                                // The (int) cast keeps the low 32 bits of the millisecond clock.
                                hashtag.setId((int) System.currentTimeMillis()); // 生成伪ID
                                hashtag.setTopic_name(currentHashtagText);
                                // Inserts the display text plus one space at the '#' position. A
                                // space terminator is thus replaced by that added space, and only
                                // other punctuation is put back below.
                                insertFormattedHashtag(hashtag, hashtagStartPosition);

                                // 如果有话题后的内容，需要保持它
                                if (!afterText.isEmpty() && !afterText.equals(" ") && !isChinese(afterText.charAt(0)) && !isLetterOrDigit(afterText.charAt(0))) {
                                    // 在话题标记结束后插入afterText
                                    editable.insert(hashtagStartPosition + hashtag.getShowText().length() + 1, afterText);

                                    // 重新定位光标到afterText之后
                                    final int finalCursorPos = hashtagStartPosition + hashtag.getShowText().length() + 1 + afterText.length();
                                    // A punctuation terminator is put back after the added space,
                                    // at start + show length + 1. With '#' at 3 and display text 5
                                    // long, it goes at 9 and the caret later moves to 10. The
                                    // caret move is posted so it runs after this edit completes.
                                    post(() -> {
                                        try {
                                            if (finalCursorPos <= getText().length()) {
                                                setSelection(finalCursorPos);
                                            }
                                        } catch (Exception e) {
                                            Log.e(TAG, "Error setting cursor position: " + e.getMessage());
                                        }
                                    });
                                }

                                // Cleared only after every nested edit above, so none of them
                                // re-entered the mode logic.
                                isDeleting = false;
                            }

                            // Reached for the formatted, over-limit-count and empty-topic cases.
                            // The too-long case returned earlier.
                            hashtagStartPosition = -1;
                            if (mHashtagListener != null) {
                                mHashtagListener.onHashtagEnd();
                            }
                        } else {
                            // 继续输入话题
                            if (hashtagStartPosition + 1 <= text.length()) {
                                // While topic mode continues, the query runs from after '#' to the
                                // next space or the end of the text, not to the caret. For "#ca
                                // hello" it is "ca".
                                currentHashtagText = text.substring(hashtagStartPosition + 1);
                                // 只取到下一个空格为止
                                int spaceIndex = currentHashtagText.indexOf(' ');
                                if (spaceIndex >= 0) {
                                    currentHashtagText = currentHashtagText.substring(0, spaceIndex);
                                }
                            }

                            // 检查长度限制
                            if (!TextUtils.isEmpty(currentHashtagText)) {
                                // A typed character that would push the valid length past 15 is
                                // removed again. That deletion re-enters the watcher, which sees
                                // topic mode still on and reports the query without it.
                                if (!checkHashtagLengthLimit(currentHashtagText)) {
                                    // 如果超过长度限制，删除刚添加的字符
                                    getText().delete(start, textEnd);
                                    return;
                                }
                            }

                            // 如果#后面没有任何文字（删除到只剩#时），重新显示热门话题
                            if (TextUtils.isEmpty(currentHashtagText)) {
                                // Empty query means only '#' is left. The start is re-announced so
                                // the listener can show its default list, and the generic update
                                // below sends "" a second time.
                                if (mHashtagListener != null) {
                                    // 重新触发话题开始，显示热门话题
                                    mHashtagListener.onHashtagStart(hashtagStartPosition);
                                    mHashtagListener.onHashtagTextChanged("");
                                }
                            }

                            if (mHashtagListener != null) {
                                mHashtagListener.onHashtagTextChanged(currentHashtagText);
                            }
                        }
                    } else {
                        // 话题位置无效，结束话题模式
                        isHashtagMode = false;
                        // The recorded '#' position now lies outside the text, for example after a
                        // larger deletion, so the session is closed.
                        hashtagStartPosition = -1;
                        if (mHashtagListener != null) {
                            mHashtagListener.onHashtagEnd();
                        }
                    }
                } else {
                    // 检查是否输入了#字符
                    if (count == 1 && start < text.length() && text.charAt(start) == '#') {
                        // Enters topic mode only when exactly one character was inserted and it is
                        // '#'. Pasting "#tag" as a block does not start a session.
                        isHashtagMode = true;
                        hashtagStartPosition = start;

                        // 通知监听器弹出话题选择框
                        if (mHashtagListener != null) {
                            mHashtagListener.onHashtagStart(start);
                            mHashtagListener.onHashtagTextChanged("");
                        }
                    }
                }
            }

            // Runs after every change, including the view's own inserts and deletions, so the
            // count always matches the final text.
            @Override
            public void afterTextChanged(Editable s) {
                // 每次文本改变后更新字数统计
                updateTextCount();
            }
        });
    }

    // 将话题插入到文本中
    public void insertHashtag(HashtagBean hashtag) {
        // Entry point for a topic chosen outside the view. It checks the count limit, replaces any
        // typed "#query" up to the caret, then inserts the formatted topic at that position.
        try {
            // 防止空对象异常
            if (hashtag == null) return;

            // 检查话题数量限制
            if (getHashtagCount() >= MAX_TOPIC_COUNT) {
                // At the limit nothing is inserted, and any typed "#query" stays as plain text.
                // The session is closed only if one was open.
                Toast.makeText(getContext(), "最多只能添加" + MAX_TOPIC_COUNT + "个话题", Toast.LENGTH_SHORT).show();

                // 话题输入结束
                if (isHashtagMode) {
                    isHashtagMode = false;
                    hashtagStartPosition = -1;
                    if (mHashtagListener != null) {
                        mHashtagListener.onHashtagEnd();
                    }
                }
                return;
            }

            // 获取当前光标位置，防止越界
            int cursorPos = getSelectionStart();
            // A negative selection (no caret) falls back to inserting at the start of the text.
            if (cursorPos < 0) cursorPos = 0;

            // 如果当前处于hashtag模式，需要替换掉已输入的文本
            if (isHashtagMode && hashtagStartPosition >= 0) {
                Editable editable = getText();
                // Replaces the typed text from '#' up to the caret. For "hi #ca" with '#' at 3 and
                // the caret at 6, [3,6) is deleted and the topic goes in at 3.
                if (hashtagStartPosition >= 0 && cursorPos <= editable.length() && hashtagStartPosition < cursorPos) {
                    // Suppresses the watcher's mode logic for this deletion. Recorded ranges are
                    // still shifted.
                    isDeleting = true;
                    editable.delete(hashtagStartPosition, cursorPos);
                    isDeleting = false;

                    // 更新光标位置
                    cursorPos = hashtagStartPosition;
                }
            }

            // 插入格式化的话题
            insertFormattedHashtag(hashtag, cursorPos);

            // 重置话题模式
            isHashtagMode = false;
            // Topic mode is cleared after insertion. This path does not call onHashtagEnd itself.
            hashtagStartPosition = -1;
        } catch (Exception e) {
            Log.e(TAG, "Error in insertHashtag: " + e.getMessage());
            isHashtagMode = false;
            isDeleting = false;
        }
    }

    /**
     * 插入格式化的话题文本
     */
    private void insertFormattedHashtag(HashtagBean hashtag, int position) {
        // 防止空对象异常
        if (hashtag == null || position < 0) return;

        // Set before any edit, so the watcher's onTextChanged only shifts ranges for the two
        // inserts below. It is cleared in finally even if an insert throws.
        isInserting = true;

        try {
            // 获取话题的显示文本
            String formattedText = hashtag.getShowText();

            Editable editable = getText();

            // 确保位置不越界
            if (position > editable.length()) {
                // A position past the end is clamped, so the topic is appended.
                position = editable.length();
            }

            // 计算话题结束位置
            int hashtagEndPosition = position + formattedText.length();

            // 插入文本
            editable.insert(position, formattedText);

            // 设置话题文本的颜色
            if (position >= 0 && hashtagEndPosition <= editable.length()) {
                // Colors only the display text. EXCLUSIVE_EXCLUSIVE keeps text typed at either
                // edge uncolored.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#173363"));
                editable.setSpan(colorSpan, position, hashtagEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 添加话题span记录
            HashtagSpan span = new HashtagSpan(position, hashtagEndPosition, hashtag);
            // The range is recorded after the display text is in, so it was not shifted by its own
            // insertion. For display text of length 4 inserted at 3, the range is [3,7). The space
            // inserted next at 7 shifts only ranges starting at 7 or later, so this one stays put.
            mHashtagSpans.add(span);

            // 输入一个空格分隔话题和后续文本
            editable.insert(hashtagEndPosition, " ");

            // 移动光标到空格后面
            int newPosition = hashtagEndPosition + 1;
            // The caret goes just after the separating space, index 8 in the example above,
            // clamped to the text length.
            if (newPosition <= editable.length()) {
                setSelection(newPosition);
            } else {
                setSelection(editable.length());
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in insertFormattedHashtag: " + e.getMessage());
        } finally {
            isInserting = false;
        }
    }

    /**
     * 删除话题
     */
    private void removeHashtag(HashtagSpan span) {
        // 防止空对象异常
        if (span == null) return;

        // The list entry goes first and the text later in a posted runnable. The key handler and
        // the watcher may both schedule removal of the same topic; the second call finds the entry
        // gone and returns.
        try {
            // 先从列表中移除，防止重复处理
            if (!mHashtagSpans.remove(span)) {
                return;
            }

            // 通知话题删除监听器同步删除数组中的对应话题
            if (mHashtagDeleteListener != null && span.hashtag != null) {
                // The delete listener hears about the removal before the text itself changes.
                mHashtagDeleteListener.onHashtagDeleted(span.hashtag);
            }

            // 使用post延迟执行删除操作，避免递归
            post(() -> {
                // Runs on a later message-queue turn and uses span.start and span.end as they are
                // then, after any shifts since scheduling.
                try {
                    Editable editable = getText();

                    // 防止空文本异常
                    if (editable == null || editable.length() == 0) {
                        return;
                    }

                    // 计算安全的删除范围
                    int deleteStart = Math.max(0, Math.min(span.start, editable.length()));
                    // Clamps the range to the current text. For a range [8,12) in 10 characters
                    // this gives [8,10), and an empty range is skipped.
                    int deleteEnd = Math.max(deleteStart, Math.min(span.end, editable.length()));

                    // 检查话题后是否有空格需要删除
                    if (deleteEnd < editable.length() && editable.charAt(deleteEnd) == ' ') {
                        // Also removes the separating space. For a topic at [0,4) followed by a
                        // space, [0,5) is deleted.
                        deleteEnd++;
                    }

                    // 确保删除范围有效
                    if (deleteStart < deleteEnd) {
                        // Only shiftHashtagSpans is suppressed during this replace; the loop below
                        // shifts the remaining ranges itself. The watcher's other handling still
                        // runs for this edit.
                        isRemovingHashtag = true;
                        try {
                            editable.replace(deleteStart, deleteEnd, "");
                        } finally {
                            isRemovingHashtag = false;
                        }

                        // 更新其他话题的位置
                        int lengthDeleted = deleteEnd - deleteStart;
                        List<HashtagSpan> spansCopy = new ArrayList<>(mHashtagSpans);

                        for (HashtagSpan otherSpan : spansCopy) {
                            // Only ranges starting after the deleted start move back, clamped at
                            // zero. With [0,5) deleted, a topic at [10,14) becomes [5,9).
                            if (otherSpan.start > deleteStart) {
                                otherSpan.start = Math.max(0, otherSpan.start - lengthDeleted);
                                otherSpan.end = Math.max(otherSpan.start, otherSpan.end - lengthDeleted);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error in delayed removeHashtag: " + e.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error in removeHashtag: " + e.getMessage());
        }
    }

    /**
     * 获取带有话题的文本（用于上传服务器）
     */
    public String getFormattedText() {
        // Builds the text for upload by replacing each recorded range with the topic's upload form
        // and copying the text between ranges as is. For "a #cat b" with a topic at [2,6), the
        // result is "a " + upload form + " b".
        try {
            String text = getText().toString();
            StringBuilder result = new StringBuilder();

            // 按照话题位置排序，防止重叠问题
            List<HashtagSpan> spansCopy = new ArrayList<>(mHashtagSpans);
            // Ranges are joined from left to right. Subtraction is a safe comparator here because
            // indexes are non-negative.
            spansCopy.sort((a, b) -> a.start - b.start);

            int currentPos = 0;
            for (HashtagSpan span : spansCopy) {
                // 添加话题前的文本，确保位置有效
                if (span.start >= currentPos && span.start <= text.length()) {
                    result.append(text.substring(currentPos, span.start));

                    // 添加格式化的话题，确保位置有效
                    if (span.end <= text.length()) {
                        // The topic is replaced only when its whole range lies inside the text.
                        result.append(span.hashtag.getUploadFormatText());
                        currentPos = span.end;
                    }
                }
            }

            // 添加剩余的文本
            if (currentPos < text.length()) {
                result.append(text.substring(currentPos));
            }

            return result.toString();
        } catch (Exception e) {
            Log.e(TAG, "Error in getFormattedText: " + e.getMessage());
            // On any failure the plain visible text is returned.
            return getText().toString();
        }
    }

    /**
     * 设置话题监听器
     */
    public void setHashtagListener(HashtagListener listener) {
        this.mHashtagListener = listener;
    }

    /**
     * 获取当前是否在话题模式
     */
    public boolean isInHashtagMode() {
        return isHashtagMode;
    }

    /**
     * 获取话题开始位置
     */
    public int getHashtagStartPosition() {
        return hashtagStartPosition;
    }

    /**
     * 获取当前话题文本（从#到当前光标位置）
     */
    public String getCurrentHashtagText() {
        // Unlike the watcher, this reads only from after '#' up to the caret. For "#cat food" with
        // the caret at 3, it returns "ca". Outside topic mode, or with the caret at or before '#',
        // it returns "".
        try {
            if (isHashtagMode && hashtagStartPosition >= 0) {
                int cursorPosition = getSelectionStart();
                if (cursorPosition > hashtagStartPosition) {
                    String text = getText().toString();
                    // 确保索引有效
                    if (hashtagStartPosition + 1 <= text.length() && cursorPosition <= text.length()) {
                        return text.substring(hashtagStartPosition + 1, cursorPosition);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in getCurrentHashtagText: " + e.getMessage());
        }
        return "";
    }

    /**
     * 获取当前话题数量
     */
    public int getHashtagCount() {
        // Counts recorded ranges: topics inserted from outside as well as those formatted from
        // typed text.
        return mHashtagSpans.size();
    }

    /**
     * 文本变化后平移位于变化范围之后的话题位置
     */
    private void shiftHashtagSpans(int start, int before, int count) {
        // Skipped while removeHashtag deletes, because that method shifts the other ranges itself.
        if (isRemovingHashtag) {
            return;
        }
        for (HashtagSpan span : mHashtagSpans) {
            // Ranges at or after the end of the replaced region move by the net length change.
            // Replacing [2,4) (before 2) with 5 characters moves a topic at 6 to 9. Ranges that
            // start before the end of the edited region are left as they are.
            if (span != null && span.start >= start + before) {
                span.start += count - before;
                span.end += count - before;
            }
        }
    }





    /**
     * 清空所有内容和话题
     */
    public void clear() {
        // setText runs the watcher, which shifts ranges, before the list is emptied. Topic mode is
        // reset without calling onHashtagEnd.
        setText("");
        mHashtagSpans.clear();
        isHashtagMode = false;
        hashtagStartPosition = -1;
    }

    /**
     * 重写onKeyDown以处理删除操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the watcher's deletion checks, but keyed on the caret before the DEL key is
        // processed. Each branch only schedules work and still passes the key on, so the default
        // deletion always happens.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            try {
                int start = getSelectionStart();
                int end = getSelectionEnd();

                Editable editable = getText();

                // 防止空对象异常
                if (start < 0 || end < 0 || editable == null || editable.length() == 0) {
                    // No caret or empty text: default handling only.
                    return super.onKeyDown(keyCode, event);
                }

                // 创建副本防止并发修改
                List<HashtagSpan> spans = new ArrayList<>(mHashtagSpans);

                // 检查是否删除话题后的空格
                for (HashtagSpan span : spans) {
                    // Caret at the end of a topic with its separating space right after it: the
                    // whole topic is scheduled for removal.
                    if (span != null && start == span.end && start < editable.length() && editable.charAt(start) == ' ') {
                        // 使用post来避免递归调用
                        post(() -> {
                            try {
                                isDeleting = true;
                                removeHashtag(span);
                            } finally {
                                isDeleting = false;
                            }
                        });
                        // 不消费事件，让系统继续删除空格
                        return super.onKeyDown(keyCode, event);
                    }
                }

                // 检查是否删除的是话题内部的文字
                for (HashtagSpan span : spans) {
                    // Caret in (start, end], so the character a backspace removes is part of the
                    // topic. With a topic at [3,7) and the caret at 7, the whole topic is
                    // scheduled for removal.
                    if (span != null && start > span.start && start <= span.end &&
                            span.start >= 0 && span.end <= editable.length()) {
                        // 使用post来避免递归调用
                        post(() -> {
                            try {
                                isDeleting = true;
                                removeHashtag(span);
                            } finally {
                                isDeleting = false;
                            }
                        });
                        // 不消费事件，让系统继续删除文字
                        return super.onKeyDown(keyCode, event);
                    }
                }

                // 检查是否正在删除#符号，需要结束话题模式
                if (isHashtagMode && hashtagStartPosition >= 0 && start == hashtagStartPosition) {
                    // 延迟处理，避免递归
                    post(() -> {
                        // Caret right at '#': the session is closed after the key is processed.
                        isHashtagMode = false;
                        hashtagStartPosition = -1;
                        if (mHashtagListener != null) {
                            mHashtagListener.onHashtagEnd();
                        }
                    });
                }

                // 检查是否只剩#时的退格操作 - 重新显示热门话题
                if (isHashtagMode && hashtagStartPosition >= 0 && start == hashtagStartPosition + 1) {
                    // Caret right after '#': the start and an empty query are re-announced so the
                    // listener can show its default list.
                    post(() -> {
                        try {
                            // 重新触发热门话题显示
                            if (mHashtagListener != null) {
                                mHashtagListener.onHashtagStart(hashtagStartPosition);
                                mHashtagListener.onHashtagTextChanged("");
                                Log.d(TAG, "删除到只剩#，重新显示热门话题");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error in handling # only case: " + e.getMessage());
                        }
                    });
                }


            } catch (Exception e) {
                Log.e(TAG, "Error in onKeyDown: " + e.getMessage());
            }
        }
        // Non-DEL keys, and DEL cases that match nothing above, get default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重写InputConnection以处理软键盘输入
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the keyboard's connection so committed text and selection requests pass through
        // the topic checks below. mutable true is passed on to the wrapper.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new HashtagInputConnection(connection, true);
    }

    /**
     * 处理软键盘输入的InputConnectionWrapper
     */
    private class HashtagInputConnection extends InputConnectionWrapper {
        public HashtagInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // 检查是否在话题内部输入
            try {
                // A commit with the caret strictly inside a topic is dropped, and the caret is
                // moved to the topic's end on the next message-queue turn.
                int cursorPos = getSelectionStart();
                if (mHashtagSpans != null) {
                    for (HashtagSpan span : mHashtagSpans) {
                        if (span != null && cursorPos > span.start && cursorPos < span.end) {
                            // 在话题内部输入，移动光标到话题结束位置并阻止本次输入
                            Log.d(TAG, "禁止在话题内部输入文字: " + cursorPos + ", 话题范围: " + span.start + "-" + span.end);
                            
                            // 延迟执行光标移动，避免与系统操作冲突
                            post(() -> HashtagEditText.this.setSelection(span.end));
                            return false; // 阻止输入
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "commitText异常: " + e.getMessage());
            }

            // 如果正在输入话题，检查是否遇到分隔符
            if (isHashtagMode && hashtagStartPosition >= 0) {
                // In topic mode, the first non-topic character in the committed text ends the
                // topic. For "#cat" with the caret at 4, committing " " formats "cat" first, then
                // commits the space after the inserted separator.
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    // 如果遇到非话题字符，结束话题
                    if (!isChinese(c) && !isLetterOrDigit(c)) {
                        String currentText = getText().toString();
                        String hashtagText = "";

                        if (hashtagStartPosition + 1 <= getSelectionStart() && hashtagStartPosition < currentText.length()) {
                            hashtagText = currentText.substring(hashtagStartPosition + 1, getSelectionStart());
                        }

                        if (!TextUtils.isEmpty(hashtagText) && getHashtagCount() < MAX_TOPIC_COUNT) {
                            // 创建HashtagBean并格式化插入
                            HashtagBean hashtag = new HashtagBean();
                            hashtag.setId((int) System.currentTimeMillis()); // 生成伪ID
                            hashtag.setTopic_name(hashtagText);

                            // 在需要时结束话题模式并格式化输入
                            endHashtagModeAndInsertFormatted(hashtag);
                            // 继续处理当前输入
                            return super.commitText(text, newCursorPosition);
                        }
                        // Empty query or count limit reached: the scan stops and the text is
                        // committed normally, leaving the watcher to handle it.
                        break;
                    }
                }
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean setSelection(int start, int end) {
            // Selection requests from the keyboard are pulled out of topic interiors. With a topic
            // at [3,7), (5,5) becomes (7,7) and (0,5) becomes (0,7). Only the first matching topic
            // is considered.
            try {
                // 检查是否试图移动光标到话题内部
                if (mHashtagSpans != null) {
                    for (HashtagSpan span : mHashtagSpans) {
                        if (span != null) {
                            // 如果目标光标位置在话题内部，移动到话题结束位置
                            if (start > span.start && start < span.end) {
                                return super.setSelection(span.end, span.end);
                            }
                            // 如果选择范围涉及话题内部，调整范围
                            if (end > span.start && end < span.end) {
                                return super.setSelection(start, span.end);
                            }
                        }
                    }
                }
                return super.setSelection(start, end);
            } catch (Exception e) {
                Log.e(TAG, "setSelection异常: " + e.getMessage());
                return super.setSelection(start, end);
            }
        }
    }

    /**
     * 检查话题长度是否超过限制
     * @param hashtagText 要检查的话题文本（不包含#前缀）
     * @return true表示在限制内，false表示超过限制
     */
    private boolean checkHashtagLengthLimit(String hashtagText) {
        // An empty topic is within the limit.
        if (TextUtils.isEmpty(hashtagText)) {
            return true;
        }
        
        // Measures only up to the first invalid character, in UTF-16 units. Sixteen letters give
        // 16, which fails with a toast.
        int validLength = getValidTopicLength(hashtagText);
        if (validLength > MAX_TOPIC_LENGTH) {
            Toast.makeText(getContext(), "话题不能超过" + MAX_TOPIC_LENGTH + "个字", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 根据字符数限制计算最大允许输入的字符数
     * @param hashtagText 完整的话题文本
     * @return 允许的字符数（从开始计算）
     */
    private int getMaxAllowedLength(String hashtagText) {
        // Walks the text with CJK ideographs weighing 2 and other letters or digits weighing 1. It
        // returns the index of the first character that pushes the weight past 30 or the count
        // past 15, or the full length if none does.
        if (TextUtils.isEmpty(hashtagText)) {
            return 0;
        }
        
        // 首先检查是否含有非话题字符
        int validLimit = getValidTopicLength(hashtagText);
        // If an invalid character occurs first, its index is the answer.
        if (validLimit < hashtagText.length()) {
            return validLimit;
        }
        
        int charCount = 0;
        int validCount = 0;
        
        for (int i = 0; i < hashtagText.length(); i++) {
            char c = hashtagText.charAt(i);
            
            // 计算字符权重：中文2个字符，英文1个字符
            if (isChinese(c)) {
                charCount += 2;
                validCount++;
            } else if (isLetterOrDigit(c) ) {
                charCount += 1;
                validCount++;
            }
            
            // 如果超过字符数限制，返回当前位置
            if (charCount > MAX_HASHTAG_CHAR_COUNT || validCount > MAX_TOPIC_LENGTH) {
                return i;
            }
        }
        
        return hashtagText.length();
    }

    /**
     * 获取有效话题的长度
     * 返回第一个非话题字符（非字母、数字、汉字）的位置，全部有效时返回文本长度
     */
    private int getValidTopicLength(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        
        // Steps by code point, so a surrogate pair is tested as one character, while the returned
        // index stays in UTF-16 units. "ab😀c" gives 2, and all-valid text gives its full length.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            
            // 只统计标准话题字符（字母、数字、汉字），遇到空格、emoji等特殊字符就停止
            if (isValidHashtagChar(codePoint)) {
                i += Character.charCount(codePoint);
            } else {
                // 遇到不允许的特殊字符（emoji等），立即停止统计
                return i;
            }
        }
        return text.length();
    }

    /**
     * 判断是否为中文字符
     */
    private boolean isChinese(char c) {
        // Tests the single UTF-16 char against four CJK ideograph blocks.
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
        // Uses Unicode letter and digit categories, so letters of any script pass.
        return Character.isLetterOrDigit(c);
    }

    /**
     * 判断是否为emoji
     */
    private boolean isEmoji(char c) {
        // True for a char that is neither whitespace, a letter or digit, nor CJK, and is either a
        // surrogate half or in the OTHER_SYMBOL category.
        return !Character.isWhitespace(c) && 
               !Character.isLetterOrDigit(c) && 
               !isChinese(c) && 
               Character.isValidCodePoint(c) &&
               (Character.isSupplementaryCodePoint(c) || 
                Character.getType(c) == Character.SURROGATE ||
                Character.getType(c) == Character.OTHER_SYMBOL);
    }

    /**
     * 判断是否为有效的话题字符（字母、数字、汉字）
     */
    private boolean isValidHashtagChar(int codePoint) {
        // 只允许标准的字母、数字、汉字
        if (Character.isLetterOrDigit(codePoint)) {
            // The code-point form of the topic-character test: any Unicode letter or digit, or one
            // of the four CJK ideograph blocks.
            return true;
        }
        
        // 检查是否为汉字
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(codePoint);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }

    /**
     * 手动结束话题模式并插入格式化话题（用于话题选择后）
     */
    public void endHashtagModeAndInsertFormatted(HashtagBean hashtag) {
        // Expects hashtagStartPosition to be a valid index no later than the caret. Any exception
        // resets topic mode and isDeleting in the catch.
        if (hashtag != null) {
            try {
                // 删除原始的#topicName文本，然后插入格式化的话题
                int currentCursorPosition = getSelectionStart();
                Editable editable = getText();

                // 删除从#开始到当前位置的所有文本
                isDeleting = true;
                // Deletes the typed "#query" from '#' to the caret. For '#' at 2 and the caret at
                // 6, [2,6) goes and the formatted topic is inserted at 2.
                editable.delete(hashtagStartPosition, currentCursorPosition);
                isDeleting = false;

                // 插入格式化的话题文本
                insertFormattedHashtag(hashtag, hashtagStartPosition);

                // 结束话题模式
                isHashtagMode = false;
                hashtagStartPosition = -1;

                // Unlike insertHashtag, this path tells the listener the session ended.
                if (mHashtagListener != null) {
                    mHashtagListener.onHashtagEnd();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in endHashtagModeAndInsertFormatted: " + e.getMessage());
                isHashtagMode = false;
                isDeleting = false;
            }
        }
    }

    /**
     * 设置话题删除监听器
     */
    public void setHashtagDeleteListener(HashtagDeleteListener listener) {
        this.mHashtagDeleteListener = listener;
    }

    /**
     * 设置字数统计监听器
     */
    public void setTextCountListener(TextCountListener listener) {
        // The first count is posted, so it reaches the listener on a later message-queue turn.
        this.mTextCountListener = listener;
        // 立即更新一次字数统计
        post(() -> updateTextCount());
    }

    /**
     * 手动设置话题模式状态
     * @param inHashtagMode 是否处于话题模式
     * @param startPosition 话题开始位置
     */
    public void setHashtagModeManually(boolean inHashtagMode, int startPosition) {
        // The values are stored without checks against the current text.
        this.isHashtagMode = inHashtagMode;
        this.hashtagStartPosition = startPosition;
        
        Log.d(TAG, "手动设置话题模式: " + inHashtagMode + ", 位置: " + startPosition);
        
        // 如果进入话题模式，通知监听器开始话题搜索
        if (inHashtagMode && mHashtagListener != null) {
            mHashtagListener.onHashtagStart(startPosition);
            
            // 手动触发文本变化事件，传递当前话题文本（可能为空）
            String currentText = getText().toString();
            String hashtagText = "";
            // The query runs from after the given position to the next space or the end. With
            // position 3 in "hi #dog food", it is "dog".
            if (startPosition + 1 <= currentText.length()) {
                hashtagText = currentText.substring(startPosition + 1);
                // 只取到下一个空格为止
                int spaceIndex = hashtagText.indexOf(' ');
                if (spaceIndex >= 0) {
                    hashtagText = hashtagText.substring(0, spaceIndex);
                }
            }
            mHashtagListener.onHashtagTextChanged(hashtagText);
        }
    }

    /**
     * 重写onSelectionChanged监听光标位置变化
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // A caret inside a topic is moved to its end. The nested setSelection lands exactly on
        // end, which is not strictly inside, so the re-entry stops there.
        super.onSelectionChanged(selStart, selEnd);
        if (selStart >= 0 && selEnd >= 0 && getText() != null) {
            if (mHashtagSpans != null) {
                try {
                    // 检查光标是否在话题内部（不包括边界）
                    for (HashtagSpan span : mHashtagSpans) {
                        if (span != null && selStart > span.start && selStart < span.end) {
                            // 光标在话题内部，移动到话题结束位置
                            Log.d(TAG, "禁止在话题内部设置光标: " + selStart + ", 话题范围: " + span.start + "-" + span.end);
                            setSelection(span.end);
                            return;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSelectionChanged异常: " + e.getMessage());
                }
            }
        }
    }

    /**
     * 重写onTouchEvent拦截触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Only a finger lift inside a topic is intercepted. The caret jumps to the topic's end
            // and the event is consumed, so default tap handling does not place the caret there.
            // Other actions, and lifts elsewhere, get default handling.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 获取触摸位置对应的文本位置
                int touchOffset = getOffsetForPosition(event.getX(), event.getY());
                
                // 检查是否触摸在话题内部
                if (mHashtagSpans != null) {
                    for (HashtagSpan span : mHashtagSpans) {
                        if (span != null && touchOffset > span.start && touchOffset < span.end) {
                            // 触摸在话题内部，移动光标到话题结束位置
                            Log.d(TAG, "触摸在话题内部，移动光标到话题末尾: " + touchOffset + ", 话题范围: " + span.start + "-" + span.end);
                            setSelection(span.end);
                            return true; // 消费事件
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onTouchEvent异常: " + e.getMessage());
        }
        
        return super.onTouchEvent(event);
    }
}
