/*
 * Searches a pet breed list that the caller passes in through the intent, and returns the chosen
 * entry's name and id to that caller. The groups arrive as a serialized list of letter groups, and
 * each group holds breed entries. A search runs when the keyboard's search action fires, or when
 * the text has not changed for 500 ms. It keeps the entries whose breed name or common name
 * contains the keyword, ignoring case, and rebuilds the letter groups to hold only those matches.
 * A tap on a result finishes the screen with result code 1026 and the extras "city_name" and "id".
 */
package com.calvonex.petsns.module.user;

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

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.SelectPetEntity;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityContract;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityPresenter;
import com.calvonex.petsns.module.user.adapter.SearchPetAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchPetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the regrouped search results; it holds no data until the first search runs.
     */
    private SearchPetAdapter searchCityAdapter;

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
     * The trimmed text from the last search-key press; showKeyboard resets it to empty.
     */
    private String keywords = "";
    /**
     * Searches the text in the box. Each edit puts it off again, so it runs once typing pauses.
     */
    private final Runnable typedSearch = new Runnable() {
        @Override
        public void run() {
            // Reads the box when the delay ends rather than when the callback was posted, so it
            // always searches the latest text.
            setSearch(et_search.getText().toString());
        }
    };

    @Override
    public SelectCityContract.Presenter createPresenter() {
        return new SelectCityPresenter(mContext);
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_search_pet;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Empty by default, so when the intent has no "datalistBeans" extra both the copy loop and
     * every search find nothing.
     */
    ArrayList<SelectPetEntity.DatalistBean> receivedDatalistBeans = new ArrayList<>();
    List<SelectPetEntity.DatalistBean.CityListBean> matchedList = new ArrayList<>();

    @Override
    public void initViews(){
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("datalistBeans")) {
            // SelectPetActivity puts an ArrayList copy under this key, which is why the unchecked
            // cast to ArrayList holds for that caller.
            receivedDatalistBeans  = (ArrayList<SelectPetEntity.DatalistBean>) intent.getSerializableExtra("datalistBeans");
        }
        // Each group's city list must be non-null here; the same holds again in setSearch.
        for (SelectPetEntity.DatalistBean datalistBean : receivedDatalistBeans) {
            for (SelectPetEntity.DatalistBean.CityListBean cityListBean : datalistBean.getCity_list()) {
               matchedList.add(cityListBean);
            }
        }
        rv_hint.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, so the list stays blank until something is typed.
        searchCityAdapter = new SearchPetAdapter(null);
        rv_hint.setAdapter(searchCityAdapter);
    }


    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is handled. Blank or whitespace-only text shows a prompt
                // toast instead of searching. Returning false leaves the action unconsumed, so the
                // editor still runs its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)) {
                        setSearch(keywords);
                    } else {
                        ToastUtil.showShortToast("请输入宠物名称或常用名搜索");
                    }
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "cat" quickly posts the search three times, and each post
                // cancels the previous one. Only the post made after "t" survives, and it runs 500
                // ms later with "cat". Emptying the box cancels any pending search, hides the
                // clear button and empties the result list.
                if (editable.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    // The search waits for half a second without edits, so the last text typed
                    // is the one searched. The text is passed untrimmed here.
                    et_search.removeCallbacks(typedSearch);
                    et_search.postDelayed(typedSearch, 500);
                } else {
                    et_search.removeCallbacks(typedSearch);
                    iv_clean.setVisibility(View.GONE);
                    searchCityAdapter.setList(null);
                }
            }
        });

        //确定按钮
        searchCityAdapter.setOnEditClickListener(new SearchPetAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(String cityName, String cityId, String commonName, String shortName) {
                returnCity(cityName, cityId);
            }
        });
    }

    private void returnCity(String cityName, String cityId) {
        Intent intent = new Intent();
        intent.putExtra("city_name", cityName);
        intent.putExtra("id", cityId);
        // SelectPetActivity's launcher reacts only to code 1026 with data attached, and then
        // forwards the same two extras to its own caller.
        setResult(1026, intent);
        finish();
    }

    @Override
    public void initData() {
        // The keyboard is raised as soon as the screen's data step runs, so the user can start
        // typing at once.
        showKeyboard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires afterTextChanged, which cancels any pending search and
                // clears the results. Focus and the keyboard are then restored.
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    //获取焦点并显示软键盘
    private void showKeyboard() {
        // Clears the remembered keyword; it is only read again after the next search-key press.
        keywords = "";
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Puts the cursor after any existing text, so typing continues at the end.
        et_search.setSelection(et_search.getText().length());
        InputMethodManager inputManager =
                (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_search, 0);
    }

    /**
     * 匹配
     */

    private void setSearch(String keyword) {
        // 过滤数据源中满足条件的数据
        List<SelectPetEntity.DatalistBean> resultDataList = new ArrayList<>();
        // Example: keyword "bull" against group B holding [Bulldog, Beagle] yields a new group B
        // holding only [Bulldog]. Groups with no match are left out, and both group order and item
        // order are kept. An empty keyword matches every entry whose name is not null, because
        // every string contains "".
        for (SelectPetEntity.DatalistBean datalistBean : receivedDatalistBeans) {
            List<SelectPetEntity.DatalistBean.CityListBean> matchedCityList = new ArrayList<>();
            for (SelectPetEntity.DatalistBean.CityListBean cityListBean : datalistBean.getCity_list()) {
                // Both sides are lowercased, so matching ignores case; an entry with a null name
                // never matches on that name.
                boolean isBreedNameMatched = cityListBean.getBreed_name() != null && cityListBean.getBreed_name().toLowerCase().contains(keyword.toLowerCase());
                boolean isCommonNameMatched = cityListBean.getCommon_name() != null && cityListBean.getCommon_name().toLowerCase().contains(keyword.toLowerCase());

                if (isBreedNameMatched || isCommonNameMatched) {
                    matchedCityList.add(cityListBean);
                }
            }
            if (!matchedCityList.isEmpty()) {
                // 创建一个新的 DatalistBean 并将匹配项添加到它
                SelectPetEntity.DatalistBean resultData = new SelectPetEntity.DatalistBean();
                resultData.setLetter(datalistBean.getLetter());
                resultData.setCity_list(matchedCityList);

                resultDataList.add(resultData);
            }
        }
        // Replaces the whole list, so results from an earlier keyword do not linger.
        searchCityAdapter.setList(resultDataList);
    }

    @Override
    protected void onDestroy() {
        // A search still waiting for typing to pause goes with the screen.
        et_search.removeCallbacks(typedSearch);
        super.onDestroy();
    }
}
