/*
 * Shows a bottom popup, two thirds of the screen tall, where the user enters a keyword and
 * searches four lists of their own content. A tab row selects which of the four lists is visible,
 * and each list has its own MainListAdapter and RecyclerView. A search action or a load-more runs
 * initList, which starts four independent requests that share keyword, pageNo and pageTotal. Each
 * response writes its tab's count, fills or extends its own adapter, and switches between the list
 * and the empty view only when its tab is the selected one (topSelectPosition). Row taps open an
 * H5 page, a video screen or an image detail screen, and the like button's request flips the row
 * at selectPosition in the selected tab's adapter. showSearchPopup creates the views and adapters,
 * so it must run before initListeners, while onEvent skips adapters that do not exist yet and
 * patches or removes rows in all four lists.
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
import android.view.ViewGroup;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.small_width.SmallWidthHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
 * Every request observes on AndroidSchedulers.mainThread(), so the response handlers change the
 * shared fields below on the same thread as the click listeners.
 */
public class SearchPopupHelper {
    /**
     * Horizontal tab row; it stays INVISIBLE until the first search action reveals it.
     */
    RecyclerView rvIndex;
    TextView tv_cancel;
    EditText et_search;
    /**
     * One refresh layout is shared by all four lists, so a single load-more gesture pages every
     * list together.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView rv_index1;
    RecyclerView rv_index2;
    RecyclerView rv_index3;
    RecyclerView rv_index4;
    /**
     * Empty-state view, shown in place of all four lists.
     */
    LinearLayout ll_no_data;
    TextView tv_no_data_text;
    /**
     * Clear button, visible only while the search box holds text.
     */
    ImageView iv_clean;
    /**
     * Created in showSearchPopup; it is null until then, which dismiss checks for.
     */
    private PopupWindow popupWindow;
    Context mContext;
    private Activity activity;
    private Fragment parentFragment;
    /**
     * Four tab entries, added in showSearchPopup; entry i is tab i, and each response sets that
     * entry's sub-title to its total count, for example "(12)".
     */
    private List<CategoryEntity> indexList = new ArrayList<>();
    /**
     * Tab adapter; the response handlers edit its entries in place and then call
     * notifyDataSetChanged.
     */
    private PublicTabAdapter indexAdapter;

    /**
     * Trimmed text from the last search action. Every request sends it, and row taps pass it to
     * the video list screen. It starts empty.
     */
    String keyword = "";
    private String searchValue;
    /**
     * mAdapter1 to mAdapter4 hold the rows of tabs 0 to 3 and back rv_index1 to rv_index4; all
     * four are null until showSearchPopup runs.
     */
    private MainListAdapter mAdapter1;
    private MainListAdapter mAdapter2;
    private MainListAdapter mAdapter3;
    private MainListAdapter mAdapter4;
    /**
     * One page counter is shared by all four requests, so a load-more asks each of them for the
     * same page number. Each new search resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Page count from whichever non-empty response arrived last; load-more stops once pageNo
     * reaches it. It starts at 1, so no second page is requested until a response raises it.
     */
    private int pageTotal = 1;
    /**
     * Selected tab, 1 to 4, one more than the tab's adapter position. For example, tab position 2
     * gives 3, which selects mAdapter3 and rv_index3.
     */
    private int topSelectPosition = 1;
    /**
     * Adapter position of the last tapped row; the like response uses it to find the row to flip.
     */
    private int selectPosition = 0;
    /**
     * Created lazily on the first refresh and used to post the refresh timeout.
     */
    private Handler handler;
    /**
     * Parser shared by the like response and getData; the list responses each create their own.
     */
    public JsonParser mJsonParser = new JsonParser();

