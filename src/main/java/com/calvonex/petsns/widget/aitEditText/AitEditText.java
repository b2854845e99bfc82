/*
 * An EditText that treats inserted chunks of text, such as mentions, as whole blocks. insertText
 * adds each chunk with a colored span and records its offsets as a FormatRangBean in
 * mRangeManager. onSelectionChanged stops the caret or a selection from stopping inside a block.
 * MentionInputConnection, created in onCreateInputConnection, shares the same list so that it can
 * delete a block as a whole. getUploadFormatText and getAtUsersJson read the list back to build
 * output strings. The offsets must keep tracking the text, so edits made elsewhere rely on
 * whenDelText or clearTextOnly to keep them aligned.
 */
package com.calvonex.petsns.widget.aitEditText;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.calvonex.petsns.widget.aitEditText.model.FormatRangBean;
import com.calvonex.petsns.widget.aitEditText.model.RangBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AitEditText extends AppCompatEditText {

    /**
     * Flag returned by isSelected(); in this class only onSelectionChanged writes it, and it only
     * sets it to false.
     */
    private boolean mIsSelected;
    /**
     * Holds one entry per inserted block, with its offsets into the text and its upload text. It
     * is public because MentionInputConnection keeps a reference to this same list object, so the
     * list is cleared in place rather than replaced.
     */
    public List<FormatRangBean> mRangeManager;

    public AitEditText(Context context) {
        super(context);
        init();
    }

    public AitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRangeManager = new ArrayList<>();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // When a block's contains2 test matches and the selection ends exactly at that block's
        // end, the flag is reset before any adjustment.
        RangBean closestMent = getRangeOfClosestMentionString(selStart, selEnd);
        if (closestMent != null && closestMent.getTo() == selEnd) {
            mIsSelected = false;
        }

        // Only selections that some block's isWrappedBy test accepts are adjusted; any other
        // selection is left as the user set it.
        RangBean range = getRangeOfNearbyMentionString(selStart, selEnd);
        if (range == null) {
            return;
        }

        if (selStart == selEnd) {//如果用户点击的位置 在自定义格式的文本内部
            Log.e("TGA", "selStart: " + selStart + ",selEnd:" + selEnd);
            // A bare caret inside a block is moved to the block's anchor position. The position is
            // checked against the text length so setSelection is not given an offset past the end.
            int anchorPosition = range.getAnchorPosition(selStart);
            if (anchorPosition <= getText().length()) {
                setSelection(anchorPosition);
            }
        } else {
            //检查选择范围的边界
            if (selEnd < range.getTo()) {
                // A ranged selection is widened toward the block's bounds: a short end is pushed
                // out to the block's end, and a late start is pulled back to its start.
                setSelection(selStart, range.getTo());
            }
            if (selStart > range.getFrom()) {
                setSelection(range.getFrom(), selEnd);
            }
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the framework connection so that keyboard deletes pass through
        // MentionInputConnection's block handling.
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    public boolean isSelected() {
        // Replaces View's selected state with mIsSelected; MentionInputConnection reads it to
        // choose between a one-character delete and a whole-block delete.
        return mIsSelected;
    }

    /**
     * Scans the list in order and returns the first block whose isWrappedBy test accepts the
     * bounds. It returns null when the list is null or no block matches.
     */
    public RangBean getRangeOfNearbyMentionString(int fixStart, int fixEnd) {
        if (mRangeManager == null) {
            return null;
        }
        for (RangBean r : mRangeManager) {
            if (r.isWrappedBy(fixStart, fixEnd)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Does the same linear scan using contains2; MentionInputConnection calls it on backspace to
     * find the block at the caret.
     */
    public RangBean getRangeOfClosestMentionString(int selStart, int selEnd) {
        if (mRangeManager == null) {
            return null;
        }
        for (RangBean r : mRangeManager) {
            if (r.contains2(selStart, selEnd)) {
                return r;
            }
        }
        return null;
    }

    public void insertText(InsertData obj) {
        if (obj == null) {
            return;
        }
        String showText = obj.showText();
        String uploadFormatText = obj.uploadFormatText();
        int color = obj.color();
        
        Log.d("AtUsers", "insertText: showText=" + showText + ", uploadFormatText=" + uploadFormatText);

        Editable editable = getText();
        int start = getSelectionStart();
        int end = start + showText.length();
        editable.insert(start, showText);

        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text typed right before or after the block from picking
        // up its color.
        editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        FormatRangBean rang = new FormatRangBean(start, end);
        rang.setUploadFormatText(uploadFormatText);
        mRangeManager.add(rang);
        
        Log.d("AtUsers", "插入文字块成功: start=" + start + ", end=" + end + ", mRangeManager.size=" + mRangeManager.size());
    }

    /**
     * Keeps block offsets aligned after a deletion of start..end. Blocks accepted by isWrapped are
     * dropped, blocks starting at or after end are moved with setOffset(thelength), and blocks
     * before start are untouched. The iterator's remove lets the list shrink during the loop.
     */
    public void whenDelText(int start, int end, int thelength) {
        for (Iterator<FormatRangBean> iterator = mRangeManager.iterator(); iterator.hasNext(); ) {
            RangBean rang = iterator.next();
            if (rang.isWrapped(start, end)) {
                iterator.remove();
            } else if (rang.getFrom() >= end) {
                rang.setOffset(thelength);
            }
        }
        Log.e("TAG", "start: " + start + "," + end);
        Log.e("TAG", "mRangeManager: " + GsonUtil.toJson(mRangeManager));
    }

    public String getUploadFormatText() {
        String inputText = getText().toString();
        Collections.sort(mRangeManager);
        StringBuilder uploadFormatText = new StringBuilder("");

        int index = 0;
        for (FormatRangBean r : mRangeManager) {
            uploadFormatText.append(inputText.substring(index, r.getFrom())).append(r.getUploadFormatText());
            index = r.getTo();
        }
        return uploadFormatText.append(inputText.substring(index)).toString();
    }
    
    /**
     * 根据mRangeManager生成艾特用户信息的JSON数组
     */
    public String getAtUsersJson() {
        // A null or empty list short-circuits to an empty JSON array.
        if (mRangeManager == null || mRangeManager.isEmpty()) {
            Log.d("AtUsers", "mRangeManager为空或为空列表");
            return "[]";
        }
        
        // The sort reorders mRangeManager itself, so later callers also see the sorted order.
        Collections.sort(mRangeManager);
        Log.d("AtUsers", "mRangeManager大小: " + mRangeManager.size());
        
        StringBuilder atUsersJson = new StringBuilder("[");
        String currentText = getText().toString();
        boolean hasValidAtUsers = false;
        
        for (FormatRangBean range : mRangeManager) {
            Log.d("AtUsers", "Range: from=" + range.getFrom() + ", to=" + range.getTo() + 
                  ", uploadFormatText=" + (range.getUploadFormatText() != null ? range.getUploadFormatText() : "null"));
                  
            // 艾特数据的uploadFormatText包含@
            if (range.getUploadFormatText() != null && 
                range.getUploadFormatText().contains("@")) {
                
                String atData = range.getUploadFormatText();
                // The id is read between the last comma and the last closing brace. For "{x,123}",
                // nameStart is 3 and nameEnd is 6, giving "123". With no comma, lastIndexOf gives
                // -1, so nameStart is 0 and the check below skips the block.
                int nameStart = atData.lastIndexOf(",") + 1; // 最后一个逗号之后就是用户ID
                int nameEnd = atData.lastIndexOf("}");
                
                Log.d("AtUsers", "解析ID: startIndex=" + nameStart + ", endIndex=" + nameEnd + 
                      ", formatText=" + atData);
                
                if (nameStart > 0 && nameEnd > nameStart) {
                    String userId = atData.substring(nameStart, nameEnd).trim();
                    
                    // Non-digit characters are stripped. If nothing is left, or the digits
                    // overflow an int, parsing fails and the id falls back to 0.
                    userId = userId.replaceAll("[^0-9]", ""); // 只保留数字字符
                    
                    Log.d("AtUsers", "清理后的userId: " + userId);
                    
                    int validUserId;
                    try {
                        validUserId = Integer.parseInt(userId);
                    } catch (NumberFormatException e) {
                        Log.e("AtUsers", "userId转换为整数失败: " + userId, e);
                        // 无法转换为整数时使用0
                        validUserId = 0;
                    }
                    
                    // The name drops the block's first and last characters. For block 3..8 over
                    // "hi @Bob there" this is substring(4, 7) = "Bob", while location is 3 and
                    // length is 5.
                    String userName = currentText.substring(range.getFrom() + 1, range.getTo() - 1); // 去除@和空格
                    int length = range.getTo() - range.getFrom();
                    
                    Log.d("AtUsers", "找到艾特用户: userId=" + validUserId + ", userName=" + userName + 
                          ", location=" + range.getFrom() + ", length=" + length);
                    
                    // 添加逗号分隔
                    if (hasValidAtUsers) {
                        // Commas go only between emitted entries, tracked by hasValidAtUsers, so
                        // skipped blocks leave no stray separators.
                        atUsersJson.append(",");
                    }
                    hasValidAtUsers = true;
                    
                    // The object is built by hand. Only backslashes and double quotes in the name
                    // are escaped, and backslashes are replaced first so the added quote escapes
                    // aren't doubled.
                    atUsersJson.append("{")
                              .append("\"bindingType\":").append(0).append(",")
                              .append("\"location\":").append(range.getFrom()).append(",")
                              .append("\"userId\":").append(validUserId).append(",")
                              .append("\"length\":").append(length).append(",")
                              .append("\"name\":\"").append(userName.replace("\\", "\\\\").replace("\"", "\\\"")).append("\"")
                              .append("}");
                }
            } else {
                Log.d("AtUsers", "不是艾特用户数据，跳过");
            }
        }
        
        atUsersJson.append("]");
        String result = atUsersJson.toString();
        
        Log.d("AtUsers", "最终JSON结果: " + result);
        
        return result;
    }
    
    /**
     * 清空文字及@信息
     */
    public void clearTextOnly() {
        // Clears the text, then clears the block list in place, which keeps the list reference
        // held by MentionInputConnection pointing at the live data.
        Log.d("AtUsers", "clearTextOnly - 清空文本前: mRangeManager.size=" + mRangeManager.size());
        // 清空文本
        setText("");
        // 清空@信息
        mRangeManager.clear();
        Log.d("AtUsers", "clearTextOnly - 清空文本后: mRangeManager.size=" + mRangeManager.size());
    }
    

}
