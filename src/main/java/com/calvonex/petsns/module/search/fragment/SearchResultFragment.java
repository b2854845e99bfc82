/*
 * Shows a paged list of search results that mixes user rows and note rows, and lets the user open
 * notes, locations and profiles, like notes, follow users and donate from those rows. initView
 * reads the arguments, and initData creates the view model, observes its error and result streams
 * and starts the first refresh. Refresh and load-more choose between a general search and a
 * user-scoped search and move pageNo, which the result observer reads to decide whether to replace
 * the list or append to it. Follow and like requests go straight to the API through RxJava and
 * update adapter items in place on the main thread. Between onStart and onStop the fragment also
 * handles sticky delete-note and follow-change events, so the list stays in step with other
 * screens.
 */
package com.calvonex.petsns.module.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SearchUserEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
import com.calvonex.petsns.eventbus.UserFollowChangeEvent;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.search.adapter.SearchResultAdapter;
import com.calvonex.petsns.module.search.bean.SearchResultShowInfo;
import com.calvonex.petsns.module.search.bean.SearchResultUserBean;
import com.calvonex.petsns.module.search.vm.SearchResultVm;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.fragment.BasicListVbFragment;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.web.MyH5Activity;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 搜索结果
 */
public class SearchResultFragment extends BasicListVbFragment {

    /**
     * Sends search and searchUser requests whose results arrive on requestData; it is created in
     * initData, so onRefresh and onLoadMore need initData to have run first.
     */
    SearchResultVm searchResultVm;
    /**
     * type, to_user_id and keyword come from the arguments and go unchanged into every request;
     * search(String) replaces keyword.
     */
    private String type;
    String to_user_id;
    private String keyword;
    /**
     * Page index starting at 1. The result observer reads it when a response arrives, so it must
     * already hold the page that was requested.
     */
    private int pageNo = 1;
    /**
     * Rebuilt by setAdapter for every first-page result, so code reads the field again each time
     * instead of keeping an older instance.
     */
    private SearchResultAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last follow event applied by onEvent. It is compared by identity, so the same sticky
     * instance delivered again after onStart re-registers is applied only once.
     */
    private UserFollowChangeEvent lastFollowEvent;
    /**
     * These flags go into both request kinds as strings; is_my equal to "1" also selects the
     * user-scoped request.
     */
    String is_my;
    String is_my_like;
    String is_my_collect;

