/*
 * Post search screen that shows stored search history and a list of popular labels, and turns a
 * typed or tapped keyword into a search. initViews reads the is_home and type extras and restores
 * history from SPManager. initData then asks the presenter for the popular labels of that type,
 * whose answer arrives in pals_get_search_list, and opens the keyboard after a short delay.
 * History is kept both in historyList and as a JSON array in SPManager, newest first and without
 * duplicates. Every search goes through setRefresh, which either opens PostSearchResultActivity or
 * returns the keyword to the caller, and then finishes this screen.
 */
package com.calvonex.petsns.main.tab2.search;

import android.content.Intent;
import android.os.CountDownTimer;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab1.adapter.SearchLabelAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.widget.FlowLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子搜索页面
 */
public class PostSearchActivity extends BaseActivity<PostSearchContract.View, PostSearchContract.Presenter> implements PostSearchContract.View, View.OnClickListener {
    private static String TAG = "PostSearchActivity";
    @BindView(R.id.ll_search_bar)
    View mToolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    //历史搜索
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    private SearchLabelAdapter historyAdapter;


    //热门发现
    @BindView(R.id.ll_find)
    LinearLayout ll_find;
    @BindView(R.id.rv_find)
    RecyclerView rv_find;
    private SearchLabelAdapter findAdapter;

    //搜索关键词
    private String keywords = "";
    private String lastSearch = "";
    /**
     * In-memory history, newest at index 0; replaced by the list parsed from SPManager in
     * initViews and cleared together with the stored copy.
     */
    private List<String> historyList = new ArrayList<>();

    /**
     * True, the default, opens the result screen on search; false sends the keyword back to the
     * caller with result code 1026.
     */
    private boolean is_home = true;
    /**
     * The intent extra may be absent, giving null, which initData turns into an empty string
     * before the request.
     */
    private String type = "";//帖子类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_search;
    }

    @Override
    public PostSearchContract.Presenter createPresenter() {
        return new PostSearchPresenter(mContext);
    }

    @Override
    public PostSearchContract.View createView() {
        return this;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void initViews() {
        is_home = getIntent().getBooleanExtra("is_home", true);
        type = getIntent().getStringExtra("type");
        rv_history.setLayoutManager(new FlowLayoutManager(mContext, true));
        rv_history.setNestedScrollingEnabled(false);
        historyAdapter = new SearchLabelAdapter(null);
        rv_history.setAdapter(historyAdapter);
        // An empty stored string means no history, which is also what clearing the history writes;
        // otherwise it holds a JSON array of strings.
        String history = SPManager.getPostHistoryList();
        if (!TextUtils.isEmpty(history)) {
            ll_history.setVisibility(View.VISIBLE);
            historyList = new Gson().fromJson(history, new TypeToken<List<String>>() {
            }.getType());
            historyAdapter.setList(historyList);
        } else {
            ll_history.setVisibility(View.GONE);
        }


        rv_find.setLayoutManager(new FlowLayoutManager(mContext, true));
        rv_find.setNestedScrollingEnabled(false);
        findAdapter = new SearchLabelAdapter(null);
        rv_find.setAdapter(findAdapter);
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The trimmed text is searched even when empty, but only a non-empty
                        // keyword is added to history.
                        keywords = et_search.getText().toString().trim();
                        lastSearch = keywords;
                        if (!TextUtils.isEmpty(keywords)) {
                            addHistory(keywords);
                        }
                        setRefresh();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG, "onFocusChange--" + hasFocus);
            }
        });

        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped history entry is already in the list, so it is searched without calling
                // addHistory, unlike a tapped popular label.
                List<String> list = adapter.getData();
                keywords = list.get(position);
                lastSearch = list.get(position);
                switch (view.getId()) {
                    case R.id.tv_title:
                        et_search.setText(keywords);
                        setRefresh();
                        break;
                }
            }
        });

        findAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = adapter.getData();
                keywords = list.get(position);
                lastSearch = list.get(position);
                switch (view.getId()) {
                    case R.id.tv_title:
                        et_search.setText(keywords);
                        addHistory(keywords);
                        setRefresh();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Null from the intent becomes an empty string so the request always sends a type value.
        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        mPresenter.pals_get_search_list(type);
        // Fires once after 300 ms; the 1000 ms interval is longer than the total and onTick is
        // empty, so only onFinish, which raises the keyboard, has any effect.
        new CountDownTimer(300, 1000) { // adjust the milli seconds here
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                showKeyboard();
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clean://清除搜索框内容
                et_search.setText("");
                showKeyboard();
                break;
            // Clearing asks for confirmation first; on confirm, the stored copy, the in-memory
            // list and the adapter are all emptied and the history section is hidden.
            case R.id.iv_clean_history:
                HintNoContentDialog dialog = new HintNoContentDialog(mContext, "清除历史搜索记录?", "确认", "取消");
                dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        SPManager.setPostHistoryList("");
                        historyList.clear();
                        historyAdapter.setList(null);
                        ll_history.setVisibility(View.GONE);
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Resets keywords to an empty string without touching the field's text, then focuses the
     * field, puts the cursor at its end and asks the input method to show the soft keyboard.
     */
    private void showKeyboard() {
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /**
     * An exact duplicate, compared case-sensitively with equals, leaves history unchanged and is
     * not moved to the front; a new keyword is inserted at index 0 and the list is written back to
     * SPManager as JSON.
     */
    private void addHistory(String str) {
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (str.equals(historyList.get(i))) {
                    return;
                }
            }
        }
        historyList.add(0, str);
        String historyStr;
        Gson gson = new Gson();
        // Past 20 entries only the first 19, the newest, are shown and stored, while historyList
        // itself keeps every entry; for example, after a 21st keyword the adapter and SPManager
        // get 19 entries and historyList holds 21.
        if (historyList.size() > 20) {
            List<String> List = historyList.subList(0, 19);
            historyStr = gson.toJson(List);
            historyAdapter.setList(List);
        } else {
            historyStr = gson.toJson(historyList);
            historyAdapter.setList(historyList);
        }
        SPManager.setPostHistoryList(historyStr);
        // The section is made visible here because it may have been hidden when no history existed
        // at start or after clearing.
        ll_history.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the soft keyboard from this field's window, then hands the keyword on. When is_home is
     * true it goes as an extra named keywords to PostSearchResultActivity; otherwise it goes in a
     * result intent with code 1026. The screen finishes in both cases.
     */
    private void setRefresh() {
        et_search.setSelection(et_search.getText().length());
        et_search.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        if (is_home) {
            startActivity(new Intent(mContext, PostSearchResultActivity.class).putExtra("keywords", keywords));
        } else {
            Intent intent = new Intent();
            intent.putExtra("keywords", keywords);
            setResult(1026, intent);
        }
        finish();
    }

    /**
     * Builds the popular section from the titles of the returned categories, in their order; a
     * null entity, which the presenter sends for any failure, or an empty list hides the section.
     */
    @Override
    public void pals_get_search_list(BaseListEntity entity) {
        if (entity != null) {
            List<CategoryEntity> list = entity.getData().getDatalist();
            if (list.size() > 0) {
                ll_find.setVisibility(View.VISIBLE);
                List<String> titleList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    titleList.add(list.get(i).getTitle());
                }
                findAdapter.setList(titleList);
            } else {
                ll_find.setVisibility(View.GONE);
            }
        } else {
            ll_find.setVisibility(View.GONE);
        }

    }

    @Override
    public void getError(int type) {

    }
}
