/*
 * Lets the user type or pick a square search keyword and hands it back to the calling screen as an
 * activity result. The search box, the cancel button and the history chips all end in setRefresh,
 * which hides the keyboard, returns the "keywords" extra with result code 1026 and finishes.
 * Search history is a JSON string array kept through SPManager: it is read once in initViews, and
 * then addHistory and the clear-history dialog rewrite it. The keyboard is raised shortly after
 * start and again when the clear icon is tapped.
 */
package com.calvonex.petsns.main.tab3.search;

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

import androidx.appcompat.widget.Toolbar;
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
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.main.tab1.adapter.SearchLabelAdapter;
import com.calvonex.petsns.main.tab3.SquareListContract;
import com.calvonex.petsns.main.tab3.SquareListPresenter;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.widget.FlowLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class SquareSearchActivity extends BaseActivity<SquareListContract.View, SquareListContract.Presenter>
        implements SquareListContract.View, View.OnClickListener{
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
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;

    private static String TAG="SquareSearchActivity";
    /**
     * The value returned to the caller; setRefresh always sends whatever this holds at that
     * moment.
     */
    private String keywords="";
    private String lastSearch="";

    private SearchLabelAdapter historyAdapter;
    /**
     * Newest entry first; replaced by the parsed stored list in initViews when one exists,
     * otherwise it starts empty.
     */
    private List<String> historyList=new ArrayList<>();

    @Override
    public SquareListContract.Presenter createPresenter() {
        return new SquareListPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_search;
    }

    @Override
    public SquareListContract.View createView() {
        return this;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true,0.2f).init();
    }

    @Override
    public void initViews() {
        rv_history.setLayoutManager(new FlowLayoutManager(mContext,true));
        rv_history.setNestedScrollingEnabled(false);
        historyAdapter=new SearchLabelAdapter(null);
        rv_history.setAdapter(historyAdapter);

        // An empty stored string means no history (the clear action stores ""), so the section is
        // hidden and historyList stays the empty ArrayList.
        String squareHistoryList = SPManager.getSquareHistoryList();
        if (!TextUtils.isEmpty(squareHistoryList)){
            ll_history.setVisibility(View.VISIBLE);
            historyList= new Gson().fromJson(squareHistoryList,new TypeToken<List<String>>(){}.getType());
            historyAdapter.setList(historyList);
        }else {
            ll_history.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        // Only IME_ACTION_SEARCH is handled; either branch ends the screen, so a blank query
        // returns "" to the caller instead of being ignored.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                if(action == EditorInfo.IME_ACTION_SEARCH){
                    // Trimming means input made only of spaces counts as empty and is not added to
                    // history.
                    keywords=et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)){
                        lastSearch=keywords;
                        addHistory(keywords);
                        setRefresh();
                    }else {
                        keywords="";
                        lastSearch="";
                        setRefresh();
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after setRefresh.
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
                // Shows the clear icon only while there is text; the check runs after every edit,
                // including setText("") from the clear icon.
                if (s.length() > 0){
                    iv_clean.setVisibility(View.VISIBLE);
                }else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG,"onFocusChange--"+hasFocus);
            }
        });
        // Tapping a history chip's tv_title reuses that entry as the keyword, so it is returned
        // without being added to history again.
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = adapter.getData();
                keywords = list.get(position);
                lastSearch = list.get(position);
                switch (view.getId()){
                    case R.id.tv_title:
                        et_search.setText(keywords);
                        setRefresh();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The 1000 ms interval is longer than the 300 ms total, so the timer never ticks and only
        // acts as a single delayed call to showKeyboard.
        new CountDownTimer(300, 1000) {//300ms后拉起键盘
            @Override
            public void onFinish() {
                showKeyboard();
            }
            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_clean:
                et_search.setText("");
                // showKeyboard also resets keywords to "", so after clearing, the field and the
                // field value agree.
                showKeyboard();
                break;
            case R.id.tv_cancel:
                // Cancel returns an empty keyword rather than finishing without a result, so the
                // caller receives the same result code either way.
                keywords="";
                setRefresh();
                break;
            case R.id.iv_clean_history:
                HintNoContentDialog hintNoContentDialog=new HintNoContentDialog(mContext,"清除历史搜索记录?","确认","取消");
                hintNoContentDialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        // The empty string is stored rather than an empty JSON array, which is
                        // what makes initViews hide the section on the next visit.
                        SPManager.setSquareHistoryList("");
                        historyList.clear();
                        historyAdapter.setList(null);
                        ll_history.setVisibility(View.GONE);
                    }
                });
                hintNoContentDialog.show();
                break;
        }
    }

    /**
     * 进来之后自动拉起键盘
     */
    private void showKeyboard(){
        // Focusability is set before requestFocus because requestFocus does nothing on a view that
        // cannot take focus; the cursor is then moved to the end of any existing text.
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager inputMethodManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et_search,0);
    }

    /**
     * A keyword already in the list returns early, so it keeps its old position and nothing is
     * saved again; for example, searching "cat" twice leaves a single "cat" entry.
     */
    private void addHistory(String keywords){
        if (historyList.size()>0){
            for (int i=0;i<historyList.size();i++){
                if (keywords.equals(historyList.get(i))){
                    return;
                }
            }
        }
        // Inserted at index 0 so the most recent search shows first in the flow layout.
        historyList.add(0,keywords);
        String listData;
        Gson gson=new Gson();
        if(historyList.size()>20){
            List<String> list = historyList.subList(0, 19);
            listData=gson.toJson(list);
            historyAdapter.setList(list);
        }else{
            listData = gson.toJson(historyList);
            historyAdapter.setList(historyList);
        }
        // The JSON is written on every accepted new keyword, so history persists even though the
        // activity finishes right after.
        SPManager.setSquareHistoryList(listData);
        ll_history.setVisibility(View.VISIBLE);
    }

    /**
     * No presenter request is made from this screen, so the list, like, join and fans callbacks of
     * the shared contract have nothing to handle.
     */
    @Override
    public void group_create_join_data(CategoryEntity bean, String join_status) {

    }

    /**
     * 点赞
     * @param entity
     */
    @Override
    public void trends_create_like_data(NumEntity entity) {

    }

    @Override
    public void banner_get_list(BaseListEntity entity) {

    }

    @Override
    public void trends_get_list(BaseListEntity entity) {

    }

    @Override
    public void user_create_fans_data() {

    }

    @Override
    public void get_list_status(boolean isStop) {

    }

    @Override
    public void getError(int typeId) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Passes the base activity's lifecycle transformer to the presenter so its streams follow
        // this activity's lifecycle.
        return bindToLifecycle();
    }

    /**
     * 刷新
     */
    private void setRefresh(){
        // The keyboard is hidden before finish using the field's window token, which must be read
        // while the view is still attached.
        et_search.setSelection(et_search.getText().length());
        et_search.clearFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        Intent intent=new Intent();
        intent.putExtra("keywords",keywords);
        setResult(1026,intent);
        finish();
    }
}
