/*
 * Fills each pinned entry at the top of the square page with an avatar loaded from
 * App.getPicUrlOne(), so every row shows the same image. Tapping a row's layout opens a fixed web
 * page in MyWebViewActivity.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

/**
 * 广场主页置顶
 */
public class SquareListTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SquareListTopAdapter(@Nullable List<String> data) {
        super(R.layout.item_tab3_square_list_top, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The icon_head drawable is shown while the avatar loads and also if the load fails.
        Glide.with(getContext())
                .load(App.getPicUrlOne())
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        // The listener is set on every bind, replacing any listener left on a recycled row.
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startAction(getContext(), "https://pet-api.example/h5/index/info.html?id=1");
            }
        });
    }
}
