/*
 * Shows one user's notes, or the viewer's liked or collected notes, as a paged pull-to-refresh
 * list and handles taps on each row. onCreate turns the arguments into query flags, refreshData
 * and loadMoreData send them with a page number to the presenter, and the presenter answers
 * through refresh, loadMore, emptyData, noMoreData or loadMoreError, which fill the adapter and
 * stop the refresh layout's spinners. Follow and like results, plus sticky EventBus events for
 * deleted notes and follow changes, patch rows already in the adapter. page_no is shared state
 * that rises before a load and falls back when that load brings nothing.
 */
package com.calvonex.petsns.module.note.list.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.small_width.SmallWidthHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserNoteListFragment extends BaseFragment<UserNoteListContract.View, UserNoteListContract.Presenter> implements UserNoteListContract.View {

  @BindView(R.id.srl_refresh)
  SmartRefreshLayout srlRefresh;
  @BindView(R.id.rv_list)
  RecyclerView rvList;

  private UserNoteListAdapter mAdapter;

  /**
   * Page to request next; reset to 1 on refresh, and the page size stays fixed at 20.
   */
  private boolean initRequest = false;
  private int page_no = 1;
  private int page_size = 20;

  private String type;
  private String parentType;
  private String filterType;

  /**
   * Query flags sent with every list request, using "1" for set and an empty string for unset;
   * they are filled in by onCreate.
   */
  private String toUserId = "";
  private String isMy = "1";
  private String isMyLike = "";
  private String isMyCollect = "";


  /**
   * Builds the fragment with its list type, parent type and profile owner id stored under the
   * mine_ keys that onCreate reads back.
   */
  public static UserNoteListFragment newInstanceForMine(String type, String parentType, String toUserId) {
    Bundle args = new Bundle();
    args.putString("mine_type", type);
    args.putString("mine_toUserId", toUserId);
    args.putString("mine_parentType", parentType);
    UserNoteListFragment fragment = new UserNoteListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      type = getArguments().getString("mine_type", "");
      parentType = getArguments().getString("mine_parentType", "");
      toUserId = getArguments().getString("mine_toUserId", "");
      LDLogger.d("sqqq", "type=" + type + ",parentType=" + parentType + ",toUserId=" + toUserId);
      // Collection and like lists return early, so isMy keeps its default "1" alongside
      // isMyCollect or isMyLike.
      if (PetConstant.TYPE_MINE_COLLECTION.equals(parentType)) {
        isMyCollect = "1";
        return;
      }
      if (PetConstant.TYPE_MINE_LIKE.equals(parentType)) {
        isMyLike = "1";
        return;
      }
      // A profile list sets isMy to "1" only when the owner id matches the logged-in user, e.g.
      // viewing someone else's page sends an empty isMy.
      isMy = TextUtils.equals(toUserId, App.getUserId_2()) ? "1" : "";
      return;
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_common_note;
  }


  @Override
  public UserNoteListContract.Presenter createPresenter() {
    return new UserListNotePresenter();
  }

  @Override
  public UserNoteListContract.View createView() {
    return this;
  }

  @Override
  public void initViews() {

    rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    reCreateAndBindAdapter();
  }

  /**
   * Replaces the adapter with a new one and rebinds the click listeners, so any footer or empty
   * view on the old adapter is dropped; refresh calls this before every first-page fill.
   */
  private void reCreateAndBindAdapter() {
    mAdapter = new UserNoteListAdapter();

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      SquareListEntity item = (SquareListEntity) adapter.getItem(position);
      if (item == null) { return; }
      Intent intent;
      // A note with a non-empty video URL opens the video player; any other note opens the image
      // detail screen, with the note id and function type as extras.
      if (!TextUtils.isEmpty(item.getVideo_url())) {
        intent = new Intent(getContext(), VideoPlayListActivity.class);
      } else {
        intent = new Intent(getContext(), ImageNoteDetailsActivity.class);
      }
      LDLogger.d("sqqq", "function_type=" + item.getFunction_type());
      intent.putExtra("id", item.getId());
      intent.putExtra("function_type", item.getFunction_type());
      startActivity(intent);
    });

    // Routes taps on row children by view id; taps on any other child fall through to the same
    // detail screen as a row tap.
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
        int position) {
        SquareListEntity entity = (SquareListEntity) adapter.getItem(position);
        switch (view.getId()) {
          case R.id.iv_jz:
            donate(entity);
            break;
          case R.id.tv_follow:
            mPresenter.followUser(entity.getUser_id());
            break;
          case R.id.iv_avatar:
          case R.id.tv_nickname:
            ActivityStartUtils.startOtherHomepage(getContext(), entity.getUser_id());
            break;
          case R.id.ll_support:
            mPresenter.likeNote(entity.getId());
            break;
          case R.id.ll_extra:
            // The location screen opens only when both latitude and longitude are non-empty.
            if (TextUtils.isEmpty(entity.getLat()) || TextUtils.isEmpty(entity.getLng())) { return; }
            Intent intent = new Intent(getContext(), LocationDetailActivity.class);
            intent.putExtra("lat", entity.getLat());
            intent.putExtra("lng", entity.getLng());
            intent.putExtra("address", entity.getAddress());
            LDLogger.d(getClass().getSimpleName(), entity.getLat() + " " + entity.getLng());
            startActivity(intent);
            break;
          default:
            Intent intent2;
            if (!TextUtils.isEmpty(entity.getVideo_url())) {
              intent2 = new Intent(getContext(), VideoPlayListActivity.class);
            } else {
              intent2 = new Intent(getContext(), ImageNoteDetailsActivity.class);
            }
            intent2.putExtra("id", entity.getId());
            intent2.putExtra("function_type", entity.getFunction_type());
            startActivity(intent2);
            break;
        }
      }
    });

    rvList.setAdapter(mAdapter);

  }

  /**
   * 捐赠
   */
  public void donate(SquareListEntity entity) {
    // Does nothing unless a user is logged in and the note carries home base info; auth status "0"
    // sends the user to the certification screen instead of the donate popup.
    if (App.getUserData() == null) { return; }
    if (entity == null) { return; }
    PetCenterInfo userHomeBaseInfo = entity.getUser_home_base_info();
    if (userHomeBaseInfo == null) { return; }
    if (TextUtils.equals("0", userHomeBaseInfo.getAuth_status())) {
      PetCenterCertificationInfoActivity.startActivity(getContext(), userHomeBaseInfo);
    } else {
      PopupUtil.newInstance().showDonateLovePopView(getActivity(), entity.getId(), entity.getUser_home_base_info());
    }

  }

  /**
   * Clears existing footers first, so at most one blank spacer of the given height sits below the
   * list.
   */
  private void addPlaceHolderView(int height) {
    View view = new View(getContext());
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

    mAdapter.removeAllFooterView();
    mAdapter.addFooterView(view);
  }

  private void addEmptyView() {
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_empty_dog, null);
    // The empty view gets a fixed height of 500dp rather than filling the list.
    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SmallWidthHelper.dp2px(500)));
    mAdapter.setEmptyView(emptyView);
  }

  @Override
  public void initListeners() {
    srlRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
      }
    });
    srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Nothing to page through while the list is empty
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
          refreshLayout.finishLoadMore();
          return;
        }
        loadMoreData();

      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads the first page whenever the fragment resumes with a bound but empty adapter, which
    // covers the first display and returning to an empty list.
    if (mAdapter != null && mAdapter.getData().isEmpty()) {
      refreshData();
    }
  }

  public void refreshData() {

    page_no = 1;
    mPresenter.getMineNoteList(toUserId, type, filterType, isMy, isMyLike, isMyCollect, page_no, page_size);
  }


  public void loadMoreData() {
    // The page number is raised before the request; noMoreData and loadMoreError lower it again,
    // so after page 3 fails page_no is back at 2 and the next load asks for page 3 once more.
    page_no++;
    mPresenter.getMineNoteList(toUserId, type, filterType, isMy, isMyLike, isMyCollect, page_no, page_size);
  }

  @Override
  public void refresh(List<SquareListEntity> entities) {
    // Each successful first page gets a fresh adapter, then clears the no-more-data flag so
    // loading further pages is enabled again.
    reCreateAndBindAdapter();
    mAdapter.setList(entities);
    srlRefresh.finishRefresh();
    srlRefresh.finishLoadMore();
    srlRefresh.setNoMoreData(false);

    mAdapter.removeAllFooterView();

    // Exactly one note gets a 300dp blank footer beneath it; any other count leaves no footer.
    if (entities.size() == 1) { addPlaceHolderView(SmallWidthHelper.dp2px(300)); }
  }

  @Override
  public void loadMore(List<SquareListEntity> entities) {
    mAdapter.addData(entities);
    srlRefresh.finishLoadMore();
    srlRefresh.finishRefresh();

    mAdapter.removeAllFooterView();

  }

  @Override
  public void emptyData() {

    // Clearing the data before attaching the empty view makes the adapter show that view.
    mAdapter.setList(null);

    srlRefresh.finishLoadMore();
    srlRefresh.finishRefresh();

    addEmptyView();
  }

  @Override
  public void noMoreData() {
    page_no--;
    srlRefresh.finishLoadMore();
    srlRefresh.finishRefresh();
    srlRefresh.setNoMoreData(true);
  }

  @Override
  public void loadMoreError(String msg) {
    page_no--;
    srlRefresh.finishLoadMore();
    srlRefresh.finishRefresh();

    ToastUtil.showShortToast(msg);
  }


  @Override
  public void followSuccess(String user_id) {
    // Marks every note by the followed user as followed; a row on screen hides its follow button
    // directly, an off-screen row is rebound later by notifyItemChanged.
    for (int i = 0; i < mAdapter.getData().size(); i++) {
      if (mAdapter.getData().get(i).getUser_id().equals(user_id)) {
        mAdapter.getData().get(i).setIs_follow("1");
        RecyclerView.ViewHolder position = rvList.findViewHolderForAdapterPosition(i);
        if (position != null) {
          View view = position.itemView.findViewById(R.id.tv_follow);
          view.setVisibility(View.GONE);
        } else {
          mAdapter.notifyItemChanged(i);
        }

      }
    }
  }

  @Override
  public void unFollowSuccess(String user_id) {
    // Mirror of followSuccess: sets each matching note to unfollowed and shows the follow button
    // again.
    for (int i = 0; i < mAdapter.getData().size(); i++) {
      if (mAdapter.getData().get(i).getUser_id().equals(user_id)) {
        mAdapter.getData().get(i).setIs_follow("0");
        RecyclerView.ViewHolder position = rvList.findViewHolderForAdapterPosition(i);
        if (position != null) {
          View view = position.itemView.findViewById(R.id.tv_follow);
          view.setVisibility(View.VISIBLE);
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
  public void likeSuccess(NumEntity entity, String note_id) {

    if (entity == null) { return; }
    // Updates only the first note with the given id; if its icon or count view is not bound, the
    // row is rebound from the updated entity instead.
    for (int i = 0; i < mAdapter.getData().size(); i++) {
      SquareListEntity entity1 = mAdapter.getData().get(i);
      if (TextUtils.equals(entity1.getId(), note_id)) {
        entity1.setIs_like(entity.getIs_like());
        entity1.setLike_num(entity.getNum());

        TextView tv_support_count = (TextView) mAdapter.getViewByPosition(i, R.id.tv_support_count);
        ImageView iv_support_icon = (ImageView) mAdapter.getViewByPosition(i, R.id.iv_support_icon);
        if (tv_support_count == null || iv_support_icon == null) {
          mAdapter.notifyItemChanged(i);
          return;
        }
        iv_support_icon.setImageResource(TextUtils.equals(entity1.getIs_like(), "1") ? R.drawable.icon_square_list_collect
          : R.drawable.icon_square_list_un_collect);

        tv_support_count.setText(TextUtils.equals(entity1.getLike_num(), "0") ? "0" : entity1.getLike_num());
        return;
      }
    }

  }

  @Override
  public void likeError(String msg) {
    ToastUtil.showShortToast(msg);
  }


  /**
   * 删除广播
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onDeleteEvent(DeleteNoteEvent event) {
    // Sticky events are delivered again on registration, so an empty or missing adapter is
    // skipped; only the first note with the id is removed, and a list left empty switches to the
    // empty view.
    if (mAdapter == null || mAdapter.getData().isEmpty()) { return; }
    String noteId = event.getId();
    for (SquareListEntity squareListEntity : mAdapter.getData()) {
      if (squareListEntity.getId().equals(noteId)) {
        mAdapter.remove(squareListEntity);
        break;
      }
    }
    if (mAdapter.getData().isEmpty()) { emptyData(); }
  }


  /**
   * 主动取消关注改变关注状态
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(UserFollowChangeEvent event) {
    if (mAdapter == null || mAdapter.getData().isEmpty()) { return; }

    // Copies the new follow state onto every note by that user, then rebinds all rows at once.
    for (SquareListEntity squareListEntity : mAdapter.getData()) {
      String user_id = squareListEntity.getUser_id();
      if (TextUtils.equals(event.user_id, user_id)) {
        squareListEntity.setIs_follow(event.isFollow ? "1" : "0");
      }
    }
    mAdapter.notifyDataSetChanged();

  }
}