    /**
     * Reads the activity from the fragment at construction, so the fragment must be attached at
     * that point. The activity inflates and anchors the popup and drives the shared-element
     * transitions; context is used for system services and intents.
     */
    public SearchPopupHelper(Fragment parentFragment, Context context) {
        this.activity = parentFragment.getActivity();
        this.parentFragment = parentFragment;
        mContext = context;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void showSearchPopup() {
        // Inflated with a null parent, because the PopupWindow below gives the view its width and
        // height.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_search, null);
        popupView.setBackgroundResource(R.drawable.popup_top_round_bg);
        rvIndex = popupView.findViewById(R.id.rv_index);
        rvIndex.setVisibility(View.INVISIBLE);
        rv_index1 = popupView.findViewById(R.id.rv_index1);
        rv_index2 = popupView.findViewById(R.id.rv_index2);
        rv_index3 = popupView.findViewById(R.id.rv_index3);
        rv_index4 = popupView.findViewById(R.id.rv_index4);
        ll_no_data = popupView.findViewById(R.id.ll_no_data);
        iv_clean = popupView.findViewById(R.id.iv_clean);
        tv_no_data_text = popupView.findViewById(R.id.tv_no_data_text);
        refreshLayout = popupView.findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more both start disabled; a first-page response that has rows
        // turns load-more on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        et_search = popupView.findViewById(R.id.et_search);
        tv_cancel = popupView.findViewById(R.id.tv_cancel);


        // Full width. The height is two thirds of the screen, with the multiply done before the
        // integer division: a 2400 px screen gives 1600 px.
        int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        //弹窗高度为屏幕的2/3
        int popupHeight = ScreenUtils.getScreenHeight() * 2 / 3;

        // The final true makes the popup focusable, so the EditText inside can take focus and
        // receive keyboard input.
        popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Four tabs, whose order matches mAdapter1 to mAdapter4 and the response handlers that
        // write indexList entries 0 to 3.
        indexList.add(new CategoryEntity("1", "笔记", ""));
        indexList.add(new CategoryEntity("2", "收藏", ""));
        indexList.add(new CategoryEntity("3", "赞过", ""));
        indexList.add(new CategoryEntity("4", "求助", ""));
        // Tab 0 starts selected, matching topSelectPosition's initial 1 and rv_index1 being the
        // list shown first.
        indexList.get(0).setSelect(true);
        rvIndex.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Spacing rule: the first tab gets 20 on its left and every other tab 16, while all tabs
        // get 16 on the right and 11 above and below. Each value goes through
        // SmallWidthHelper.getDpOrSp and is then converted from dp to px.
        rvIndex.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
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
        indexAdapter = new PublicTabAdapter(null);
        rvIndex.setAdapter(indexAdapter);
        indexAdapter.setList(indexList);
        // Switching tabs sends no request. It only shows the rows already loaded for that tab, or
        // the empty view when that adapter holds none.
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores a tap that DoubleUtils counts as a fast repeat.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout: {
                        // Every selection flag is cleared before the tapped tab is marked, so
                        // exactly one tab ends up selected.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        switch (position) {
                            // Each case sets topSelectPosition to position + 1, so later responses
                            // and like updates act on this tab's adapter.
                            case 0:
                                topSelectPosition = 1;
                                if (!mAdapter1.getData().isEmpty()) {
                                    ll_no_data.setVisibility(View.GONE);
                                    rv_index1.setVisibility(View.VISIBLE);
                                    rv_index2.setVisibility(View.GONE);
                                    rv_index3.setVisibility(View.GONE);
                                    rv_index4.setVisibility(View.GONE);
                                } else {
                                    // noData shows the empty view but, unlike showNoDataView,
                                    // leaves load-more in whatever state it had.
                                    noData();
                                }
                                break;
                            case 1:
                                topSelectPosition = 2;
                                if (!mAdapter2.getData().isEmpty()) {
                                    ll_no_data.setVisibility(View.GONE);
                                    rv_index2.setVisibility(View.VISIBLE);
                                    rv_index1.setVisibility(View.GONE);
                                    rv_index3.setVisibility(View.GONE);
                                    rv_index4.setVisibility(View.GONE);
                                } else {
                                    noData();
                                }
                                break;
                            case 2:
                                topSelectPosition = 3;
                                if (!mAdapter3.getData().isEmpty()) {
                                    ll_no_data.setVisibility(View.GONE);
                                    rv_index3.setVisibility(View.VISIBLE);
                                    rv_index2.setVisibility(View.GONE);
                                    rv_index1.setVisibility(View.GONE);
                                    rv_index4.setVisibility(View.GONE);
                                } else {
                                    noData();
                                }
                                break;
                            case 3:
                                topSelectPosition = 4;
                                if (!mAdapter4.getData().isEmpty()) {
                                    ll_no_data.setVisibility(View.GONE);
                                    rv_index4.setVisibility(View.VISIBLE);
                                    rv_index3.setVisibility(View.GONE);
                                    rv_index2.setVisibility(View.GONE);
                                    rv_index1.setVisibility(View.GONE);
                                } else {
                                    noData();
                                }
                                break;
                        }
                        list.get(position).setSelect(true);
                        // Redraws every tab, so the old selection loses its mark at the same time
                        // the new one gains it.
                        indexAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text shows the clear icon; an empty box hides it.
                if (editable.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    return;
                }
                iv_clean.setVisibility(View.GONE);

            }
        });
        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also triggers afterTextChanged, which hides the clear icon.
                // The lists and keyword keep the old search until the next search.
                et_search.setText("");
                // Gives focus back to the box and reopens the keyboard, so a new term can be typed
                // at once.
                showKeyboard();
            }


        });

        // A background drawable, here fully transparent, together with setOutsideTouchable(true)
        // lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        //设置动画效果，如果需要
        popupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // 显示PopupWindow
        // 在底部显示
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Only the keyboard's search action starts a search. Returning false leaves the event
        // unconsumed, so the default handling still runs.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reveals the tab row, which stays hidden until the first search.
                rvIndex.setVisibility(View.VISIBLE);
                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    if (et_search != null && et_search.isFocused()) {
                        // The keyboard is hidden only while the box has focus, using the box's
                        // window token.
                        manager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                    }
                }
                // The text is trimmed, so "  cat " searches "cat". An empty term still sends all
                // four requests.
                keyword = et_search.getText().toString().trim();
                // A new search restarts every list at page 1.
                pageNo = 1;
                et_search.clearFocus();
                // Starts the four list requests with the new keyword and page number.
                initList();
            }
            return false;
        });

        // The LinearLayoutManager set here is replaced a few lines down by a two-column vertical
        // staggered grid, and the grid is the manager in use.
        rv_index1.setLayoutManager(new LinearLayoutManager(mContext));
        // Change animations are switched off right after this, so notifyItemChanged after a like
        // redraws the card in place instead of cross-fading it.
        rv_index1.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rv_index1.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_index1.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        rv_index1.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready for reuse without rebinding them.
        rv_index1.setItemViewCacheSize(20);
        rv_index1.addItemDecoration(new MainListItemDecoration());

        // Adapters start with no rows; the list responses fill them through setList on page 1 and
        // addData on later pages.
        mAdapter1 = new MainListAdapter(null);
        rv_index1.setAdapter(mAdapter1);


        // Configured like rv_index1: a two-column staggered grid with a fixed size, the same item
        // decoration and 20 cached views.
        rv_index2.setLayoutManager(new LinearLayoutManager(mContext));
        rv_index2.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rv_index2.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_index2.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        rv_index2.setHasFixedSize(true);
        rv_index2.addItemDecoration(new MainListItemDecoration());
        rv_index2.setItemViewCacheSize(20);

        mAdapter2 = new MainListAdapter(null);
        rv_index2.setAdapter(mAdapter2);

        // Same configuration as the other three lists.
        rv_index3.setLayoutManager(new LinearLayoutManager(mContext));
        rv_index3.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rv_index3.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_index3.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        rv_index3.setHasFixedSize(true);
        rv_index3.addItemDecoration(new MainListItemDecoration());
        rv_index3.setItemViewCacheSize(20);

        mAdapter3 = new MainListAdapter(null);
        rv_index3.setAdapter(mAdapter3);

        // Same configuration as the other three lists.
        rv_index4.setLayoutManager(new LinearLayoutManager(mContext));
        rv_index4.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rv_index4.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_index4.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        rv_index4.setHasFixedSize(true);
        rv_index4.addItemDecoration(new MainListItemDecoration());
        rv_index4.setItemViewCacheSize(20);

        mAdapter4 = new MainListAdapter(null);
        rv_index4.setAdapter(mAdapter4);

        // Only the first list is visible at the start, matching the initially selected first tab.
        rv_index1.setVisibility(View.VISIBLE);
        rv_index2.setVisibility(View.GONE);
        rv_index3.setVisibility(View.GONE);
        rv_index4.setVisibility(View.GONE);

        // Row taps for the first list. initListeners later installs a different listener on this
        // adapter.
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<SquareListEntity> list = adapter.getData();
                // Stored before any request, so the like response can find this row.
                selectPosition = position;
                int shareType = list.get(position).getShare_info().getShare_type();
                int id = view.getId();
                // The like button sends the toggle request, and the row changes only after a
                // successful response.
                if (id == R.id.ll_collect) {
                    trends_s_like_data(list.get(position).getId());
                } else if (id == R.id.ll_layout || id == R.id.tv_title) {
                    // Competition rows open an H5 page with the user id appended. "/page?a=1"
                    // becomes "/page?a=1&initiate_app_user_id=" followed by the id, and "/page"
                    // becomes "/page?initiate_app_user_id=" followed by the id.
                    if (list.get(position).isIs_competing_trend()) {
                        String url = list.get(position).getCompetition_h5_url();
                        if (url.contains("?")) {
                            url = url + "&initiate_app_user_id=";
                        } else {
                            url = url + "?initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                    } else {
                        // The tapped card is registered with ListToDetailUtils before the detail
                        // screen starts, and it is passed as the "share_item" shared element for
                        // the transition.
                        ListToDetailUtils.registerForList(view);

                        // Rows with a video_url open the video list screen, which is also given
                        // the search keyword; all other rows open the image note screen with only
                        // the id.
                        if (!TextUtils.isEmpty(list.get(position).getVideo_url())) {
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("is_my", "1");
                            intent.putExtra("keyword", keyword);
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        } else {
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        }
                    }
                }
            }
        });

        // Rows of the third list behave like those of the first, except that video opens also
        // carry "is_my_like".
        mAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<SquareListEntity> list = adapter.getData();
                selectPosition = position;
                int shareType = list.get(position).getShare_info().getShare_type();
                int id = view.getId();
                if (id == R.id.ll_collect) {
                    trends_s_like_data(list.get(position).getId());
                } else if (id == R.id.ll_layout || id == R.id.tv_title) {
                    if (list.get(position).isIs_competing_trend()) {
                        String url = list.get(position).getCompetition_h5_url();
                        if (url.contains("?")) {
                            url = url + "&initiate_app_user_id=";
                        } else {
                            url = url + "?initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                    } else {
                        ListToDetailUtils.registerForList(view);
                        if (!TextUtils.isEmpty(list.get(position).getVideo_url())) {
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("is_my_like", "1");
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("is_my", "1");
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        } else {
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        }
                    }
                }
            }
        });
        // Rows of the second list add "is_my_collect" to the video extras.
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<SquareListEntity> list = adapter.getData();
                selectPosition = position;
                int shareType = list.get(position).getShare_info().getShare_type();
                int id = view.getId();
                if (id == R.id.ll_collect) {
                    trends_s_like_data(list.get(position).getId());
                } else if (id == R.id.ll_layout || id == R.id.tv_title) {
                    if (list.get(position).isIs_competing_trend()) {
                        String url = list.get(position).getCompetition_h5_url();
                        if (url.contains("?")) {
                            url = url + "&initiate_app_user_id=";
                        } else {
                            url = url + "?initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                    } else {
                        ListToDetailUtils.registerForList(view);
                        if (!TextUtils.isEmpty(list.get(position).getVideo_url())) {
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("is_my_collect", "1");
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("is_my", "1");
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        } else {
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        }
                    }
                }
            }
        });

        // Rows of the fourth list send "classType" "2" with the video extras and no like or
        // collect flag.
        mAdapter4.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<SquareListEntity> list = adapter.getData();
                selectPosition = position;
                int shareType = list.get(position).getShare_info().getShare_type();
                int id = view.getId();
                if (id == R.id.ll_collect) {
                    trends_s_like_data(list.get(position).getId());
                } else if (id == R.id.ll_layout || id == R.id.tv_title) {
                    if (list.get(position).isIs_competing_trend()) {
                        String url = list.get(position).getCompetition_h5_url();
                        if (url.contains("?")) {
                            url = url + "&initiate_app_user_id=";
                        } else {
                            url = url + "?initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                    } else {
                        ListToDetailUtils.registerForList(view);
                        if (!TextUtils.isEmpty(list.get(position).getVideo_url())) {
                            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("is_my", "1");
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("classType", "2");
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        } else {
                            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                            intent.putExtra("id", list.get(position).getId());
                            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_item").toBundle();
                            ActivityCompat.startActivity(mContext, intent, options);
                        }
                    }
                }
            }
        });


        // 取消
        tv_cancel.setOnClickListener((v) -> {
            // The cancel text closes through dismiss, which hides the keyboard first.
            dismiss();
        });
    }

    /**
     * Sends a like toggle for one note id, with a fixed second argument of "0", for the current
     * user. When the response has a numeric code of 0, it flips is_like and like_num on the row at
     * selectPosition in the selected tab's adapter. Errors and other codes leave the row
     * unchanged.
     */
    private void trends_s_like_data(String id) {
        Api.getApiService().trends_s_like_data(id, "0", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(mContext,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                // get("code").toString() returns the JSON text of the value. A
                                // numeric 0 therefore matches "0", while a string code "0" would
                                // render with quotes and not match.
                                if (TextUtils.equals(mJsonParser.parse(result).getAsJsonObject().get("code").toString(), "0")) {
                                    // The response's data element is parsed into a NumEntity, but
                                    // the new counts below are computed from the row's own values.
                                    NumEntity numEntity = new Gson().fromJson(getData(result), NumEntity.class);

                                    // The row is looked up in the adapter of the tab that is
                                    // selected when the response arrives, using the position
                                    // stored at tap time.
                                    switch (topSelectPosition) {
                                        case 1:
                                            SquareListEntity item = mAdapter1.getItem(selectPosition);
                                            // Worked example: is_like "1" with like_num "5"
                                            // becomes "0" and "4", and is_like "0" with "5"
                                            // becomes "1" and "6". Any is_like other than "1"
                                            // counts as not liked.
                                            boolean itemIsLike = "1".equals(item.getIs_like());
                                            item.setIs_like(itemIsLike ? "0" : "1");
                                            // parseInt(...) - 1 is evaluated before + "", so the
                                            // result is the decremented number as text, not a
                                            // string with "1" appended.
                                            item.setLike_num(itemIsLike
                                                    ? StringUtils.parseInt(item.getLike_num()) - 1 + "" : (StringUtils.parseInt(item.getLike_num()) + 1) + "");
                                            // Unliking a row whose count was already "0" produces
                                            // "-1", which is reset to "0".
                                            if ("-1".equals(item.getLike_num())) {
                                                item.setLike_num("0");
                                            }
                                            // Only this row is redrawn, and with change animations
                                            // off it updates in place.
                                            mAdapter1.notifyItemChanged(selectPosition);
                                            break;
                                        case 2:
                                            // Same flip for the second tab's list.
                                            SquareListEntity item2 = mAdapter2.getItem(selectPosition);
                                            boolean itemIsLike2 = "1".equals(item2.getIs_like());
                                            item2.setIs_like(itemIsLike2 ? "0" : "1");
                                            item2.setLike_num(itemIsLike2
                                                    ? StringUtils.parseInt(item2.getLike_num()) - 1 + "" : (StringUtils.parseInt(item2.getLike_num()) + 1) + "");
                                            if ("-1".equals(item2.getLike_num())) {
                                                item2.setLike_num("0");
                                            }
                                            mAdapter2.notifyItemChanged(selectPosition);
                                            break;
                                        case 3:
                                            // Same flip for the third tab's list.
                                            SquareListEntity item3 = mAdapter3.getItem(selectPosition);
                                            boolean itemIsLike3 = "1".equals(item3.getIs_like());
                                            item3.setIs_like(itemIsLike3 ? "0" : "1");
                                            item3.setLike_num(itemIsLike3
                                                    ? StringUtils.parseInt(item3.getLike_num()) - 1 + "" : (StringUtils.parseInt(item3.getLike_num()) + 1) + "");
                                            if ("-1".equals(item3.getLike_num())) {
                                                item3.setLike_num("0");
                                            }
                                            mAdapter3.notifyItemChanged(selectPosition);
                                            break;
                                        case 4:
                                            // Same flip for the fourth tab's list.
                                            SquareListEntity item4 = mAdapter4.getItem(selectPosition);
                                            boolean itemIsLike4 = "1".equals(item4.getIs_like());
                                            item4.setIs_like(itemIsLike4 ? "0" : "1");
                                            item4.setLike_num(itemIsLike4
                                                    ? StringUtils.parseInt(item4.getLike_num()) - 1 + "" : (StringUtils.parseInt(item4.getLike_num()) + 1) + "");
                                            if ("-1".equals(item4.getLike_num())) {
                                                item4.setLike_num("0");
                                            }
                                            mAdapter4.notifyItemChanged(selectPosition);
                                            break;
                                    }
                                }
                            }

                            // A failed request leaves the row as it was.
                            @Override
                            public void onError(Throwable e) {

                            }
                        }, false, true, "正在加载..."));
    }

    /**
     * Returns the "data" member of a response as JSON text, ready for Gson:
     * {"code":0,"data":{"n":3}} gives {"n":3}.
     */
    public String getData(String result) {
        JsonObject jsonObject = mJsonParser.parse(result).getAsJsonObject();
        JsonElement dataElement = jsonObject.get("data");
        return dataElement.toString();
    }

    private void showKeyboard() {
        // keyword stays the term of the shown results, so a later page load continues that search.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Puts the cursor after the last character, which is position 0 right after a clear.
        et_search.setSelection(et_search.getText().length());
        // 弹出键盘
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput is called after requestFocus, so the box is the focused view when the
        // keyboard is asked for.
        imm.showSoftInput(et_search, 0);
    }

    /**
     * 打开笔记详情页
     */
    public void goSquareDetailsActivity(String id) {
        // Started from mContext with no shared-element transition; the row taps installed by
        // initListeners use this.
        Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * 打开视频笔记详情页
     */
    public void goSquareDetailsVideoActivity(String id) {
        // Opens SquareDetailsVideoActivity, a different screen from the VideoPlayListActivity that
        // the row taps in showSearchPopup open.
        Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * The keyboard is hidden before the popup closes, while the box still has focus and a window
     * token. A popup that was never created or is already closed is left alone.
     */
    public void dismiss() {
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            if (et_search != null && et_search.isFocused()) {
                manager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            }
        }
        // Handles a call made before showSearchPopup, or after the popup has already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Arms a 3000 ms timeout that stops a pull-to-refresh still spinning. A second call first
     * removes the pending timeout, so only the latest one is armed; the three search responses
     * also remove it when they arrive.
     */
    private void startRefreshTimeout() {
        if (handler == null) {
            // new Handler() binds to the looper of the calling thread, which is the thread running
            // onRefresh.
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(() -> {
            // Only a refresh that is still running is finished; the log line is written whenever
            // the timeout fires.
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            Log.e("刷新超时", "刷新超时");
        }, 3000);
    }

    public void initListeners() {
        // Must run after showSearchPopup, because it uses refreshLayout and mAdapter1, both
        // created there.
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The timeout is armed before the requests start, so a response that never arrives
                // cannot leave the spinner running.
                startRefreshTimeout();
                // A refresh reloads page 1 of all four lists with the current keyword.
                pageNo = 1;
                initList();
            }
        });

        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageTotal is shared, so this check uses the page count from the last non-empty
                // response of any list. Example: with pageTotal 3, pageNo 3 stops here, while
                // pageNo 2 moves to 3 and reloads all four lists at page 3.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();// 将不会再次触发加载更多事件
                } else {
                    // Raised before initList, so every request asks for the next page.
                    pageNo++;
                    initList();
                }
            }
        });

        // This replaces the listener mAdapter1 received in showSearchPopup, because an adapter
        // holds only one child-click listener. ll_collect still likes the note; types 0 and 5 open
        // the note's own id and type 4 the shared note's share_id, on the video screen when the
        // row has a video_url.
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<SquareListEntity> list = adapter.getData();
                // Stored before any request, so the like response can find this row.
                selectPosition = position;
                int shareType = list.get(position).getShare_info().getShare_type();
                int id = view.getId();
                if (id == R.id.ll_collect) {
                    trends_s_like_data(list.get(position).getId());
                } else if (id == R.id.ll_layout || id == R.id.tv_title) {
                    // Competition rows take priority over share type and get the same URL rule as
                    // the other lists.
                    if (list.get(position).isIs_competing_trend()) {
                        String url = list.get(position).getCompetition_h5_url();
                        if (url.contains("?")) {
                            url = url + "&initiate_app_user_id=";
                        } else {
                            url = url + "?initiate_app_user_id=";
                        }
                        MyH5Activity.startAction(mContext, url + SPManager.getAppUserId());
                    } else {
                        // A share type other than 0, 4 or 5 makes the tap do nothing.
                        if (shareType == 0 || shareType == 5) {
                            if (TextUtils.isEmpty(list.get(position).getVideo_url())) {
                                goSquareDetailsActivity(list.get(position).getId());
                            } else {
                                goSquareDetailsVideoActivity(list.get(position).getId());
                            }
                        } else if (list.get(position).getShare_info().getShare_type() == 4) {
                            if (TextUtils.isEmpty(list.get(position).getVideo_url())) {
                                goSquareDetailsActivity(list.get(position).getShare_info().getShare_id());
                            } else {
                                goSquareDetailsVideoActivity(list.get(position).getShare_info().getShare_id());
                            }
                        }
                    }
                }
            }
        });
    }

    public void ismy() {
        // Requests page pageNo, 20 rows per page, of the first tab's list for keyword and the
        // current user. Its positional flags differ from those of is_my_like and is_my_collect
        // only in which slots hold "1". The response writes tab 0's count and mAdapter1, and
        // changes the visible list only when topSelectPosition is 1.
        Api.getApiService().trends_get_search_list(
                "1",
                "",
                "",
                "",
                "",
                "1",
                "",
                "",
                "",
                "",
                keyword,
                "",
                "",
                "" + pageNo,
                "20",
                App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                //取消刷新超时任务
                                if (handler != null) {
                                    // Any response clears the pending refresh timeout, including a
                                    // response to a load-more.
                                    handler.removeCallbacksAndMessages(null);
                                }
                                JsonParser jsonParser = new JsonParser();
                                JsonObject jsonObject = jsonParser.parse(result).getAsJsonObject();
                                // Only a numeric code of 0 counts as success. Any other code shows
                                // the empty view when this tab is selected and leaves the
                                // adapter's rows unchanged.
                                if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {
                                    BaseListEntity<SquareListEntity> baseListEntity = getObject(result,
                                            new TypeToken<BaseListEntity<SquareListEntity>>() {
                                            }.getType());

                                    List<SquareListEntity> datalist = baseListEntity.getData().getDatalist();

                                    CategoryEntity indexEntity = indexAdapter.getData().get(0);
                                    // The sub-title is the total count in parentheses: tr 12 gives
                                    // "(12)", and 0 or less gives "(0)".
                                    indexEntity.setSub_title(baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)");
                                    indexAdapter.notifyDataSetChanged();
                                    // An empty or missing datalist on a later page only ends
                                    // load-more; on the first page it clears this adapter's earlier
                                    // rows, and the empty view is shown when this list's tab is the
                                    // one selected.
                                    if (datalist != null && datalist.size() > 0) {
                                        // Visibility is switched only for the selected tab, so
                                        // four responses arriving in any order do not override
                                        // each other's view.
                                        if (topSelectPosition == 1) {
                                            showDataView();
                                        }
                                        // Every non-empty response overwrites the shared
                                        // pageTotal, so the last one to arrive decides when
                                        // load-more stops.
                                        pageTotal = baseListEntity.getData().getPage().getTp();
                                        if (pageNo == 1) {
                                            // Page 1 replaces the rows, enables load-more, ends
                                            // the refresh and scrolls this list back to the top;
                                            // later pages append and end the load-more.
                                            mAdapter1.setList(datalist);
                                            refreshLayout.setEnableLoadMore(true);
                                            refreshLayout.finishRefresh();
                                            rv_index1.smoothScrollToPosition(0);
                                        } else {
                                            mAdapter1.addData(datalist);
                                            refreshLayout.finishLoadMore();
                                        }
                                    } else if (pageNo > 1) {
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        mAdapter1.setList(null);
                                        if (topSelectPosition == 1) showNoDataView();
                                    }
                                } else {
                                    // A failed code hides the lists only when this tab is
                                    // selected.
                                    if (topSelectPosition == 1) showNoDataView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {


                            }
                        }, false, true, "正在加载..."));
    }

    /**
     * Starts the four requests without waiting on one another, so their responses can arrive in
     * any order. Each request reads keyword and pageNo when it is called.
     */
    private void initList() {

        is_my_collect();

        is_my_like();

        ismy();

        getMyHelpData();

    }

    public void is_my_like() {
        // Fills tab 1 and mAdapter2, with "1" in the fifth and sixth slots. It is otherwise
        // handled like ismy, except that a new first page does not scroll the list to the top.
        Api.getApiService().trends_get_search_list(
                "",
                "",
                "",
                "",
                "1",
                "1",
                "",
                "",
                "",
                "",
                keyword,
                "",
                "",
                "" + pageNo,
                "20",
                App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                //取消刷新超时任务
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                                JsonParser jsonParser = new JsonParser();
                                JsonObject jsonObject = jsonParser.parse(result).getAsJsonObject();
                                if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {
                                    BaseListEntity<SquareListEntity> baseListEntity = getObject(result,
                                            new TypeToken<BaseListEntity<SquareListEntity>>() {
                                            }.getType());

                                    // Tab 1's count is written before the rows are checked, so the
                                    // count updates even when the page is empty.
                                    CategoryEntity indexEntity = indexAdapter.getData().get(1);
                                    indexEntity.setSub_title(baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)");
                                    indexAdapter.notifyDataSetChanged();
                                    List<SquareListEntity> datalist = baseListEntity.getData().getDatalist();
                                    if (datalist != null && datalist.size() > 0) {
                                        // Changes visibility only when the second tab is selected.
                                        if (topSelectPosition == 2) {
                                            showDataView();
                                        }
                                        // Overwrites the shared page count, the same as the other
                                        // lists do.
                                        pageTotal = baseListEntity.getData().getPage().getTp();
                                        if (pageNo == 1) {
                                            mAdapter2.setList(datalist);
                                            refreshLayout.setEnableLoadMore(true);
                                            refreshLayout.finishRefresh();
                                        } else {
                                            mAdapter2.addData(datalist);
                                            refreshLayout.finishLoadMore();
                                        }
                                    } else if (pageNo > 1) {
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        // An empty first page clears rows left from an earlier
                                        // search.
                                        mAdapter2.setList(null);
                                        if (topSelectPosition == 2) showNoDataView();
                                    }
                                } else {
                                    if (topSelectPosition == 2) showNoDataView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {


                            }
                        }, false, true, "正在加载..."));
    }

    public void is_my_collect() {
        // Fills tab 2 and mAdapter3, with "1" in the fourth and sixth slots; the response is
        // handled like is_my_like.
        Api.getApiService().trends_get_search_list(
                "",
                "",
                "",
                "1",
                "",
                "1",
                "",
                "",
                "",
                "",
                keyword,
                "",
                "",
                "" + pageNo,
                "20",
                App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                //取消刷新超时任务
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                                JsonParser jsonParser = new JsonParser();
                                JsonObject jsonObject = jsonParser.parse(result).getAsJsonObject();
                                if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {
                                    BaseListEntity<SquareListEntity> baseListEntity = getObject(result,
                                            new TypeToken<BaseListEntity<SquareListEntity>>() {
                                            }.getType());
                                    List<SquareListEntity> datalist = baseListEntity.getData().getDatalist();
                                    // Tab 2's count is written whether or not this page has rows.
                                    CategoryEntity indexEntity = indexAdapter.getData().get(2);
                                    indexEntity.setSub_title(baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)");
                                    indexAdapter.notifyDataSetChanged();
                                    if (datalist != null && datalist.size() > 0) {

                                        // Changes visibility only when the third tab is selected.
                                        if (topSelectPosition == 3) {
                                            showDataView();
                                        }
                                        pageTotal = baseListEntity.getData().getPage().getTp();
                                        if (pageNo == 1) {
                                            mAdapter3.setList(datalist);
                                            refreshLayout.setEnableLoadMore(true);
                                            refreshLayout.finishRefresh();
                                        } else {
                                            mAdapter3.addData(datalist);
                                            refreshLayout.finishLoadMore();
                                        }
                                    } else if (pageNo > 1) {
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        // An empty first page clears rows left from an earlier
                                        // search.
                                        mAdapter3.setList(null);
                                        if (topSelectPosition == 3) showNoDataView();
                                    }
                                } else {
                                    if (topSelectPosition == 3) showNoDataView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {


                            }
                        }, false, true, "正在加载..."));
    }

    /**
     * Loads the fourth tab from the help-list endpoint: keyword, user, page, page size 20, is_my
     * "1", help_type "0" and help_pet_type "0", with empty like and collect flags. The response
     * fills tab 3's count and mAdapter4 under the same rules as the other lists.
     */
    private void getMyHelpData() {
        List<org.apache.http.NameValuePair> templist = new ArrayList<>();
        templist.add(new BasicNameValuePair("keyword", keyword));
        templist.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        templist.add(new BasicNameValuePair("page_no", "" + pageNo));
        templist.add(new BasicNameValuePair("page_size", "20"));
        templist.add(new BasicNameValuePair("is_my", "1"));
        templist.add(new BasicNameValuePair("help_type", "0"));
        templist.add(new BasicNameValuePair("help_pet_type", "0"));
        templist.add(new BasicNameValuePair("is_my_like", ""));
        templist.add(new BasicNameValuePair("is_my_collect", ""));
        // The URL built from these pairs is passed as the first argument, and the positional
        // values after it repeat the same pairs in the same order.
        String url = Api.getUrl(Api.WsMethod.help_list, templist);
        Api.getApiService().help_get_list(url,
                        keyword,
                        App.getAppUserId(),
                        "" + pageNo,
                        "20",
                        "1",
                        "0",
                        "0",
                        "",
                        ""
                ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext,
                        new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String result) {
                                // Unlike the three search responses, this handler does not remove
                                // the pending refresh timeout.
                                JsonParser jsonParser = new JsonParser();
                                JsonObject jsonObject = jsonParser.parse(result).getAsJsonObject();
                                if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {
                                    BaseListEntity<SquareListEntity> baseListEntity = getObject(result,
                                            new TypeToken<BaseListEntity<SquareListEntity>>() {
                                            }.getType());
                                    List<SquareListEntity> datalist = baseListEntity.getData().getDatalist();
                                    // Tab 3's count is written whether or not this page has rows.
                                    CategoryEntity indexEntity = indexAdapter.getData().get(3);
                                    indexEntity.setSub_title(baseListEntity.getData().getPage().getTr() > 0 ? "(" + baseListEntity.getData().getPage().getTr() + ")" : "(0)");
                                    indexAdapter.notifyDataSetChanged();
                                    if (datalist != null && !datalist.isEmpty()) {
                                        // Changes visibility only when the fourth tab is selected.
                                        if (topSelectPosition == 4) {
                                            showDataView();
                                        }
                                        pageTotal = baseListEntity.getData().getPage().getTp();
                                        if (pageNo == 1) {
                                            mAdapter4.setList(datalist);
                                            refreshLayout.setEnableLoadMore(true);
                                            refreshLayout.finishRefresh();
                                        } else {
                                            mAdapter4.addData(datalist);
                                            refreshLayout.finishLoadMore();
                                        }
                                    } else if (pageNo > 1) {
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        // An empty first page clears rows left from an earlier
                                        // search.
                                        mAdapter4.setList(null);
                                        if (topSelectPosition == 4) showNoDataView();
                                    }
                                } else {
                                    if (topSelectPosition == 4) showNoDataView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }, false, true, "正在加载..."));
    }

    /**
     * Maps JSON text to the given type, including generic types built with TypeToken. A parse
     * failure prints the stack trace and returns null instead of throwing.
     */
    public <T> T getObject(String result, Type type) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(result, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hides all four lists, shows the empty view and turns load-more off, so an empty selected tab
     * cannot page. The next first page that has rows turns load-more back on.
     */
    private void showNoDataView() {
        Log.d("showNoDataView", "topSelectPosition: " + topSelectPosition);
        rv_index1.setVisibility(View.GONE);
        rv_index2.setVisibility(View.GONE);
        rv_index3.setVisibility(View.GONE);
        rv_index4.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Hides the empty view and shows only the list for topSelectPosition. A value outside 1 to 4
     * hides the empty view and leaves the lists as they were.
     */
    private void showDataView() {
        Log.d("showDataView", "topSelectPosition: " + topSelectPosition);
        ll_no_data.setVisibility(View.GONE);
        switch (topSelectPosition) {
            case 1:
                rv_index1.setVisibility(View.VISIBLE);
                rv_index2.setVisibility(View.GONE);
                rv_index3.setVisibility(View.GONE);
                rv_index4.setVisibility(View.GONE);
                break;
            case 2:
                rv_index2.setVisibility(View.VISIBLE);
                rv_index3.setVisibility(View.GONE);
                rv_index1.setVisibility(View.GONE);
                rv_index4.setVisibility(View.GONE);
                break;
            case 3:
                rv_index3.setVisibility(View.VISIBLE);
                rv_index2.setVisibility(View.GONE);
                rv_index1.setVisibility(View.GONE);
                rv_index4.setVisibility(View.GONE);

                break;
            case 4:
                rv_index4.setVisibility(View.VISIBLE);
                rv_index2.setVisibility(View.GONE);
                rv_index1.setVisibility(View.GONE);
                rv_index3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same as showNoDataView without the log line or the change to load-more; tab switches use
     * this.
     */
    private void noData() {
        rv_index1.setVisibility(View.GONE);
        rv_index2.setVisibility(View.GONE);
        rv_index3.setVisibility(View.GONE);
        rv_index4.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the first row whose id equals the event's id. A null or empty adapter, or no match,
     * changes nothing.
     */
    private void onDeleteNoteEvent(MainListAdapter adapter, DeleteNoteEvent event) {
        if (adapter == null) return;
        List<SquareListEntity> data = adapter.getData();

        if (data.isEmpty()) return;

        int removeIndex = -1;

        for (int i = 0; i < data.size(); i++) {
            // Ids are compared with equals, so the match is by value and not by reference.
            if (data.get(i).getId().equals(event.getId())) {
                removeIndex = i;
                break;
            }
        }

        if (removeIndex == -1) return;

        // removeAt removes the row from the adapter's data and notifies the removal.
        adapter.removeAt(removeIndex);
    }

    /**
     * Copies like_num and is_like from the event onto the first row with the same id, then redraws
     * that row. A null or empty adapter, or no match, returns with nothing changed.
     */
    private void onLikeNoteEvent(MainListAdapter adapter, UpdateLikeEvent event) {
        if (adapter == null) return;
        List<SquareListEntity> data = adapter.getData();
        if (data.isEmpty()) return;

        int updateIndex = -1;

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(event.getId())) {
                updateIndex = i;
                break;
            }
        }
        if (updateIndex == -1) return;

        SquareListEntity entity = data.get(updateIndex);
        if (entity == null || entity.getId() == null || !entity.getId().equals(event.getId()))
            return;

        entity.setLike_num(event.getLike_num());
        entity.setIs_like(event.getIs_like());

        //处理添加头部
        int position = updateIndex;

        // getData indexes do not count header views, but notifyItemChanged does, so the header
        // count is added: one header with data index 2 notifies position 3.
        if (adapter.getHeaderLayoutCount() > 0) {
            position = position + adapter.getHeaderLayoutCount();
        }

        adapter.notifyItemChanged(position);
    }


    /**
     * Entry point for events delivered from outside this class. Each event is applied to all four
     * lists, because the same note can appear in more than one of them. Other event types are
     * ignored, and adapters that are not created yet are skipped.
     */
    public void onEvent(BaseEvent event) {
        if (event instanceof DeleteNoteEvent) {
            DeleteNoteEvent deleteNoteEvent = (DeleteNoteEvent) event;
            onDeleteNoteEvent(mAdapter1, deleteNoteEvent);
            onDeleteNoteEvent(mAdapter2, deleteNoteEvent);
            onDeleteNoteEvent(mAdapter3, deleteNoteEvent);
            onDeleteNoteEvent(mAdapter4, deleteNoteEvent);
        } else if (event instanceof UpdateLikeEvent) {
            UpdateLikeEvent updateLikeEvent = (UpdateLikeEvent) event;
            onLikeNoteEvent(mAdapter1, updateLikeEvent);
            onLikeNoteEvent(mAdapter2, updateLikeEvent);
            onLikeNoteEvent(mAdapter3, updateLikeEvent);
            onLikeNoteEvent(mAdapter4, updateLikeEvent);

        }
    }
}
