/*
 * Shows the user's fans as a paged, pull-to-refresh list. From each row the user can follow back,
 * unfollow, set a remark, remove the fan or blacklist them. Refresh and load-more set pageNo and
 * ask the presenter for that page; the result comes back through user_get_fans_list, which
 * replaces the list for page 1 and appends for later pages. Each row tap records selectPosition,
 * and the later follow, unfollow, remove and remark results all apply to that row, so they rely on
 * the position still pointing at the same fan. Actions open a bottom popup or a HintDialog, and
 * the more popup can launch FansSetNicknameActivity to edit a remark.
 */
package com.calvonex.petsns.main.tab5.fans;

import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.FansEntity;
import com.calvonex.petsns.main.tab5.adapter.FansAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.fans.setNickname.FansSetNicknameActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class FansActivity extends BaseActivity<FansContract.View, FansContract.Presenter> implements FansContract.View {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private FansAdapter mAdapter;
    /**
     * The 1-based page last requested; it is rolled back by one when a later page comes back
     * empty.
     */
    private int pageNo = 1;
    /**
     * Page count reported in the page info (tp); load-more stops making requests once pageNo
     * reaches it.
     */
    private int pageTotal = 1;
    /**
     * Row index of the last item-child tap; the presenter callbacks and the remark result all
     * write back to this row.
     */
    private int selectPosition = 0;
    private PopupWindow fansMorePopupWindow;
    /**
     * Kept in a field so user_delete_follow_data can close it after the unfollow succeeds.
     */
    private PopupWindow cancelAttentionPopupWindow;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_fans;
    }

    @Override
    public void initViews() {
        mTvTitle.setText("我的粉丝");
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FansAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageTotal 3 and pageNo 3, no request is made; with pageNo 2,
                // pageNo becomes 3 and page 3 is requested.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo += 1;
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {

                List<FansEntity> list = adapter.getData();
                // Recorded before the switch so any action started from this row can find the row
                // when its result arrives.
                selectPosition = i;

                switch (view.getId()) {
                    case R.id.iv_more:
                        // The popup is given the remark when one is set, and the nickname
                        // otherwise.
                        showMoreDialog(list.get(i).getUser_id(), list.get(i).getOrdinary_avatar(), TextUtils.isEmpty(list.get(i).getRemark()) ? list.get(i).getNickname() : list.get(i).getRemark());
                        break;
                    case R.id.tv_attention:
                        // Returns early when DoubleUtils reports a rapid repeat tap, so one tap
                        // sends one request.
                        if (DoubleUtils.isFastDoubleClick()) return;
                        // An is_follow value of "1" means the fan is already followed, so the tap
                        // opens the unfollow popup; any other value follows right away.
                        if (!TextUtils.equals(list.get(i).getIs_follow(), "1")) {
                            mPresenter.user_create_fans_data(list.get(i).getUser_id());
                        }else {
                            showCancelDialog(list.get(i).getUser_id());
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        initList();
    }

    private void initList() {
        // The page number is sent to the presenter as a string.
        mPresenter.user_get_fans_list(pageNo + "");
    }

    @Override
    public void getError(int code) {

    }

    /**
     * Builds a new bottom popup on each call, capturing id, head and nickname for its three
     * actions.
     */
    private void showMoreDialog(String id, String head, String nickname) {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_fans_more, null);
        // The final true makes the popup focusable, so it takes touches and the back key.
        fansMorePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupWindow = (RelativeLayout) view.findViewById(R.id.popupwindow);

        // Dims the screen behind the popup; the dismiss listener below hides the dim view again.
        mViewTranslucent.setVisibility(View.VISIBLE);
        //点击空白处，popupwindow消失
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fansMorePopupWindow.dismiss();
            }
        });

        //设置昵称
        LinearLayout ll_set_nick = view.findViewById(R.id.ll_set_nick);
        ll_set_nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismiss runs first, so the dim view is hidden before the remark screen opens.
                fansMorePopupWindow.dismiss();
                goFansSetNicknameActivity(id, head, nickname);
            }
        });

        //移除粉丝
        LinearLayout ll_del_fans = view.findViewById(R.id.ll_del_fans);
        ll_del_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The confirmation dialog already holds the id and nickname, so the popup can be
                // closed right after it opens.
                showHintDialog("1", id, nickname, "移除粉丝");
                fansMorePopupWindow.dismiss();

            }
        });

        //加入黑名单
        LinearLayout ll_go_black = view.findViewById(R.id.ll_go_black);
        ll_go_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showHintDialog("2", id, nickname, "拉入黑名单");
                fansMorePopupWindow.dismiss();

            }
        });

        fansMorePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fansMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        fansMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置popupwindow可获取焦点
        fansMorePopupWindow.setFocusable(true);
        //设置popupwindow可点击
        fansMorePopupWindow.setOutsideTouchable(true);
        //显示popupwindow
        fansMorePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The animation style is set after showAtLocation, and the update() call at the end
        // applies it to the window that is already showing.
        fansMorePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        fansMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        fansMorePopupWindow.update();
    }

    /**
     * A type of "1" removes the fan, and any other value blacklists them. The text follows the
     * same choice, and the presenter is called only when the user confirms.
     */
    private void showHintDialog(String type, String id, String nickname, String title) {
        String text = "";
        if (type.equals("1")) {
            text = "确认移除该粉丝（" + nickname + "）吗？";
        } else {
            text = "拉黑后将不会收到对方发来的消息，可在“设置-黑名单”中解除，是否确认？";
        }
        HintDialog unNameDialog = new HintDialog(mContext, title, text, "确定", "取消");
        unNameDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                if (type.equals("1")) {
                    mPresenter.user_delete_fans_data(id);
                } else {
                    mPresenter.user_create_black_data(id);
                }
            }
        });
        unNameDialog.show();
    }

    public void goFansSetNicknameActivity(String id, String head, String nickname) {
        Intent intent = new Intent(mContext, FansSetNicknameActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("head", head);
        intent.putExtra("nickname", nickname);
        // Launching through the launcher sends the edited remark back to the callback below.
        wanderActivityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, which meets the rule that result launchers must be
     * registered before the activity starts.
     */
    ActivityResultLauncher<Intent> wanderActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A result with no data Intent changes nothing.
                    if (result.getData() == null) {
                        return;
                    }
                    switch (result.getResultCode()) {
                        // Only result code 1026 is handled: its remark extra is written to the row
                        // at selectPosition and that row is redrawn. Other codes are ignored.
                        case 1026:
                            String remark = result.getData().getStringExtra("remark");
                            mAdapter.getItem(selectPosition).setRemark(remark);
                            mAdapter.notifyItemChanged(selectPosition);
                            break;
                    }

                }
            });
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and asks for dark status-bar text, with 0.2 as the
        // darkening used where dark text is not supported.
        mImmersionBar
                .titleBar(mToolbar)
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
    public void user_get_fans_list(BaseListEntity bean) {
        List<FansEntity> dataList = bean.getData().getDatalist();
        if (dataList != null && dataList.size() > 0) {
            // A non-empty page updates pageTotal and the total shown in the title (tr); an empty
            // page leaves both as they were.
            pageTotal = bean.getData().getPage().getTp();
            mTvTitle.setText("我的粉丝 (" + bean.getData().getPage().getTr() + ")");
            // Page 1 replaces the list and ends the refresh; later pages append and end the
            // load-more.
            if (pageNo == 1) {
                mAdapter.setList(dataList);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(dataList);
                refreshLayout.finishLoadMore();
            }
        } else if (pageNo == 1) {
            // An empty first page clears the whole list.
            refreshLayout.finishRefresh();
            mAdapter.setList(null);
        } else {
            // Example: pageNo went from 2 to 3 and page 3 came back empty, so pageNo drops back to
            // 2 and load-more is marked as having no more data.
            pageNo -= 1;
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void user_create_fans_data() {
        // The follow succeeded, so the row at selectPosition is marked "1" and redrawn.
        mAdapter.getItem(selectPosition).setIs_follow("1");
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void user_delete_fans_data() {
        ToastUtil.showShortToast("已移除");
        // Removes the row by position, which shifts the later rows up by one.
        mAdapter.removeAt(selectPosition);
    }

    @Override
    public void user_create_black_data() {
        // Blacklisting only shows a toast; the row stays in the list.
        ToastUtil.showShortToast("已加入黑名单");
    }

    @Override
    public void user_delete_follow_data() {
        // The popup is closed only if it is still showing, since the user may have dismissed it
        // already.
        if (cancelAttentionPopupWindow != null && cancelAttentionPopupWindow.isShowing()) {
            cancelAttentionPopupWindow.dismiss();
        }
        mAdapter.getItem(selectPosition).setIs_follow("0");
        mAdapter.notifyItemChanged(selectPosition);
    }

    /**
     * Bottom popup with a single unfollow action for user_id. It is built fresh on each call and
     * stored so the success callback can close it.
     */
    private void showCancelDialog(String user_id) {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_fans_cancel_attention, null);
        cancelAttentionPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupWindow = (RelativeLayout) view.findViewById(R.id.popupwindow);

        mViewTranslucent.setVisibility(View.VISIBLE);
        //点击空白处，popupwindow消失
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAttentionPopupWindow.dismiss();
            }
        });

        //取消关注
        LinearLayout ll_cancel = view.findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup stays open during the request; user_delete_follow_data closes it when
                // the unfollow succeeds.
                mPresenter.user_delete_follow_data(user_id);

            }
        });
        cancelAttentionPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelAttentionPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        cancelAttentionPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置popupwindow可获取焦点
        cancelAttentionPopupWindow.setFocusable(true);
        //设置popupwindow可点击
        cancelAttentionPopupWindow.setOutsideTouchable(true);
        //显示popupwindow
        cancelAttentionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        cancelAttentionPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        cancelAttentionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        cancelAttentionPopupWindow.update();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the transformer from bindToLifecycle for use with the presenter's Rx streams.
        return this.bindToLifecycle();
    }

    @Override
    public FansContract.Presenter createPresenter() {
        // The presenter is built with mContext, and createView supplies this activity as its view.
        return new FansPresenter(mContext);
    }

    @Override
    public FansContract.View createView() {
        return this;
    }
}
