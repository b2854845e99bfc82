/*
 * Shows a paged, pull-to-refresh list of notes for one tab, filtered by a row of category chips
 * built at run time. The presenter fetches categories first. On success a chip row is built and
 * its first chip is clicked in code, which fires the first page load. On failure the bar is hidden
 * and the list loads with the starting category id. Page requests go out through refreshData and
 * loadMoreData, and the presenter answers through the View callbacks, which replace, append or
 * clear adapter data and close the refresh layout's spinners. Row taps call the presenter to
 * follow or like, or open detail, profile and location screens. EventBus events received between
 * onStart and onStop reload the list, drop deleted notes and sync follow flags.
 */
package com.calvonex.petsns.module.note.list.ask;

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

public class AskListFragment extends BaseFragment<AskListContract.View, AskListPresenter>
        implements AskListContract.View {


    /**
     * Stores the tab index under "tabIndex" so onCreate can read it back, including after the
     * fragment is recreated; if no arguments are set, tabIndex keeps its default of 0.
     */
    public static AskListFragment newInstance(int type) {

        Bundle args = new Bundle();
        AskListFragment fragment = new AskListFragment();
        args.putInt("tabIndex", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These four fields are filled by AskListFragment_ViewBinding, which fails at bind time if any
     * of these ids is missing from the layout or has another view type.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.ll_category_bar)
    LinearLayout llCategoryBar;

    @BindView(R.id.ll_category_container)
    LinearLayout llCategoryContainer;

    private AskListAdapter mAdapter;

    /**
     * tabIndex picks the request branch in refreshData and loadMoreData. page_no is the 1-based
     * page last requested, and page_size is sent with every request.
     */
    private int tabIndex;
    private int page_no = 1;
    private int page_size = 20;
    private String keyword;
    /**
     * Holds the last follow event handled, compared by identity, so the same sticky event
     * delivered again on a later onStart is skipped.
     */
    private UserFollowChangeEvent lastFollowEvent;

    /**
     * Category id sent with every list request. It stays empty until a chip is clicked, so the
     * error path requests with "" while the first chip sends "0".
     */
    private String selectedCategoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("tabIndex");
        }
    }

    @Override
    public AskListPresenter createPresenter() {

        return new AskListPresenter();
    }

    @Override
    public void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        reCreateAndBindAdapter();

    }

    /**
     * Builds a new adapter with fresh click listeners and attaches it. refresh calls this for
     * every first page, so any empty view set on the previous adapter is dropped along with it.
     */
    private void reCreateAndBindAdapter() {
        mAdapter = new AskListAdapter(tabIndex);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Assumes every row is a SquareListEntity; the cast fails otherwise.
                SquareListEntity item = (SquareListEntity) adapter.getItem(position);
                Intent intent;
                // A note with a non-empty video URL opens the video player and any other note
                // opens the image detail screen; both receive the note id and function type.
                if( !TextUtils.isEmpty(item.getVideo_url())) {
                    intent = new Intent(getContext(), VideoPlayListActivity.class);
                }else {
                    intent = new Intent(getContext(), ImageNoteDetailsActivity.class);
                }
                intent.putExtra("id", item.getId());
                intent.putExtra("function_type", item.getFunction_type());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SquareListEntity item = (SquareListEntity) adapter.getItem(position);
                // Follow and like go through the presenter, whose answer arrives in followSuccess
                // or likeSuccess; avatar and nickname both open the author's homepage.
                switch (view.getId()) {
                    case R.id.tv_follow:
                        mPresenter.followUser(item.getUser_id());
                        break;
                    case R.id.iv_avatar:
                    case R.id.tv_nickname:
                        ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
                        break;
                    case R.id.ll_support:
                        mPresenter.likeNote(item.getId());
                        break;
                    case R.id.ll_extra:
                        // The location screen opens only when both latitude and longitude are
                        // non-empty; otherwise the tap does nothing.
                        if (!TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLng())) {
                            Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                            intent.putExtra("lat", item.getLat());
                            intent.putExtra("lng", item.getLng());
                            intent.putExtra("address", item.getAddress());
                            LDLogger.d(getClass().getSimpleName(), item.getLat() + " " + item.getLng());
                            startActivity(intent);
                        }
                        break;
                    // Any other child id wired up by the adapter opens the note exactly as a row
                    // tap does.
                    default: {
                            Intent intent;
                            if( !TextUtils.isEmpty(item.getVideo_url())) {
                                intent = new Intent(getContext(), VideoPlayListActivity.class);
                            }else {
                                intent = new Intent(getContext(), ImageNoteDetailsActivity.class);
                            }
                        intent.putExtra("id", item.getId());
                        intent.putExtra("function_type", item.getFunction_type());
                        startActivity(intent);
                        break;
                    }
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
                // With no adapter or no rows there is nothing to extend, so the spinner is closed
                // at once and page_no is not advanced.
                if (mAdapter == null || mAdapter.getItemCount() == 0) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                loadMoreData();
            }
        });
        // Category loading drives the first list load, because both onCategoryListLoaded and
        // onCategoryListError end by calling refreshData.
        mPresenter.getCategoryList(PetConstant.TYPE_ASK);
    }


    /**
     * Inflated without a parent and set on the current adapter only; the next refresh replaces
     * that adapter.
     */
    private void setEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty_dog, null);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ask_list;
    }

    /**
     * Resets to page 1 before requesting. Tabs 0 to 3 pass their own index as the second argument
     * and all pass tabTitles[2]; any other tabIndex sends no request and shows the empty state.
     */
    public void refreshData() {
        page_no = 1;
        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
                break;
        }
    }

    public void loadMoreData() {
        // The page is advanced before the request. noMoreData and loadMoreError decrement it
        // again, so if a request for page 3 fails, page_no returns to 2 and the next load-more
        // asks for page 3 again.
        page_no++;
        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword,
                        AskListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
                break;
        }
    }

    @Override
    public void refresh(List<SquareListEntity> list) {
        // A fresh adapter takes the first page. setNoMoreData(false) lets load-more work again
        // after an earlier noMoreData.
        reCreateAndBindAdapter();
        mAdapter.setList(list);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        srlRefresh.setNoMoreData(false);
    }

    @Override
    public void loadMore(List<SquareListEntity> list) {
        // Appends the page; both spinners are closed because either gesture may have started the
        // request.
        mAdapter.addData(list);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    @Override
    public void emptyData() {
        // setList(null) clears the rows; a new empty view is inflated on every call.
        mAdapter.setList(null);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        setEmptyView();
    }

    @Override
    public void noMoreData() {
        // Undoes the increment made in loadMoreData, so page_no stays at the last page that
        // actually returned data.
        page_no--;
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        srlRefresh.setNoMoreData(true);
    }

    @Override
    public void loadMoreError(String msg) {
        page_no--;
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    @Override
    public void followSuccess(String user_id) {
        // Every row by that user is updated, not just the tapped one. A row with a bound holder
        // has its follow button hidden in place; a row without one is marked changed so it shows
        // is_follow "1" when it is bound.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(user_id)) {
                mAdapter.getData().get(i).setIs_follow("1");

                RecyclerView.ViewHolder viewHolder = rvList.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    View tvFollow = viewHolder.itemView.findViewById(R.id.tv_follow);
                    tvFollow.setVisibility(View.GONE);
                } else {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void unFollowSuccess(String user_id) {
        // Same as followSuccess, but sets is_follow to "0" and shows the follow button again.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(user_id)) {
                mAdapter.getData().get(i).setIs_follow("0");

                RecyclerView.ViewHolder viewHolder = rvList.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    View tvFollow = viewHolder.itemView.findViewById(R.id.tv_follow);
                    tvFollow.setVisibility(View.VISIBLE);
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
    public void likeSuccess(NumEntity data, String id) {

        // A null response leaves the rows unchanged. Only the first row whose id matches is
        // updated, and then the loop stops.
        if (data != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SquareListEntity squareListEntity = mAdapter.getData().get(i);
                if (TextUtils.equals(squareListEntity.getId(), id)) {
                    squareListEntity.setIs_like(data.getIs_like());
                    squareListEntity.setLike_num(data.getNum());
                    // Icon and count are set in place when both views are found; otherwise the row
                    // is rebound from the updated entity.
                    TextView view = (TextView) mAdapter.getViewByPosition(i, R.id.tv_support_count);
                    ImageView viewPosition = (ImageView) mAdapter.getViewByPosition(i, R.id.iv_support_icon);
                    if (view != null && viewPosition != null) {
                        viewPosition.setImageResource(TextUtils.equals(squareListEntity.getIs_like(), "1") ?
                                R.drawable.icon_square_list_collect :
                                R.drawable.icon_square_list_un_collect);
                        view.setText(TextUtils.equals(squareListEntity.getLike_num(), "0") ?
                                "0" : squareListEntity.getLike_num());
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
    public void onCategoryListLoaded(List<NoteCategoryEntity> categoryList) {
        // Old chips are removed first so a repeated category load does not duplicate them.
        llCategoryContainer.removeAllViews();

        // 添加"全部"选项
        final TextView allChip = createCategoryChip("全部", true);
        // After all chips are added this handler is also fired in code, which marks this chip
        // selected and loads the first page.
        allChip.setOnClickListener(v -> {
            selectedCategoryId = "0";
            updateCategorySelection(allChip);
            refreshData();
        });
        llCategoryContainer.addView(allChip);

        // 添加动态分类
        for (NoteCategoryEntity category : categoryList) {
            final TextView chip = createCategoryChip(category.getName(), false);
            // The id is captured as a string so each chip's click sends its own category.
            String categoryIdStr = String.valueOf(category.getId());
            chip.setOnClickListener(v -> {
                selectedCategoryId = categoryIdStr;
                updateCategorySelection(chip);
                refreshData();
            });
            llCategoryContainer.addView(chip);
        }

        // 设置第一个选项为默认选中
        allChip.performClick();
    }

    /**
     * With no categories the bar is hidden and the list loads with selectedCategoryId unchanged,
     * which is "" unless a chip was clicked earlier.
     */
    @Override
    public void onCategoryListError(String msg) {
        // 隐藏分类栏
        llCategoryBar.setVisibility(View.GONE);
        // 加载全部数据
        refreshData();
    }

    /**
     * Builds a rounded chip whose margin, padding and text size are scaled by SmallWidthHelper.
     * Its colors are the ones updateCategorySelection uses for an unselected chip.
     */
    private TextView createCategoryChip(String text, boolean isSelected) {
        TextView chip = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = SmallWidthHelper.dp2px(10);
        chip.setLayoutParams(layoutParams);
        chip.setText(text);
        chip.setTextSize(SmallWidthHelper.getDpOrSp(12));
        chip.setPadding(
                SmallWidthHelper.dp2px(12),
                SmallWidthHelper.dp2px(6),
                SmallWidthHelper.dp2px(12),
                SmallWidthHelper.dp2px(6)
        );

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FFF9F9F9"));
        drawable.setCornerRadius(SmallWidthHelper.dp2px(39));
        chip.setBackground(drawable);
        chip.setTextColor(Color.parseColor("#FFBEBEBE"));

        return chip;
    }

    /**
     * Restyles every TextView child: the clicked chip, matched by reference, gets the selected
     * colors and all others are reset, so one chip looks selected at a time. Each call builds new
     * background drawables rather than sharing one.
     */
    private void updateCategorySelection(TextView selectedChip) {
        for (int i = 0; i < llCategoryContainer.getChildCount(); i++) {
            View child = llCategoryContainer.getChildAt(i);
            if (child instanceof TextView) {
                TextView chip = (TextView) child;
                if (chip == selectedChip) {
                    chip.setTextColor(Color.parseColor("#FF179AFF"));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(Color.parseColor("#FFE8F5FF"));
                    drawable.setCornerRadius(SmallWidthHelper.dp2px(39));
                    chip.setBackground(drawable);
                } else {
                    chip.setTextColor(Color.parseColor("#FFBEBEBE"));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(Color.parseColor("#FFF9F9F9"));
                    drawable.setCornerRadius(SmallWidthHelper.dp2px(39));
                    chip.setBackground(drawable);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a repeated onStart from registering twice. Registering also delivers any
        // sticky DeleteNoteEvent or UserFollowChangeEvent already posted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, non-sticky refresh events are missed; sticky events are delivered again
        // at the next onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reloads page 1 with the current category and keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NoteListRefreshEvent event) {
        refreshData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(DeleteNoteEvent event) {
        // Nothing to remove when no list has loaded yet.
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }
        String id = event.getId();
        for (SquareListEntity entity : mAdapter.getData()) {
            String eId = entity.getId();
            // Only the first matching note is removed, and the loop exits at once because the list
            // it iterates has just changed. If that removal empties the list, the empty state is
            // shown.
            if (eId.equals(id)) {
                mAdapter.remove(entity);
                break;
            }
        }
        if (mAdapter.getData().isEmpty()) {
            emptyData();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserFollowChangeEvent(UserFollowChangeEvent event) {
        // Sticky events come back on every onStart, so an event already applied is ignored.
        if (event == lastFollowEvent) {
            return;
        }
        lastFollowEvent = event;
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }
        List<SquareListEntity> data = mAdapter.getData();
        for (SquareListEntity entity : data) {
            String userId = entity.getUser_id();
            if (TextUtils.equals(event.user_id, userId)) {
                // Every row by that user gets the new flag, and one full rebind follows.
                entity.setIs_follow(event.isFollow ? "1" : "0");
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns this fragment as the view the presenter reports to.
     */
    @Override
    public AskListContract.View createView() {
        return this;
    }
}
