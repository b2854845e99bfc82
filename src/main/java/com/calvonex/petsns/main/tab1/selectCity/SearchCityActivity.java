/*
 * City search screen that queries the presenter as the user types or presses the search key, then
 * returns the picked city to the caller. Each text edit restarts a half-second delayed search
 * posted on et_search, while the keyboard's search action searches the trimmed text at once.
 * Results from city_get_list fill the adapter, and an error or an empty box empties it. Tapping a
 * result stores the city and its coordinates in App, then finishes with result code 1026 and those
 * values as extras.
 */
package com.calvonex.petsns.main.tab1.selectCity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.SelectCityEntity;
import com.calvonex.petsns.entity.SelectPetEntity;
import com.calvonex.petsns.main.tab1.adapter.SearchCityAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class SearchCityActivity extends BaseActivity<SelectCityContract.View, SelectCityContract.Presenter>
        implements SelectCityContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rv_hint)
    RecyclerView rv_hint;


    /**
     * Created with no data in initViews. Each path that empties the list does so with
     * setList(null).
     */
    private SearchCityAdapter searchCityAdapter;
    /**
     * Holds the trimmed text of the last search-key press. showKeyboard resets it to empty.
     */
    private String keywords = "";
    /**
     * Searches the text in the box. Each edit puts it off again, so it runs once typing pauses.
     */
    private final Runnable typedSearch = new Runnable() {
        @Override
        public void run() {
            setSearch(et_search.getText().toString());
        }
    };

    @Override
    public SelectCityContract.Presenter createPresenter() {
        return new SelectCityPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_search_city;
    }

    @Override
    public void initViews() {
        rv_hint.setLayoutManager(new LinearLayoutManager(mContext));
        searchCityAdapter = new SearchCityAdapter(null);
        rv_hint.setAdapter(searchCityAdapter);

    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions, and the search key pressed with blank text, send no request.
                // Returning false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)) {
                        setSearch(keywords);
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
            public void afterTextChanged(Editable editable) {
                // The untrimmed text is searched once half a second passes without edits, so the
                // list follows the last text typed.
                if (editable.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    // Example: typing "pa" and then "par" within 500 ms cancels the first post, so
                    // only "par" is searched.
                    et_search.removeCallbacks(typedSearch);
                    et_search.postDelayed(typedSearch, 500);
                } else {
                    // Cancelling here stops a search posted for earlier text from refilling the
                    // list that was just cleared.
                    et_search.removeCallbacks(typedSearch);
                    iv_clean.setVisibility(View.GONE);
                    searchCityAdapter.setList(null);
                }
            }
        });

        searchCityAdapter.setOnEditClickListener(new SearchCityAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(String city, String cityID, String lat, String lng) {
                // Only the name and coordinates are passed on, and cityID is not used.
                returnCity(city, lat, lng);
            }
        });
    }

    private void returnCity(String city, String lat, String lng) {
        // App's setters store the choice, and the same values go back in the result intent under
        // city_name, lat and lng.
        App.setSelectCity(city);
        App.setLat(lat);
        App.setLng(lng);
        Intent intent = new Intent();
        intent.putExtra("city_name", city);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        // 1026 is the result code the calling screen sees.
        this.setResult(1026, intent);
        finish();
    }

    @Override
    public void initData() {
        // Focuses the box and raises the keyboard as soon as data setup runs.
        showKeyboard();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Emptying the text runs the watcher's empty branch, which cancels any pending
                // search, hides this button and clears the list. Focus and the keyboard then come
                // back.
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    //弹出键盘
    private void showKeyboard() {
        // Resets the last search-key text along with the focus, so clearing the box also forgets
        // the previous keyword.
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Puts the caret at the end of any text already in the box.
        et_search.setSelection(et_search.getText().length());
        InputMethodManager inputManager =
                (InputMethodManager) et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing 0 sets no show flags.
        inputManager.showSoftInput(et_search, 0);
    }

    /**
     * 搜索
     *
     * @param keyword 搜索的关键词
     */
    private void setSearch(String keyword) {
        // The typed path sends untrimmed text, and the search-key path sends trimmed text.
        mPresenter.city_get_list(keyword);
    }

    @Override
    public void getError(int requestCount) {
        // A failed request empties the list instead of leaving old results on screen.
        searchCityAdapter.setList(null);
    }

    @Override
    public void city_get_list(SelectCityEntity selectCityEntity) {
        // A null entity also empties the list.
        if (selectCityEntity != null) searchCityAdapter.setList(selectCityEntity.getDatalist());
        else searchCityAdapter.setList(null);
    }

    /**
     * Declared by SelectCityContract's view. This screen does nothing with pet lists.
     */
    @Override
    public void pet_get_list(SelectPetEntity selectPetEntity) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public SelectCityContract.View createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // A search still waiting for typing to pause goes with the screen.
        et_search.removeCallbacks(typedSearch);
        super.onDestroy();
    }
}
