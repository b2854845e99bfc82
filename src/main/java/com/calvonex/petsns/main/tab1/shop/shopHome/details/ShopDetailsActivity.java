/*
 * Shows one points-shop goods item. initData reads the goods id from the intent and asks the
 * presenter for details, and goods_get_data fills in the texts, address and picture banner and
 * keeps the entity for later clicks. Add-to-cart and buy-now clicks either call the presenter
 * directly or, when the goods has attribute items, first open a bottom popup where one item is
 * chosen. The presenter answers through cart_add_cart, which dismisses that popup and either shows
 * a toast or opens settlement. A second popup shares the goods to friends or to external scenes,
 * and an address picker launched for result updates the shown address; both popups show
 * mViewTranslucent while open and hide it on dismiss.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.ShopDetailsEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopItemAdapter;
import com.calvonex.petsns.main.tab1.shop.shopHome.settlement.ShopSettlementActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.ShopAddressActivity;
import com.calvonex.petsns.main.tab3.adapter.BannerIndexAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab3.bannerHolder.BannerSquareDetailsAdapter;
import com.calvonex.petsns.main.tab5.dialog.KnowDialog;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the contract view handed to the presenter (createView returns this) and as the
 * click listener for the page buttons, which onClick tells apart by view id.
 */
public class ShopDetailsActivity extends BaseActivity<ShopDetailsContract.View, ShopDetailsContract.Presenter> implements ShopDetailsContract.View, View.OnClickListener {