    /**
     * Stores all six values in the argument bundle under the keys that initView reads back, so the
     * keys on both sides must match.
     */
    public static SearchResultFragment newInstance(String type, String to_user_id, String keyword, String is_my, String is_my_like, String is_my_collect) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("to_user_id", to_user_id);
        bundle.putString("keyword", keyword);
        bundle.putString("is_my", is_my);
        bundle.putString("is_my_like", is_my_like);
        bundle.putString("is_my_collect", is_my_collect);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so the observer treats the response as a first page
        // and replaces the list.
        pageNo = 1;
        // With is_my "0" and to_user_id empty, the general search runs. With is_my "0" and
        // to_user_id "42", or with is_my "1", searchUser runs for that user.
        if(!is_my.equals("1") && TextUtils.isEmpty(to_user_id)){
            searchResultVm.search(requireActivity(), type, pageNo, keyword,is_my,is_my_like,is_my_collect);
        }else {
            searchResultVm.searchUser(requireActivity(), to_user_id,keyword, type, pageNo,is_my,is_my_like,is_my_collect);
        }
        // Ends the refresh indicator right after the request is sent, with more pages still
        // allowed; the observer calls it again later with the real has-more state.
        finishRefreshAndLoadMore(false, 200);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the observer sees a value above 1 and
        // appends.
        pageNo++;
        if(!is_my.equals("1") && TextUtils.isEmpty(to_user_id)) {
            searchResultVm.search(requireActivity(),type,pageNo,keyword,is_my,is_my_like,is_my_collect);
        }else {
            searchResultVm.searchUser(requireActivity(), to_user_id,keyword, type, pageNo,is_my,is_my_like,is_my_collect);
        }
        finishRefreshAndLoadMore(false, 200);

    }

    @Override
    public void setAdapter() {
        mAdapter = new SearchResultAdapter(requireActivity());
        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View view, int position) {
                // User rows carry only user info and note rows only note info, so each branch
                // checks the side it needs before using it.
                SearchResultShowInfo bean = mAdapter.getBean(position);
                switch (view.getId()){
                    // 打开具体的笔记或视频
                    case R.id.cl_root:
                    case R.id.in_note:
                    case R.id.ll_image:


                        // Passes the clicked view so it becomes the shared element of the detail
                        // transition.
                        jumpNodeDetail(bean.getNoteInfo(),view);
                        break;


                    case R.id.ll_extra://位置
                        SquareListEntity entity = bean.getNoteInfo();
                        // Notes without both coordinates ignore the tap, so the map screen never
                        // opens without a position.
                        if (entity == null || TextUtils.isEmpty(entity.getLat()) || TextUtils.isEmpty(entity.getLng()))
                            return;
                        Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                        intent.putExtra("lat", entity.getLat());
                        intent.putExtra("lng", entity.getLng());
                        intent.putExtra("address", entity.getAddress());
                        LDLogger.d(getClass().getSimpleName(), entity.getLat() + " " + entity.getLng());
                        startActivity(intent);
                        break;

                    // 点击用户具体信息
                    case R.id.iv_avatar:
                    case R.id.ll_layout_user:
                        // Opens the profile using the user row's id.
                        ActivityStartUtils.startOtherHomepage(mContext, String.valueOf(bean.getUserInfo().getId()));
                        break;

                    case R.id.ll_support:
                        if (bean.getNoteInfo()!=null) {
                            likeNote(bean.getNoteInfo().getId());
                        }

                        break;
                    // tv_add follows the user of a user row by its id; tv_follow below follows the
                    // author of a note by the note's user_id.
                    case R.id.tv_add://加关注
                        if (bean.getUserInfo()!=null) {
                            followUser(String.valueOf(bean.getUserInfo().getId()));
                        }

                        break;
                    case R.id.tv_follow://加关注


                        if (bean.getNoteInfo()!=null) {
                            followUser(bean.getNoteInfo().getUser_id());
                        }

                        break;
                    case R.id.iv_jz:
                        if (bean.getNoteInfo()!=null) {
                            // Donation targets the note's author through its home base info.
                            donate(bean.getNoteInfo());
                        }

                        break;
                }
            }
        });
        binding.rvContent.setAdapter(mAdapter);
    }
    public void donate(SquareListEntity entity) {
        // Does nothing unless there is logged-in user data, the note and the author's home base
        // info.
        if (!(App.getUserData() == null || entity == null || entity.getUser_home_base_info() == null)) {
            final PetCenterInfo user = entity.getUser_home_base_info();
            //未认证
            if (TextUtils.equals("0", user.getAuth_status())) {
                // With auth status "0" the donate popup is not shown and the author's
                // certification info screen opens instead.
                PetCenterCertificationInfoActivity.startActivity(getContext(), user);
                return;
            }
            PopupUtil.newInstance().showDonateLovePopView(getActivity(), entity.getId(), entity.getUser_home_base_info());
        }
    }
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Also kept in a field; updateLikeStatus reads the manager from the RecyclerView instead.
        layoutManager = new LinearLayoutManager(requireActivity());
        return layoutManager;
    }

    /**
     * 主动刷新
     *
     * @param keyword
     */
    public void search(String keyword) {
        // The keyword is stored before refreshing, so this request and every later page use the
        // new term.
        this.keyword = keyword;
        onRefresh();
    }

    @Override
    public void initView() {
        // Reads the values that newInstance stored; onRefresh sends them with each request.
        type = getArguments().getString("type");
        to_user_id = getArguments().getString("to_user_id");
        keyword = getArguments().getString("keyword");

        is_my = getArguments().getString("is_my");
        is_my_like = getArguments().getString("is_my_like");
        is_my_collect = getArguments().getString("is_my_collect");

    }

    @Override
    public void initData() {
        searchResultVm = new SearchResultVm();
        // View-model errors are shown as a long toast.
        searchResultVm.getError().observe(this, s -> ToastUtil.showLongToast(s));
        // Each response becomes one display list with user entries first, then note entries, each
        // wrapped in a SearchResultShowInfo that has only one side set.
        searchResultVm.requestData.observe(this, bean -> {

            SearchResultUserBean user = bean.getUser();
            List<SquareListEntity> datalist = bean.getTrends().getDatalist();
            List<SearchResultShowInfo> searchList = new ArrayList<>();

            if (user != null && user.getDatalist()!=null && user.getDatalist().size() > 0) {
                for (SearchUserEntity userEntity : user.getDatalist()) {
                    SearchResultShowInfo info = new SearchResultShowInfo();
                    info.setUserInfo(userEntity);
                    searchList.add(info);
                }
            }
            // Runs only for a first page that has user entries; it builds the indexes 0 to size-1,
            // for example [0, 1, 2] for three users.
            if (pageNo == 1 && searchList.size() > 0) {
                setHeaderSize(searchList.size());
            }

            if (datalist != null && datalist.size() > 0) {
                for (SquareListEntity squareListEntity : datalist) {
                    SearchResultShowInfo info = new SearchResultShowInfo();
                    info.setNoteInfo(squareListEntity);
                    searchList.add(info);
                }
            }

            // The empty state shows only when a first page yields nothing; an empty later page
            // keeps the items already shown.
            showEmpty((pageNo == 1 && searchList.isEmpty()));

            // A first page gets a new adapter and its list replaced; later pages are appended to
            // the current adapter.
            if (pageNo == 1) {
                setAdapter();
                mAdapter.setList(searchList);
            } else {
                mAdapter.addItems(searchList);
            }

            // Only note entries count toward the page size of 20. Exactly 20 notes leaves
            // load-more open, while 7 or none ends it.
            if (datalist != null && datalist.size() == 20){
                finishRefreshAndLoadMore(false, 200);
            }else {
                finishRefreshAndLoadMore(true, 200);
            }
        });
        onRefresh();
    }

    public void setHeaderSize(int size) {
        List<Integer> sizes = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            sizes.add(i);
        }
    }


    /**
     * The server's is_following result decides the new state, so the same request can leave the
     * user followed or not followed.
     */
    private void followUser(String userId) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", userId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl("user", "create_fans_data", params);
        // Runs on the io scheduler and delivers on the main thread, so the adapter updates in
        // onNext run on the UI thread.
        Api.getApiService().user_create_fans_data(url, userId, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String responseBody) {
                        // Code "0" means success; any other code shows the server's message.
                        if (TextUtils.equals(LDJsonHelper.getCode(responseBody), "0")) {
                            final String dataJson = LDJsonHelper.getData(responseBody);
                            boolean isFollowing = LDJsonHelper.parseBoolean(dataJson, "is_following");
                            if (isFollowing){
                                ToastUtil.showShortToast("关注成功");
                                updateFollowStatus(userId, true);
                            }else {
                                updateFollowStatus(userId, false);
                            }
                            // Sticky, so screens that register later still get the last change.
                            // This fragment also receives it in onEvent, where lastFollowEvent
                            // stops it being applied twice.
                            EventBus.getDefault().postSticky(new UserFollowChangeEvent(userId, isFollowing));
                        } else {
                            ToastUtil.showShortToast(LDJsonHelper.getMessage(responseBody));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("关注失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 更新关注状态（局部刷新）
     */
    private void updateFollowStatus(String userId, boolean isFollow) {
        // Matches user rows by their id and note rows by the author's user_id, then redraws the
        // whole list.
        for (int i = 0; i < mAdapter.getItems().size(); i++) {
            SearchResultShowInfo imageInfo = mAdapter.getItems().get(i);
            if (imageInfo.getUserInfo()!=null) {
                if (String.valueOf(imageInfo.getUserInfo().getId()).equals(userId)) {
                    imageInfo.getUserInfo().setIs_follow(isFollow ? 1 : 0);
                }
            }
            if (imageInfo.getNoteInfo()!=null) {
                if (imageInfo.getNoteInfo().getUser_id().equals(userId)) {
                    imageInfo.getNoteInfo().setIs_follow(isFollow ? "1" : "0");
                }
            }

        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Sends the like toggle with type "0". The server answers with the like state and count as a
     * NumEntity.
     */
    private void likeNote(String id) {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", id));
        params.add(new BasicNameValuePair("type", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl("trends", "create_like_data", params);
        Api.getApiService().trends_create_like_data(url, id, "0", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String responseBody) {
                        if (TextUtils.equals(LDJsonHelper.getCode(responseBody), "0")) {
                            NumEntity likeInfo = LDJsonHelper.getDataObject(responseBody, NumEntity.class);

                            updateLikeStatus(likeInfo, id);
                        } else {
                            ToastUtil.showShortToast(LDJsonHelper.getMessage(responseBody));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("点赞失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * 更新点赞状态
     *
     * @param likeInfo 点赞信息
     * @param id       笔记id
     */
    private void updateLikeStatus(NumEntity likeInfo, String id) {
        // With no parsed data, nothing changes.
        if (likeInfo == null) return;


        // Only the first note with the matching id is updated; the loop stops after it.
        for (int i = 0; i < mAdapter.getItems().size(); i++) {
            SearchResultShowInfo imageInfo = mAdapter.getItems().get(i);
            if (imageInfo.getNoteInfo()!=null){
                if (TextUtils.equals(imageInfo.getNoteInfo().getId(), id)) {
                    SquareListEntity noteData = imageInfo.getNoteInfo();
                    //更新点赞
                    noteData.setIs_like(likeInfo.getIs_like());
                    noteData.setLike_num(likeInfo.getNum());

                    //局部刷新
                    RecyclerView.LayoutManager layoutManager = binding.rvContent.getLayoutManager();
                    View itemView = null;
                    if (layoutManager != null) {
                        itemView = layoutManager.findViewByPosition(i);
                    }

                    if (itemView != null) {
                        ImageView ivCollect = itemView.findViewById(R.id.iv_support_icon);
                        TextView tvCollectCount = itemView.findViewById(R.id.tv_support_count);

                        boolean isLiked = TextUtils.equals(noteData.getIs_like(), "1");
                        if (ivCollect != null) {
                            ivCollect.setImageResource(isLiked
                                    ? R.drawable.icon_square_list_collect
                                    : R.drawable.icon_square_list_un_collect);
                        }
                        if (tvCollectCount != null) {
                            // An empty count and "0" both show as "0".
                            if (TextUtils.isEmpty(noteData.getLike_num()) || TextUtils.equals(noteData.getLike_num(), "0")) {
                                tvCollectCount.setText("0");
                            } else {
                                tvCollectCount.setText(noteData.getLike_num());
                            }
                        }
                    } else {
                        // 条目不可见时整项刷新
                        mAdapter.notifyItemChanged(i);
                    }

                    break;
                }
            }

        }
    }


    /**
     * Competition notes open an H5 page. Other notes open the video player or the image detail
     * screen with a "share_item" shared-element transition.
     */
    public void jumpNodeDetail(SquareListEntity data, View view) {

        if (data.isIs_competing_trend()){
            //参赛笔记打开H5页面
            String competition_h5_url = data.getCompetition_h5_url();
            // Picks the separator from the existing query: "page" becomes
            // "page?initiate_app_user_id=" plus the user id, and "page?a=1" gets
            // "&initiate_app_user_id=" instead.
            if (competition_h5_url.contains("?")){
                competition_h5_url += "&initiate_app_user_id=";
            }else {
                competition_h5_url += "?initiate_app_user_id=";
            }
            MyH5Activity.startAction(getContext(), competition_h5_url + SPManager.getAppUserId());
            return;

        }

        // The clicked view is registered with ListToDetailUtils before the detail screen starts.
        ListToDetailUtils.registerForList(view);
        // A non-empty video URL selects the video player; otherwise the image detail screen opens.
        if (!TextUtils.isEmpty(data.getVideo_url())) {
            final Intent intent = new Intent(mContext, VideoPlayListActivity.class);
            intent.putExtra("swichtype", 0);
            intent.putExtra("keyword", "");
            intent.putExtra("city", "");
            intent.putExtra("filter_type", "");
            intent.putExtra("function_type", data.getFunction_type());
            intent.putExtra("recommend", "");
            intent.putExtra("is_follow", data.getIs_collect());
            intent.putExtra("id", data.getId());
            intent.putExtra("function_type", data.getFunction_type());


            ActivityOptionsCompat compat;
            compat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, "share_item");
            ActivityCompat.startActivity(getContext(), intent, compat.toBundle());
        } else {
            final Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
            intent.putExtra("id", data.getId());

            ActivityOptionsCompat compat;
            compat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, "share_item");
            ActivityCompat.startActivity(getContext(), intent, compat.toBundle());
            // The image branch turns off the window transition animation after starting.
            getActivity().overridePendingTransition(0,0);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so any earlier registration is
        // removed first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped nothing is received; sticky events posted meanwhile are delivered when
        // onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Removes the first note with the deleted id and shows the empty state if the list becomes
     * empty.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(DeleteNoteEvent event) {
        // Events that arrive before there is an adapter or any item are ignored.
        if (mAdapter==null||mAdapter.getItems().isEmpty()) {
            return;
        }

        final String id = event.getId();
        LDLogger.d("sqqq", "id=" + id);
        List<SearchResultShowInfo> searchResultShowInfos = mAdapter.getItems();
        for (int i = 0; i < searchResultShowInfos.size(); i++) {
            final SearchResultShowInfo searchResultShowInfo = searchResultShowInfos.get(i);
            if (searchResultShowInfo.getNoteInfo()!=null) {
                if (TextUtils.equals(searchResultShowInfo.getNoteInfo().getId(), id)) {
                    LDLogger.d("sqqq", i+" searchResultShowInfo=" + searchResultShowInfo.getNoteInfo().getId());

                    mAdapter.remove(i);
                    break;

                }
            }

        }

        if (mAdapter.getItems().isEmpty()){
            showEmpty(true);
        }
    }


    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(UserFollowChangeEvent event){
        // The same sticky instance arrives again each time onStart re-registers; identity with the
        // last one handled skips the repeat.
        if (event == lastFollowEvent) {
            return;
        }
        lastFollowEvent = event;

        if (mAdapter==null||mAdapter.getItems().isEmpty()) {
            return;
        }

        List<SearchResultShowInfo> searchResultShowInfos = mAdapter.getItems();

        for (SearchResultShowInfo searchResultShowInfo : searchResultShowInfos) {
            SquareListEntity squareListEntity = searchResultShowInfo.getNoteInfo();
            SearchUserEntity userEntity = searchResultShowInfo.getUserInfo();

            if (squareListEntity!=null) {
                // Note rows match on the author's user_id and user rows on getUser_id; every
                // matching row is updated, then the list redraws.
                if (TextUtils.equals(squareListEntity.getUser_id(),event.user_id)) {
                    squareListEntity.setIs_follow(event.isFollow? "1" : "0");
                }
            }
            if (userEntity!=null) {
                if (TextUtils.equals(String.valueOf(userEntity.getUser_id()),event.user_id)) {
                    userEntity.setIs_follow(event.isFollow? 1 : 0);
                }
            }

        }

        mAdapter.notifyDataSetChanged();

    }
}
