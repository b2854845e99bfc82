/*
 * Shows a paged, pull-to-refresh list of pet-show notes, filtered by a row of category chips, and
 * sends taps on a row to detail, profile, location, follow and like actions. initViews attaches a
 * fresh adapter, and initListeners wires refresh and load-more and asks the presenter for
 * categories. When the categories arrive, the "全部" chip is clicked in code, and that click makes
 * the first refreshData call. The presenter answers through the view callbacks, which adjust
 * page_no and stop the refresh layout's spinners. Follow, like and delete results come from the
 * presenter, or from EventBus while the fragment is started, and are patched into the adapter's
 * items in place.
 */
package com.calvonex.petsns.module.note.list.petshow;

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
 * 笔记 - 萌宠秀
 */
public class PetShowListFragment extends BaseFragment<PetShowListContract.View, PetShowListPresenter>
        implements PetShowListContract.View {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_category_bar)
    LinearLayout llCategoryBar;
    @BindView(R.id.ll_category_container)
    LinearLayout llCategoryContainer;

    /**
     * Replaced by reCreateAndBindAdapter every time a first page arrives, so code must read this
     * field again rather than keep an older adapter.
     */
    private PetShowListAdapter mAdapter;
    /**
     * Read from the arguments in onCreate and stays 0 when there are none. It is sent as the
     * second argument of getNoteList, and values outside 0 to 3 make refreshing and loading more
     * show the empty state instead.
     */
    private int tabIndex;

    /**
     * One-based page counter. Load-more increments it before sending a request, and noMoreData or
     * loadMoreError decrement it again, so it names the last page that actually loaded.
     */
    private int page_no = 1;
    private int page_size = 20;
    /**
     * Null until a chip is clicked; "0" for the all chip, otherwise the category id as a string.
     * It stays null when the category request fails.
     */
    private String selectedCategoryId;
    private String keyword;
    /**
     * Last follow event handled. The subscription is sticky, so each new registration in onStart
     * delivers the same event object again, and this reference lets onEvent skip it.
     */
    private UserFollowChangeEvent lastFollowEvent;

    public PetShowListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores tabIndex in the arguments Bundle so it is still there when the system recreates the
     * fragment, and onCreate reads it back.
     */
    public static PetShowListFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        PetShowListFragment fragment = new PetShowListFragment();
        args.putInt("tabIndex", tabIndex);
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
    public PetShowListContract.View createView() {
        return this;
    }

    @Override
    public PetShowListPresenter createPresenter() {
        return new PetShowListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_petshow_list;
    }

    @Override
    public void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        reCreateAndBindAdapter();
    }

    /**
     * Builds an adapter for the current tab, adds both click listeners and attaches it. initViews
     * calls this, and so does refresh, so each first page starts on a new adapter without the old
     * empty view.
     */
    private void reCreateAndBindAdapter() {
        mAdapter = new PetShowListAdapter(tabIndex);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SquareListEntity entity = (SquareListEntity) adapter.getItem(position);
                Intent intent;
                // A note with a non-empty video URL opens the video player, and any other note
                // opens the image detail. Both receive the note id and function_type.
                if (!TextUtils.isEmpty(entity.getVideo_url())) {
                    intent = new Intent(getContext(), VideoPlayListActivity.class);
                } else {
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
                // Avatar and nickname open the author's homepage. Follow and like go through the
                // presenter, whose results return in followSuccess and likeSuccess. The extra area
                // opens the map only when both coordinates are non-empty.
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_nickname:
                        ActivityStartUtils.startOtherHomepage(getContext(), entity.getUser_id());
                        break;
                    case R.id.tv_follow:
                        mPresenter.followUser(entity.getUser_id());
                        break;
                    case R.id.ll_support:
                        mPresenter.likeNote(entity.getId());
                        break;
                    case R.id.ll_extra:
                        if (!TextUtils.isEmpty(entity.getLat()) && !TextUtils.isEmpty(entity.getLng())) {
                            Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                            intent.putExtra("lat", entity.getLat());
                            intent.putExtra("lng", entity.getLng());
                            intent.putExtra("address", entity.getAddress());
                            LDLogger.d(getClass().getSimpleName(), entity.getLat() + " " + entity.getLng());
                            startActivity(intent);
                        }
                        break;
                    // Any other child view that reports a click falls back to the same detail
                    // navigation as a tap on the whole row.
                    default:
                        Intent intent;
                        if (!TextUtils.isEmpty(entity.getVideo_url())) {
                            intent = new Intent(getContext(), VideoPlayListActivity.class);
                        } else {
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
                // A load-more on an empty list is ended at once, so the footer stops spinning and
                // page_no is not advanced past a page that never loaded.
                if (mAdapter == null || mAdapter.getItemCount() == 0) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                loadMoreData();
            }
        });
        // The category request starts the first list load, because onCategoryListLoaded clicks
        // "全部" and onCategoryListError calls refreshData. No list request is made until one of
        // them runs.
        mPresenter.getCategoryList(PetConstant.TYPE_PEY_SHOW);
    }

    private void setEmptyView() {
        // Inflated with a null parent, so the root layout_ attributes of the empty layout are not
        // applied.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty_dog, null);
        mAdapter.setEmptyView(emptyView);
    }

    public void refreshData() {
        // Resets to the first page. Tabs 0 to 3 differ only in the tab value sent, and the title
        // argument is always tabTitles[2]. Example: on tab 1 with category "5", the call is
        // getNoteList("5", 1, keyword, tabTitles[2], 1, 20).
        page_no = 1;
        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
                break;
        }
    }

    public void loadMoreData() {
        // Example: after page 1 has loaded, this asks for page 2; if that page comes back empty,
        // noMoreData sets page_no back to 1.
        page_no++;
        switch (tabIndex) {
            case 0:
                mPresenter.getNoteList(selectedCategoryId, 0, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            case 1:
                mPresenter.getNoteList(selectedCategoryId, 1, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            case 2:
                mPresenter.getNoteList(selectedCategoryId, 2, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            case 3:
                mPresenter.getNoteList(selectedCategoryId, 3, keyword, PetShowListActivity.tabTitles[2], page_no, page_size);
                break;
            default:
                emptyData();
                break;
        }
    }

    @Override
    public void refresh(List<SquareListEntity> dataList) {
        // New adapter, then the items. setNoMoreData(false) turns load-more back on after an
        // earlier noMoreData.
        reCreateAndBindAdapter();
        mAdapter.setList(dataList);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        srlRefresh.setNoMoreData(false);
    }

    @Override
    public void loadMore(List<SquareListEntity> dataList) {
        // Appends below the current rows and leaves the no-more-data flag as it is.
        mAdapter.addData(dataList);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
    }

    @Override
    public void emptyData() {
        // Clears the rows before the empty view is set, so the empty view shows. refreshData and
        // loadMoreData also reach this for an unknown tab.
        mAdapter.setList(null);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        setEmptyView();
    }

    @Override
    public void noMoreData() {
        // Undoes the increment made by loadMoreData, so the next load-more asks for the same page
        // again.
        page_no--;
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        srlRefresh.setNoMoreData(true);
    }

    @Override
    public void loadMoreError(String message) {
        // Same rollback as noMoreData, so a later load-more retries the page that failed, but the
        // footer stays enabled.
        page_no--;
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        ToastUtil.showShortToast(message);
    }

    @Override
    public void followSuccess(String userId) {
        // Marks every row by that author, since one user can have many notes. A row on screen has
        // its follow button hidden directly. A row off screen is marked changed so it rebinds from
        // the updated is_follow value.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(userId)) {
                mAdapter.getData().get(i).setIs_follow("1");
                RecyclerView.ViewHolder holder = rvList.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    holder.itemView.findViewById(R.id.tv_follow).setVisibility(View.GONE);
                } else {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void unFollowSuccess(String userId) {
        // Mirror of followSuccess: sets "0" and shows the follow button again on matching rows.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUser_id().equals(userId)) {
                mAdapter.getData().get(i).setIs_follow("0");
                RecyclerView.ViewHolder holder = rvList.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    holder.itemView.findViewById(R.id.tv_follow).setVisibility(View.VISIBLE);
                } else {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void followError(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void likeSuccess(NumEntity numEntity, String id) {
        // A null result is ignored and leaves the row as it was.
        if (numEntity == null)
            return;
        // Stops at the first note whose id matches. When its views are bound, the icon and count
        // are set directly; otherwise notifyItemChanged rebinds the row from the updated entity.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SquareListEntity juzi = mAdapter.getData().get(i);
            if (TextUtils.equals(juzi.getId(), id)) {
                juzi.setIs_like(numEntity.getIs_like());
                juzi.setLike_num(numEntity.getNum());
                TextView tvSupportCount = (TextView) mAdapter.getViewByPosition(i, R.id.tv_support_count);
                ImageView icon = (ImageView) mAdapter.getViewByPosition(i, R.id.iv_support_icon);
                if (tvSupportCount != null && icon != null) {
                    icon.setImageResource(TextUtils.equals(juzi.getIs_like(), "1") ? R.drawable.icon_square_list_collect :
                            R.drawable.icon_square_list_un_collect);
                    tvSupportCount.setText(TextUtils.equals(juzi.getLike_num(), "0") ? "0" : juzi.getLike_num());
                } else {
                    mAdapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    @Override
    public void likeError(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onCategoryListLoaded(List<NoteCategoryEntity> categoryList) {
        // Removes the old chips so that loading the categories again does not add a second set.
        llCategoryContainer.removeAllViews();
        
        // 添加"全部"选项
        TextView tvAll = createCategoryChip("全部", true);
        tvAll.setOnClickListener(v -> {
            selectedCategoryId = "0";
            updateCategorySelection(tvAll);
            refreshData();
        });
        llCategoryContainer.addView(tvAll);
        
        // 添加分类选项
        for (NoteCategoryEntity category : categoryList) {
            TextView chip = createCategoryChip(category.getName(), false);
            // Each lambda captures its own id string, and that id becomes selectedCategoryId when
            // the chip is tapped.
            String categoryId = String.valueOf(category.getId());
            chip.setOnClickListener(v -> {
                selectedCategoryId = categoryId;
                updateCategorySelection(chip);
                refreshData();
            });
            llCategoryContainer.addView(chip);
        }
        
        // 默认选中"全部"
        tvAll.performClick();
    }

    @Override
    public void onCategoryListError(String message) {
        // Without categories the bar is hidden and the list loads with a null category.
        llCategoryBar.setVisibility(View.GONE);
        refreshData();
    }

    /**
     * Builds one chip with a left margin, 12dp by 6dp padding and a rounded grey background, using
     * SmallWidthHelper for dp and sp sizes. Only updateCategorySelection applies the selected
     * colours.
     */
    private TextView createCategoryChip(String text, boolean isSelected) {
        TextView chip = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.leftMargin = SmallWidthHelper.dp2px(10);
        chip.setLayoutParams(params);
        chip.setText(text);
        chip.setTextSize(SmallWidthHelper.getDpOrSp(12));
        chip.setPadding(SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6), 
                SmallWidthHelper.dp2px(12), SmallWidthHelper.dp2px(6));
        
        // 初始均为未选中样式，选中态由 updateCategorySelection 设置
        chip.setTextColor(Color.parseColor("#FFBEBEBE"));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FFF9F9F9"));
        drawable.setCornerRadius(SmallWidthHelper.dp2px(39));
        chip.setBackground(drawable);
        
        return chip;
    }

    /**
     * Restyles every chip in the container. The chip that is the same object as selectedChip gets
     * blue text on a light-blue fill, and the rest get grey. Each chip gets its own new background
     * drawable.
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
        // Listens only between onStart and onStop. The check avoids registering twice, which
        // EventBus rejects by throwing an exception. Non-sticky events posted while stopped are
        // missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NoteListRefreshEvent event) {
        // Reloads page 1 with the current tab and category.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeleteEvent(DeleteNoteEvent event) {
        // Sticky, so a delete posted while the fragment was stopped arrives on the next onStart.
        // If the same event arrives again, nothing matches and nothing changes.
        if (mAdapter == null || mAdapter.getData().isEmpty()) return;
        String id = event.getId();
        for (SquareListEntity entity : mAdapter.getData()) {
            if (entity.getId().equals(id)) {
                // The loop breaks right after the removal, so the for-each iterator never steps
                // over the modified list and cannot throw ConcurrentModificationException.
                mAdapter.remove(entity);
                break;
            }
        }
        // Deleting the last row switches the list to the empty view.
        if (mAdapter.getData().isEmpty()) {
            emptyData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UserFollowChangeEvent event) {
        // Identity check against the event handled last, so a sticky event delivered again does
        // not repeat the full rebind.
        if (event == lastFollowEvent) {
            return;
        }
        lastFollowEvent = event;
        if (mAdapter == null || mAdapter.getData().isEmpty()) {
            return;
        }
        SquareListEntity entity;
        String uid;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            entity = mAdapter.getData().get(i);
            uid = entity.getUser_id();
            if (TextUtils.equals(event.user_id, uid)) {
                // Maps the boolean to the same "1"/"0" strings that followSuccess and
                // unFollowSuccess use.
                entity.setIs_follow(event.isFollow ? "1" : "0");
            }
        }
        // Redraws the whole list, since any number of rows by that user may have changed.
        mAdapter.notifyDataSetChanged();
    }
}
