/*
 * Shows one tab of a paged note list that can be filtered by category, and keeps the rows in step
 * with likes, follows and deletions. Setting up the listeners asks the presenter for categories,
 * and the chips built from that reply, or the error path, start the first list load through
 * refreshData. refreshData and loadMoreData share page_no, selectedCategoryId and keyword, and the
 * presenter's callbacks then rebuild the adapter, append rows, show the empty view or step the
 * page back. Row taps open detail, location, profile or donation screens, and EventBus events are
 * received only between onStart and onStop.
 */
package com.calvonex.petsns.module.note.list.wander;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.small_width.SmallWidthHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
import com.calvonex.petsns.eventbus.NoteListRefreshEvent;
import com.calvonex.petsns.eventbus.UserFollowChangeEvent;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WanderListFragment extends BaseFragment<WanderListContract.View, WanderListPresenter> implements WanderListContract.View {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_category_bar)
    LinearLayout llCategoryBar;
    @BindView(R.id.ll_category_container)
    LinearLayout llCategoryContainer;

    /**
     * Tab chosen through newInstance and read in onCreate, 0 when no arguments were set; only 0 to
     * 3 lead to a request, and any other value shows the empty view.
     */
    private int tabIndex;
    private boolean initRequest = false;

    private WanderListAdapter mAdapter;
    /**
     * Page most recently asked for. refreshData sets it to 1 and loadMoreData raises it before
     * asking, so noMoreData and loadMoreError step it back; e.g. pages 1 and 2 loaded, load-more
     * asks for 3, nothing returns, page_no goes back to 2 and the next load-more asks for 3 again.
     */
    private int page_no = 1;
    private int page_size = 20;

    private String keyword;
    /**
     * Sticky follow event applied last, compared by identity in onEvent so that the same instance,
     * redelivered on every registration, is applied only once.
     */
    private UserFollowChangeEvent lastFollowEvent;
    /**
     * Category filter sent with each list request: null until a chip is clicked, "0" for the all
     * chip, otherwise the category id as text.
     */
    private String selectedCategoryId;

    public static WanderListFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        WanderListFragment fragment = new WanderListFragment();
        // The key must match the one read back in onCreate.
        args.putInt("tabIndex", tabIndex);// 根据下标传值，在这里可以进行传参
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("tabIndex");
        }
    }

    @Override
    public WanderListPresenter createPresenter() {
        return new WanderListPresenter();
    }


    @Override
    public void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built here and again on every refresh, so its click listeners are
        // attached in this one place.
        reCreateAndBindAdapter();
    }

    private void reCreateAndBindAdapter() {
        // A new adapter starts without the empty view; emptyData attaches it when needed.
        mAdapter = new WanderListAdapter(tabIndex);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SquareListEntity model = (SquareListEntity) adapter.getItem(position);
                Intent intent;
                // A note with a video url opens the video player and any other note the image
                // detail; both screens get the note id and function type.
                if (!TextUtils.isEmpty(model.getVideo_url())) {
                    intent = new Intent(getContext(), VideoPlayListActivity.class);
                } else {
                    intent = new Intent(getContext(), ImageNoteDetailsActivity.class);
                }
                intent.putExtra("id", model.getId());
                intent.putExtra("function_type", model.getFunction_type());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SquareListEntity model = (SquareListEntity) adapter.getItem(position);
                // Child views not matched below fall through to the same detail navigation as a
                // row tap.
                switch (view.getId()) {
                    case R.id.tv_follow:
                        mPresenter.followUser(model.getUser_id());
                        break;
                    case R.id.ll_support:
                        mPresenter.likeNote(model.getId());
                        break;
                    case R.id.ll_extra:
                        // The location screen needs both coordinates, so a row missing either one
                        // ignores the tap.
                        if (TextUtils.isEmpty(model.getLat()) || TextUtils.isEmpty(model.getLng())) {
                            break;
                        }
                        Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                        intent.putExtra("lat", model.getLat());
                        intent.putExtra("lng", model.getLng());
                        intent.putExtra("address", model.getAddress());
                        LDLogger.d(getClass().getSimpleName(), model.getLat() + " " + model.getLng());
                        startActivity(intent);
                        break;
                    case R.id.iv_avatar:
                    case R.id.tv_nickname:
                        ActivityStartUtils.startOtherHomepage(getContext(), model.getUser_id());
                        break;
                    case R.id.iv_jz:
                        donate(model);

                        break;
                    default:
                        Intent intent1;
                        if (!TextUtils.isEmpty(model.getVideo_url())) {
                            intent1 = new Intent(getContext(), VideoPlayListActivity.class);
                        } else {
                            intent1 = new Intent(getContext(), ImageNoteDetailsActivity.class);
                        }
                        intent1.putExtra("id", model.getId());
                        intent1.putExtra("function_type", model.getFunction_type());
                        startActivity(intent1);
                        break;
                }
            }
        });
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no rows there is nothing to continue from, so the spinner is only stopped
                // and page_no stays unchanged.
                if (mAdapter == null || mAdapter.getItemCount() == 0) {
                    refreshLayout.finishLoadMore();
                } else {
                    loadMoreData();
                }
            }
        });
        //统一加载分类列表
        mPresenter.getCategoryList(PetConstant.TYPE_WANDER);
    }

    /**
     * 捐赠
     */
    public void donate(SquareListEntity model) {
        // Without logged-in user data, or without the note owner's base info, the tap does
        // nothing.
        if (App.getUserData() == null ) {
            return;
        }
        if (model == null || model.getUser_home_base_info() == null) {
            return;
        }
        PetCenterInfo mPetCenterInfo = model.getUser_home_base_info();
        // Only the exact status "0" goes to certification; any other value, null included, opens
        // the donation popup for this note.
        if (TextUtils.equals("0", mPetCenterInfo.getAuth_status())) {//没有审核
            //跳转到认证信息页面
            PetCenterCertificationInfoActivity.startActivity(getContext(), mPetCenterInfo);
        } else {
            //是否捐赠操作
            PopupUtil.newInstance().showDonateLovePopView(getActivity(), model.getId(),  model.getUser_home_base_info());
        }
    }

    private void setEmptyView() {
        // Inflated without a parent; the adapter shows it while it has no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty_dog, null);
        mAdapter.setEmptyView(emptyView);
    }

    public void refreshData() {
        // Resetting before the call makes the presenter's reply count as a first page, handled by
        // refresh or emptyData.
        page_no = 1;
        switch (tabIndex) {
            case 0:
                // The tab index is passed on as the second argument, while every tab sends the
                // same tab title entry.
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            // An unknown tab index sends no request and shows the empty view instead.
            default:
                emptyData();
        }
    }

    public void loadMoreData() {
        // Raised before the request; noMoreData and loadMoreError undo it when the page brings
        // nothing.
        page_no++;
        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, WanderListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
        }
    }

    @Override
    public void refresh(List<SquareListEntity> list) {
        // A fresh adapter replaces the old one, dropping old rows and any empty view before the
        // new list is set.
        reCreateAndBindAdapter();
        mAdapter.setList(list);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // Turns load-more back on after an earlier noMoreData.
        srlRefresh.setNoMoreData(false);
    }

    @Override
    public void loadMore(List<SquareListEntity> list) {
        // Appends only; page_no was already advanced by loadMoreData.
        mAdapter.addData(list);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    @Override
    public void emptyData() {
        // Both spinners are stopped whichever gesture started the request, then the empty view is
        // attached.
        mAdapter.setList(null);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        setEmptyView();
    }

    @Override
    public void noMoreData() {
        // The page just requested was empty, so page_no returns to the last page that had rows;
        // setNoMoreData(true) blocks further load-more until refresh clears it.
        page_no--;
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        srlRefresh.setNoMoreData(true);
    }

    @Override
    public void loadMoreError(String msg) {
        // Stepping back makes a retried load-more ask for the same page again.
        page_no--;
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void followSuccess(String userId) {
        // All rows with this user id are updated, not only the first, since the loop never breaks.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(userId)) {
                mAdapter.getData().get(i).setIs_follow("1");
                // A bound holder means the row is on screen, so the follow button is hidden
                // directly; otherwise the row is redrawn from the updated data.
                RecyclerView.ViewHolder viewHolder = rvList.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    viewHolder.itemView.findViewById(R.id.tv_follow).setVisibility(View.GONE);
                } else {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void unFollowSuccess(String userId) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(userId)) {
                mAdapter.getData().get(i).setIs_follow("0");
                // Same on-screen check as in followSuccess, here making the follow button visible
                // again.
                RecyclerView.ViewHolder viewHolder = rvList.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    viewHolder.itemView.findViewById(R.id.tv_follow).setVisibility(View.VISIBLE);
                } else {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void followError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void likeSuccess(NumEntity numEntity, String note_id) {
        if (numEntity != null) {
            // The loop stops at the first row whose id matches the liked note.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SquareListEntity squareListEntity = mAdapter.getData().get(i);
                if (TextUtils.equals(squareListEntity.getId(), note_id)) {
                    squareListEntity.setIs_like(numEntity.getIs_like());
                    squareListEntity.setLike_num(numEntity.getNum());
                    // getViewByPosition gives null for rows not on screen, and those fall back to
                    // notifyItemChanged.
                    TextView tvCount = (TextView) mAdapter.getViewByPosition(i, R.id.tv_support_count);
                    ImageView ivSupport = (ImageView) mAdapter.getViewByPosition(i, R.id.iv_support_icon);
                    if (tvCount != null && ivSupport != null) {
                        ivSupport.setImageResource(TextUtils.equals(squareListEntity.getIs_like(), "1") ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);
                        // A count of "0" is shown as "0"; any other value is shown as returned.
                        tvCount.setText(TextUtils.equals(squareListEntity.getLike_num(), "0") ? "0" : squareListEntity.getLike_num());
                    } else {
                        mAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void likeError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public WanderListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wander_list;
    }

    //**************分类相关********************************************************************
    @Override
    public void onCategoryListLoaded(List<NoteCategoryEntity> categoryList) {
        // Clearing first lets a repeated category reply rebuild the bar without duplicate chips.
        llCategoryContainer.removeAllViews();
        //先添加"全部"按钮
        TextView allChip = createCategoryChip("全部", true);
        allChip.setOnClickListener(v -> {
            // The all chip filters with "0".
            selectedCategoryId = "0";
            updateCategorySelection(allChip);
            refreshData();
        });
        // The all chip goes first; the click performed after the loop selects it and makes the
        // first list request.
        llCategoryContainer.addView(allChip);
        //添加分类按钮
        for (NoteCategoryEntity category : categoryList) {
            TextView chip = createCategoryChip(category.getName(), false);
            // Copied to a final local so each chip's click handler keeps its own id.
            final String catId = String.valueOf(category.getId());
            chip.setOnClickListener(v -> {
                selectedCategoryId = catId;
                updateCategorySelection(chip);
                refreshData();
            });
            llCategoryContainer.addView(chip);
        }
        //默认选中"全部"并触发数据加载
        allChip.performClick();
    }

    @Override
    public void onCategoryListError(String msg) {
        //隐藏分类栏，仍然加载数据
        llCategoryBar.setVisibility(View.GONE);
        // The list still loads, with selectedCategoryId as it stands, null on a first load.
        refreshData();
    }

    /**
     * Builds a chip in the unselected colors with a rounded background; all sizes are converted
     * through SmallWidthHelper.
     */
    private TextView createCategoryChip(String name, boolean selected) {
        TextView chip = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = SmallWidthHelper.dp2px(10);
        chip.setLayoutParams(params);
        chip.setText(name);
        chip.setTextSize(SmallWidthHelper.getDpOrSp(12));
        chip.setPadding(
                SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6),
                SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6));
        // Every chip starts unselected; updateCategorySelection applies the selected style
        chip.setTextColor(Color.parseColor("#FFBEBEBE"));
        // Each chip gets its own drawable, so restyling one chip leaves the others unchanged.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFF9F9F9"));
        bg.setCornerRadius(SmallWidthHelper.dp2px(39));
        chip.setBackground(bg);
        return chip;
    }

    private void updateCategorySelection(TextView selected) {
        // Restyles every TextView child, so only the clicked chip shows the selected colors.
        for (int i = 0; i < llCategoryContainer.getChildCount(); i++) {
            View child = llCategoryContainer.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                if (tv == selected) {
                    tv.setTextColor(Color.parseColor("#FF179AFF"));
                    // A new drawable per chip keeps the selected and unselected backgrounds apart.
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(Color.parseColor("#FFE8F5FF"));
                    bg.setCornerRadius(SmallWidthHelper.dp2px(39));
                    tv.setBackground(bg);
                } else {
                    tv.setTextColor(Color.parseColor("#FFBEBEBE"));
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(Color.parseColor("#FFF9F9F9"));
                    bg.setCornerRadius(SmallWidthHelper.dp2px(39));
                    tv.setBackground(bg);
                }
            }
        }
    }

    //**************事件相关********************************************************************

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while stopped are missed, except sticky ones, which arrive on the next
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NoteListRefreshEvent event) {
        // Reloads from page 1 with the current tab, category and keyword.
        refreshData();
    }

    /**
     * Being sticky, a deletion posted while the fragment was stopped still arrives on the next
     * onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(DeleteNoteEvent event) {
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }
        String delId = event.getId();
        // Removing and then breaking at once keeps the for-each loop from going on over a changed
        // list.
        for (SquareListEntity item : mAdapter.getData()) {
            if (item.getId().equals(delId)) {
                mAdapter.remove(item);
                break;
            }
        }
        // Deleting the last row shows the empty view.
        if (mAdapter.getData().isEmpty()) {
            emptyData();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserFollowChangeEvent event) {
        if (event == lastFollowEvent) {
            return;
        }
        lastFollowEvent = event;
        // The event is remembered even when there are no rows, so its redelivery is skipped after
        // a later load.
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }
        for (SquareListEntity item : mAdapter.getData()) {
            String user_id = item.getUser_id();
            if (TextUtils.equals(event.user_id, user_id)) {
                item.setIs_follow(event.isFollow ? "1" : "0");
            }
        }
        // The whole list is redrawn because any number of rows may have changed.
        mAdapter.notifyDataSetChanged();
    }
}
