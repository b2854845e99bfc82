/*
 * Shows a bottom popup that searches one user's posts by keyword and lays the results out in
 * two-column staggered grids. showSearchPopup inflates the views, builds a two-entry tab strip and
 * four grids with their adapters, and shows the window. Submitting the search field resets pageNo
 * and calls initList, which sends two list requests; their replies fill mAdapter1 and mAdapter2
 * and write each list's total into a tab label. The fields keyword, pageNo, pageTotal,
 * topSelectPosition and selectPosition are shared by the reply callbacks, the tab and row click
 * handlers and the like request. showSearchPopup has to run before initListeners or any request,
 * because those use the views and adapters it assigns.
 */
package com.calvonex.petsns.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.small_width.SmallWidthHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.eventbus.DeleteNoteEvent;
import com.calvonex.petsns.eventbus.UpdateLikeEvent;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.user.adapter.MainListAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.ListToDetailUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.itemDecoration.MainListItemDecoration;
import com.ldld.commonlib.eventbus.BaseEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * One instance drives one popup. Every view and adapter field stays null until showSearchPopup
 * assigns it, and the pagination and selection fields keep their values across searches until they
 * are reset.
 */
public class OtherSearchPopupHelper {
    /**
     * Horizontal tab strip. It starts INVISIBLE and only becomes visible when the search field
     * reports an editor action, so no tabs show before the first submit.
     */
    RecyclerView rvIndex;
    private PublicTabAdapter indexAdapter;
    /**
     * Tab entries backing indexAdapter. Position 0 pairs with topSelectPosition 1 and position 1
     * with topSelectPosition 2, and the list replies rewrite their sub-titles with result counts.
     */
    private List<CategoryEntity> indexList = new ArrayList<>();
    //列表
    SmartRefreshLayout refreshLayout;
    /**
     * The four result grids. At most one of them is VISIBLE at a time, and showDataView,
     * showNoDataView and noData switch between them and ll_no_data.
     */
    RecyclerView rv_index1;
    RecyclerView rv_index2;
    RecyclerView rv_index3;
    RecyclerView rv_index4;
    /**
     * mAdapter1 is filled by ismy, mAdapter2 by is_my_like, mAdapter3 by is_my_collect and
     * mAdapter4 by getMyHelpData. The adapter index matches the topSelectPosition that shows it.
     */
    private MainListAdapter mAdapter1;
    private MainListAdapter mAdapter2;
    private MainListAdapter mAdapter3;
    private MainListAdapter mAdapter4;
    /**
     * Trimmed text of the last submitted search. It is sent with every list request and forwarded
     * to the video screen, and showKeyboard empties it.
     */
    String keyword="";
    /**
     * Id of the user whose content is searched. It is set once in the constructor and passed to
     * every trends_get_search_list call and to the video screen.
     */
    String to_user_id="";
    /**
     * One page counter is shared by all list requests. It is reset to 1 by a search submit or a
     * pull-to-refresh and incremented by load-more, so a load-more advances every list that
     * initList requests together.
     */
    private int pageNo=1;
    /**
     * Total page count from the last successful non-empty reply of the visible list. Load-more stops once
     * pageNo reaches it.
     */
    private int pageTotal=1;
    /**
     * One-based index of the selected tab: 1 to 4, where tab position p maps to p + 1. It decides
     * which grid a reply may show or hide, whose page total is kept, and which adapter a like
     * reply updates.
     */
    private int topSelectPosition=1;
    private String searchValue;
    private Activity activity;
    private PopupWindow popupWindow;
    Context mContext;
    LinearLayout ll_no_data;
    TextView tv_no_data_text ;
    /**
     * Row index of the last clicked item in any grid. The like reply reads it together with
     * topSelectPosition to find the row to update.
     */
    private int selectPosition = 0;
    ImageView iv_clean;
    EditText et_search;
    TextView tv_cancel;
    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /** 是否只有自己的内容*/
    private String is_my = "1";
    /**
     * Like is_my, these two values are read only by getMyHelpData, which puts them into its URL
     * parameters.
     */
    private String is_my_like = "";
    private String is_my_collect = "";

    /**
     * Shared parser used by the like reply and getData. The list replies create their own
     * JsonParser instead.
     */
    public JsonParser mJsonParser = new JsonParser();

    /**
     * The activity inflates the layout, anchors the popup to its decor view and is the source of
     * the shared-element transitions. The context supplies system services and starts the detail
     * screens. Nothing is shown until showSearchPopup is called.
     */
    public OtherSearchPopupHelper(Activity activity, Context context,String to_user_id) {
        this.activity = activity;
        mContext = context;
        this.to_user_id = to_user_id;
    }

