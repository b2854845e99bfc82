/*
 * Renders the chat-room grid: each card shows a category, title, online count and up to four
 * overlapping member avatars over a background image sized from the screen width. Avatars go
 * through a nested RecyclerView with a HeadOverlayAdapter that is built fresh on each bind from
 * the room's avatar URL list. Taps on the card layout go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomEntity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlayAdapter;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomAdapter extends BaseQuickAdapter<ChatRoomEntity, BaseViewHolder> {
    public ChatRoomAdapter(List<ChatRoomEntity> data) {
        super(R.layout.item_tab1_chat_room, data);

        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomEntity item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);

        ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
        // Two cards share a row, so the width is half of the screen less 51dp of margins, and the
        // height keeps a 486:408 ratio. Example: a 1080px screen where 51dp is 153px gives
        // (1080-153)/2 = 463px wide and 463*408/486 = 388px high, both by integer division.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(51)) / 2;
        layoutParams.height = layoutParams.width * 408 / 486;
        iv_bg.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_category_name, item.getCategory_name())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_user_num, item.getUser_num() + "人在线");

        RecyclerView rv_head = helper.getView(R.id.rv_head);
        if (item.getUser_pic_url_list() != null && item.getUser_pic_url_list().size() > 0) {
            rv_head.setVisibility(View.VISIBLE);
            // Stacking from the end anchors the avatars at the end edge of the horizontal row.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mLinearLayoutManager.setStackFromEnd(true);
            rv_head.setLayoutManager(mLinearLayoutManager);
            HeadOverlayAdapter headOverlayAdapter = new HeadOverlayAdapter(null);
            rv_head.setAdapter(headOverlayAdapter);

            List<CategoryEntity> list = new ArrayList<>();
            // At most four avatars are shown; with six URLs only the first four become entries.
            // Each URL is wrapped in a CategoryEntity with "0" and an empty third argument.
            int size = item.getUser_pic_url_list().size() > 4 ? 4 : item.getUser_pic_url_list().size();
            for (int i = 0; i < size; i++) {
                list.add(new CategoryEntity("0", item.getUser_pic_url_list().get(i), ""));
            }
            headOverlayAdapter.setList(list);
        }else{
            // A missing or empty avatar list hides the row, so a recycled card does not keep
            // another room's avatars.
            rv_head.setVisibility(View.GONE);
        }
    }
}
