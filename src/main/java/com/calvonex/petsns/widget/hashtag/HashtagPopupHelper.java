/*
 * Shows a list of topics in a full-width PopupWindow placed just below the text line that holds
 * the cursor of a given EditText, without taking focus from it, so typing continues while the list
 * is open. show() records the EditText and computes the position, then asks the injected
 * HashtagDataProvider for hot topics; the callback fills the adapter and switches the status
 * TextView between "加载中...", an empty or error message, and hidden. updateHashtags and
 * updateHashtagsWithCurrentInput copy the incoming beans and trim each topic name to its leading
 * run of CJK ideographs, letters and digits, capped at 15 counted characters. Beans whose name
 * trims to nothing are dropped, and tapping a row passes its bean to the OnHashtagSelectedListener
 * and dismisses the popup.
 */
package com.calvonex.petsns.widget.hashtag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题弹窗异步数据获取
 * 
 * 核心功能：
 * - 通过外部接口获取热门话题数据
 * - 自动内容长度过滤（字数和显示长度双重限制）
 * - 支持点击选择话题
 * 
 * 长度限制：
 * - 字数限制：最大15个字（汉字、字母、数字各算1个）
 * - 显示长度限制：最大30个字符（汉字算2个字符）
 * 
 * 数据获取流程：
 * 1. 初始化时设置数据提供者接口
 * 2. 显示弹窗时调用getHotHashtags()方法获取话题数据
 * 3. 通过回调方法更新UI显示
 * 4. 支持加载状态显示和错误处理
 * 
 * 使用方式：
 * HashtagPopupHelper popupHelper = new HashtagPopupHelper(context);
 * popupHelper.setHashtagDataProvider(dataProvider); // 设置数据提供者接口
 * popupHelper.setOnHashtagSelectedListener(listener);
 * popupHelper.show(editText); // 显示时自动获取话题数据
 * 
 * 数据提供者接口示例：
 * public interface HashtagDataProvider {
 *     void getHotHashtags(HashtagDataCallback callback);
 * }
 */
public class HashtagPopupHelper {
    
    /**
     * 热门话题回调接口
     * 用于异步获取话题数据
     */
    public interface HashtagDataCallback {
        /**
         * 获取数据成功回调
         * @param hashtags 话题列表
         */
        void onSuccess(List<HashtagBean> hashtags);
        
        /**
         * 获取数据失败回调
         * @param error 错误信息
         */
        void onError(String error);
    }
    
    /**
     * 热门话题提供者接口
     * 外部需要实现此接口来提供话题数据
     */
    public interface HashtagDataProvider {
        /**
         * 获取热门话题列表
         * @param callback 回调接口，用于返回话题数据
         */
        void getHotHashtags(HashtagDataCallback callback);
    }
    
    // 长度限制常量定义
    private static final int MAX_WORD_COUNT = 15; // 最大字数限制（汉字、字母、数字各算1个）
    /**
     * Width units: a CJK ideograph adds 2 and a letter or digit adds 1, so 15 ideographs reach
     * exactly 30 at the same time as the 15-character count cap.
     */
    private static final int MAX_HASHTAG_CHAR_COUNT = 30; // 最大显示字符长度（汉字算2个字符）
    
    private Context mContext;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private HashtagAdapter mAdapter;
    private TextView mEmptyView;
    /**
     * Assigned on every show() call, even when the popup is already visible or the layout is not
     * ready; show() is the only place that reads it.
     */
    private EditText mTargetEditText;
    private View mContentView;
    
    // 热门话题数据提供者（由外部注入）
    private HashtagDataProvider mDataProvider;
    
    // 回调接口
    private OnHashtagSelectedListener mListener;
    
    /**
     * 话题选择回调接口
     */
    public interface OnHashtagSelectedListener {
        void onHashtagSelected(HashtagBean hashtag);
    }
    
    /**
     * Builds the view tree and the PopupWindow at once with LayoutInflater.from(context), so the
     * context must be able to inflate layouts; nothing is displayed until show().
     */
    public HashtagPopupHelper(Context context) {
        mContext = context;
        init();
    }
    
    private void init() {
        // 创建弹窗内容视图
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_hashtag, null);
        
        // 初始化控件
        mRecyclerView = mContentView.findViewById(R.id.recycler_view);
        // One TextView serves as the loading, empty and error status line, and every data path
        // sets both its text and its visibility.
        mEmptyView = mContentView.findViewById(R.id.tv_empty);
        
