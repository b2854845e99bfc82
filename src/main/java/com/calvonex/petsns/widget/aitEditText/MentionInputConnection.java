/*
 * Wraps the editor's input connection so that a backspace at a recorded block can delete the whole
 * block instead of one character. Single-character deletes from soft keyboards arrive through
 * deleteSurroundingText and are turned into key events, so both paths share the logic in
 * sendKeyEvent. The block list is the editor's own list, captured once in the constructor.
 */
package com.calvonex.petsns.widget.aitEditText;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.calvonex.petsns.widget.aitEditText.model.FormatRangBean;
import com.calvonex.petsns.widget.aitEditText.model.RangBean;

import java.util.List;

/**
 * 自定义输入连接，重写删除的动作
 * 覆盖默认的删除事件
 */

public class MentionInputConnection extends InputConnectionWrapper {

    private final AitEditText mEditText;
    private final List<FormatRangBean> mRangeManager;

    public MentionInputConnection(InputConnection target, boolean mutable, AitEditText editText) {
        super(target, mutable);
        mEditText = editText;
        // Holds the same list object that the editor changes, which is why the editor clears it in
        // place.
        mRangeManager = editText.mRangeManager;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {

        //按下删除键时处理格式文本
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DEL && mRangeManager != null) {

            // Only a DEL key-down is intercepted; key-up events and other keys go straight to the
            // wrapped connection.
            int start = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            RangBean currentRange = mEditText.getRangeOfClosestMentionString(start, end);

            //删除普通字符
            if (currentRange == null) {
                mEditText.setSelected(false);
                return super.sendKeyEvent(event);
            }

            // The delete passes through as a normal one-character delete when isSelected() is true
            // or the caret sits at the block's start.
            if (mEditText.isSelected() || start == currentRange.getFrom()) {
                mEditText.setSelected(false);
                return super.sendKeyEvent(event);
            }

            //如果没有选中要匹配的格式文本
            mEditText.setSelected(true);

            // If the recorded end lies past the current text length while text remains, the block
            // is adjusted with setOffset(-1) before the delete.
            if (currentRange.getTo() > mEditText.getText().length()
                    && mEditText.getText().length() > 0) {
                currentRange.setOffset(-1);
            }
            //移除匹配格式的文字
            mEditText.getText().delete(currentRange.getFrom(), currentRange.getTo());
            // Returning true consumes the event, so the wrapped connection does not also delete a
            // character.
            return true;
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // A one-character backward delete is replayed as a DEL down/up pair and returns true only
        // if both succeed. Larger deletes go through unchanged and skip block handling.
        if (beforeLength == 1 && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
