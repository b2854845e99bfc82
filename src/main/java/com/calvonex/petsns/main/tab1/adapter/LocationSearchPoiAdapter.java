/*
 * Lists location search results and colours every occurrence of the current keyword inside each
 * result name. The keyword is adapter state set through setKeyword and read at bind time, so rows
 * drawn before a change keep the old highlight until they are bound again.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.LocationPoiEntity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 定位地址搜索信息适配器
 */
public class LocationSearchPoiAdapter extends BaseQuickAdapter<LocationPoiEntity, BaseViewHolder> {

    private String keyword = "";

    public LocationSearchPoiAdapter(List<LocationPoiEntity> data) {
        super(R.layout.item_tab1_location_search_poi, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationPoiEntity item) {
        SpannableString ss = new SpannableString(item.getName());
        // 关键字按字面匹配并高亮
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(ss);
        // Matching is case-sensitive and non-overlapping. For the name "East Station East" and
        // keyword "East", spans cover 0-4 and 13-17. An empty keyword yields only zero-length
        // matches, which colour nothing.
        while (true) {
            if (!matcher.find()) {
                break;
            }
            int start = matcher.start();
            int end = matcher.end();
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_bg)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        helper.setText(R.id.tv_name, ss);
        helper.setText(R.id.tv_address, item.getAddress());
    }

    /**
     * Call this before refreshing the list; the value is only read in convert.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
