/*
 * Shows a group's members in a five-column grid and reloads them from the server whenever the
 * search keyword changes. On open, a search-key press, a pause in typing and a tap on the clear
 * icon, the current keyword goes through setRefresh to the presenter. The presenter calls the
 * model, and the model sends the request. The reply comes back through group_get_user_list or
 * getError, which replace the adapter's whole list. The shared keywords field holds the last
 * searched text, and is_load makes sure only the first reply sets the title count.
 */
package com.calvonex.petsns.module.chat.group.info.moreUser;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.module.chat.adapter.GroupInfoUserAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Member list for one group, shown five per row. It reloads from the server on open, on each
 * search and when typing pauses.
 */
public class GroupInfoMoreUserActivity extends BaseActivity<GroupInfoMoreUserContract.View, GroupInfoMoreUserContract.Presenter>
        implements GroupInfoMoreUserContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;

    /**
     * Last keyword sent to the server; empty means the unfiltered list, which is what initData
     * loads first.
     */
    private String keywords = "";
    private GroupInfoUserAdapter userAdapter;
    private String group_id = "";
    /**
     * Read from the launching intent with a default of 1; only a value above 1 adds the second
     * extra grid entry.
     */
    private int is_leader;
    /**
     * Becomes true after the first reply, so later filtered replies do not overwrite the member
     * count in the title.
     */
    private boolean is_load = false;
    /**
     * Searches the text in the box. Each edit puts it off again, so it runs once typing pauses.
     */
    private final Runnable typedSearch = new Runnable() {
        @Override
        public void run() {
            // Trimmed, so text of only spaces searches with an empty keyword and reloads the full
            // list.
            keywords = et_search.getText().toString().trim();
            setRefresh();
        }
    };

    @Override
    public GroupInfoMoreUserContract.Presenter createPresenter() {
        return new GroupInfoMoreUserPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_info_more_user;
    }

    @Override
    public void getError(int state) {
        // Every failure state, whether 1 or 2, empties the grid instead of leaving stale results.
        userAdapter.setList(null);
    }

    @Override
    public void initViews() {
        // Five spans laid out vertically, so members fill rows of five.
        rv_user.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; the first reply fills it.
        userAdapter = new GroupInfoUserAdapter(null);
        rv_user.setAdapter(userAdapter);
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; other editor actions fall through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    keywords = et_search.getText().toString().trim();
                    // An empty box shows a toast and sends nothing, but keywords has already been
                    // reset to empty.
                    if (!TextUtils.isEmpty(keywords)) {
                        setRefresh();
                        hideKeyboard();
                    } else {
                        ToastUtil.showShortToast("请输入关键词进行搜索");
                    }
                }
                // Returning false leaves the editor's default action handling in place.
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
                // Any edit cancels the pending search and posts a new one. For example, three
                // keystrokes 200 ms apart send one request, 500 ms after the third.
                if (editable.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    // The request waits for half a second without edits, so the last edit is
                    // the one searched.
                    et_search.removeCallbacks(typedSearch);
                    et_search.postDelayed(typedSearch, 500);
                } else {
                    iv_clean.setVisibility(View.GONE);
                    // Clearing the box cancels a pending search without reloading; the clear icon
                    // path below reloads itself.
                    et_search.removeCallbacks(typedSearch);
                }
            }
        });
    }

    @Override
    public void initData() {
        group_id = getIntent().getStringExtra("group_id");
        // group_id may be null if the extra is absent, and it is passed on as is.
        is_leader = getIntent().getIntExtra("is_leader", 1);
        // The first load uses the empty keyword, so it returns the full member list.
        setRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Emptying the text also fires afterTextChanged, which hides the icon and cancels
                // any pending search before the full reload below.
                et_search.setText("");
                keywords = "";
                setRefresh();
                break;
        }
    }

    private void setRefresh() {
        // The second argument is always "0" on this screen.
        mPresenter.group_get_user_list(group_id, "0", keywords);
    }

    private void hideKeyboard() {
        // Moves the cursor to the end and drops focus before closing the soft keyboard.
        et_search.setSelection(et_search.getText().length());
        et_search.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }

    @Override
    public void group_get_user_list(BaseListEntity entity) {
        List<GroupInfoUserEntity> list = entity.getData().getDatalist();
        if (!is_load) {
            // The count is taken before the extra entries are appended, so it covers server
            // members only.
            mTvTitle.setText("群组信息 (" + (list != null ? list.size() : 0) + ")");
            is_load = true;
        }
        // Extra entries are appended only to a non-empty list. For example, 3 members with
        // is_leader 2 become 5 items: the members, then "1", then "2". With is_leader 1 they
        // become 4.
        if (list != null && list.size() > 0) {
            list.add(new GroupInfoUserEntity("1"));
            if (is_leader > 1) {
                list.add(new GroupInfoUserEntity("2"));
            }
        }
        userAdapter.setList(list);
    }

    @Override
    protected void onDestroy() {
        // A search still waiting for typing to pause goes with the screen.
        et_search.removeCallbacks(typedSearch);
        super.onDestroy();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter this activity's lifecycle transformer, which the model applies to
        // the request.
        return bindToLifecycle();
    }

    @Override
    public GroupInfoMoreUserContract.View createView() {
        return this;
    }
}
