/*
 * Search entry screen. The user types a term or taps a history or suggestion label, and each
 * search opens SearchResultActivity with that term. Search history is a JSON list of strings kept
 * in SPManager. It is loaded in initViews, reloaded in onResume, and updated by addHistory, which
 * puts new terms first, skips exact duplicates and caps what is stored. The keyboard comes up 300
 * ms after initData and is hidden by setRefresh just before the result screen starts. Presenter
 * callbacks do nothing here, and the suggestion list starts with no data.
 */
package com.calvonex.petsns.module.search.activity;

import android.content.Context;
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
import com.calvonex.petsns.main.tab1.adapter.SearchLabelAdapter;
import com.calvonex.petsns.main.tab2.search.PostSearchContract;
import com.calvonex.petsns.main.tab2.search.PostSearchPresenter;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.widget.FlowLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索
 */
public class NoteSearchActivity extends BaseActivity<PostSearchContract.View, PostSearchContract.Presenter> implements PostSearchContract.View, View.OnClickListener {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * The term that setRefresh sends to the result screen; showKeyboard resets it to "" but leaves
     * the text box alone.
     */
    private String keywords = "";
    private String lastSearch = "";
    /**
     * In-memory history, newest first. Each load from SPManager replaces it with the parsed list.
     */
    private List<String> historyList = new ArrayList<>();
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    private SearchLabelAdapter historyAdapter;

    @BindView(R.id.ll_find)
    LinearLayout ll_find;
    @BindView(R.id.rv_find)
    RecyclerView rv_find;
    private SearchLabelAdapter findAdapter;

    private static String TAG = "PostSearchActivity";
    /**
     * Read from the intent in initViews; initData turns null or empty into "".
     */
    private String type = "0";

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
        mImmersionBar
            .applySystemFits(true)
            .statusBarDarkFont(true, 0.2f)
            .init();
    }

    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");
        // Flow layout wraps labels across lines; with nested scrolling off, the list scrolls with
        // the page.
        rv_history.setLayoutManager(new FlowLayoutManager(mContext, 3, true));
        rv_history.setNestedScrollingEnabled(false);
        historyAdapter = new SearchLabelAdapter(null);
        rv_history.setAdapter(historyAdapter);
        String str_list = SPManager.getPostHistoryList();
        // An empty stored string means no history, so the history section stays hidden.
        if (!TextUtils.isEmpty(str_list)) {
            ll_history.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            String json = str_list;
            // A TypeToken is needed because Gson cannot recover the List<String> element type from
            // a raw class.
            historyList = gson.fromJson(json, new TypeToken<List<String>>() {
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
    protected void onResume() {
        super.onResume();
        // Reloads the history on every return to the screen. It only shows the section when data
        // is stored and never hides it here; hiding is done by the clear dialog.
        String str_list = SPManager.getPostHistoryList();
        if (!TextUtils.isEmpty(str_list)) {
            ll_history.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            String json = str_list;
            historyList = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            historyAdapter.setList(historyList);
        }
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false lets the
                // editor's default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索动作
                    keywords = et_search.getText().toString().trim();
                    lastSearch = keywords;
                    // An empty query is not saved, but setRefresh still runs and opens results
                    // with an empty keyword.
                    if (!TextUtils.isEmpty(keywords)) {
                        addHistory(keywords);
                    }

                    setRefresh();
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
                // The clear icon is visible exactly when the box holds text.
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
        // A history tap searches the term again without calling addHistory, since the term is
        // already in the list.
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> datas = adapter.getData();
                keywords = datas.get(position);
                lastSearch = datas.get(position);
                switch (view.getId()) {
                    case R.id.tv_title:
                        et_search.setText(keywords);
                        setRefresh();
                        break;
                }
            }
        });
        // A suggestion tap also records the term, unlike a history tap.
        findAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> datas = adapter.getData();
                keywords = datas.get(position);
                lastSearch = datas.get(position);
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
        if (TextUtils.isEmpty(type)) {
            type = "";
        }

        // One-shot 300 ms delay before the keyboard is requested. onTick is empty, so only the
        // finish has an effect.
        new CountDownTimer(300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showKeyboard();
            }
        }.start();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void pals_get_search_list(BaseListEntity list) {

    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the last one are ignored, so a screen or dialog is not
        // opened twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clean:
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.iv_clean_history:
                HintNoContentDialog dialog = new HintNoContentDialog(mContext, "清除历史搜索记录?", "确认", "取消");
                dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        // Clears the stored string, the in-memory list and the adapter, then hides
                        // the section. The empty string matches the no-history check in initViews.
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
     * Makes the box focusable, focuses it, moves the cursor to the end and asks the input method
     * to show the soft keyboard.
     */
    private void showKeyboard() {
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /**
     * Exact-match duplicates return early, so a repeated term keeps its old position. Otherwise
     * the term goes first. Example: a tenth term gives size 10, and all are stored; an eleventh
     * gives size 11, which is over 10, so only subList(0, 9), the nine newest, is stored and
     * shown, while historyList itself keeps 11 until the next reload.
     */
    private void addHistory(String created_at) {
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                String recent_sch_text = historyList.get(i);
                if (created_at.equals(recent_sch_text)) {
                    return;
                }
            }
        }
        historyList.add(0, created_at);
        String json = "";
        Gson gson = new Gson();
        if (historyList.size() > 10) {
            List<String> listCopy = historyList.subList(0, 9);
            json = gson.toJson(listCopy);
            historyAdapter.setList(listCopy);
        } else {
            json = gson.toJson(historyList);
            historyAdapter.setList(historyList);
        }
        SPManager.setPostHistoryList(json);
        ll_history.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the cursor at the end, drops focus and hides the keyboard, then starts the result
     * screen with the current keywords.
     */
    private void setRefresh() {
        et_search.setSelection(et_search.getText().length());
        et_search.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        goSquareSearchActivity(keywords);
    }

    /**
     * 搜索帖子列表
     *
     * @param keyword
     */
    public void goSquareSearchActivity(String keyword) {
        // Sends the keyword, with the type extra always set to "0".
        Intent intent = new Intent(mContext, SearchResultActivity.class);
        intent.putExtra("keywords", keyword);
        intent.putExtra("type", "0");
        startActivity(intent);
    }

}
