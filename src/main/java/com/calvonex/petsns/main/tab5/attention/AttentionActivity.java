/*
 * Shows the signed-in user's paged list of followed accounts and lets the user open a chat with,
 * unfollow, blacklist or set a remark on each one. Every request goes through AttentionPresenter,
 * which answers through user_get_follow_list, user_delete_follow_data, user_create_black_data or
 * getError. pageNo and pageTotal drive paging: a refresh goes back to page 1, and load-more steps
 * forward until the last page is reached. selectPosition holds the row that was last tapped, and
 * both the unfollow reply and the remark screen's result are applied to that row. Each bottom
 * popup shows the dimming view mViewTranslucent, and the popup's dismiss listener hides it again.
 */
package com.calvonex.petsns.main.tab5.attention;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.AttentionEntity;
import com.calvonex.petsns.main.tab5.adapter.AttentionAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.fans.setNickname.FansSetNicknameActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class AttentionActivity extends BaseActivity<AttentionContract.View, AttentionContract.Presenter> implements AttentionContract.View {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    /**
     * Page being requested or last loaded, counted from 1; it is sent to the presenter as a string
     * and compared with pageTotal on load-more.
     */
    private int pageNo = 1;
    /**
     * Total page count taken from the last non-empty response (getTp); it starts at 1, so a
     * load-more before any reply reports no more data without sending a request.
     */
    private int pageTotal = 1;
    private AttentionAdapter mAdapter;
    private PopupWindow cancelAttentionPopupWindow;
    private PopupWindow fansMorePopupWindow;
    /**
     * Adapter position of the last row whose child view was clicked; later removals and remark
     * updates use this index, so a tap on another row before a reply arrives moves that update to
     * the new row.
     */
    private int selectPosition = 0;

    @Override
    public AttentionContract.Presenter createPresenter() {
        // mContext is handed on because the model needs a Context for every request.
        return new AttentionPresenter(mContext);
    }

    @Override
    public AttentionContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // The screen reuses the layout resource activity_tab5_fans.
        return R.layout.activity_tab5_fans;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and uses dark status-bar icons; the back arrow
        // closes the screen.
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; the first page arrives through setList in
        // user_get_follow_list.
        mAdapter = new AttentionAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the reply replaces the list instead of
                // being appended to it.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pageTotal 3 and pageNo 3 no request is sent; with pageNo 2,
                // pageNo becomes 3 and page 3 is fetched.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<AttentionEntity> data = adapter.getData();
                // Stored before the switch so that the asynchronous callbacks can later find the
                // tapped row.
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.tv_attention:
                        // When is_friend is "1" the button opens a chat titled with the remark, or
                        // with the nickname if the remark is empty; for any other value it opens
                        // the unfollow confirmation.
                        if (TextUtils.equals(data.get(position).getIs_friend(), "1")) {
                            ActivityStartUtils.startC2CChatDetails(mContext, data.get(position).getTo_user_id(), TextUtils.isEmpty(data.get(position).getRemark()) ? data.get(position).getNickname() : data.get(position).getRemark(), data.get(position).getOrdinary_avatar());
                        } else {
                            showCancelDialog(data.get(position).getTo_user_id());
                        }
                        break;
                    case R.id.iv_more:
                        // The more sheet gets the same display name, using the remark and falling
                        // back to the nickname.
                        showMoreDialog(data.get(position).getTo_user_id(), data.get(position).getOrdinary_avatar(), TextUtils.isEmpty(data.get(position).getRemark()) ? data.get(position).getNickname() : data.get(position).getRemark());
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {
        // Loads the first page on start, while pageNo is still 1.
        initList();
    }


    private void initList() {
        // The page number is sent as a string, so page 2 becomes "2".
        mPresenter.user_get_follow_list("" + pageNo);
    }

    /**
     * 取消关注弹窗
     *
     * @param id 对方id
     */
    private void showCancelDialog(String id) {
        // Each call inflates a new popup and overwrites the field; user_delete_follow_data
        // dismisses whichever popup is stored here.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_fans_cancel_attention, null);
        cancelAttentionPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupWindow = contentView.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        // A tap on the popup's root layout dismisses the popup.
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAttentionPopupWindow.dismiss();
            }
        });

        // Confirming only sends the unfollow request; the popup is closed in
        // user_delete_follow_data once the server reports success.
        contentView.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.user_delete_follow_data(id);
            }
        });
        // The transparent background, together with outside touch, lets a tap outside the popup
        // dismiss it.
        cancelAttentionPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        cancelAttentionPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        cancelAttentionPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        cancelAttentionPopupWindow.setFocusable(true);
        cancelAttentionPopupWindow.setOutsideTouchable(true);
        // Anchored at the bottom of the window's decor view, full width.
        cancelAttentionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        cancelAttentionPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        cancelAttentionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        cancelAttentionPopupWindow.update();
    }

    /**
     * 设置备注或拉黑弹窗，移除粉丝项隐藏
     */
    private void showMoreDialog(String id, String head, String nickname) {
        // Builds the bottom sheet with two actions, set remark and blacklist; the remove-fan row
        // and the separator below it are hidden.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_fans_more, null);
        fansMorePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupWindow = contentView.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fansMorePopupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_set_nick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the remark screen opens, so the dimming view is already gone
                // when the user comes back.
                fansMorePopupWindow.dismiss();
                goFansSetNicknameActivity(id, head, nickname);
            }
        });
        LinearLayout llDelFans = contentView.findViewById(R.id.ll_del_fans);
        View viewset = contentView.findViewById(R.id.v_set_nick);
        viewset.setVisibility(View.GONE);
        llDelFans.setVisibility(View.GONE);
        contentView.findViewById(R.id.ll_go_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "2" selects the blacklist wording; the last argument becomes the dialog
                // title.
                showHintDialog("2", id, nickname, "拉入黑名单");
                fansMorePopupWindow.dismiss();
            }
        });

        fansMorePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        fansMorePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        fansMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        fansMorePopupWindow.setFocusable(true);
        fansMorePopupWindow.setOutsideTouchable(true);
        fansMorePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        fansMorePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        fansMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        fansMorePopupWindow.update();

    }

    /**
     * 弹窗提示
     *
     * @param type  1移除粉丝2拉入黑名单
     * @param title 弹窗标题
     */
    private void showHintDialog(String type, String id, String nickname, String title) {
        // Type "1" builds a question that includes the nickname, and any other type gets the
        // blacklist warning text.
        String content = type.equals("1") ? "确认移除该粉丝（" + nickname + "）吗？" : "拉黑后将不会收到对方发来的消息，可在“设置-黑名单”中解除，是否确认？";
        HintDialog dialog = new HintDialog(mContext, title, content, "确定", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                // Confirming sends the blacklist request for id; the reply only shows a toast in
                // user_create_black_data and the list is left unchanged.
                mPresenter.user_create_black_data(id);
            }
        });
        dialog.show();
    }

    /**
     * Opens the remark editor with the target id, avatar and current display name; the result is
     * handled by the launcher below.
     */
    public void goFansSetNicknameActivity(String id, String head, String nickname) {
        Intent intent = new Intent(mContext, FansSetNicknameActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("head", head);
        intent.putExtra("nickname", nickname);
        wanderActivityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> wanderActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 1026 with a data Intent counts; its "remark" extra is
                    // written into the row at selectPosition, and only that row is redrawn.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String nickname = result.getData().getStringExtra("remark");
                        mAdapter.getItem(selectPosition).setRemark(nickname);
                        mAdapter.notifyItemChanged(selectPosition);
                    }
                }
            });


    @Override
    public void getError(int type) {
        // The type value from the presenter (1 or 2) is not read here, so both kinds of error are
        // handled the same way.
        if (pageNo > 1) {
            // A failed load-more keeps the loaded rows and steps back to the last loaded page.
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        // Any other error resets the title count and empties the list.
        mTvTitle.setText("我的关注");
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
    }

    @Override
    public void user_get_follow_list(BaseListEntity object) {
        // A raw List is used because BaseListEntity is used here without type arguments.
        List datalist = object.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            // The title shows the total record count getTr; for example, 45 gives "我的关注 (45)".
            mTvTitle.setText("我的关注 (" + object.getData().getPage().getTr() + ")");
            pageTotal = object.getData().getPage().getTp();
            // Page 1 replaces the rows and later pages are appended, and each path ends its own
            // refresh or load-more animation.
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            // Whatever pageNo is, an empty or missing datalist resets the title and clears the
            // list.
            mTvTitle.setText("我的关注");
            refreshLayout.finishRefresh();
            mAdapter.setList(null);
        }
    }

    @Override
    public void user_delete_follow_data() {
        // Closes the confirmation popup if it is still showing, then removes the row at
        // selectPosition.
        if (cancelAttentionPopupWindow != null && cancelAttentionPopupWindow.isShowing()) {
            cancelAttentionPopupWindow.dismiss();
        }
        ToastUtil.showShortToast("已取消");
        mAdapter.removeAt(selectPosition);
        mAdapter.getData().size();
    }

    @Override
    public void user_create_black_data() {
        // Only a toast is shown; the blacklisted row stays in the list.
        ToastUtil.showShortToast("已加入黑名单");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base activity's lifecycle-bound transformer, so the presenter's requests
        // follow this activity's lifecycle.
        return bindToLifecycle();
    }
}
