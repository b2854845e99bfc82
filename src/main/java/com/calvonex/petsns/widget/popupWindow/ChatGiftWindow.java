/*
 * Bottom popup for picking a chat gift, built and shown entirely inside the constructor. It fills
 * a header from the given avatar URL, nickname and the current user's coin balance. It lists one
 * fixed tab and the supplied gifts in a four-column grid, and keeps a single selection in each
 * list. Tapping a gift's tv_num reports that gift's id, SVG URL, name and picture URL to the
 * ClickListener. While the popup is open the host activity's window alpha is 0.6, and the dismiss
 * listener sets it back to 1.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GiftListEntity;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.calvonex.petsns.module.chat.adapter.ChatGiftListAdapter;
import com.calvonex.petsns.module.chat.adapter.ChatGiftTabAdapter;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatGiftWindow {

    /**
     * Backs the tab strip; it is per instance and filled only in the constructor.
     */
    private List<CategoryEntity> gift_tab_list = new ArrayList<>();

    /**
     * Read when a gift is tapped, not when the popup is built, so it may be set after construction
     * as long as it is set before that tap.
     */
    private ClickListener mClickListener;
    private PopupWindow chatGiftWindow;


    public interface ClickListener {
        void onClick(String id,String urls,String name,String pic_url);
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * chatGiftWindow is assigned in the constructor, so this works on any built instance,
     * including after the user has already closed the popup.
     */
    public void dismiss() {
        chatGiftWindow.dismiss();
    }

    public ChatGiftWindow(Context mContext, Activity mActivity, List<GiftListEntity> giftListEntities,String headUrl ,String nickname) {

        final View customView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_chat_gift, null);
        chatGiftWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = customView.findViewById(R.id.popupwindow);
        // An empty listener makes the root clickable, so taps on blank parts of the panel are
        // consumed there.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The field is freshly empty at this point, so the single preselected tab is always added.
        if (gift_tab_list.size() <= 0) {
            gift_tab_list.add(new CategoryEntity("", "礼物", ""));
            gift_tab_list.get(0).setSelect(true);
        }

        CircleImageView iv_head = customView.findViewById(R.id.iv_head);
        TextView tv_nickname = customView.findViewById(R.id.tv_nickname);
        TextView tv_coins = customView.findViewById(R.id.tv_coins);
        // Falls back to icon_head when the avatar fails to load.
        Glide.with(mActivity)
                .load(headUrl)
                .error(R.drawable.icon_head)
                .into(iv_head);
        tv_nickname.setText(nickname);
        tv_coins.setText(App.getUserData().getCoins());

        RecyclerView rv_tab = customView.findViewById(R.id.rv_tab);
        ChatGiftTabAdapter chatGiftTabAdapter = new ChatGiftTabAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        rv_tab.setAdapter(chatGiftTabAdapter);
        chatGiftTabAdapter.setList(gift_tab_list);

        RecyclerView rv_gift = customView.findViewById(R.id.rv_gift);
        ChatGiftListAdapter chatGiftListAdapter = new ChatGiftListAdapter(null);
        // Four gift columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rv_gift.setLayoutManager(staggeredGridLayoutManager);
        rv_gift.setAdapter(chatGiftListAdapter);
        chatGiftListAdapter.setList(giftListEntities);
        chatGiftListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GiftListEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Clears every gift and then marks the tapped one, so at most one is
                        // selected; tapping index 2 of 5 leaves only index 2 selected before the
                        // redraw.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        chatGiftListAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_num:
                        // Nothing is reported when no listener is set, and the popup stays open
                        // either way.
                        if (mClickListener != null) {
                            mClickListener.onClick(data.get(position).getId(),data.get(position).getSvg_url(),data.get(position).getGift_name(),data.get(position).getPic_url());
                        }
                        break;
                }
            }
        });

        chatGiftTabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Same single-selection pattern for the tab strip.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        chatGiftTabAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });


        View im_camera = customView.findViewById(R.id.iv_close);
        im_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatGiftWindow.dismiss();
            }
        });
        View rly_dabi = customView.findViewById(R.id.rly_dabi);
        rly_dabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting RechargeActivity, so the dismiss listener restores the
                // host window's alpha first.
                chatGiftWindow.dismiss();

                mContext.startActivity(new Intent(mContext, RechargeActivity.class));
            }
        });

        // This params object is also captured by the dismiss listener, which writes alpha 1 back
        // into it.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.6f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
        chatGiftWindow.setBackgroundDrawable(new ColorDrawable(0));
        chatGiftWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        chatGiftWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        chatGiftWindow.setFocusable(true);
        chatGiftWindow.setOutsideTouchable(false);
        // Shown at the bottom of the activity's decor view immediately, so construction alone
        // opens the popup.
        chatGiftWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        chatGiftWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        chatGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                params.alpha = 1f;
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(params);
            }
        });

        // Applies the animation style set after showAtLocation to the popup already on screen.
        chatGiftWindow.update();

    }


}
