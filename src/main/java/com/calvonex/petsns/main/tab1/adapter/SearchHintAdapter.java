/*
 * Shows search suggestions, colouring every occurrence of the current keyword within each title.
 * setKeyword sets the text to mark, and convert reads it on each bind, so titles bound before a
 * change keep their old highlighting until rebound.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索提示
 */

public class SearchHintAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public SearchHintAdapter(List<CategoryEntity> list) {
        super(R.layout.item_search_hint, list);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        SpannableString spannableString = new SpannableString(item.getTitle());

        // 获取匹配到的关键字，设置字体色彩
        Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannableString);
        // Pattern.quote makes the keyword match literally, so characters such as '.' or '*' are
        // not treated as regex syntax; the keyword must be non-null for quote to work.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Each match gets its own span; for keyword "ca" in "cat cafe", spans cover 0 to 2 and
            // 4 to 6.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_bg)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        holder.setText(R.id.tv_title, spannableString);
    }

    /**
     * Starts empty, so only titles bound after setKeyword is given text get coloured matches.
     */
    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
