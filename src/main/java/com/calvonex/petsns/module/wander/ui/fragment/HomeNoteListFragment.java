/*
 * Shows one paged list of notes for a tab (type) inside a parent feed (parentType), both read from
 * the arguments. The parent type picks the adapter, the layout manager and the extras: the wander
 * feed draws a tappable game image above the first item, and the baby feed adds a header.
 * HomeMineListVm loads pages of notes that replace or extend the adapter's items, and cruPage
 * tracks the next page to request. Taps open an H5 page, a video player or an image detail screen.
 * A matching NoteUpdateObservable broadcast, a tab tap or a new city reloads the list from page 1.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.small_width.SmallWidthHelper;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.databinding.LayoutHeaderWanderBinding;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.wander.adapter.AskAdapter;
import com.calvonex.petsns.module.wander.adapter.BabyAdapter;
import com.calvonex.petsns.module.wander.adapter.WanderAdapter;
import com.calvonex.petsns.module.wander.ui.vm.HomeMineListVm;
import com.calvonex.petsns.module.wander.util.CustomSpanUtil;
import com.calvonex.petsns.module.wander.util.NoteUpdateObservable;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.web.MyH5Activity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class HomeNoteListFragment extends BasicListVbFragment implements Observer {

    /**
     * City sent with every request. It is set to the home city in setAdapter and replaced by
     * updateCity.
     */
    String city;
    private String type;
    private String parentType;
    /**
     * Page to request next. onRefresh resets it to 1, and it advances after each response.
     */
    int cruPage = 1;
    private HomeMineListVm wanderBabyAskListVm;

    public static HomeNoteListFragment newInstance(String type, String parentType) {
        HomeNoteListFragment fragment = new HomeNoteListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("parentType", parentType);
        fragment.setArguments(args);
        return fragment;
    }

    private BaseRecycleAdapter mAdapter;

    @Override
    public void setAdapter() {
        if (parentType.equals(PetConstant.TYPE_WANDER)){
            // Gives the item at layout position 0 a 97 dp top gap. onDraw paints the game image
            // into the band from 89 dp to 8 dp above the first attached child, which fits inside
            // that gap with 8 dp clear on each side.
            binding.rvContent.addItemDecoration( new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildLayoutPosition(view);
                    if (pos == 0){
                        outRect.top = SmallWidthHelper.dp2px(97);
                    }else {
                        outRect.top = 0;
                    }
                }


                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    if (parent.getChildCount() == 0 ){
                        return;
                    }
                    View view = parent.getChildAt(0);
                    // The rect is rebuilt on every draw and read by the touch listener below, so
                    // taps are matched against where the image was last drawn. It stays null until
                    // the list first draws a child.
                    dogGameRect = new Rect();
                    dogGameRect.left = view.getLeft();
                    dogGameRect.right = view.getRight();
                    dogGameRect.top = view.getTop()- SmallWidthHelper.dp2px(89);
                    dogGameRect.bottom =  view.getTop()- SmallWidthHelper.dp2px(8);
                    c.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_dog_game), null, dogGameRect,null);



                }
            } );
            binding.rvContent.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                    int action = e.getAction();
                    switch (action){
                        // Only the release of a touch inside the image opens the game page.
                        // Returning true intercepts that event, so the item underneath does not
                        // receive it.
                        case MotionEvent.ACTION_UP:
                            float x = e.getX();
                            float y = e.getY();
                            if (dogGameRect != null && dogGameRect.contains((int)x,(int)y)){
                                MyH5Activity.startAction(getContext(),  Api.HOST_WEB + "game/dog-rescue?initiate_app_user_id="+App.getAppUserId());

                                return  true;
                            }
                            break;
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
            mAdapter = new WanderAdapter(requireActivity());
        }else if (parentType.equals(PetConstant.TYPE_BABY)){
            mAdapter = new BabyAdapter(requireActivity());

            LayoutHeaderWanderBinding headerWanderBaby = LayoutHeaderWanderBinding.inflate(LayoutInflater.from(requireActivity()));

            // The TYPE_MINE tab gets no header. Every other baby tab gets a header whose text is
            // painted with a gradient between two orange colors.
            if (PetConstant.TYPE_MINE.equals(type)){
            }else {
                SpannableString spannableString = CustomSpanUtil.gradientAllText("寻宠启示", Color.parseColor("#FF8A13"), Color.parseColor("#FF8D2F"),true);
                headerWanderBaby.tvContent.setText(spannableString, TextView.BufferType.SPANNABLE);
                addHeader(headerWanderBaby.getRoot());
            }

        }else if (parentType.equals(PetConstant.TYPE_ASK)){
            mAdapter = new AskAdapter(requireActivity());
        } else if(parentType.equals(PetConstant.TYPE_PEY_SHOW)) {
            mAdapter = new WanderAdapter(requireActivity());
        }

        // Requests start from the app's home city until updateCity replaces it.
        city = App.getHomeCity();
        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View v, int position) {
                List<SquareListEntity> items = mAdapter.getItems();

                // Competition notes open their H5 page with the user id appended, and no detail
                // screen opens. For example, "/c" becomes "/c?initiate_app_user_id=9", and
                // "/c?a=1" becomes "/c?a=1&initiate_app_user_id=9".
                if(items.get(position).isIs_competing_trend()){
                    String competition_h5_url = items.get(position).getCompetition_h5_url();
                    if (competition_h5_url.contains("?")){
                        competition_h5_url = competition_h5_url+"&initiate_app_user_id=";
                    }else {
                        competition_h5_url = competition_h5_url+"?initiate_app_user_id=";
                    }
                    MyH5Activity.startAction(getContext(),  competition_h5_url + SPManager.getAppUserId());
                    return;
                }


                // Other notes open the video list when a video URL is present and the image detail
                // screen otherwise. Both use a shared-element transition on the tapped view under
                // the name "share_item".
                ListToDetailUtils.registerForList(v);
                //视频
                if (!TextUtils.isEmpty(items.get(position).getVideo_url())) {
                    Intent intent1 = new Intent(mContext, VideoPlayListActivity.class);
                    intent1.putExtra("swichtype", 0);
                    intent1.putExtra("keyword", "");
                    intent1.putExtra("city", "");
                    intent1.putExtra("filter_type", "");
                    intent1.putExtra("recommend", "");
                    intent1.putExtra("is_follow", items.get(position).getIs_collect());
                    intent1.putExtra("id", items.get(position).getId());
                    intent1.putExtra("function_type", items.get(position).getFunction_type());


                    // “share_item”是跟随View
                    Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "share_item").toBundle();
                    ActivityCompat.startActivity(getContext(), intent1, bundle);
                } else {
                    Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                    intent.putExtra("id", items.get(position).getId());
                    Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "share_item").toBundle();
                    ActivityCompat.startActivity(getContext(), intent, bundle);
                    // Sets no window enter or exit animation, so only the shared-element
                    // transition plays.
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        });
    }
    private Rect dogGameRect;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // parentType is only assigned here, and setAdapter and createLayoutManager both read it,
        // so this must run before either of them. It needs the arguments set by newInstance.
        type = getArguments().getString("type");
        parentType = getArguments().getString("parentType");
        return createLayoutManager();
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // Baby and ask feeds use a single column; every other parent type uses two staggered
        // columns.
        if (parentType.equals(PetConstant.TYPE_BABY)||parentType.equals(PetConstant.TYPE_ASK)){
            return  new LinearLayoutManager(requireActivity());
        }else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the layout from moving items between columns to close gaps
            // after scrolling.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            return staggeredGridLayoutManager;
        }
    }

    @Override
    public void initView() {
        // Registered here and removed in onDestroyView, so broadcasts only reach fragments that
        // have a live view.
        NoteUpdateObservable.newInstance().addObserver(this);
        ((SimpleItemAnimator) binding.rvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        // The animator is then removed entirely, so list changes appear without animation.
        binding.rvContent.setItemAnimator(null);
        binding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The view model must exist before onRefresh, which calls it. Later onRefresh calls from
        // the tab bar, updateCity and update also rely on it.
        wanderBabyAskListVm = new HomeMineListVm();
        onRefresh();
        wanderBabyAskListVm.requestData.observe(requireActivity(), wanderBabyAskEntityBaseEntity -> {
            // Emptiness is judged before cruPage advances, so only an empty first page shows the
            // empty state.
            boolean isEmpty = cruPage == 1 && wanderBabyAskEntityBaseEntity.getData().getDatalist().isEmpty();
            showEmpty(isEmpty);
            if (cruPage == 1) {
                mAdapter.setList(wanderBabyAskEntityBaseEntity.getData().getDatalist());
            } else {
                mAdapter.addItems(wanderBabyAskEntityBaseEntity.getData().getDatalist());
            }

            // A page of exactly 20 items passes false, and any shorter page passes true. For
            // example, a refresh that returns 20 items moves cruPage to 2, and the next onLoadMore
            // asks for page 2.
            if (20 == wanderBabyAskEntityBaseEntity.getData().getDatalist().size()) {
                finishRefreshAndLoadMore(false,200);
            } else {
                finishRefreshAndLoadMore(true,200);
            }
            cruPage++;
        });
    }

    @Override
    public void onRefresh() {
        // Back to the first page, so the response replaces the adapter's items instead of
        // appending to them.
        cruPage = 1;
        wanderBabyAskListVm.getNoteList(requireActivity(), "", parentType, type, "", "", "", "", cruPage, city);

    }
    @Override
    public void onLoadMore() {
        // Requests cruPage without changing it; the response handler in initData advances it.
        wanderBabyAskListVm.getNoteList(requireActivity(), "", parentType, type, "", "", "", "", cruPage,city);
    }
    public void updateCity(String city) {
        // HomeNoteFragment.updateCity calls this for the city page, and it reloads from page 1.
        this.city = city;
        onRefresh();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NoteUpdateObservable.newInstance().deleteObserver(this);
    }
    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof NoteUpdateObservable) {
            String str = (String) o;
            if(str.equals(parentType)) {
                onRefresh();
            }
        }

    }

}
