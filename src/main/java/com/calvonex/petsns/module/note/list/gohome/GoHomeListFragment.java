/*
 * Shows a paged list of notes in a RecyclerView inside a SmartRefreshLayout, filtered by a row of
 * category chips built at run time. initListeners asks the presenter for the categories. When they
 * arrive, onCategoryListLoaded builds the chips and clicks "全部", which makes the first refreshData
 * call; if loading fails, the bar is hidden and refreshData runs with category "0". refreshData
 * and loadMoreData send the category id, tab index, keyword, page_no and page_size to the
 * presenter, which answers through the View callbacks, each of which also ends the refresh or
 * load-more animation. Follow and like results patch matching rows in place, and EventBus events
 * received between onStart and onStop refresh the list, remove a deleted note or sync follow
 * states.
 */
package com.calvonex.petsns.module.note.list.gohome;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ActivityStartUtils;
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

/**
 * 使用SmartRefreshLayout的分页列表界面
 */
public class GoHomeListFragment extends BaseFragment<GoHomeListContract.View, GoHomeListPresenter> implements GoHomeListContract.View {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_category_bar)
    LinearLayout llCategoryBar;
    @BindView(R.id.ll_category_container)
    LinearLayout llCategoryContainer;

    /**
     * Read from the arguments in onCreate and passed to every new adapter; values 0 to 3 are sent
     * to the presenter as the list type, and any other value makes refreshData and loadMoreData
     * show the empty view instead of requesting.
     */
    private int tabIndex;

    private boolean initRequest = false;

    /**
     * Replaced by reCreateAndBindAdapter on every successful refresh, so rows, listeners and the
     * empty view always belong to the adapter currently attached to rvList.
     */
    private GoHomeListAdapter mAdapter;

    /**
     * Incremented before each load-more request and decremented by noMoreData or loadMoreError, so
     * a failed page is requested again next time: with page 3 shown, load more sends 4, and an
     * empty answer puts it back to 3.
     */
    private int page_no = 1; // 当前页码
    private int page_size = 20; // 分页大小, 一页请求多少条数据
    private String keyword; // 关键词, 可以为空
    /**
     * Sticky events are delivered again each time onStart re-registers, so the last handled event
     * object is kept to recognise and skip a repeat delivery.
     */
    private UserFollowChangeEvent lastFollowEvent;

    /**
     * 当前选中的分类id, "0"表示全部
     */
    private String selectedCategoryId = "0";

    /**
     * The tab index goes into the argument bundle rather than a field so it survives the system
     * recreating the fragment; onCreate reads it back.
     */
    public static GoHomeListFragment newInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        GoHomeListFragment fragment = new GoHomeListFragment();
        bundle.putInt("tabIndex", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tabIndex keeps its default of 0.
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("tabIndex");
        }
    }


    /**
     * The fragment itself implements the contract view, so the presenter reports results straight
     * back to these callbacks.
     */
    @Override
    public GoHomeListContract.View createView() {
        return this;
    }

    @Override
    public GoHomeListPresenter createPresenter() {
        return new GoHomeListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gohome_list;
    }

    /**
     * The layout manager is set before the adapter is bound so the list can lay out rows as soon
     * as data arrives.
     */
    @Override
    public void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        reCreateAndBindAdapter();
    }

    /**
     * Builds a fresh adapter for the current tab, wires whole-item and child-view clicks, and
     * attaches it; called once from initViews and again from every refresh, which discards the old
     * adapter together with its rows and empty view.
     */
    private void reCreateAndBindAdapter() {
        mAdapter = new GoHomeListAdapter(tabIndex);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on the adapter holding only SquareListEntity rows, which is all
                // this fragment ever gives it.
                SquareListEntity entity = (SquareListEntity) adapter.getItem(position);
                Intent intent;
                // A non-empty video_url opens the video player, anything else the image note page;
                // both receive the note id and function_type.
                if (!TextUtils.isEmpty(entity.getVideo_url())) { // 视频
                    intent = new Intent(getContext(), VideoPlayListActivity.class);
                } else { // 图片, 跳转图片帖子详情
                    intent = new Intent(getContext(), ImageNoteDetailsActivity.class);
                }
                intent.putExtra("id", entity.getId());
                intent.putExtra("function_type", entity.getFunction_type());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SquareListEntity entity = (SquareListEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_avatar: // 点击了用户头像和用户昵称, 跳转到用户主页
                    case R.id.tv_nickname:
                        ActivityStartUtils.startOtherHomepage(getContext(), entity.getUser_id());
                        break;
                    case R.id.ll_extra: // 点击了地点标签时, 跳转到地点详情界面
                        // The location page opens only when both coordinates are non-empty;
                        // otherwise the tap does nothing. The address is passed as is.
                        if (!TextUtils.isEmpty(entity.getLat()) && !TextUtils.isEmpty(entity.getLng())) {
                            Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                            intent.putExtra("lat", entity.getLat());
                            intent.putExtra("lng", entity.getLng());
                            intent.putExtra("address", entity.getAddress());
                            LDLogger.d(getClass().getSimpleName(), entity.getLat() + " " + entity.getLng());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_follow: // 点击了关注按钮, 关注用户
                        // The result returns through followSuccess or followError, which update
                        // the rows locally.
                        mPresenter.followUser(entity.getUser_id());
                        break;
                    case R.id.ll_support: // 点击了点赞按钮, 点赞/取消点赞
                        // The new like state and count return through likeSuccess, keyed by this
                        // note id.
                        mPresenter.likeNote(entity.getId());
                        break;
                    default: // 如果点了其他子view, 就默认跳转到帖子详情界面
                        Intent intent;
                        if (!TextUtils.isEmpty(entity.getVideo_url())) { // 视频
                            intent = new Intent(getContext(), VideoPlayListActivity.class);
                        } else { // 图片, 跳转图片帖子详情
                            intent = new Intent(getContext(), ImageNoteDetailsActivity.class);
                        }
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("function_type", entity.getFunction_type());
                        startActivity(intent);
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
                if (mAdapter != null && mAdapter.getItemCount() != 0) {
                    loadMoreData();
                } else { // 适配器为空时不加载更多, 直接结束加载
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Only the categories are requested here; the first note list request waits until
        // onCategoryListLoaded or onCategoryListError runs.
        mPresenter.getCategoryList(PetConstant.TYPE_BABY);
    }

    /**
     * Inflates a new empty layout on each call and gives it to whichever adapter is current at
     * that moment.
     */
    private void setEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty_dog, null);
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * Always restarts at page 1 with the current category; the tab index is forwarded unchanged
     * and tabTitles[2] is sent for every tab.
     */
    public void refreshData() {
        page_no = 1; // 重置为第一页

        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
        }
    }

    /**
     * The page is advanced before the request; the noMoreData and loadMoreError callbacks roll it
     * back if nothing was added.
     */
    public void loadMoreData() {
        page_no++;

        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, GoHomeListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
        }
    }

    @Override
    public void refresh(List<SquareListEntity> datas) {
        // A new adapter is built before setting the list so the first page fully replaces earlier
        // rows and any empty view.
        reCreateAndBindAdapter();
        mAdapter.setList(datas);

        // RefreshLayout的finish和能重新刷新的方法
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // Re-enables load more, which noMoreData may have switched off for an earlier page set.
        srlRefresh.setNoMoreData(false);
    }

    /**
     * Appends the next page after the existing rows; the no-more-data flag is left as it is.
     */
    @Override
    public void loadMore(List<SquareListEntity> datas) {
        mAdapter.addData(datas);

        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    @Override
    public void emptyData() {
        // Clears all rows so the empty view set below becomes visible.
        mAdapter.setList(null);

        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();

        setEmptyView(); // 提供空适配器View
    }

    /**
     * Called when a request returns no rows: the page is stepped back and load more is disabled
     * until the next refresh resets it.
     */
    @Override
    public void noMoreData() {
        page_no--; // 加载没有更多数据时, 需要保持页码原样

        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();

        srlRefresh.setNoMoreData(true);
    }

    @Override
    public void loadMoreError(String errorMsg) {
        page_no--; // 加载失败更多时, 需要保持页码原样

        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    /**
     * Every row by that user is updated, since one user can have several notes. Visible rows hide
     * the follow button directly; rows without a bound holder are re-bound later from the updated
     * is_follow value "1".
     */
    @Override
    public void followSuccess(String userId) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(userId)) {
                mAdapter.getData().get(i).setIs_follow("1"); // 适配器关注状态本地更新

                // 局部刷新, 而不是mAdapter.notifyDataSetChanged();
                RecyclerView.ViewHolder itemHolder = rvList.findViewHolderForAdapterPosition(i);
                if (itemHolder != null) {
                    itemHolder.itemView.findViewById(R.id.tv_follow).setVisibility(View.GONE);
                } else { // item未显示时itemHolder为空, 改为通知适配器刷新该项
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

        /**
         * Mirror of followSuccess: rows by the user get is_follow "0" and their follow button is
         * shown again, or the row is re-bound when not on screen.
         */
        @Override
    public void unFollowSuccess(String userId) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(userId)) {
                mAdapter.getData().get(i).setIs_follow("0"); // 适配器取消关注状态本地更新

                // 局部刷新, 而不是mAdapter.notifyDataSetChanged();
                RecyclerView.ViewHolder itemHolder = rvList.findViewHolderForAdapterPosition(i);
                if (itemHolder != null) {
                    itemHolder.itemView.findViewById(R.id.tv_follow).setVisibility(View.VISIBLE); // 关注解除, 显示关注按钮
                } else {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void followError(String errorString) {
        ToastUtil.showShortToast(errorString);
    }

    /**
     * Does nothing when numEntity is null. Only the first row whose id matches is updated, because
     * the loop breaks after it; the like flag and count are copied from numEntity.
     */
    @Override
    public void likeSuccess(final NumEntity numEntity, String noteId) {
        if (numEntity != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SquareListEntity entity = mAdapter.getData().get(i);
                if (TextUtils.equals(entity.getId(), noteId)) {
                    entity.setIs_like(numEntity.getIs_like());
                    entity.setLike_num(numEntity.getNum());

                    // These lookups return null when the row is not on screen, in which case the
                    // row is re-bound below instead.
                    TextView supportCountTextView = (TextView) mAdapter.getViewByPosition(i, R.id.tv_support_count);
                    ImageView imageView = (ImageView) mAdapter.getViewByPosition(i, R.id.iv_support_icon);

                    // 判空
                    if (supportCountTextView != null && imageView != null) {
                        imageView.setImageResource(TextUtils.equals(entity.getIs_like(), "1") ? R.drawable.icon_square_list_collect
                                : R.drawable.icon_square_list_un_collect);
                        supportCountTextView.setText(TextUtils.equals(entity.getLike_num(), "0") ? "0" : entity.getLike_num());
                    } else {
                        mAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void likeError(String errorString) {
        ToastUtil.showShortToast(errorString);
    }

    /**
     * Old chips are removed first so a repeated load does not duplicate them. "全部" always comes
     * first with id "0", followed by one chip per category; for example categories with ids 5 and
     * 7 give three chips, and tapping the second sets selectedCategoryId to "5" and reloads page
     * 1.
     */
    @Override
    public void onCategoryListLoaded(List<NoteCategoryEntity> list) {
        llCategoryContainer.removeAllViews();
        
        TextView allButton = createCategoryChip("全部", true);
        allButton.setOnClickListener(v -> {
            selectedCategoryId = "0";
            updateCategorySelection(allButton);
            refreshData();
        });
        llCategoryContainer.addView(allButton);
        
        for (NoteCategoryEntity category : list) {
            TextView chip = createCategoryChip(category.getName(), false);
            // The id is captured per chip so each listener keeps its own category after the loop
            // moves on.
            String categoryId = String.valueOf(category.getId());
            chip.setOnClickListener(v -> {
                selectedCategoryId = categoryId;
                updateCategorySelection(chip);
                refreshData();
            });
            llCategoryContainer.addView(chip);
        }
        
        // Running the click listener here applies the selected style to "全部" and makes the first
        // refreshData call.
        allButton.performClick();
    }

    /**
     * Without categories the bar is hidden and the list loads with the default category "0".
     */
    @Override
    public void onCategoryListError(String errorString) {
        llCategoryBar.setVisibility(View.GONE);
        refreshData();
    }

    // 新建的分类标签总是未选中样式, 选中样式由updateCategorySelection设置
    private TextView createCategoryChip(String text, boolean selected) {
        TextView chip = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sizes go through SmallWidthHelper so chips scale with the screen width; the 10dp left
        // margin spaces the chips apart.
        params.leftMargin = SmallWidthHelper.dp2px(10);
        chip.setLayoutParams(params);
        chip.setText(text);
        chip.setTextSize(SmallWidthHelper.getDpOrSp(12));
        chip.setPadding(SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6),
                SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6));
        
        chip.setTextColor(Color.parseColor("#FFBEBEBE"));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFF9F9F9"));
        bg.setCornerRadius(SmallWidthHelper.dp2px(39));
        chip.setBackground(bg);
        return chip;
    }

    /**
     * Restyles every TextView child, matching the chosen chip by reference. Each chip gets its own
     * GradientDrawable so changing one background never affects another.
     */
    private void updateCategorySelection(TextView selectedChip) {
        for (int i = 0; i < llCategoryContainer.getChildCount(); i++) {
            View child = llCategoryContainer.getChildAt(i);
            if (child instanceof TextView) {
                TextView chip = (TextView) child;
                if (chip == selectedChip) {
                    chip.setTextColor(Color.parseColor("#FF179AFF"));
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(Color.parseColor("#FFE8F5FF"));
                    bg.setCornerRadius(SmallWidthHelper.dp2px(39));
                    chip.setBackground(bg);
                } else {
                    chip.setTextColor(Color.parseColor("#FFBEBEBE"));
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(Color.parseColor("#FFF9F9F9"));
                    bg.setCornerRadius(SmallWidthHelper.dp2px(39));
                    chip.setBackground(bg);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering while stopped means plain refresh events are missed, but the sticky delete
        // and follow events are delivered again on the next onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NoteListRefreshEvent event) { // 接受到Note通知事件, 直接refreshData()
        refreshData();
    }

    /**
     * Because the event is sticky, a deletion posted while this fragment was stopped is applied
     * when it starts again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeleteEvent(DeleteNoteEvent event) { // 接受到删除Note通知事件, 从列表中移除该Note
        if (mAdapter == null || mAdapter.getData().isEmpty()) { // 如果原是空, 则无须做任何动作
            return;
        }
        String id = event.getId();
        // Only the first row with the matching id is removed; the loop stops right after the
        // removal.
        for (SquareListEntity entity : mAdapter.getData()) {
            if (entity.getId().equals(id)) { // 该数据需要删除
                mAdapter.remove(entity);
                break;
            }
        }

        // When the last row was removed, emptyData shows the empty view and ends any running
        // animation.
        if (mAdapter.getData().isEmpty()) {
            emptyData(); // 删除后适配器变空, 显示空View
        }
    }

    /**
     * Sets the follow state on every row by the event's user, then re-binds all rows because
     * several positions may have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UserFollowChangeEvent event) { // 同步列表中用户的关注状态
        // A sticky event delivered again on re-registration is the same object, so it is skipped
        // here.
        if (event == lastFollowEvent) {
            return;
        }
        lastFollowEvent = event;
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }

        // in all children notes in current list to judge current follow state
        for (SquareListEntity data : mAdapter.getData()) {
            String userId = data.getUser_id();
            if (TextUtils.equals(event.user_id, userId)) {
                data.setIs_follow(event.isFollow ? "1" : "0");
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