        // 设置RecyclerView（垂直列表）
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // One adapter instance lives as long as the helper; later data reaches it only through
        // setData.
        mAdapter = new HashtagAdapter();
        mRecyclerView.setAdapter(mAdapter);
        
        // 创建PopupWindow（宽度铺满，高度自适应）
        mPopupWindow = new PopupWindow(
            mContentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        
        // 设置弹窗属性
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true); // 让弹窗可点击外部关闭
        // Because the popup is not focusable, key input keeps going to the EditText while the list
        // is visible.
        mPopupWindow.setFocusable(false); // 不获取焦点，避免键盘弹出
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED); // 与输入法共存
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING); // 不影响键盘
    }
    
    /**
     * 加载热门话题数据
     */
    private void loadHashtags() {
        // Without a provider nothing is fetched: the rows are cleared and a fixed placeholder is
        // shown instead.
        if (mDataProvider != null) {
            // 显示加载状态
            mEmptyView.setText("加载中...");
            mEmptyView.setVisibility(View.VISIBLE);
            
            // 调用外部接口获取数据
            mDataProvider.getHotHashtags(new HashtagDataCallback() {
                @Override
                public void onSuccess(List<HashtagBean> hashtags) {
                    // The provider's list is shown as given, neither copied nor length-filtered as
                    // in updateHashtags, and the adapter keeps this list reference; it must be
                    // non-null, since isEmpty() is called on it.
                    mAdapter.setData(hashtags);
                    mEmptyView.setVisibility(hashtags.isEmpty() ? View.VISIBLE : View.GONE);
                    if (hashtags.isEmpty()) {
                        mEmptyView.setText("没有找到相关话题");
                    }
                }
                
                @Override
                public void onError(String error) {
                    // On failure the provider's message is appended to the status text and any
                    // rows from an earlier load are cleared.
                    mEmptyView.setText("获取话题失败: " + error);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mAdapter.setData(new ArrayList<>());
                }
            });
        } else {
            // 如果没有数据提供者，显示空状态
            mEmptyView.setText("暂无话题数据");
            mEmptyView.setVisibility(View.VISIBLE);
            mAdapter.setData(new ArrayList<>());
        }
    }
    
    /**
     * 在光标所在行下方显示弹窗
     * @param targetEditText 目标EditText
     */
    public void show(EditText targetEditText) {

        mTargetEditText = targetEditText;
        
        // Only a hidden popup is positioned and loaded; a repeated show() while it is visible only
        // logs, so it neither moves the popup nor refreshes the list.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // 确保EditText有布局才能计算弹窗位置
            if (mTargetEditText.getLayout() == null) {
                // Before the first layout pass getLayout() returns null; show() then returns
                // without showing anything, and the caller has to call it again later.
                return;
            }
            
            // 获取EditText在窗口中的位置
            int[] location = new int[2];
            // location[1] is the EditText's top edge in window coordinates, the base for the
            // popup's Y offset.
            targetEditText.getLocationInWindow(location);
            
            // 获取EditText的完整矩形区域
            Rect editTextRect = new Rect();
            targetEditText.getGlobalVisibleRect(editTextRect);
            
            // 获取光标位置
            int cursorOffset = targetEditText.getSelectionStart();
            
            // 获取光标所在行号及该行基线位置
            int lineNumber = targetEditText.getLayout().getLineForOffset(cursorOffset);
            // This is the baseline of the cursor's line, measured from the top of the text layout.
            // Example: EditText top at window y 400, baseline 50, scrollY 0, line height 40 gives
            // a popup top of 400 + 50 − 0 + 40 = 490; subtracting scrollY keeps it aligned after
            // the text scrolls.
            int lineCenterPosition = targetEditText.getLayout().getLineBaseline(lineNumber);
            
            // 计算该行基线在窗口中的位置
            int hashtagBaselineY = location[1] + lineCenterPosition - targetEditText.getScrollY();
            
            // 弹窗显示在光标所在行下方
            int displayY = hashtagBaselineY + targetEditText.getLineHeight();
            
            // 弹窗从窗口左侧开始显示
            int displayX = 0;
            
            // 在显示弹窗之前，确保加载热门数据
            android.util.Log.d("HashtagPopupHelper", "显示话题弹窗");
            // Data is requested before showAtLocation. A provider that answers synchronously has
            // the rows set before the popup appears; otherwise "加载中..." shows until the callback
            // runs.
            loadHashtags();

            // 显示弹窗（使用精确位置）
            mPopupWindow.showAtLocation(targetEditText, Gravity.NO_GRAVITY, displayX, displayY);
        } else if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // 弹窗已经显示，只记录日志
            android.util.Log.d("HashtagPopupHelper", "弹窗已经在显示，不需要重新显示");
        }
    }
    
    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        // Calling this while hidden does nothing; the row click handler also calls it after
        // notifying the listener.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            android.util.Log.d("HashtagPopupHelper", "隐藏话题弹窗");
            mPopupWindow.dismiss();
        }
    }
    
    /**
     * 检查是否正在显示
     * @return 是否正在显示
     */
    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }
    
    /**
     * 设置话题选择监听器
     * @param listener 监听器
     */
    public void setOnHashtagSelectedListener(OnHashtagSelectedListener listener) {
        // The listener receives the bean shown in the row, which may be a trimmed copy rather than
        // an object from the caller's list.
        mListener = listener;
    }
    
    /**
     * 设置热门话题数据提供者
     * @param dataProvider 数据提供者接口实现
     */
    public void setHashtagDataProvider(HashtagDataProvider dataProvider) {
        // Takes effect on the next show() or empty-input update.
        mDataProvider = dataProvider;
    }
    
    /**
     * 获取热门话题数据提供者（供外部访问）
     * @return 当前设置的数据提供者
     */
    public HashtagDataProvider getHashtagDataProvider() {
        return mDataProvider;
    }
    
    /**
     * 更新话题列表
     * @param newHashtags 新的话题列表
     */
    public void updateHashtags(List<HashtagBean> newHashtags) {
        if (mAdapter != null) {
            // 创建新的数据副本，确保每个HashtagBean都有独立的引用
            List<HashtagBean> dataCopy = new ArrayList<>();
            if (newHashtags != null) {
                for (HashtagBean hashtag : newHashtags) {
                    if (hashtag != null) {
                        // 创建新的HashtagBean副本
                        HashtagBean copy = new HashtagBean(hashtag.getId(), hashtag.getTopic_name(), hashtag.getHeat(), hashtag.getRecommend());
                        copy.setReadCount(hashtag.getReadCount());
                        dataCopy.add(copy);
                    }
                }
            }
            
            // 应用长度过滤（字数限制和长度限制）
            List<HashtagBean> filteredHashtags = filterHashtagsByLength(dataCopy);
            
            // The filtered list becomes the adapter's list directly, and an empty result shows
            // "没有找到相关话题".
            mAdapter.setData(filteredHashtags);
            if (mEmptyView != null) {
                mEmptyView.setVisibility(filteredHashtags.isEmpty() ? View.VISIBLE : View.GONE);
                if (filteredHashtags.isEmpty()) {
                    mEmptyView.setText("没有找到相关话题");
                }
            }
        }
    }
    
    /**
     * 更新话题列表（输入为空且列表为空时自动加载热门话题）
     * @param newHashtags 新的话题列表
     * @param currentInput 当前输入内容
     */
    public void updateHashtagsWithCurrentInput(List<HashtagBean> newHashtags, String currentInput) {
        if (mAdapter != null) {
            // 如果当前输入为空，自动加载热门话题数据
            if (TextUtils.isEmpty(currentInput) && (newHashtags == null || newHashtags.isEmpty())) {
                if (mDataProvider != null) {
                    // 显示加载状态
                    if (mEmptyView != null) {
                        mEmptyView.setText("加载中...");
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                    
                    android.util.Log.d("HashtagPopupHelper", "关键词为空，加载热门话题");
                    
                    // 调用外部接口获取热门话题数据
                    mDataProvider.getHotHashtags(new HashtagDataCallback() {
                        @Override
                        public void onSuccess(List<HashtagBean> hotHashtags) {
                            // 使用获取到的热门话题数据更新列表
                            updateHashtags(hotHashtags);
                            // Hot results go through updateHashtags, so unlike in loadHashtags
                            // they are copied and length-filtered; the logged count is taken
                            // before filtering.
                            android.util.Log.d("HashtagPopupHelper", "热门话题加载成功: " + (hotHashtags != null ? hotHashtags.size() : 0) + " 个话题");
                        }
                        
                        @Override
                        public void onError(String error) {
                            if (mEmptyView != null) {
                                mEmptyView.setText("获取热门话题失败");
                                mEmptyView.setVisibility(View.VISIBLE);
                            }
                            // An error clears the rows left from earlier results, so stale topics
                            // can no longer be tapped.
                            mAdapter.setData(new ArrayList<>());
                            android.util.Log.e("HashtagPopupHelper", "热门话题加载失败: " + error);
                        }
                    });
                    // Returning here leaves the old rows under the loading text until the callback
                    // runs.
                    return;
                }
            }
            
            // 创建新的数据副本，确保每个HashtagBean都有独立的引用
            List<HashtagBean> dataCopy = new ArrayList<>();
            if (newHashtags != null) {
                for (HashtagBean hashtag : newHashtags) {
                    if (hashtag != null) {
                        // 创建新的HashtagBean副本
                        HashtagBean copy = new HashtagBean(hashtag.getId(),hashtag.getTopic_name(),hashtag.getHeat(),hashtag.getRecommend());
                        copy.setReadCount(hashtag.getReadCount());
                        dataCopy.add(copy);
                    }
                }
            }
            
            // 应用长度过滤（字数限制和长度限制）
            List<HashtagBean> filteredHashtags = filterHashtagsByLength(dataCopy);
            
            mAdapter.setData(filteredHashtags);
            if (mEmptyView != null) {
                mEmptyView.setVisibility(filteredHashtags.isEmpty() ? View.VISIBLE : View.GONE);
                if (filteredHashtags.isEmpty()) {
                    mEmptyView.setText("没有找到相关话题");
                }
            }
        } else {
            // 适配器不存在时，交给updateHashtags处理
            updateHashtags(newHashtags);
        }
    }
    
    /**
 * 根据长度限制过滤话题列表
 * @param hashtags 原始话题列表
 * @return 过滤后的话题列表
 */
private List<HashtagBean> filterHashtagsByLength(List<HashtagBean> hashtags) {
    // Example: "猫咪日常!" becomes "猫咪日常" in a new bean, "#猫" trims to empty and is dropped, and "cat"
    // is kept as the same object.
    if (hashtags == null) {
        return new ArrayList<>();
    }
    
    List<HashtagBean> filteredList = new ArrayList<>();
    for (HashtagBean hashtag : hashtags) {
        if (hashtag != null && !TextUtils.isEmpty(hashtag.getTopic_name())) {
            // 使用与getValidInput相同的过滤逻辑
            String originalName = hashtag.getTopic_name();
            String filteredName = getValidInput(originalName);
            
            // 如果过滤后的内容不为空，创建新的HashtagBean对象
            if (!TextUtils.isEmpty(filteredName)) {
                // 如果内容发生了变化，创建新的对象；否则使用原对象
                if (!filteredName.equals(originalName)) {
                    HashtagBean newHashtag = new HashtagBean();
                    newHashtag.setId(hashtag.getId());
                    newHashtag.setTopic_name(filteredName);
                    newHashtag.setHeat(hashtag.getHeat());
                    newHashtag.setRecommend(hashtag.getRecommend());
                    newHashtag.setReadCount(hashtag.getReadCount());
                    filteredList.add(newHashtag);
                } else {
                    // An unchanged name reuses the incoming bean, which in both callers is already
                    // a copy made from the caller's data.
                    filteredList.add(hashtag);
                }
            }
        }
    }
    return filteredList;
}

/**
     * 获取有效的输入文本（处理字数、字符长度和合法内容）
     * @param input 原始输入文本
     * @return 处理后的文本，如果无效则返回空字符串
     */
    private String getValidInput(String input) {
        // An empty result makes filterHashtagsByLength drop the bean.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        
        // 先检查话题内容是否有效（字母数字和汉字）
        int validTopicLength = getValidTopicLength(input);
        // Cuts at the first character that is neither a CJK ideograph nor a letter or digit, so
        // "猫咪 日常" keeps only "猫咪"; a name that starts with such a character becomes empty.
        if (validTopicLength < input.length()) {
            // 只取有效的话题部分
            input = input.substring(0, validTopicLength);
            if (TextUtils.isEmpty(input)) {
                return "";
            }
        }
        
        int charCount = 0;
        int wordCount = 0;
        int lastValidIndex = -1;
        
        // 遍历每个字符，找到最后一个不超过限制的位置
        for (int i = 0; i < input.length(); i++) {
            // After the cut every character is an ideograph, letter or digit, so each iteration
            // raises wordCount by one.
            char c = input.charAt(i);
            
            // 计算字符宽度
            if (isChinese(c)) {
                charCount += 2; // 汉字算2个字符宽度
                wordCount++;   // 汉字算1个字数
            } else if (isLetterOrDigit(c)) {
                charCount += 1; // 字母数字算1个字符宽度
                wordCount++;   // 字母数字算1个字数
            }
            
            // 检查是否超过字符宽度限制或字数限制
            if (charCount > MAX_HASHTAG_CHAR_COUNT || wordCount > MAX_WORD_COUNT) {
                // 超过限制，停止处理
                break;
            } else {
                // 当前字符是合法的，更新最后一个有效位置
                lastValidIndex = i;
            }
        }
        
        // 如果找到了有效位置，截取到该位置
        if (lastValidIndex >= 0) {
            // Example: 16 letters "abcdefghijklmnop" push wordCount to 16 at index 15, so the loop
            // breaks with lastValidIndex 14 and keeps 15 letters; 16 ideographs reach charCount 32
            // at index 15 and are likewise cut to 15.
            return input.substring(0, lastValidIndex + 1);
        }
        
        // 如果没有找到合法字符，返回空字符串
        return "";
    }
    
    /**
     * 获取合法的话题内容长度（只保留字母、数字和汉字）
     * @param input 原始输入
     * @return 合法内容的长度
     */
    private int getValidTopicLength(String input) {
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        
        // Returns the index of the first disallowed character, e.g. 2 for "ab_c", or the full
        // length when every character is allowed.
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            
            // 检查是否是汉字
            if (isChinese(c)) {
                continue;
            }
            
            // 检查是否是字母数字
            if (isLetterOrDigit(c)) {
                continue;
            }
            
            // 发现不合法字符，返回当前位置
            return i;
        }
        
        // 所有字符都合法，返回原始长度
        return input.length();
    }
    
    /**
     * 判断是否是汉字
     */
    private boolean isChinese(char c) {
        // Only these CJK ideograph blocks count as width 2; kana and Hangul fall through to
        // isLetterOrDigit and count as width 1.
        Character.UnicodeBlock blockUtf = Character.UnicodeBlock.of(c);
        return blockUtf == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
               blockUtf == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
               blockUtf == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
               blockUtf == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B;
    }
    
    /**
     * 判断是否是字母或数字
     */
    private boolean isLetterOrDigit(char c) {
        // Accepts letters and digits of any script, not only ASCII, for example "é" or full-width
        // digits.
        return Character.isLetterOrDigit(c);
    }
    
    
    
    /**
     * 话题列表适配器
     */
    private class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.ViewHolder> {
        
        /**
         * Starts empty so getItemCount works before any data arrives; setData then swaps in the
         * caller's list reference, which must be non-null.
         */
        private List<HashtagBean> mData = new ArrayList<>();
        
        public void setData(List<HashtagBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
        
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hashtag, parent, false);
            return new ViewHolder(view);
        }
        
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            HashtagBean hashtag = mData.get(position);
            // The "#" prefix is for display only, and the bean given to the listener keeps the
            // bare name.
            holder.textView.setText("#" + hashtag.getTopic_name());
            
            // 处理浏览次数显示
            if (hashtag.getId() == 0) {
                // 新建话题，浏览数以蓝色显示
                holder.readCountView.setText(hashtag.getReadCount());
                // Rows with id 0 always show the read-count view in blue, even when its text is
                // empty, whereas other rows hide an empty count.
                holder.readCountView.setTextColor(Color.parseColor("#179AFF"));
                holder.readCountView.setVisibility(View.VISIBLE);
            } else {
                // 正常话题，检查readCount是否有值
                String readCount = hashtag.getReadCount();
                if (!TextUtils.isEmpty(readCount)) {
                    // 有值则显示，灰色
                    holder.readCountView.setText(readCount);
                    holder.readCountView.setTextColor(Color.parseColor("#999999"));
                    holder.readCountView.setVisibility(View.VISIBLE);
                } else {
                    // 没值则隐藏
                    holder.readCountView.setVisibility(View.GONE);
                }
            }
            
            // 设置点击事件
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    // The listener runs before dismiss(), so isShowing() is still true while it
                    // executes.
                    mListener.onHashtagSelected(hashtag);
                }
                dismiss(); // 点击话题后关闭弹窗
            });
        }
        
        @Override
        public int getItemCount() {
            return mData.size();
        }
        
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            TextView readCountView;
            
            ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_hashtag);
                readCountView = itemView.findViewById(R.id.tv_read_count);
            }
        }
    }
}
