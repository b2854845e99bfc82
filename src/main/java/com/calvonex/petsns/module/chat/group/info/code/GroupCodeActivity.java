/*
 * Shows a group's QR code screen. initData reads the qr_code, pic_url and title extras from the
 * launching Intent, puts the title in the name view and uses Glide to load the logo
 * (center-cropped with 8dp rounded corners) and the QR image, with a default drawable on load
 * failure. The screen makes no requests, so both the presenter and view factories return null. A
 * tap routed to onClick for the right title icon builds a bottom PopupWindow with a horizontal
 * friends row, a share row and a save entry. While it shows, a translucent overlay view is made
 * visible, and the popup's dismiss listener hides it again.
 */
package com.calvonex.petsns.module.chat.group.info.code;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.utils.ScreenUtils;

/**
 * 群二维码
 */
public class GroupCodeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The views below are assigned by the generated binding class from the layout returned by
     * getLayoutId; they are null before binding and after unbind.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.iv_group_logo)
    ImageView iv_group_logo;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    /**
     * A new instance is built on each showMoreDialog call; the field holds the latest one so the
     * inner listeners can dismiss it.
     */
    private PopupWindow morePopupWindow;
    /**
     * Overwritten in initData; getStringExtra gives null when the extra is absent, which replaces
     * this empty default.
     */
    private String qr_code = "";

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed because nothing on this screen loads from a presenter.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_code;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar; dark status-bar icons suit the light
        // toolbar, and 0.2 is the alpha fallback where dark icons are unsupported.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The title is fixed text, not taken from the Intent.
        mTvTitle.setText("群二维码");
        // This icon is the view that onClick maps to showMoreDialog.
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.icon_title_more);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Each extra may be absent and then reads as null, which Glide treats as a failed load and
        // shows the error drawable.
        qr_code = getIntent().getStringExtra("qr_code");
        String pic_url = getIntent().getStringExtra("pic_url");
        String title = getIntent().getStringExtra("title");

        tv_group_name.setText(title);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped
        // bitmap; the radius is 8dp converted to pixels.
        Glide.with(mContext).load(pic_url)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(8)))
                .into(iv_group_logo);
        // The QR image gets no transform, so no part of the code is cropped away.
        Glide.with(mContext).load(qr_code)
                .error(R.drawable.icon_default_list)
                .into(iv_qr_code);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; any other id is ignored.
        switch (view.getId()){
            case R.id.mIvRight:
                showMoreDialog();
                break;

            case R.id.tv_save:
                savePic();
                break;
        }
    }

    private void showMoreDialog() {
        // Inflated with a null parent, so the popup's size comes from the PopupWindow constructor,
        // not the layout root.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_group_code_more, null);
        // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height; true makes the window focusable.
        morePopupWindow = new PopupWindow(contentView, -1, -2, true);
        // A tap on the popup's root container closes it.
        RelativeLayout popupwindow = contentView.findViewById(R.id.popupwindow);
        // The dimming overlay stays visible until the dismiss listener below hides it.
        mViewTranslucent.setVisibility(View.VISIBLE);
        //添加点击事件
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });
        RecyclerView rv_friend = contentView.findViewById(R.id.rv_friend);
        // The friends adapter starts with null data and nothing fills it here, so this row shows
        // no items.
        SquareDetailsMoreFriendAdapter friendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_friend.setLayoutManager(layoutManager);
        rv_friend.setAdapter(friendAdapter);

        RecyclerView rv_share = contentView.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(layoutManager2);
        rv_share.setAdapter(shareAdapter);

        // subList(1, size) drops the first share entry, so the shared list must hold at least one
        // entry or subList throws.
        shareAdapter.setList(App.getShareGroupList2().subList(1, App.getShareGroupList2().size()));

        //点击事件监听
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                // Entry ids are strings and are compared by value.
                String share_id = ((CategoryEntity) adapter.getData().get(position)).getId();

                switch (v.getId()){
                    case R.id.ll_layout:
                        if (share_id.equals("2") || share_id.equals("3")
                                || share_id.equals("4")){

                        }else if (share_id.equals("5")){

                        }

                        // Every tap on an item's ll_layout closes the popup, whatever its id.
                        morePopupWindow.dismiss();
                        break;
                }
            }
        });

        contentView.findViewById(R.id.ll_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first clears the overlay before the save runs.
                morePopupWindow.dismiss();

                savePic();
            }
        });

        //设置PopupWindow背景为透明
        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //弹出的popupwindow获取焦点
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line above, so only SOFT_INPUT_ADJUST_RESIZE is
        // in effect.
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setFocusable(true);
        // With a background set and outside touch enabled, a touch outside the popup dismisses it
        // and so fires the overlay reset.
        morePopupWindow.setOutsideTouchable(true);
        // Anchored to the decor view at the window's bottom edge with no offset.
        morePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Every dismiss path (root tap, item tap, save, outside touch) ends here and hides the
        // overlay.
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        // Applies the settings changed after showAtLocation to the window already on screen.
        morePopupWindow.update();
    }

    private void savePic(){

    }
}
