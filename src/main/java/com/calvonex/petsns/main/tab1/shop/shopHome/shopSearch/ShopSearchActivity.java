/*
 * Runs the shop search screen. Typing in the search box fetches title hints for the hint list, and
 * submitting a search loads a paged two-column goods grid. Focus on the search field switches
 * between the hint panel (ll_search) and the results panel (ll_data). pageNo and pageTotal are
 * shared by the refresh and load-more listeners and by the response handlers. pageNo is changed
 * before each request, and showErrorView steps it back when a later page fails or comes back
 * empty. The presenter answers through goods_get_list, goods_get_title_list and getError.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome.shopSearch;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ShopEntity;
import com.calvonex.petsns.main.tab1.adapter.SearchHintAdapter;
import com.calvonex.petsns.main.tab1.adapter.ShopListAdapter;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ShopSearchActivity extends BaseActivity<ShopSearchContract.View, ShopSearchContract.Presenter> implements ShopSearchContract.View, View.OnClickListener {
    private static String TAG = "ShopSearchActivity";

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rv_hint)
    RecyclerView rv_hint;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    private ShopListAdapter mAdapter;
    private SearchHintAdapter hintAdapter;
    /**
     * Holds the trimmed text at the last keyboard search action, and showKeyboard resets it to
     * empty. initList does not read it; it takes the field's own text again.
     */
    private String keywords = "";
    /**
     * Asks for hints for the text in the box. Each edit puts it off again, so it runs once typing
     * pauses.
     */
    private final Runnable typedSearch = new Runnable() {
        @Override
        public void run() {
            mPresenter.goods_get_title_list(et_search.getText().toString());
        }
    };
    private String lastSearch = "";
    private String isSearch = "0";

    /**
     * One-based page to request. It is reset to 1 by refresh and by setRefresh, and raised by
     * load-more.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response (getTp()). It starts at 1, so a load-more before
     * any data arrives finishes with no more data.
     */
    private int pageTotal = 1;

    @Override
    public ShopSearchContract.Presenter createPresenter() {
        return new ShopSearchPresenter(mContext);
    }

    @Override
    public ShopSearchContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_search;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {
        rv_hint.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters start with no data; setList and addData fill them later.
        hintAdapter = new SearchHintAdapter(null);
        rv_hint.setAdapter(hintAdapter);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mAdapter = new ShopListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves the event
                // unconsumed, so the editor still does its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = et_search.getText().toString().trim();
                    // Text that is empty or only spaces is not searched; a toast asks for a
                    // keyword instead.
                    if (!TextUtils.isEmpty(keywords)) {
                        lastSearch = keywords;
                        setRefresh();
                    } else {
                        ToastUtil.showShortToast("请输入关键词进行搜索");
                    }
                }
                return false;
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
            public void afterTextChanged(Editable s) {
                // Text left in the field asks for hints once half a second passes without edits,
                // so they follow the last text typed.
                if (s.length() > 0) {
                    //有文本
                    iv_clean.setVisibility(View.VISIBLE);
                    et_search.removeCallbacks(typedSearch);
                    // Example: typing "cat" quickly posts and cancels the request on each letter.
                    // Once 500 ms pass with no edit, it runs once with "cat".
                    et_search.postDelayed(typedSearch, 500);
                } else {
                    // Clearing the field also drops any pending hint request, so stale hints
                    // cannot arrive after the list is emptied.
                    et_search.removeCallbacks(typedSearch);
                    iv_clean.setVisibility(View.GONE);
                    hintAdapter.setList(null);
                }
            }
        });
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG, "onFocusChange--" + hasFocus);
                // Gaining focus shows the hint panel. Losing it shows results and hides the
                // keyboard.
                if (hasFocus) {
                    //获得焦点
                    changeUI(true);
                } else {
                    changeUI(false);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again from the first page.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with pageTotal 3 and pageNo 3, load-more stops with no more data. With
                // pageNo 2, it asks for page 3, and a failure there steps pageNo back to 2.
                if (pageNo >= pageTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    // 上拉加载
                    initList();
                }
            }
        });
        hintAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // setText fires afterTextChanged, which schedules another hint request.
                        // setRefresh then reads this same text in initList, so the search uses the
                        // hint's title.
                        et_search.setText(data.get(position).getTitle());
                        setRefresh();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Focusing the field on open fires the focus listener, so the screen starts on the hint
        // panel.
        showKeyboard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                // Emptying the field runs the empty branch of afterTextChanged, which clears the
                // hints. showKeyboard then puts focus back, which brings back the hint panel.
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    //弹起软键盘
    private void showKeyboard() {
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Puts the cursor after the last character so typing continues the existing text.
        et_search.setSelection(et_search.getText().length());
        ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et_search, 0);
    }

    //切换搜索提示与结果列表，显示结果时关闭软键盘
    private void changeUI(boolean focusable) {
        if (focusable) {
            ll_search.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
        } else {
            // The cursor is moved to the end before clearFocus, so the field shows the end of the
            // searched text while it is not focused.
            et_search.setSelection(et_search.getText().length());
            et_search.clearFocus();
            ll_search.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
            // Hiding the keyboard uses the field's window token, so it works only while the field
            // is attached to the window.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
    }

    private void setRefresh() {
        pageNo = 1;
        initList();
    }

    private void initList() {
        changeUI(false);
        isSearch = "1";
        // The request uses the field's current trimmed text and the page number as a string, e.g.
        // "2".
        String keyword = et_search.getText().toString().trim();
        mPresenter.goods_get_list(keyword, pageNo + "");
    }

    /**
     * Used both for request errors and for an empty page. On a later page it ends the load-more and
     * steps pageNo back; on page 1 it empties the adapter and shows the "no goods" text.
     */
    private void showErrorView() {
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore();
            return;
        }
        // On page 1 both failure and an empty result end the pull-down refresh and show the empty
        // state instead of the grid.
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无商品");
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getError(int errorType) {
        // Every error type takes the same path as an empty page.
        showErrorView();
    }

    @Override
    public void goods_get_list(BaseListEntity baseListEntity) {
        List<ShopEntity> datalist = baseListEntity.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // pageTotal changes only when a page has items, so an empty or failed page keeps the
            // earlier count.
            pageTotal = baseListEntity.getData().getPage().getTp();
            // Page 1 replaces the grid's contents; later pages append to them.
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            showErrorView();
        }
    }

    @Override
    public void goods_get_title_list(BaseListEntity baseListEntity) {
        // A null entity is how the presenter reports a failed or non-zero-code hint request. Like
        // an empty list, it clears the hints.
        if (baseListEntity != null) {
            List<CategoryEntity> datalist = baseListEntity.getData().getDatalist();
            if (datalist != null && datalist.size() > 0) {
                // The adapter is given the field's text at the time the answer arrives, which may
                // be newer than the text the request was sent for.
                hintAdapter.setKeyword(et_search.getText().toString().trim());
                hintAdapter.setList(datalist);
            } else {
                hintAdapter.setList(null);
            }
        } else {
            hintAdapter.setList(null);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the base activity's lifecycle transformer to the presenter, which applies it to
        // every request it starts.
        return bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        // A hint request still waiting for typing to pause goes with the screen.
        et_search.removeCallbacks(typedSearch);
        super.onDestroy();
    }
}
