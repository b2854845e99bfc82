/*
 * An edit text that turns '#'-prefixed words into blue topic ranges. Typing '#' opens a topic;
 * typing a space or another '#', making a non-empty selection, or running a context-menu action
 * closes it. Closing colors the text and registers a FormatRangBean in the inherited range
 * manager. A text watcher also makes deleting one character inside a registered topic remove the
 * whole topic: beforeTextChanged unregisters the range and records what is left, and
 * afterTextChanged deletes it. isInTopic and topicStart are shared between the watcher and the
 * selection and menu hooks.
 */
package com.calvonex.petsns.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.calvonex.petsns.widget.aitEditText.AitEditText;
import com.calvonex.petsns.widget.aitEditText.InsertData;
import com.calvonex.petsns.widget.aitEditText.model.FormatRangBean;
import com.calvonex.petsns.widget.aitEditText.model.RangBean;

/**
 * 话题编辑框
 */
public class TopicEditText extends AitEditText {

    private boolean isInTopic = false;
    /**
     * Index of the open topic's '#', or -1 when no topic is open.
     */
    private int topicStart = -1;
    private final int TOPIC_COLOR = Color.BLUE;

    public TopicEditText(Context context) {
        super(context);
        init();
    }

    public TopicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {
        addTextChangedListener(new TextWatcher() {
            // Carries the span to delete from beforeTextChanged to afterTextChanged; -1 means
            // nothing is pending.
            private int pendingFrom = -1;
            private int pendingTo = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 删除话题内的单个字符时，整个话题一起删除
                if (count == 1 && after == 0) {
                    RangBean range = getTopicRangeAt(start);
                    if (range != null) {
                        mRangeManager.remove(range);
                        pendingFrom = range.getFrom();
                        // Positions are taken after the one character is gone: for a topic "#cat"
                        // at 0..4, deleting index 3 leaves the rest at 0..3, so pendingTo is 3.
                        pendingTo = start < range.getTo() ? range.getTo() - 1 : range.getTo();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入 '#' 开始话题，输入空格结束话题
                if (count == 1 && start < s.length()) {
                    char c = s.charAt(start);
                    if (c == '#') {
                        // A second '#' closes the previous topic just before it, so typing "#a#"
                        // closes "#a" as 0..2 and opens a new topic at 2.
                        if (isInTopic) {
                            finalizeTopic(s, start);
                        }
                        isInTopic = true;
                        topicStart = start;
                    } else if (c == ' ' && isInTopic) {
                        // The space itself stays outside the topic because its index becomes the
                        // exclusive end.
                        finalizeTopic(s, start);
                    } else if (c == '#' && isInTopic) {
                        finalizeTopic(s, start);
                        isInTopic = true;
                        topicStart = start;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pendingFrom >= 0) {
                    int from = pendingFrom;
                    int to = pendingTo;
                    // Cleared before delete, because delete fires this watcher again and would
                    // otherwise repeat the deletion.
                    pendingFrom = -1;
                    pendingTo = -1;
                    s.delete(from, to);
                }
                // Emptied text leaves no open topic, so topicStart cannot point past the end.
                if (s.length() == 0) {
                    isInTopic = false;
                    topicStart = -1;
                }
            }
        });
    }

    private RangBean getTopicRangeAt(int pos) {
        if (mRangeManager == null || mRangeManager.isEmpty()) return null;
        for (FormatRangBean range : mRangeManager) {
            // The end is exclusive, as in RangBean, so the character right after a topic (its
            // ending space) does not match. The first matching range in the manager wins.
            if (pos >= range.getFrom() && pos < range.getTo()) {
                return range;
            }
        }
        return null;
    }

    private void finalizeTopic(CharSequence s, int end) {
        // A lone '#' qualifies when end is one past it, giving the topic "#".
        if (topicStart >= 0 && end > topicStart) {
            String topic = s.subSequence(topicStart, end).toString();
            insertTopic(topic, topicStart, end);
            isInTopic = false;
            topicStart = -1;
        }
    }

    private void insertTopic(String data, int start, int end) {
        Editable text = getEditableText();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the topic uncolored.
        text.setSpan(new ForegroundColorSpan(TOPIC_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        FormatRangBean range = new FormatRangBean(start, end);
        range.setUploadFormatText(data);
        mRangeManager.add(range);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A non-empty selection while typing a topic closes it at the selection start.
        if (isInTopic && selStart != selEnd) {
            finalizeTopic(getText(), selStart);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // After the menu action has changed the text, any open topic is closed at the cursor.
        boolean result = super.onTextContextMenuItem(id);
        if (isInTopic) {
            finalizeTopic(getText(), getSelectionStart());
        }
        return result;
    }

    /**
     * Supplies the same topic string as both the shown and the uploaded text, with the topic
     * color.
     */
    private class TopicData implements InsertData {
        private String topic;

        public TopicData(String topic) {
            this.topic = topic;
        }

        @Override
        public String showText() {
            return this.topic;
        }

        @Override
        public String uploadFormatText() {
            return this.topic;
        }

        @Override
        public int color() {
            return TOPIC_COLOR;
        }
    }
}
