/*
 * Runs the chat-room search screen: a keyword box, a history panel, a fixed list of find tags and
 * a two-column result list with pull-to-refresh and load-more. Giving focus to the box shows the
 * tag panel (ll_search). Submitting a keyword, or tapping a history or find tag, hides the
 * keyboard, switches to the result panel (ll_data) and restarts paging at page 1 through
 * setRefresh and initList. History is stored in SPManager as a JSON string array: it is read once
 * in initViews, grows at the front through addHistory and is wiped by the clear dialog. keywords,
 * pageNo and pageTotal are shared between the input listeners and the paging methods.
 */
package com.calvonex.petsns.main.tab1.chatRoom.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomAdapter;
import com.calvonex.petsns.main.tab1.adapter.SearchLabelAdapter;
import com.calvonex.petsns.main.tab1.chatRoom.details.ChatRoomDetailsActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.widget.FlowLayoutManager;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
* 搜索聊天室
* */
public class ChatRoomSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used by the focus-change listener.
     */
    private static String TAG = "ChatRoomSearchActivity";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    //取消搜索
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    //搜索
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    //历史搜索
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    //发现搜索
    @BindView(R.id.rv_find)
    RecyclerView rv_find;

    //搜索数据
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //没有数据
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    /**
     * Current trimmed query. showKeyboard resets it to "", and a submit or a tag tap sets it.
     */
    private String keywords = "";

    private String lastSearch = "";
    /**
     * Holds "0" until initList first runs, and "1" after that.
     */
    private String isSearch = "0";
    /**
     * In-memory history, newest first. initViews replaces it with the stored list, and it is kept
     * in step with historyAdapter.
     */
    private List<String> historyList = new ArrayList<>();
    private SearchLabelAdapter historyAdapter, findAdapter;
    private ChatRoomAdapter mAdapter;
    /**
     * pageNo is 1-based and goes back to 1 on refresh or a new search; load-more stops once pageNo
     * reaches pageTotal. With both at 1, the first load-more reports no more data at once.
     */
    private int pageNo = 1, pageTotal = 1;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_chat_room_search;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the toolbar out below the status bar and asks for dark status-bar text.
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {
        // FlowLayoutManager wraps the tags across lines. Nested scrolling is off so the tags
        // scroll with the page instead of inside their own list.
        rv_history.setLayoutManager(new FlowLayoutManager(mContext, true));
        rv_history.setNestedScrollingEnabled(false);
        historyAdapter = new SearchLabelAdapter(null);
        rv_history.setAdapter(historyAdapter);
        //获取历史搜索记录
        String historyJson = SPManager.getRoomHistoryList();
        // A missing or empty stored value hides the history block. Otherwise the parsed array
        // replaces historyList, so new keywords are added in front of the saved ones.
        if (!TextUtils.isEmpty(historyJson)) {
            ll_history.setVisibility(View.VISIBLE);
            // The TypeToken keeps the List<String> element type, which a plain Class argument
            // would lose to erasure.
            historyList = new Gson().fromJson(historyJson, new TypeToken<List<String>>() {
            }.getType());
            historyAdapter.setList(historyList);
        } else {
            ll_history.setVisibility(View.GONE);
        }

        rv_find.setLayoutManager(new FlowLayoutManager(mContext, true));
        rv_find.setNestedScrollingEnabled(false);
        findAdapter = new SearchLabelAdapter(null);
        rv_find.setAdapter(findAdapter);
        // The find tags are a fixed one-item list built here, not loaded from storage.
        List<String> list = new ArrayList<>();
        list.add("闲聊");
        findAdapter.setList(list);

        // Results are shown in two vertical staggered columns.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new ChatRoomAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Handles the keyboard's search key. A non-empty trimmed keyword is saved to history, the
        // result panel is shown and paging restarts; an empty keyword only shows a toast.
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords)) {
                    lastSearch = keywords;
                    addHistory(keywords);
                    changeUI(false);
                    setRefresh();
                } else {
                    ToastUtil.showShortToast("请输入商品或品牌进行搜索");
                }
            }
            return false;
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        // changeUI(false) clears focus itself, so when the box had focus this listener runs it a
        // second time with false. That second clearFocus finds no focus and stops the chain there.
        et_search.setOnFocusChangeListener((v, isFocus) -> {
            Log.e(TAG, "onFocusChange--" + isFocus);
            if (isFocus) {
                changeUI(true);
            } else {
                changeUI(false);
            }
        });

        // History taps do not call addHistory, because the word is already stored; find taps do.
        // The cast to String relies on the adapter holding strings.
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            // keywords is set before the view-id check, so it changes on any child click, not only
            // on tv_title.
            keywords = (String) data.get(position);
            lastSearch = (String) data.get(position);
            switch (view.getId()) {
                case R.id.tv_title:
                    et_search.setText(keywords);
                    changeUI(false);
                    setRefresh();
                    break;
            }
        });
        findAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            keywords = (String) data.get(position);
            lastSearch = (String) data.get(position);
            switch (view.getId()) {
                case R.id.tv_title:
                    et_search.setText(keywords);
                    addHistory(keywords);
                    changeUI(false);
                    setRefresh();
                    break;
            }
        });

        // Pull-to-refresh always reloads from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pageNo 1 and pageTotal 1, load-more ends at once; with pageNo 1
                // and pageTotal 3, it moves to page 2 and calls initList.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo += 1;
                    initList();
                }
            }
        });
        //聊天室点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rly_layout:
                    startActivity(new Intent(mContext, ChatRoomDetailsActivity.class));
                    break;
            }
        });

    }

    @Override
    public void initData() {
        // Focusing the box on start also shows the tag panel, through the focus listener.
        showKeyboard();
    }

    /**
     * Dispatches the cancel, clear-text and clear-history buttons by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clean:
                // Emptying the text hides iv_clean through the text watcher. showKeyboard then
                // resets keywords and puts focus back in the box.
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.iv_clean_history: //清除历史搜索记录
                HintNoContentDialog dialog = new HintNoContentDialog(mContext, "清除历史搜索记录?", "确认", "取消");
                dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        // Confirming stores "", which initViews treats as no history, then empties
                        // the list and the adapter and hides the block.
                        SPManager.setRoomHistoryList("");
                        historyList.clear();
                        historyAdapter.setList(null);
                        ll_history.setVisibility(View.GONE);
                    }
                });
                dialog.show();
                break;
        }
    }

    /*
     * 自动弹出软键盘
     * */
    private void showKeyboard() {
        // Focus is requested before showSoftInput because the input method only opens for the view
        // that has focus. The cursor is moved to the end of any existing text.
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /*
     * 添加历史记录并且展示
     * */
    private void addHistory(String keywords) {
        // A keyword that is already present, compared exactly and case-sensitively, leaves the
        // history and storage unchanged; it is not moved to the front.
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (keywords.equals(historyList.get(i))) {
                    return;
                }
            }
        }
        // Newest entries go to index 0.
        historyList.add(0, keywords);

        Gson gson = new Gson();
        String listJson;
        // Above 20 entries, only subList(0, 19), the first 19, is saved and shown, while
        // historyList itself keeps every entry in memory. Example: a 21st keyword makes the list
        // 21 long, and the saved JSON holds entries 0 to 18.
        if (historyList.size() > 20) {
            List<String> list = historyList.subList(0, 19);
            listJson = gson.toJson(list);
            historyAdapter.setList(list);
        } else {
            listJson = gson.toJson(historyList);
            historyAdapter.setList(historyList);
        }
        // This JSON is what initViews reads the next time the screen opens.
        SPManager.setRoomHistoryList(listJson);
        ll_history.setVisibility(View.VISIBLE);
    }

    /*
     * 切换界面
     * */
    private void changeUI(boolean isInput) {
        // true shows the tag panel. false moves the cursor to the end, clears focus, shows the
        // results and hides the keyboard.
        if (isInput) {
            ll_search.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
        } else {
            et_search.setSelection(et_search.getText().length());
            et_search.clearFocus();
            ll_search.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
            // The keyboard is hidden using the search box's window token.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
    }

    /*
     * 查询
     * */
    private void setRefresh() {
        // Every new search starts from page 1.
        pageNo = 1;
        initList();
    }

    /*
     * 加载搜索结果
     * */
    private void initList() {
        // Marks that a search has run and ends the pull-to-refresh animation.
        isSearch = "1";
        refreshLayout.finishRefresh();
    }

    /*
     * 检索内容无数据时
     * */
    private void getError() {
        // Shows the empty-state panel with its message and hides the refresh layout, so the
        // results and the empty state are never visible together.
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无聊天室，快去创建吧");
        refreshLayout.setVisibility(View.GONE);
    }
}