    /**
     * Builds and shows the popup but sends no request; the first load happens only when the search
     * action is pressed. A second call inflates a new view and reassigns all view and adapter
     * fields.
     */
    public void showSearchPopup() {
        View view = LayoutInflater.from(activity).inflate(R.layout.other_popup_search, null);
        view.setBackgroundResource(R.drawable.popup_top_round_bg);
        rvIndex=view.findViewById(R.id.rv_index);
        rvIndex.setVisibility(View.INVISIBLE);
        rv_index1=view.findViewById(R.id.rv_index1);
        rv_index2=view.findViewById(R.id.rv_index2);
        iv_clean=view.findViewById(R.id.iv_clean);
        rv_index3=view.findViewById(R.id.rv_index3);
        rv_index4=view.findViewById(R.id.rv_index4);
        ll_no_data=view.findViewById(R.id.ll_no_data);
        tv_no_data_text=view.findViewById(R.id.tv_no_data_text);
        refreshLayout=view.findViewById(R.id.refreshLayout);
        et_search=view.findViewById(R.id.et_search);
        tv_cancel=view.findViewById(R.id.tv_cancel);

        // The popup is two thirds of the screen height with integer division; for example, a 2400
        // px screen gives 2400 * 2 / 3 = 1600 px.
        int height = ScreenUtils.getScreenHeight() * 2 / 3;
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, height, true);
        // The second setSoftInputMode call replaces this value, so the popup ends up with
        // SOFT_INPUT_ADJUST_PAN only.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The two tabs start with empty sub-titles. ismy writes the count into entry 0 and
        // is_my_like into entry 1.
        indexList.add(new CategoryEntity("1","笔记",""));
        indexList.add(new CategoryEntity("2","收藏",""));

        // Pre-selecting entry 0 matches the default topSelectPosition of 1 and the initially
        // visible rv_index1.
        indexList.get(0).setSelect(true);