    /**
     * Attribute-choice popup, rebuilt on every showShopItemDialog call; cart_add_cart reads it to
     * dismiss the popup once the presenter answers, so it is null if no popup has been opened yet.
     */
    private PopupWindow shopItemPopupWindow;
    /**
     * Share popup, rebuilt on every showShareDialog call and dismissed from the friend-send and
     * share-item callbacks.
     */
    private PopupWindow sharePopupWindow;

    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_contents)
    TextView tv_contents;
    @BindView(R.id.mBanner)
    com.youth.banner.Banner mBanner;
    //底部指示器
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    /**
     * Goods id; initData replaces the empty start value with getStringExtra("id"), which yields
     * null if the extra is absent. It is sent to the presenter both for loading and for every cart
     * call.
     */
    private String id = "";
    /**
     * Points price copied from the loaded entity; it is shown in tv_point and quoted in the
     * tv_hint notice dialog.
     */
    private String points = "";
    /**
     * Stays null until goods_get_data receives a non-null entity; onClick and the share callbacks
     * read it.
     */
    private ShopDetailsEntity detailsEntity;

    /**
     * The chosen attribute item is kept in fields so the choice survives closing and reopening the
     * attribute popup; while item_id is non-empty, the popup does not preselect its first entry.
     */
    private String item_id = "";
    private String item_name = "";

    @Override
    public ShopDetailsContract.Presenter createPresenter() {
        return new ShopDetailsPresenter(mContext);
    }

    @Override
    public ShopDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_details;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads mLayTitle below the status bar so the title row is not drawn under it.
        mImmersionBar
                .titleBar(mLayTitle)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The title background starts fully transparent; the scroll listener raises its alpha as
        // the page scrolls.
        mLayTitle.getBackground().setAlpha(0);
    }

    @Override
    public void initViews() {
        // Makes the banner a square as wide as the screen; for example, a screen 1080 pixels wide
        // gives a 1080 x 1080 banner.
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        params.height = params.width;
        mBanner.setLayoutParams(params);

        // setFlags replaces all paint flags, so anti-aliasing is set together with the
        // strike-through on the market price.
        tv_old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void initListeners() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Kept across scroll callbacks; type only records whether the last offset was at or
            // past 255 ("1") or below it ("2").
            int mmRvScrollY = 0;
            String type = "";

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 标题栏背景随滚动距离逐渐变为不透明
                mmRvScrollY = Math.abs(scrollY);
                // Alpha follows the scroll offset, capped at 255: scrollY 100 gives alpha 100, and
                // scrollY 400 gives 255, which is fully opaque.
                mLayTitle.getBackground().setAlpha(mmRvScrollY > 255 ? 255 : mmRvScrollY);
                if (mmRvScrollY >= 255) {
                    //如果适配较低安卓手机，可以在此处切换深色和浅色状态
                    if (!type.equals("1")) {
                        type = "1";
                    }
                } else {
                    if (!type.equals("2")) {
                        type = "2";
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // The result comes back in goods_get_data.
        mPresenter.goods_get_data(id);
    }

    @Override
    public void getError(int errorCode) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows the activity lifecycle: it starts in onStart, stops in onStop
        // and is released in onDestroy.
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBanner.destroy();
    }

    @Override
    public void onClick(View v) {
        // This local id hides the goods id field, which is why the direct cart calls below use
        // this.id.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_share) {
            showShareDialog();
        } else if (id == R.id.ll_cart) {
            // Goods with attribute items need one chosen in the popup first; otherwise the cart
            // call goes out with an empty item id and name. The last argument is the buy_now flag
            // that comes back to cart_add_cart.
            if (detailsEntity.getItem_list() != null && detailsEntity.getItem_list().size() > 0) {
                showShopItemDialog(detailsEntity, "0");//立即购买：0加入购物车，1立即购买
            } else {
                mPresenter.cart_add_cart(this.id, "", "", "1", "0");
            }
        } else if (id == R.id.tv_submit) {
            if (detailsEntity.getItem_list() != null && detailsEntity.getItem_list().size() > 0) {
                showShopItemDialog(detailsEntity, "1");//立即购买：0加入购物车，1立即购买
            } else {
                mPresenter.cart_add_cart(this.id, "", "", "1", "1");
            }
        } else if (id == R.id.ll_address) {
            goAddressActivity();
        } else if (id == R.id.tv_hint) {
            // The notice quotes the points stored by goods_get_data, which stay empty until
            // details load.
            KnowDialog knowDialog = new KnowDialog(mContext, "兑换须知", "此商品可以使用" + points + "积分购买，如积分不足可通过礼物兑换，活动获得等方式得到积分。");
            // The listener does nothing; the dialog only informs.
            knowDialog.setClickListener(new KnowDialog.ClickListener() {
                @Override
                public void onClick(String result) {

                }
            });
            knowDialog.show();
        }
    }

    public void goAddressActivity() {
        Intent intentAddress = new Intent(mContext, ShopAddressActivity.class);
        // isSelect asks the address screen to return a chosen address;
        // intentActivityResultLauncher handles the reply.
        intentAddress.putExtra("isSelect", true);
        intentActivityResultLauncher.launch(intentAddress);
    }

    /**
     * Builds the page indicator and the banner over the same list, so indicator index i matches
     * banner page i. The list must not be empty because its first entry is marked selected;
     * goods_get_data calls this only when there is at least one picture.
     */
    private void setBanner(final List<CategoryEntity> list) {
        list.get(0).setSelect(true);
        //底部标识
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(linearLayoutManager);
        BannerIndexAdapter indexAdapter = new BannerIndexAdapter(null);
        rv_index.setAdapter(indexAdapter);
        indexAdapter.setList(list);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//滚动

            }

            @Override
            public void onPageSelected(int position) {//滚动结束
                //滚动、加载banner时取消指示器选择
                if (mBanner.getVisibility() == View.GONE) {
                    return;
                }
                // Exactly one indicator stays selected: all are cleared, then the new page is
                // marked, so moving to page 2 of 4 leaves only index 2 selected.
                for (int i = 0; i < indexAdapter.getData().size(); i++) {
                    indexAdapter.getData().get(i).setSelect(false);
                }
                indexAdapter.getData().get(position).setSelect(true);
                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {//滚动状态改变

            }
        });
        BannerSquareDetailsAdapter bannerAdapter = new BannerSquareDetailsAdapter(list, mContext);
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setLoopTime(3000)
                .setOnBannerListener((data, position) -> {
                    // The double-tap guard makes one tap open a single full-screen preview,
                    // starting at the tapped picture.
                    if (!DoubleUtils.isFastDoubleClick()) {
                        LookPictureUtils.previewPhoto(mContext, list, position);
                    }
                });
    }

    @Override
    public void goods_get_data(ShopDetailsEntity entity) {
        // A null entity closes the page, since there is nothing to show.
        if (entity != null) {
            detailsEntity = entity;
            points = entity.getPoints();

            tv_title.setText(entity.getTitle());
            tv_sale_num.setText("已兑换" + entity.getSale_num() + "件");
            tv_point.setText(points);
            tv_old_price.setText("市场价：" + entity.getAmount() + "元");
            tv_contents.setText(entity.getContents());

            if (entity.getAddress() != null) {
                // Address parts are joined without separators; the text is left unchanged when the
                // entity has no address.
                tv_address.setText(entity.getAddress().getProvince() + entity.getAddress().getCity() + entity.getAddress().getArea() + entity.getAddress().getAddress());
            }

            if (entity.getPic_url_list() != null && entity.getPic_url_list().size() > 0) {
                List<CategoryEntity> pictureList = new ArrayList<>();
                for (int i = 0; i < entity.getPic_url_list().size(); i++) {
                    // Each picture URL is wrapped as a CategoryEntity with empty other fields,
                    // because the banner and indicator adapters take that type.
                    pictureList.add(new CategoryEntity(entity.getPic_url_list().get(i), "", "", ""));
                }
                setBanner(pictureList);
            }

        } else {
            finish();
        }
    }

    @Override
    public void cart_add_cart(NumEntity entity, String buy_now) {
        // A null entity leaves the popup and the page as they are.
        if (entity != null) {
            // With buy_now "1" the popup closes and settlement opens with the same flag; otherwise
            // a toast confirms the add and the popup closes.
            if (TextUtils.equals(buy_now, "1")) {
                if (shopItemPopupWindow != null && shopItemPopupWindow.isShowing()) {
                    shopItemPopupWindow.dismiss();
                }
                // Settlement is started without finishing this page, so it stays in the back
                // stack.
                startActivity(new Intent(mContext, ShopSettlementActivity.class).putExtra("buy_now", "1"));
            } else {
                ToastUtil.showShortToast("成功加入购物车");
                if (shopItemPopupWindow != null && shopItemPopupWindow.isShowing()) {
                    shopItemPopupWindow.dismiss();
                }
            }
        }
    }

    //选择商品属性
    private void showShopItemDialog(ShopDetailsEntity entity, String buy_now) {
        // A fresh popup and adapter are built on each call over the item objects held by the
        // entity, so selection flags set in an earlier opening carry over.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_shop_item, null);
        shopItemPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Clicks on the popup root are consumed so they do not reach the views beneath it.
        RelativeLayout popupwindow = contentView.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        //阻止事件穿透
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        RecyclerView rv_shop_item = contentView.findViewById(R.id.rv_shop_item);
        ShopItemAdapter itemAdapter = new ShopItemAdapter(null);
        // Attribute items are laid out in a three-column vertical staggered grid.
        rv_shop_item.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        rv_shop_item.setAdapter(itemAdapter);
        // The first item is preselected only until a submission has set item_id; after that, the
        // flags left from the last opening are shown.
        if (entity.getItem_list().size() > 0 && TextUtils.isEmpty(item_id)) {
            entity.getItem_list().get(0).setSelect(true);
        }
        itemAdapter.setList(entity.getItem_list());
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<ShopDetailsEntity.ItemListBean> list = adapter.getData();
                int id = view.getId();
                // Single selection: tapping an item clears every flag and then marks the tapped
                // one.
                if (id == R.id.ll_layout) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });

        //提交
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the id and name of the selected entry into the fields; with single
                // selection, at most one entry matches.
                for (int i = 0; i < itemAdapter.getData().size(); i++) {
                    if (itemAdapter.getData().get(i).isSelect()) {
                        item_id = itemAdapter.getData().get(i).getId();
                        item_name = itemAdapter.getData().get(i).getItem_name();
                    }
                }
                if (TextUtils.isEmpty(item_id)) {
                    ToastUtil.showShortToast("请先选择属性");
                    return;
                }
                // Here id is the goods id field, not the click-listener local; buy_now is the flag
                // this popup was opened with.
                mPresenter.cart_add_cart(id, item_id, item_name, "1", buy_now);
            }
        });
        //关闭
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing fires the dismiss listener, which hides the dim overlay.
                shopItemPopupWindow.dismiss();
            }
        });

        shopItemPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        shopItemPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        shopItemPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is neither focusable nor dismissed by outside touches; it closes through the
        // close button or a successful cart call.
        shopItemPopupWindow.setFocusable(false);
        shopItemPopupWindow.setOutsideTouchable(false);
        //设置弹窗位置
        shopItemPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置动画
        shopItemPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);

        //添加pop窗口关闭事件
        shopItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal path goes through here, so the overlay shown on open is always
            // hidden again.
            @Override
            public void onDismiss() {
                //pop取消,背景白色透明度恢复正常
                mViewTranslucent.setVisibility(View.GONE);
            }
        });

        //刷新状态
        shopItemPopupWindow.update();
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_shop_share, null);
        sharePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Tapping the root area around the content dismisses the share popup.
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        //点击空白
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });

        RecyclerView mRvMoreFriend = view.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter circleDetailsMoreFriendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvMoreFriend.setLayoutManager(linearLayoutManager);
        mRvMoreFriend.setAdapter(circleDetailsMoreFriendAdapter);
        circleDetailsMoreFriendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean flag, String user_id, String user_name) {
                // Sends a custom message of type "6" carrying the goods id, the title and the
                // first picture URL, or an empty string when there are no pictures. The popup
                // closes only on success; on error it stays open.
                SendCustomMessageUtils.send(mContext, "6", flag, user_id, user_name, detailsEntity.getId(), detailsEntity.getTitle(), detailsEntity.getTitle(), detailsEntity.getPic_url_list() != null && detailsEntity.getPic_url_list().size() > 0 ? detailsEntity.getPic_url_list().get(0) : "", "", "兑换商城", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        sharePopupWindow.dismiss();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        RecyclerView mRvShare = view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter circleDetailsShareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        mRvShare.setLayoutManager(linearLayoutManager2);
        mRvShare.setAdapter(circleDetailsShareAdapter);

        // Share targets come from App.getShareGroupList2(); each entry id picks the action below.
        circleDetailsShareAdapter.setList(App.getShareGroupList2());
        circleDetailsShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                String id = list.get(position).getId();
                int id1 = view.getId();
                if (id1 == R.id.ll_layout) {
                    // Entry id "2" shares with scene 0 and "3" with scene 1; any other id just
                    // closes the popup.
                    if (id.equals("2")) {
                        to_share(0, detailsEntity.getTitle(), detailsEntity.getTitle(), "https://share.example//activity/downapp");
                    } else if (id.equals("3")) {
                        to_share(1, detailsEntity.getTitle(), detailsEntity.getTitle(), "https://share.example//activity/downapp");
                    }
                    sharePopupWindow.dismiss();
                }
            }
        });

        //点击外部消失
        //设置可以获得焦点
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        sharePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable and outside-touchable with a background set, so a tap outside the content
        // dismisses it.
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        //设置弹窗位置
        sharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置动画
        sharePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);

        //添加pop窗口关闭事件
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop取消,背景白色透明度恢复正常
                mViewTranslucent.setVisibility(View.GONE);
            }
        });

        //刷新状态
        sharePopupWindow.update();
    }


    private void to_share(int scene, String share_title, String share_content, String share_url) {
        // The thumbnail is decoded on the calling thread, then the share call runs on a new
        // thread; scene is passed through from the share item unchanged.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_logo_share);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl(share_url, share_title, thumb, share_content, scene);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    /**
     * Registered in a field initializer, during construction, because result launchers must be
     * registered before the activity reaches STARTED; goAddressActivity launches it.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult ActivityResult) {
                    // Only a reply that carries data and has result code 1026 updates tv_address
                    // with the returned address text; other replies leave the text as it is.
                    if (ActivityResult.getData() != null) {
                        if (ActivityResult.getResultCode() == 1026) {
                            String receiver_address_id = ActivityResult.getData().getStringExtra("address_id");
                            String address = ActivityResult.getData().getStringExtra("address");
                            tv_address.setText(address);
                        }
                    }
                }
            });
}
