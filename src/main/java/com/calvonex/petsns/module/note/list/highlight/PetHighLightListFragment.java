/*
 * Shows one tab of pet highlight notes as a paged, pull-to-refresh list, with a row of category
 * chips above it. Requests go to the presenter, and results come back through the view callbacks
 * below. The tab index is read from the arguments in onCreate. The first list load starts only
 * once the category request succeeds or fails. refreshData and loadMoreData share page_no with the
 * callbacks that step it back after an empty or failed page. Follow, like and delete changes edit
 * the adapter's entities in place. EventBus is registered only between onStart and onStop, so the
 * sticky subscribers catch up on events posted while the fragment was stopped.
 */
package com.calvonex.petsns.module.note.list.highlight;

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
 * Pet Highlight List Fragment
 */
public class PetHighLightListFragment extends BaseFragment<PetHighLightListContract.View, PetHighLightListPresenter> implements PetHighLightListContract.View {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_category_bar)
    LinearLayout llCategoryBar;
    @BindView(R.id.ll_category_container)
    LinearLayout llCategoryContainer;

    private int tabIndex; // Current tab index
    private String keyword;
    /**
     * The last follow event applied, kept so that a sticky event redelivered on a later
     * registration is not applied twice.
     */
    private UserFollowChangeEvent lastFollowEvent;
    /**
     * The 1-based page last requested. loadMoreData increments it before the request, and
     * noMoreData or loadMoreError decrement it again, so the next attempt retries the same page.
     */
    private int page_no = 1;
    private int page_size = 20;
    private String selectedCategoryId = "0"; // Default selected All
    /**
     * Replaced on every refresh, so listeners and data held by an earlier adapter do not carry
     * over.
     */
    private PetHighLightListAdapter mAdapter;

    /**
     * The tab index travels in the arguments bundle so it survives the fragment being recreated;
     * onCreate reads it back.
     */
    public static PetHighLightListFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        PetHighLightListFragment fragment = new PetHighLightListFragment();
        args.putInt("tabIndex", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays 0 when no arguments were set, which selects the first tab branch in
            // refreshData.
            tabIndex = getArguments().getInt("tabIndex");
        }
    }

    @Override
    public PetHighLightListContract.View createView() {
        return this;
    }

    @Override
    public PetHighLightListPresenter createPresenter() {
        return new PetHighLightListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment__high_light_list;
    }

    @Override
    public void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Relies on tabIndex already being read in onCreate, because the adapter is built for that
        // tab.
        reCreateAndBindAdapter();
    }

    // Creates a new adapter for the current tab and binds its click listeners
    private void reCreateAndBindAdapter() {
        mAdapter = new PetHighLightListAdapter(tabIndex);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Notes with a non-empty video URL open the video player and the rest open the
                // image detail page; both receive the note id and function type.
                SquareListEntity entity = (SquareListEntity) adapter.getItem(position);
                Intent intent;
                if (!TextUtils.isEmpty(entity.getVideo_url())) {
                    //jump to video play page
                    intent = new Intent(getContext(), VideoPlayListActivity.class);
                } else {
                    //jump to note detail page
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
                    case R.id.iv_avatar:
                    case R.id.tv_nickname:
                        //jump to user detail page
                        ActivityStartUtils.startOtherHomepage(getContext(), entity.getUser_id());
                        break;
                    // The click is ignored unless both latitude and longitude are present.
                    case R.id.ll_extra:
                        //jump to location detail page
                        if (TextUtils.isEmpty(entity.getLat()) || TextUtils.isEmpty(entity.getLng()))
                            return;
                        Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                        intent.putExtra("lat", entity.getLat());
                        intent.putExtra("lng", entity.getLng());
                        intent.putExtra("address", entity.getAddress());
                        LDLogger.d(getClass().getSimpleName(), entity.getLat() + " " + entity.getLng());
                        startActivity(intent);
                        break;
                    case R.id.ll_support:
                        mPresenter.likeNote(entity.getId());
                        break;
                    case R.id.tv_follow:
                        mPresenter.followUser(entity.getUser_id());
                        break;
                    // Any other child view behaves like a tap on the whole item. It reuses the
                    // intent variable declared in the ll_extra case, since all cases of a switch
                    // share one scope.
                    default:
                        if (!TextUtils.isEmpty(entity.getVideo_url())) {
                            //jump to video play page
                            intent = new Intent(getContext(), VideoPlayListActivity.class);
                        } else {
                            //jump to note detail page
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
        // No list request is made in this method. The first load comes from onCategoryListLoaded
        // or onCategoryListError, after the category request at its end.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only runs when the list already has items. Otherwise the footer is
                // closed at once so it does not keep spinning.
                if (mAdapter != null && mAdapter.getItemCount() != 0) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // 获取note类别列表
        mPresenter.getCategoryList(PetConstant.TYPE_PET_HIGHLIGHT);
    }

    private void setEmptyView() {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty_dog, null);
        mAdapter.setEmptyView(emptyView);
    }

    public void refreshData() {
        // Starts over from the first page with the current category, tab and keyword.
        page_no = 1;
        // Tabs 0 to 3 pass their own index as the second argument, and every branch passes the
        // same tabTitles entry. Any other index shows the empty state without making a request.
        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
                break;
        }
    }

    public void loadMoreData() {
        // Incremented before the request is sent. If that page brings nothing, noMoreData or
        // loadMoreError steps it back.
        page_no++;
        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, PetHighLightListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
                break;
        }
    }

    @Override
    public void refresh(List<SquareListEntity> list) {
        // A fresh adapter is built before the list is set, so the old adapter's items and empty
        // view are dropped.
        reCreateAndBindAdapter();
        mAdapter.setList(list);
        // Both indicators are finished, so whichever one started the request is closed.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    @Override
    public void loadMore(List<SquareListEntity> list) {
        mAdapter.addData(list);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // Re-enables load-more after a page arrives, clearing any earlier no-more-data state.
        srlRefresh.setNoMoreData(false);
    }

    @Override
    public void emptyData() {
        // Clears the items, then attaches the empty view so it shows in their place.
        mAdapter.setList(null);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        setEmptyView();
    }

    @Override
    public void noMoreData() {
        // Undoes loadMoreData's increment, so page_no again points at the last page that had data.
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
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void followSuccess(String user_id) {
        // Every row by this user is updated, because one user can own several notes. Rows with a
        // bound view holder have the follow button hidden directly; any other row goes through
        // notifyItemChanged.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(user_id)) {
                mAdapter.getData().get(i).setIs_follow("1");
                RecyclerView.ViewHolder viewHolder = rvList.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {// 说明可以展示该item, 直接更新UI
                    View view = viewHolder.itemView;
                    view.findViewById(R.id.tv_follow).setVisibility(View.GONE);
                } else {// 说明不展示该item
                    mAdapter.notifyItemChanged(i);
                }

            }
        }
    }

    @Override
    public void unFollowSuccess(String user_id) {
        // Works like followSuccess, but marks the user as not followed and shows the follow button
        // again.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(user_id)) {
                mAdapter.getData().get(i).setIs_follow("0");
                RecyclerView.ViewHolder viewHolder = rvList.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {// 说明可以展示该item, 直接更新UI
                    View view = viewHolder.itemView;
                    view.findViewById(R.id.tv_follow).setVisibility(View.VISIBLE);
                } else {// 说明不展示该item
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
    public void likeSuccess(NumEntity numEntity, String id) {
        // A null result leaves the list unchanged.
        if (numEntity == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SquareListEntity squareListEntity = mAdapter.getData().get(i);
            // Only the first note with the matching id is updated; the method returns right after
            // it.
            if (TextUtils.equals(squareListEntity.getId(), id)) {
                squareListEntity.setIs_like(numEntity.getIs_like());
                squareListEntity.setLike_num(numEntity.getNum());
                // If either view is not found for this position, the item is rebound through
                // notifyItemChanged instead of being edited directly.
                TextView tv_support_count = (TextView) mAdapter.getViewByPosition(i, R.id.tv_support_count);
                ImageView iv_support_icon = (ImageView) mAdapter.getViewByPosition(i, R.id.iv_support_icon);
                if (tv_support_count != null && iv_support_icon != null) {
                    iv_support_icon.setImageResource(TextUtils.equals(squareListEntity.getIs_like(), "1")
                            ? R.drawable.icon_square_list_collect : R.drawable.icon_square_list_un_collect);
                    tv_support_count.setText(TextUtils.equals(squareListEntity.getLike_num(), "0")
                            ? "0" : squareListEntity.getLike_num());
                } else {
                    mAdapter.notifyItemChanged(i);
                }
                return;
            }
        }
    }

    @Override
    public void likeError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onCategoryListLoaded(List<NoteCategoryEntity> categories) {
        // Clears earlier chips so that a repeated load does not duplicate them.
        llCategoryContainer.removeAllViews();

        // 添加"全部"大类
        TextView tvAll = createCategoryChip("全部", true);
        // Each chip click stores its category, restyles the row and reloads from page 1.
        tvAll.setOnClickListener(v -> {
            selectedCategoryId = "0";
            updateCategorySelection(tvAll);
            refreshData();
        });
        // The chip for all categories always comes first. The performClick at the end of this
        // method selects it and triggers the first refreshData.
        llCategoryContainer.addView(tvAll);

        // 添加后台返回的大类列表
        for (NoteCategoryEntity category : categories) {
            TextView tvCategory = createCategoryChip(category.getName(), false);
            // Taken as a string in each loop pass, so each listener keeps its own category id.
            final String categoryId = String.valueOf(category.getId());
            tvCategory.setOnClickListener(v -> {
                selectedCategoryId = categoryId;
                updateCategorySelection(tvCategory);
                refreshData();
            });
            llCategoryContainer.addView(tvCategory);
        }

        // 默认点击"全部"
        tvAll.performClick();
    }

    @Override
    public void onCategoryListError(String msg) {
        // Without categories the chip bar is hidden and the list loads with the default category
        // "0".
        llCategoryBar.setVisibility(View.GONE);
        refreshData();
    }

    // Chips start with the unselected style; updateCategorySelection applies the selected one
    private TextView createCategoryChip(String text, boolean selected) {
        TextView tv = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every chip, including the first, gets a 10dp left margin.
        lp.leftMargin = SmallWidthHelper.dp2px(10);
        tv.setLayoutParams(lp);
        tv.setText(text);
        tv.setTextSize(SmallWidthHelper.getDpOrSp(12));
        tv.setPadding(SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6),
                SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6));
        tv.setTextColor(Color.parseColor("#FFBEBEBE"));

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#FFF9F9F9"));
        shape.setCornerRadius(SmallWidthHelper.dp2px(39));
        tv.setBackground(shape);
        return tv;
    }

    private void updateCategorySelection(TextView selectedView) {
        // Builds a new background drawable for every chip. The chip matching selectedView by
        // reference gets the highlight colours; the rest get the same default colours as
        // createCategoryChip. Children that are not TextViews are skipped.
        for (int i = 0; i < llCategoryContainer.getChildCount(); i++) {
            View child = llCategoryContainer.getChildAt(i);
            if (!(child instanceof TextView)) continue;
            TextView tv = (TextView) child;
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(SmallWidthHelper.dp2px(39));
            if (tv == selectedView) {
                tv.setTextColor(Color.parseColor("#FF179AFF"));
                shape.setColor(Color.parseColor("#FFE8F5FF"));
            } else {
                tv.setTextColor(Color.parseColor("#FFBEBEBE"));
                shape.setColor(Color.parseColor("#FFF9F9F9"));
            }
            tv.setBackground(shape);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //反注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //refresh the list on request
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NoteListRefreshEvent event) {
        refreshData();
    }

    //delete note
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeleteEvent(DeleteNoteEvent event) {
        // Nothing can be removed while the adapter is unset or holds no items.
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }
        String id = event.getId();
        SquareListEntity deletedNote = null;
        // Stops at the first note whose id matches the deleted one.
        for (SquareListEntity entity : mAdapter.getData()) {
            if (entity.getId().equals(id)) {
                deletedNote = entity;
                break;
            }
        }
        if (deletedNote != null) {
            mAdapter.remove(deletedNote);
        }
        // Removing the last note switches the list to the empty view.
        if (mAdapter.getData().isEmpty()) {
            emptyData();
        }
    }

    //update the follow state of the changed user
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UserFollowChangeEvent event) {
        // Compared by reference, because EventBus hands over the same sticky event object each
        // time the fragment registers again in onStart.
        if (event == lastFollowEvent) {
            return;
        }
        lastFollowEvent = event;
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }
        for (SquareListEntity entity : mAdapter.getData()) {
            String user_id = entity.getUser_id();
            if (TextUtils.equals(event.user_id, user_id)) {
                entity.setIs_follow(event.isFollow ? "1" : "0");
            }
        }
        // Redraws the whole list instead of only the rows that changed.
        mAdapter.notifyDataSetChanged();
    }

}