        rvIndex.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        // Tab spacing: the first tab gets 20 on the left and the others 16, all get 16 on the
        // right and 11 above and below. Each value is scaled by SmallWidthHelper before the
        // dp-to-px conversion.
        rvIndex.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16));
                    outRect.right = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16));
                } else {
                    outRect.left = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(20));
                    outRect.right = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16));
                }
                outRect.top = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(11));
                outRect.bottom = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(11));
            }
        });
        indexAdapter=new PublicTabAdapter(null);
        rvIndex.setAdapter(indexAdapter);
        indexAdapter.setList(indexList);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the field holds at least one character.
                if(editable.length()>0){
                    iv_clean.setVisibility(View.VISIBLE);
                }else{
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text leaves the grids as they are. showKeyboard then also empties
                // keyword, so the next load-more or refresh before a new submit sends an empty
                // keyword.
                et_search.setText("");
                showKeyboard();
            }
        });

        // A tab click only switches the visible grid; it sends no request and keeps pageTotal,
        // pageNo and the loaded rows from the last search.
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // isFastDoubleClick drops a click that comes too soon after the previous one, so a
                // quick double tap is handled once.
                if(!DoubleUtils.isFastDoubleClick()){
                    List<CategoryEntity> list = adapter.getData();
                    int id = view.getId();
                    if(id==R.id.ll_layout){
                        // Clearing every flag before setting the clicked one keeps exactly one tab
                        // marked as selected.
                        for(int i=0;i<list.size();i++){
                            list.get(i).setSelect(false);
                        }
                        // Tab position 0 becomes topSelectPosition 1. An empty adapter shows the
                        // no-data view instead of an empty grid.
                        if(position==0){//笔记
                            topSelectPosition=1;
                            if(!mAdapter1.getData().isEmpty()) {
                                ll_no_data.setVisibility(View.GONE);
                                rv_index1.setVisibility(View.VISIBLE);
                                rv_index2.setVisibility(View.GONE);
                                rv_index3.setVisibility(View.GONE);
                                rv_index4.setVisibility(View.GONE);
                            }else {
                                noData();
                            }
                        }else if(position==1){//收藏
                            topSelectPosition=2;
                            if(!mAdapter2.getData().isEmpty()) {
                                ll_no_data.setVisibility(View.GONE);
                                rv_index2.setVisibility(View.VISIBLE);
                                rv_index1.setVisibility(View.GONE);
                                rv_index3.setVisibility(View.GONE);
                                rv_index4.setVisibility(View.GONE);
                            }else {
                                noData();
                            }
                        }
                        // notifyDataSetChanged redraws all tabs so the old selection loses its
                        // highlight.
                        list.get(position).setSelect(true);
                        indexAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        // A transparent background combined with setOutsideTouchable lets a touch outside the
        // window dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //popupWindow以外部分是否可以触摸，false为不可以触摸，true为可以触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Anchored at the bottom, horizontally centred, of the activity's decor view with no
        // offset.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The tab strip is made visible on any editor action, before the action id is checked.
        // Returning false leaves the default handling of the action to the framework.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            rvIndex.setVisibility(View.VISIBLE);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//处理键盘中搜索事件
                rvIndex.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when the field still has focus, so a search fired
                // after focus moved away leaves the keyboard state unchanged.
                if (imm != null) {
                    if (et_search != null && et_search.isFocused()) {
                        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                    }
                }
                // The text is trimmed; an empty or blank search still resets pageNo and sends both
                // requests with an empty keyword.
                keyword=et_search.getText().toString().trim();
                pageNo = 1;
                et_search.clearFocus();
                initList();
            }
            return false;
        });

        // This linear manager is replaced on the next lines by a two-column vertical staggered
        // grid. The same pattern repeats for the other three grids.
        rv_index1.setLayoutManager(new LinearLayoutManager(mContext));
        rv_index1.setNestedScrollingEnabled(false);        // 禁用嵌套滚动
        ((SimpleItemAnimator) rv_index1.getItemAnimator()).setSupportsChangeAnimations(false); // 禁用更改动画
        rv_index1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_index1.addItemDecoration(new MainListItemDecoration());
        rv_index1.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready for reuse before they go back to the shared
        // pool.
        rv_index1.setItemViewCacheSize(20);         // 设置视图缓存大小
        mAdapter1 = new MainListAdapter(null);
        rv_index1.setAdapter(mAdapter1);

        rv_index2.setLayoutManager(new LinearLayoutManager(mContext));
        rv_index2.setNestedScrollingEnabled(false);        // 禁用嵌套滚动
        ((SimpleItemAnimator) rv_index2.getItemAnimator()).setSupportsChangeAnimations(false); // 禁用更改动画
        rv_index2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_index2.addItemDecoration(new MainListItemDecoration());
        rv_index2.setHasFixedSize(true);
        rv_index2.setItemViewCacheSize(20);         // 设置视图缓存大小
        mAdapter2 = new MainListAdapter(null);
        rv_index2.setAdapter(mAdapter2);

        rv_index3.setLayoutManager(new LinearLayoutManager(mContext));
        rv_index3.setNestedScrollingEnabled(false);        // 禁用嵌套滚动
        ((SimpleItemAnimator) rv_index3.getItemAnimator()).setSupportsChangeAnimations(false); // 禁用更改动画
        rv_index3.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_index3.addItemDecoration(new MainListItemDecoration());
        rv_index3.setHasFixedSize(true);
        rv_index3.setItemViewCacheSize(20);         // 设置视图缓存大小
        mAdapter3 = new MainListAdapter(null);
        rv_index3.setAdapter(mAdapter3);

        rv_index4.setLayoutManager(new LinearLayoutManager(mContext));
        rv_index4.setNestedScrollingEnabled(false);        // 禁用嵌套滚动
        ((SimpleItemAnimator) rv_index4.getItemAnimator()).setSupportsChangeAnimations(false); // 禁用更改动画
        rv_index4.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_index4.setHasFixedSize(true);
        rv_index4.addItemDecoration(new MainListItemDecoration());
        rv_index4.setItemViewCacheSize(20);         // 设置视图缓存大小
        mAdapter4 = new MainListAdapter(null);
        rv_index4.setAdapter(mAdapter4);

        // The grids start with only rv_index1 visible, matching the pre-selected first tab.
        rv_index1.setVisibility(View.VISIBLE);
        rv_index2.setVisibility(View.GONE);
        rv_index3.setVisibility(View.GONE);
        rv_index4.setVisibility(View.GONE);

        /** 笔记的 列表的点击事件 */
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(!DoubleUtils.isFastDoubleClick()){
                    List<SquareListEntity> list1 = adapter.getData();
                    // The row index is stored before the request so the asynchronous like reply
                    // can find the row again.
                    selectPosition=position;
                    list1.get(position).getShare_info().getShare_type();
                    int id = view.getId();
                    // Tapping ll_collect sends the like toggle; the row is changed locally only
                    // after a successful reply.
                    if(id==R.id.ll_collect){//点赞
                        trends_s_like_data(list1.get(position).getId());
                    }else if(id==R.id.ll_layout|| id==R.id.tv_title){//点击单个item，跳转到详情
                        // 如果是挑战，跳到挑战详情
                        if (list1.get(position).isIs_competing_trend()) {

                            String competition_h5_url = list1.get(position).getCompetition_h5_url();
                            if (competition_h5_url.contains("?")) {
                                competition_h5_url = competition_h5_url + "&initiate_app_user_id=";
                            } else {
                                competition_h5_url = competition_h5_url + "?initiate_app_user_id=";
                            }

                            MyH5Activity.startAction(mContext, competition_h5_url + SPManager.getAppUserId());
                            return;
                        }

                        ListToDetailUtils.registerForList(view);
                        // A row with a non-empty video_url opens the video list screen with the
                        // id, to_user_id, keyword and classType "0". Any other row opens the image
                        // detail screen with only its id. Both use a shared-element transition on
                        // the tapped view named "share_item".
                        if(!TextUtils.isEmpty(list1.get(position).getVideo_url())){//如果是短视频
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            intent.putExtra("to_user_id", to_user_id);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("classType", "0");
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }else{//图文笔记
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }
                    }
                }
            }
        });

        /** 收藏的 列表的点击事件 */
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(!DoubleUtils.isFastDoubleClick()){
                    List<SquareListEntity> list1 = adapter.getData();
                    selectPosition=position;
                    list1.get(position).getShare_info().getShare_type();
                    int id = view.getId();
                    if(id==R.id.ll_collect){//点赞
                        trends_s_like_data(list1.get(position).getId());
                    }else if(id==R.id.ll_layout|| id==R.id.tv_title){//点击单个item，跳转到详情
                        // 如果是挑战，跳到挑战详情
                        if (list1.get(position).isIs_competing_trend()) {

                            String competition_h5_url = list1.get(position).getCompetition_h5_url();
                            if (competition_h5_url.contains("?")) {
                                competition_h5_url = competition_h5_url + "&initiate_app_user_id=";
                            } else {
                                competition_h5_url = competition_h5_url + "?initiate_app_user_id=";
                            }

                            MyH5Activity.startAction(mContext, competition_h5_url + SPManager.getAppUserId());
                            return;
                        }

                        ListToDetailUtils.registerForList(view);
                        if(!TextUtils.isEmpty(list1.get(position).getVideo_url())){//如果是短视频
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            intent.putExtra("to_user_id", to_user_id);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("classType", "0");
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }else{//图文笔记
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }
                    }
                }
            }
        });


        /** 点赞的 列表的点击事件 */
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(!DoubleUtils.isFastDoubleClick()){
                    List<SquareListEntity> list1 = adapter.getData();
                    selectPosition=position;
                    list1.get(position).getShare_info().getShare_type();
                    int id = view.getId();
                    if(id==R.id.ll_collect){//点赞
                        trends_s_like_data(list1.get(position).getId());
                    }else if(id==R.id.ll_layout|| id==R.id.tv_title){//点击单个item，跳转到详情
                        // 如果是挑战，跳到挑战详情
                        if (list1.get(position).isIs_competing_trend()) {

                            String competition_h5_url = list1.get(position).getCompetition_h5_url();
                            if (competition_h5_url.contains("?")) {
                                competition_h5_url = competition_h5_url + "&initiate_app_user_id=";
                            } else {
                                competition_h5_url = competition_h5_url + "?initiate_app_user_id=";
                            }

                            MyH5Activity.startAction(mContext, competition_h5_url + SPManager.getAppUserId());
                            return;
                        }

                        ListToDetailUtils.registerForList(view);
                        if(!TextUtils.isEmpty(list1.get(position).getVideo_url())){//如果是短视频
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            intent.putExtra("to_user_id", to_user_id);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("classType", "0");
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }else{//图文笔记
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }
                    }
                }
            }
        });


        /** 寻求帮助TAB 列表的点击事件 */
        mAdapter4.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(!DoubleUtils.isFastDoubleClick()){
                    List<SquareListEntity> list1 = adapter.getData();
                    selectPosition=position;
                    list1.get(position).getShare_info().getShare_type();
                    int id = view.getId();
                    if(id==R.id.ll_collect){//点赞
                        trends_s_like_data(list1.get(position).getId());
                    }else if(id==R.id.ll_layout|| id==R.id.tv_title){//点击单个item，跳转到详情
                        // 如果是挑战，跳到挑战详情
                        if (list1.get(position).isIs_competing_trend()) {

                            String competition_h5_url = list1.get(position).getCompetition_h5_url();
                            if (competition_h5_url.contains("?")) {
                                competition_h5_url = competition_h5_url + "&initiate_app_user_id=";
                            } else {
                                competition_h5_url = competition_h5_url + "?initiate_app_user_id=";
                            }

                            MyH5Activity.startAction(mContext, competition_h5_url + SPManager.getAppUserId());
                            return;
                        }

                        ListToDetailUtils.registerForList(view);
                        if(!TextUtils.isEmpty(list1.get(position).getVideo_url())){//如果是短视频
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            intent.putExtra("to_user_id", to_user_id);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("classType", "2");
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }else{//图文笔记
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        }
                    }
                }
            }
        });

        // Cancel hides the keyboard first, while the field's window token is still attached, and
        // then dismisses the popup.
        tv_cancel.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (et_search != null && et_search.isFocused()) {
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                }
            }
            dismiss();
        });
    }

    /** 收藏、点赞接口*/
    private void trends_s_like_data(String trends_id) {
        Api.getApiService().trends_s_like_data(trends_id, "0", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // The code member is compared by its JSON text, so only a numeric 0
                        // matches; a string "0" serialises with quotes and fails the check.
                        if (TextUtils.equals(mJsonParser.parse(o).getAsJsonObject().get("code").toString(), "0")) {
                            String data = getData(o);
                            Gson gson = new Gson();
                            NumEntity numEntity = gson.fromJson(data, NumEntity.class);
                            // The adapter is chosen by topSelectPosition when the reply arrives,
                            // not when the row was tapped. Cases 1 to 3 are handled, and for any
                            // other value no row is updated.
                            switch (topSelectPosition){
                                case 1://笔记
                                    SquareListEntity squareListEntity1 = mAdapter1.getItem(selectPosition);
                                    boolean isFollow1 = "1".equals(squareListEntity1.getIs_like());
                                    squareListEntity1.setIs_like(isFollow1 ? "0" : "1");
                                    squareListEntity1.setLike_num(isFollow1 ? (StringUtils.parseInt(squareListEntity1.getLike_num()) - 1) + "" : (StringUtils.parseInt(squareListEntity1.getLike_num()) + 1) + "");
                                    // Unliking a row whose count was 0 gives "-1", which is
                                    // clamped back to "0".
                                    if("-1".equals(squareListEntity1.getLike_num())) {
                                        squareListEntity1.setLike_num("0");
                                    }
                                    mAdapter1.notifyItemChanged(selectPosition);
                                    break;
                                case 2://收藏
                                    SquareListEntity squareListEntity2 = mAdapter2.getItem(selectPosition);
                                    boolean isFollow2 = "1".equals(squareListEntity2.getIs_like());
                                    squareListEntity2.setIs_like(isFollow2 ? "0" : "1");
                                    squareListEntity2.setLike_num(isFollow2 ? (StringUtils.parseInt(squareListEntity2.getLike_num()) - 1) + "" : (StringUtils.parseInt(squareListEntity2.getLike_num()) + 1) + "");
                                    if("-1".equals(squareListEntity2.getLike_num())) {
                                        squareListEntity2.setLike_num("0");
                                    }
                                    mAdapter2.notifyItemChanged(selectPosition);
                                    break;
                                case 3:
                                    SquareListEntity squareListEntity3 = mAdapter3.getItem(selectPosition);
                                    boolean isFollow3 = "1".equals(squareListEntity3.getIs_like());
                                    squareListEntity3.setIs_like(isFollow3 ? "0" : "1");
                                    squareListEntity3.setLike_num(isFollow3 ? (StringUtils.parseInt(squareListEntity3.getLike_num()) - 1) + "" : (StringUtils.parseInt(squareListEntity3.getLike_num()) + 1) + "");
                                    if("-1".equals(squareListEntity3.getLike_num())) {
                                        squareListEntity3.setLike_num("0");
                                    }
                                    mAdapter3.notifyItemChanged(selectPosition);
                                    break;
                            }
                        }
                    }

                    // Errors are ignored, so the row keeps its old like state.
                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Returns the JSON text of the reply's data member. A body that is not an object, or that has
     * no data member, makes this throw.
     */
    public String getData(String result) {
        return mJsonParser.parse(result).getAsJsonObject().get("data").toString();
    }

    /**
     * Empties keyword as well as focusing the field, moves the cursor to the end of the current
     * text and asks the input method to show the keyboard.
     */
    private void showKeyboard() {
        // 将焦点设置到输入框并显示键盘
        keyword="";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /**
     * Opens the image detail screen without a transition. The replacement listener in
     * initListeners uses it.
     */
    public void goSquareDetailsActivity(String goId) {
        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
        intent.putExtra("id", goId);
        mContext.startActivity(intent);
    }

    /**
     * 打开视频笔记详情页
     */
    public void goSquareDetailsVideoActivity(String id) {
        Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * Does nothing when the popup was never shown or is already dismissed.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Created on the first refresh and bound to the calling thread's looper. Every list reply
     * clears its pending messages to cancel the timeout.
     */
    private Handler handler;
    /**
     * 启动刷新超时：3 秒后若仍在刷新，则强制结束刷新。
     */
    private void startRefreshTimeout() {
        // Each call cancels any pending timeout, so only the timer of the latest refresh can fire.
        // The log line is written even when the refresh had already finished.
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(() -> {
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            Log.e("刷新超时", "刷新超时");
        }, 3000);
    }

    /**
     * Call only after showSearchPopup, which assigns refreshLayout and mAdapter1. The listener set
     * here on mAdapter1 replaces the one from showSearchPopup. ll_collect still likes the note;
     * types 0 and 5 open the note's own id and type 4 the shared note's share_id, on the video
     * screen when the row has a video_url.
     */
    public void initListeners() {
        // A pull-to-refresh starts the 3000 ms timeout first and then reloads page 1 of both lists
        // with the current keyword.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startRefreshTimeout();
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops once the counter reaches the total. For example, with pageTotal
                // 3, pageNo 2 advances to 3 and loads, and the next pull at 3 ends with no more
                // data.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });

        /** 笔记的 列表的点击事件 */
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(!DoubleUtils.isFastDoubleClick()){
                    List<SquareListEntity> list1 = adapter.getData();
                    selectPosition=position;
                    // The share type is read up front, so a row without share_info fails before
                    // any id check.
                    int share_type = list1.get(position).getShare_info().getShare_type();
                    int id = view.getId();
                    if(id==R.id.ll_collect){//点赞
                        trends_s_like_data(list1.get(position).getId());
                    }else if(id==R.id.ll_layout|| id==R.id.tv_title){//点击单个item，跳转到详情
                        // 如果是挑战，跳到挑战详情
                        if (list1.get(position).isIs_competing_trend()) {

                            String competition_h5_url = list1.get(position).getCompetition_h5_url();
                            if (competition_h5_url.contains("?")) {
                                competition_h5_url = competition_h5_url + "&initiate_app_user_id=";
                            } else {
                                competition_h5_url = competition_h5_url + "?initiate_app_user_id=";
                            }

                            MyH5Activity.startAction(mContext, competition_h5_url + SPManager.getAppUserId());
                            return;
                        }

                        // Any share_type other than 0, 4 or 5 opens nothing after a title or
                        // layout tap.
                        if(share_type==0||share_type==5){
                            if (TextUtils.isEmpty(list1.get(position).getVideo_url())) {
                                goSquareDetailsActivity(list1.get(position).getId());
                            } else {
                                goSquareDetailsVideoActivity(list1.get(position).getId());
                            }
                        }else if(list1.get(position).getShare_info().getShare_type()==4){//长视频
                            if (TextUtils.isEmpty(list1.get(position).getVideo_url())) {
                                goSquareDetailsActivity(list1.get(position).getShare_info().getShare_id());
                            } else {
                                goSquareDetailsVideoActivity(list1.get(position).getShare_info().getShare_id());
                            }
                        }
                    }
                }
            }
        });
    }

    /** 获取笔记列表*/
    public void ismy() {
        Api.getApiService().trends_get_search_list("0", to_user_id, "", "", "", "1", "", "", "", "", keyword, "", "", "" + pageNo, "20", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // 数据已返回，取消刷新超时
                        if (handler != null) {
                            // The reply has arrived, so the pending refresh timeout is cancelled
                            // whether or not the list is usable.
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (TextUtils.equals(new JsonParser().parse(o).getAsJsonObject().get("code").toString(), "0")) {
                            BaseListEntity<SquareListEntity> baseListEntity = getObject(o, new TypeToken<BaseListEntity<SquareListEntity>>() {
                            }.getType());

                            List<SquareListEntity> list = baseListEntity.getData().getDatalist();
                            // The label is the total row count in parentheses; for example, tr 12
                            // gives "(12)", and 0 or a negative value gives "(0)".
                            indexAdapter.getData().get(0).setSub_title((baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)"));
                            indexAdapter.notifyDataSetChanged();
                            // An empty or missing first page clears the adapter's earlier rows.
                            // The empty view is shown only when this list is the visible one.
                            if (list == null || list.isEmpty()) {
                                if (pageNo == 1) {
                                    mAdapter1.setList(null);
                                }
                                // Both the refresh and the load-more states are finished, because
                                // either one may have started this request.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if(topSelectPosition==1){
                                showNoDataView();}
                            } else {
                                if(topSelectPosition==1){
                                showDataView();}
                                // pageTotal is updated only on a non-empty page of the visible list.
                                if(topSelectPosition==1){
                                pageTotal = baseListEntity.getData().getPage().getTp();}
                                if (pageNo == 1) {
                                    mAdapter1.setList(list);
                                    // A fresh first page turns load-more back on and scrolls the
                                    // grid to the top.
                                    refreshLayout.setEnableLoadMore(true);
                                    refreshLayout.finishRefresh();
                                    rv_index1.smoothScrollToPosition(0);
                                } else {
                                    // Later pages are appended to the rows already loaded, not
                                    // used to replace them.
                                    mAdapter1.addData(list);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }else{
                            if(topSelectPosition==1){
                            showNoDataView();}
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends both indicators in the failed state; the rows
                        // already shown are kept.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Both lists are requested with the same keyword and pageNo. Their replies can land in either
     * order; each one cancels the refresh timeout, and the visible list's non-empty reply sets pageTotal.
     */
    private void initList() {
        is_my_like();
        ismy();
    }

    /** 获取点赞内容列表*/
    public void is_my_like() {
        Api.getApiService().trends_get_search_list("", to_user_id, "", "", "1", "1", "", "", "", "", keyword, "", "", "" + pageNo, "20", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // 数据已返回，取消刷新超时
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (TextUtils.equals(new JsonParser().parse(o).getAsJsonObject().get("code").toString(), "0")) {
                            BaseListEntity<SquareListEntity> baseListEntity = getObject(o, new TypeToken<BaseListEntity<SquareListEntity>>() {
                            }.getType());
                            indexAdapter.getData().get(1).setSub_title((baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)"));
                            indexAdapter.notifyDataSetChanged();
                            List<SquareListEntity> list = baseListEntity.getData().getDatalist();
                            if (list == null || list.isEmpty()) {
                                if (pageNo == 1) {
                                    mAdapter2.setList(null);
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if(topSelectPosition==2){
                                showNoDataView();}
                            } else {
                                if(topSelectPosition==2){
                                showDataView();}
                                if(topSelectPosition==2){
                                // pageTotal changes here only when the second tab is the visible
                                // one, so load-more follows the visible list.
                                pageTotal = baseListEntity.getData().getPage().getTp();}
                                if (pageNo == 1) {
                                    mAdapter2.setList(list);
                                    refreshLayout.finishRefresh();
                                } else {
                                    mAdapter2.addData(list);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }else{
                            if(topSelectPosition==2){
                            showNoDataView();}
                        }
                    }

                    // Errors are ignored here; the refresh and load-more indicators are not
                    // finished by this callback.
                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /** 获取收藏内容列表*/
    public void is_my_collect() {
        Api.getApiService().trends_get_search_list("", to_user_id, "", "1", "", "1", "", "", "", "", keyword, "", "", "" + pageNo, "20", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // 数据已返回，取消刷新超时
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (TextUtils.equals(new JsonParser().parse(o).getAsJsonObject().get("code").toString(), "0")) {
                            BaseListEntity<SquareListEntity> baseListEntity = getObject(o, new TypeToken<BaseListEntity<SquareListEntity>>() {
                            }.getType());
                            List<SquareListEntity> list = baseListEntity.getData().getDatalist();
                            indexAdapter.getData().get(2).setSub_title((baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)"));
                            indexAdapter.notifyDataSetChanged();
                            if (list == null || list.isEmpty()) {
                                if(topSelectPosition==3){
                                showNoDataView();}
                            } else {
                                if(topSelectPosition==3){
                                showDataView();}
                                pageTotal = baseListEntity.getData().getPage().getTp();
                                if (pageNo == 1) {
                                    mAdapter3.setList(list);
                                    refreshLayout.finishRefresh();
                                } else {
                                    mAdapter3.addData(list);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }else{
                            if(topSelectPosition==3){
                            showNoDataView();}
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 获取用户求助数据
     */
    private void getMyHelpData() {
        // The same values go both into URL parameters built by Api.getUrl and into the positional
        // arguments of help_get_list, so a change to keyword or paging has to reach both.
        List<org.apache.http.NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", keyword));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("page_no", "" + pageNo));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("is_my", is_my));
        params.add(new BasicNameValuePair("help_type", "0"));
        params.add(new BasicNameValuePair("help_pet_type", "0"));
        params.add(new BasicNameValuePair("is_my_like", is_my_like));
        params.add(new BasicNameValuePair("is_my_collect", is_my_collect));

        // The reply fills mAdapter4, shown when topSelectPosition is 4, and writes its total into
        // tab entry 2. Like is_my_collect, it sets pageTotal on any non-empty reply.
        Api.getApiService().help_get_list(Api.getUrl(Api.WsMethod.help_list, params), keyword, App.getAppUserId(), "" + pageNo, "20", "1", "0", "0", "", "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (TextUtils.equals(new JsonParser().parse(o).getAsJsonObject().get("code").toString(), "0")) {
                            BaseListEntity<SquareListEntity> baseListEntity = getObject(o, new TypeToken<BaseListEntity<SquareListEntity>>() {
                            }.getType());
                            List<SquareListEntity> list = baseListEntity.getData().getDatalist();
                            indexAdapter.getData().get(2).setSub_title((baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)"));
                            indexAdapter.notifyDataSetChanged();
                            if (list == null || list.isEmpty()) {
                                if(topSelectPosition==4){
                                    showNoDataView();}
                            } else {
                                if(topSelectPosition==4){
                                showDataView();}
                                pageTotal = baseListEntity.getData().getPage().getTp();
                                if (pageNo == 1) {
                                    mAdapter4.setList(list);
                                    refreshLayout.setEnableLoadMore(true);
                                    refreshLayout.finishRefresh();
                                } else {
                                    mAdapter4.addData(list);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }else{
                            if(topSelectPosition==4){
                            showNoDataView();}
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Parses the JSON into the requested type with a new Gson and returns null on any exception
     * after printing its stack trace. The caller picks T through the assignment, so no check ties
     * T to type.
     */
    public <T> T getObject(String json, Type type) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hides all four grids, not just the visible one, and shows ll_no_data.
     */
    private void showNoDataView() {
        Log.d("showNoDataView", "topSelectPosition: " + topSelectPosition);

        rv_index1.setVisibility(View.GONE);
        rv_index2.setVisibility(View.GONE);
        rv_index3.setVisibility(View.GONE);
        rv_index4.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the grid for topSelectPosition. For a value outside 1 to 4, only the no-data view
     * is hidden and the grids keep their visibility.
     */
    private void showDataView() {
        Log.d("showDataView", "topSelectPosition: " + topSelectPosition);
        ll_no_data.setVisibility(View.GONE);
        switch (topSelectPosition){
            case 1://笔记
                rv_index1.setVisibility(View.VISIBLE);
                rv_index2.setVisibility(View.GONE);
                rv_index3.setVisibility(View.GONE);
                rv_index4.setVisibility(View.GONE);
                break;
            case 2://点赞
                rv_index2.setVisibility(View.VISIBLE);
                rv_index3.setVisibility(View.GONE);
                rv_index1.setVisibility(View.GONE);
                rv_index4.setVisibility(View.GONE);
                break;
            case 3://收藏
                rv_index3.setVisibility(View.VISIBLE);
                rv_index2.setVisibility(View.GONE);
                rv_index1.setVisibility(View.GONE);
                rv_index4.setVisibility(View.GONE);
                break;
            case 4://寻求帮助
                rv_index4.setVisibility(View.VISIBLE);
                rv_index3.setVisibility(View.GONE);
                rv_index2.setVisibility(View.GONE);
                rv_index1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same visibility result as showNoDataView, without the log line; the tab click handler uses
     * it.
     */
    private void noData() {
        rv_index1.setVisibility(View.GONE);
        rv_index2.setVisibility(View.GONE);
        rv_index3.setVisibility(View.GONE);
        rv_index4.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the first row whose id equals the event id. A null adapter, an empty list or a
     * missing id leaves the adapter unchanged.
     */
    private void onDeleteNoteEvent(MainListAdapter adapter, DeleteNoteEvent event) {
        if (adapter == null) {
            return;
        }

        List<SquareListEntity> list = adapter.getData();
        if (list.isEmpty()) {
            return;
        }

        int hitIndex = -1;
        // 寻找对应笔记下标
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(event.getId())) {
                hitIndex = i;
                break;
            }
        }
        if (hitIndex == -1) {
            return;
        }

        adapter.removeAt(hitIndex);
    }

    /**
     * Copies like_num and is_like from the event into the first row with a matching id. The
     * notified position adds the header count; for example, with one header, row 3 is redrawn at
     * adapter position 4.
     */
    private void onLikeNoteEvent(MainListAdapter adapter, UpdateLikeEvent event) {
        if (adapter == null) {
            return;
        }

        List<SquareListEntity> list = adapter.getData();
        if (list.isEmpty()) {
            return;
        }

        int hitIndex = -1;
        // 寻找对应笔记下标
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(event.getId())) {
                hitIndex = i;
                break;
            }
        }
        if (hitIndex == -1) {
            return;
        }

        SquareListEntity squareListEntity = list.get(hitIndex);
        if (squareListEntity != null && squareListEntity.getId() != null && squareListEntity.getId().equals(event.getId())) {
            squareListEntity.setLike_num(event.getLike_num());
            squareListEntity.setIs_like(event.getIs_like());
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() > 0 ? hitIndex + adapter.getHeaderLayoutCount() : hitIndex);
        }
    }

    /**
     * Sends the event to all four adapters, so a post that appears in several grids is updated in
     * each. The adapters are null before showSearchPopup runs, and the helpers skip them.
     */
    public void onEvent(BaseEvent event) {
        if (event instanceof DeleteNoteEvent) {
            onDeleteNoteEvent(mAdapter1, (DeleteNoteEvent) event);
            onDeleteNoteEvent(mAdapter2, (DeleteNoteEvent) event);
            onDeleteNoteEvent(mAdapter3, (DeleteNoteEvent) event);
            onDeleteNoteEvent(mAdapter4, (DeleteNoteEvent) event);
        } else if (event instanceof UpdateLikeEvent) {
            onLikeNoteEvent(mAdapter1, (UpdateLikeEvent) event);
            onLikeNoteEvent(mAdapter2, (UpdateLikeEvent) event);
            onLikeNoteEvent(mAdapter3, (UpdateLikeEvent) event);
            onLikeNoteEvent(mAdapter4, (UpdateLikeEvent) event);
        }
    }

}
