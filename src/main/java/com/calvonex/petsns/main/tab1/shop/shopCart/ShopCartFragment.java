/*
 * Shows the cart. It loads the cart from the presenter on every resume and lets the user change
 * quantities, toggle selection, switch a row's attribute in a bottom popup, delete selected rows,
 * or open settlement. Every presenter callback that returns a ShopCartEntity goes through setData.
 * setData replaces the rows, syncs the select-all icon and total, and switches between the list
 * and the empty view. Selection taps are sent as a comma-joined id string through cart_do_select,
 * and the screen redraws from the returned cart. The is_edit flag switches the bottom button
 * between settlement and delete.
 */
package com.calvonex.petsns.main.tab1.shop.shopCart;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.ShopCartEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopCartAdapter;
import com.calvonex.petsns.main.tab1.adapter.ShopCartItemAdapter;
import com.calvonex.petsns.main.tab1.adapter.ShopListAdapter;
import com.calvonex.petsns.main.tab1.shop.FragmentShopCallBack;
import com.calvonex.petsns.main.tab1.shop.shopHome.settlement.ShopSettlementActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.DoubleUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 购物车
 */
public class ShopCartFragment extends BaseFragment<ShopCartContract.View, ShopCartContract.Presenter> implements ShopCartContract.View {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.rly_data)
    RelativeLayout rly_data;
    @BindView(R.id.tv_total_text)
    TextView tv_total_text;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_all_select)
    ImageView iv_all_select;
    @BindView(R.id.ll_no_data)
    NestedScrollView ll_no_data;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;


    /**
     * Row adapter for the cart; its data list is replaced on each setData call.
     */
    private ShopCartAdapter mAdapter;
    /**
     * True while in delete mode; toggled by mTvConfirm and reset to false after a successful
     * delete.
     */
    private boolean is_edit = false;
    /**
     * Mirrors the last result's is_all == "1"; it decides whether select-all sends every id or an
     * empty string.
     */
    private boolean isAllSelect = false;
    /**
     * Adapter position of the last tapped row child; the add and minus callbacks use it after
     * setData, so it must still be in range for the new list.
     */
    private int selectPosition = 0;

    /**
     * Created in showErrorView; goods_get_list writes into it, so goods results are expected only
     * after showErrorView has run.
     */
    private ShopListAdapter shopListAdapter;

    /**
     * Most recent attribute popup; cart_edit_item and iv_close dismiss it.
     */
    private PopupWindow shopItemPopupWindow;

    /**
     * Set only when the host activity implements FragmentShopCallBack, and null after detach, so
     * every use checks for null.
     */
    FragmentShopCallBack mFragmentCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentShopCallBack) {
            mFragmentCallBack = (FragmentShopCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_shop_cart;
    }

    @Override
    public ShopCartContract.View createView() {
        return this;
    }

    @Override
    public ShopCartContract.Presenter createPresenter() {
        return new ShopCartPresenter(mContext);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        super.initImmersionBar();
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Lets the status bar reserve space above the toolbar and uses dark status-bar text, since
        // the title bar is light.
        mImmersionBar.statusBarView(mToolbar).statusBarDarkFont(true, 0.2f).fullScreen(false).init();

        mTvTitle.setText("兑换商城");

        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("编辑");

        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        mTvConfirm.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initViews() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));//一定要有LinearLayoutManager，没有不显示
        // Starts with no rows; rows arrive through setData once cart_get_list returns.
        mAdapter = new ShopCartAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's own list, so the setters below change the shown rows in place
                // before the refresh or the request.
                List<ShopCartEntity.DatalistBean> dataList = adapter.getData();
                selectPosition = position;
                switch (view.getId()) {
                    // Only turns on the local isSelect flag, which is separate from getSelected(),
                    // and never turns it off.
                    case R.id.tv_num:
                        if (!DoubleUtils.isFastDoubleClick()) {
                            if (!dataList.get(position).isSelect()) {
                                dataList.get(position).setSelect(true);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_jian:
                        // Decrements only above 1, so this button never asks for a quantity below
                        // 1; both buttons send a step of "1".
                        if (dataList.get(position).getNum() > 1) {
                            mPresenter.cart_minus_num(dataList.get(position).getId(), "1");
                        } else {
                            ToastUtil.showShortToast("数量不能小于1");
                        }
                        break;
                    case R.id.iv_add:
                        mPresenter.cart_add_num(dataList.get(position).getId(), "1");
                        break;
                    case R.id.iv_select:
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // Flips the row's "1"/"0" flag locally, then sends all selected ids.
                            // For example, rows 5 and 7 selected and row 9 not gives "5,7,"
                            // trimmed to "5,7"; with none selected, an empty string is sent.
                            if (TextUtils.equals(dataList.get(position).getSelected(), "1")) {
                                dataList.get(position).setSelected("0");
                            } else {
                                dataList.get(position).setSelected("1");
                            }

                            String ids = "";
                            for (int i = 0; i < dataList.size(); i++) {
                                if (TextUtils.equals(dataList.get(i).getSelected(), "1")) {
                                    ids += dataList.get(i).getId() + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(ids)) {
                                ids = ids.substring(0, ids.length() - 1);
                            }
                            mPresenter.cart_do_select(ids);
                        }
                        break;
                    case R.id.ll_attributes:
                        // Opens the popup only when the row has at least one option, passing the
                        // row's current attribute_id so that option starts selected.
                        if (dataList.get(position).getItem_list() != null && dataList.get(position).getItem_list().size() > 0) {
                            showShopItemDialog(dataList.get(position).getItem_list(), dataList.get(position).getAttribute_id(), dataList.get(position).getId(), dataList.get(position).getGoods_id());
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.mTvConfirm, R.id.tv_submit, R.id.ll_all_select, R.id.tv_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvConfirm:
                // In edit mode the total label and price are hidden and the submit button turns
                // red and reads delete; toggling back restores them.
                if (!DoubleUtils.isFastDoubleClick()) {
                    is_edit = !is_edit;
                    mTvConfirm.setText(is_edit ? "完成" : "编辑");
                    tv_total_text.setVisibility(is_edit ? View.GONE : View.VISIBLE);
                    tv_total_price.setVisibility(is_edit ? View.GONE : View.VISIBLE);
                    tv_submit.setBackgroundResource(is_edit ? R.drawable.button_red_bg10 : R.drawable.button_text_bg10);
                    tv_submit.setText(is_edit ? "删除" : "去结算");
                }
                break;
            case R.id.ll_all_select:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // When not everything is selected, every row id is joined to select all; when
                    // everything is selected, the empty string is sent instead.
                    String ids = "";
                    if (!isAllSelect) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ids += mAdapter.getData().get(i).getId() + ",";
                        }
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    mPresenter.cart_do_select(ids);
                }
                break;
            case R.id.tv_submit:
                // Counts rows whose flag is "1" for the dialog text. For example, rows 3 and 8
                // give "3,8," and a count of 2, so the dialog receives "3,8" and 2.
                if (is_edit) {
                    int selectNum = 0;
                    String ids = "";
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (TextUtils.equals("1", mAdapter.getData().get(i).getSelected())) {
                            ids += mAdapter.getData().get(i).getId() + ",";
                            selectNum++;
                        }
                    }
                    if (TextUtils.isEmpty(ids)) {
                        ToastUtil.showShortToast("请先选择商品");
                        return;
                    }
                    showDelDialog(ids.substring(0, ids.length() - 1), selectNum);
                } else {
                    // Settlement mode passes only buy_now = "0" and no item ids.
                    Intent intent = new Intent(mContext, ShopSettlementActivity.class);
                    intent.putExtra("buy_now", "0");
                    startActivity(intent);
                }
                break;
            case R.id.tv_go_home:
                if (mFragmentCallBack != null) {
                    mFragmentCallBack.selectPage(0);
                }
                break;
        }
    }

    /**
     * Refetches every time the fragment resumes, so changes made on other screens show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        initList();
    }

    public void initList() {
        mPresenter.cart_get_list();
    }

    /**
     * A null result is ignored. Otherwise the rows, the select-all icon and the total all come
     * from the same result, and an empty list switches to the empty view.
     */
    private void setData(ShopCartEntity result) {
        if (result != null) {
            mAdapter.setList(result.getDatalist());

            isAllSelect = TextUtils.equals(result.getIs_all(), "1");
            iv_all_select.setImageResource(isAllSelect ? R.drawable.icon_select : R.drawable.icon_un_select);

            tv_total_price.setText(result.getSelect_total_points());

            if (result.getDatalist().size() <= 0) {
                showErrorView();
            } else {
                showDataView();
            }
        }
    }

    //删除弹窗
    private void showDelDialog(String ids, int num) {
        HintNoContentDialog hintChatSureDialog = new HintNoContentDialog(mContext, "要删除这 " + num + " 种商品吗？", "确认", "取消");
        hintChatSureDialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.cart_delete_cart(ids);
            }
        });
        hintChatSureDialog.show();
    }

    private void showDataView() {
        rly_data.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh two-column goods adapter on each call, then asks the presenter for goods,
     * which arrive in goods_get_list.
     */
    private void showErrorView() {
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));//两列
        shopListAdapter = new ShopListAdapter(null);
        rv_shop.setAdapter(shopListAdapter);

        mPresenter.goods_get_list("", "1");

        rly_data.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Errors are ignored here, so the current views stay as they are.
     */
    @Override
    public void getError(int type) {

    }

    /**
     * A null cart result is treated like an empty cart.
     */
    @Override
    public void cart_get_list(ShopCartEntity result) {
        if (result != null) {
            setData(result);
        } else {
            showErrorView();
        }
    }

    @Override
    public void cart_do_select(ShopCartEntity result) {
        if (result != null) {
            setData(result);
        }
    }

    /**
     * Restores the same non-edit state that toggling mTvConfirm back would give, then redraws from
     * the returned cart.
     */
    @Override
    public void cart_delete_cart(ShopCartEntity result) {
        if (result != null) {
            is_edit = false;
            mTvConfirm.setText("编辑");
            tv_total_text.setVisibility(View.VISIBLE);
            tv_total_price.setVisibility(View.VISIBLE);
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
            tv_submit.setText("去结算");
            ToastUtil.showShortToast("删除成功");
            setData(result);
        }
    }

    /**
     * setData replaces the rows, which drops local isSelect flags, so the flag is set again on the
     * row at selectPosition in the new list.
     */
    @Override
    public void cart_add_num(ShopCartEntity result) {
        if (result != null) {
            setData(result);

            mAdapter.getData().get(selectPosition).setSelect(true);
        }
    }

    @Override
    public void cart_minus_num(ShopCartEntity result) {
        if (result != null) {
            setData(result);

            mAdapter.getData().get(selectPosition).setSelect(true);
        }
    }

    /**
     * The popup is closed only after a non-null result, so it stays open when the edit returns
     * nothing.
     */
    @Override
    public void cart_edit_item(ShopCartEntity result) {
        if (result != null) {
            setData(result);

            shopItemPopupWindow.dismiss();
        }
    }




    /**
     * An empty or null goods list clears the adapter.
     */
    @Override
    public void goods_get_list(BaseListEntity params) {
        List datalist = params.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            shopListAdapter.setList(datalist);
        } else {
            shopListAdapter.setList(null);
        }
    }

    /**
     * Builds a bottom popup with a three-column grid of options for one cart row. The option whose
     * id equals attribute_id starts selected, and tapping an option clears all others, so one
     * stays selected. Submit sends the selected option with the row id and goods_id. The host gets
     * showView(true) on open and showView(false) on dismiss.
     */
    private void showShopItemDialog(List<ShopCartEntity.DatalistBean.ItemListBean> itemList, String attribute_id, String id, String goods_id) {
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_shop_item, null, false);
        shopItemPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout relativeLayout = popupWindow_view.findViewById(R.id.popupwindow);

        if (mFragmentCallBack != null) {
            mFragmentCallBack.showView(true);
        }

        // An empty listener on the root makes it consume taps, so they do not reach the views
        // behind the popup.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        RecyclerView rv_shop_item = popupWindow_view.findViewById(R.id.rv_shop_item);
        ShopCartItemAdapter shopCartItemAdapter = new ShopCartItemAdapter(null);
        rv_shop_item.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv_shop_item.setAdapter(shopCartItemAdapter);

        for (int i = 0; i < itemList.size(); i++) {
            if (TextUtils.equals(itemList.get(i).getId(), attribute_id)) {
                itemList.get(i).setSelect(true);
            }
        }
        shopCartItemAdapter.setList(itemList);

        shopCartItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShopCartEntity.DatalistBean.ItemListBean> itemList = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < itemList.size(); i++) {
                            itemList.get(i).setSelect(false);
                        }
                        itemList.get(position).setSelect(true);
                        shopCartItemAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        popupWindow_view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item_id = "";
                String item_name = "";
                // Keeps the last selected option; if none is selected, a toast is shown and
                // nothing is sent.
                for (int i = 0; i < shopCartItemAdapter.getData().size(); i++) {
                    if (shopCartItemAdapter.getData().get(i).isSelect()) {
                        item_id = shopCartItemAdapter.getData().get(i).getId();
                        item_name = shopCartItemAdapter.getData().get(i).getItem_name();
                    }
                }

                if (TextUtils.isEmpty(item_id)) {
                    ToastUtil.showShortToast("请先选择属性");
                    return;
                }

                mPresenter.cart_edit_item(id, goods_id, item_id, item_name);
            }
        });
        popupWindow_view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopItemPopupWindow.dismiss();
            }
        });

        //必须设置背景，否则，点击事件无效
        shopItemPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        shopItemPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line above, so only ADJUST_RESIZE stays in
        // effect.
        shopItemPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Overrides the focusable flag given to the constructor. With outside touches off, the
        // popup closes through iv_close or a successful cart_edit_item.
        shopItemPopupWindow.setFocusable(false);
        shopItemPopupWindow.setOutsideTouchable(false);
        shopItemPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //添加动画效果
        shopItemPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Undoes the showView(true) sent when the popup opened, however the popup was dismissed.
        shopItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mFragmentCallBack != null) {
                    mFragmentCallBack.showView(false);
                }
            }
        });
        // The animation style was set after showAtLocation; update() applies it to the popup that
        // is already showing.
        shopItemPopupWindow.update();
    }

    /**
     * Hands the presenter the base class's bindToLifecycle transformer, so its streams can be tied
     * to this fragment's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

}
