/*
 * Shows goods detail entries as rows, each with a title above a WebView that renders the entry's
 * HTML content.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.calvonex.petsns.databinding.ItemGoodsOtherBinding;
import com.calvonex.petsns.main.gift.bean.GoodsDetailInfo;

public class GoodsDetailAdapter extends BaseRecycleAdapter<GoodsDetailInfo, ItemGoodsOtherBinding> {

    public GoodsDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemGoodsOtherBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleHolder<ItemGoodsOtherBinding> holder;
        holder = new BaseRecycleHolder<>(ItemGoodsOtherBinding.inflate(LayoutInflater.from(mContext), parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemGoodsOtherBinding> holder, int position) {

        // The settings are applied again on every bind because holders are recycled. JavaScript
        // runs in the content, while file URLs get no access to other files or origins.
        WebSettings mWebSettings = holder.binding.webContent.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        GoodsDetailInfo bean = getBean(position);
        // A null content loads an empty page and a null title shows empty text. The HTML is loaded
        // without a base URL.
        holder.binding.webContent.loadDataWithBaseURL(null, bean.getContent()==null? "" :bean.getContent().toString(), "text/html", "UTF-8", null);
        holder.binding.tvTitle.setText(bean.getTitle()==null? "" :bean.getTitle());
    }

}
