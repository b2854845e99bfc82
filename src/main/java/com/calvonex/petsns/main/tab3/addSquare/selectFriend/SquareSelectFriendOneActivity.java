/*
 * Shows a paged, searchable list of the user's friends and returns the tapped friend to the
 * calling screen. Three fields are shared by the search box, the load-more listener and the
 * presenter callbacks: pageNo, pageTotal and keyword. A search resets pageNo to 1, and each
 * load-more raises it by one before calling initList. The presenter answers through
 * user_get_friend_list or getError. Both roll pageNo back when a later page fails or comes back
 * empty. Tapping a row puts the friend's fields into an intent, sets result code 1026 and closes
 * the screen.
 */
package com.calvonex.petsns.main.tab3.addSquare.selectFriend;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.calvonex.petsns.main.tab3.adapter.SelectFriendOneAdapter;
import com.calvonex.petsns.module.chat.group.GroupAddFriendContract;
import com.calvonex.petsns.module.chat.group.GroupAddFriendPresenter;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 选择好友或者发向好友
 */

public class SquareSelectFriendOneActivity extends BaseActivity<GroupAddFriendContract.View, GroupAddFriendContract.Presenter>
        implements GroupAddFriendContract.View,
        View.OnClickListener {
    /**
     * These view fields are filled from the layout by SquareSelectFriendOneActivity_ViewBinding,
     * and its unbind sets them back to null.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    /**
     * Holds the "type" extra. 1 selects the "赠送他人" title, and any other value, including the
     * default 0 for a missing extra, selects "选择好友". It is used only for the title.
     */
    private int type;
    private SelectFriendOneAdapter mAdapter;

    //当前页码
    private int pageNo = 1;
    //网络请求的页码数，注意和当前页码区分开
    private int pageTotal = 1;
    /**
     * Sent with every page request. It stays an empty string until a search with text is
     * submitted, and the clean button sets it back to empty.
     */
    private String keyword = "";

    @Override
    public GroupAddFriendContract.Presenter createPresenter() {
        return new GroupAddFriendPresenter(mContext);
    }

    @Override
    public GroupAddFriendContract.View createView() {
        // Returning this activity routes the presenter's results to getError and
        // user_get_friend_list below.
        return this;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_select_friend_one;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the toolbar below the status bar and asks for dark status-bar icons to suit the
        // light title area.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The type extra is read here rather than in initViews because the title is set at this
        // point.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mTvTitle.setText("赠送他人");
        } else {
            mTvTitle.setText("选择好友");
        }
    }

    @Override
    public void initViews() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows. Page 1 replaces them through setList, and later pages
        // append through addData.
        mAdapter = new SelectFriendOneAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves the action
                // unconsumed for the editor's own handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideSoftKeyBoard();
                        // A new search starts again at page 1 and clears the no-more-data flag. A
                        // previous search that reached its last page would otherwise block
                        // load-more.
                        pageNo = 1;
                        refreshLayout.setNoMoreData(false);
                        initList();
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
                // The clean icon shows only while the box holds text, so clearing the field also
                // hides it.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });
        // Pull-to-refresh is off, so load-more is the only gesture that requests data.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with pageTotal 3: at pageNo 3 the footer shows no more data, and at
                // pageNo 2 it advances to 3 and requests that page. Since pageTotal starts at 1,
                // load-more stops at once until a response sets it.
                if (pageNo >= pageTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChatFriendsEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // The returned "nickname" is the friend's remark when it is non-empty, and
                        // otherwise the friend's nickname.
                        Intent intent = new Intent();
                        intent.putExtra("id", data.get(position).getUser_id());
                        intent.putExtra("signature", data.get(position).getSignature());
                        intent.putExtra("app_id", data.get(position).getApp_id());
                        intent.putExtra("head", data.get(position).getOrdinary_avatar());
                        //昵称和备注
                        intent.putExtra("nickname", TextUtils.isEmpty(data.get(position).getRemark()) ? data.get(position).getNickname() : data.get(position).getRemark());
                        // The caller receives this intent with result code 1026, and finish() then
                        // returns control to it.
                        setResult(1026, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first request uses page 1 and an empty keyword.
        initList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                // Clearing the keyword and the field does not request the list again. The rows
                // from the last search stay until the next search.
                keyword = "";
                et_search.setText("");
                showKeyboard();
                break;
            default:
                break;
        }
    }

    private void showKeyboard() {
        // The field is made focusable before requestFocus because that call fails on a view that
        // cannot take focus. showSoftInput also needs the view to be focused.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Moves the cursor to the end of the text.
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /**
     * 获取好友列表
     */
    private void initList() {
        // The page number is sent as a string, and the keyword may be empty.
        mPresenter.user_get_friend_list(keyword, "" + pageNo);
    }

    @Override
    public void getError(int errorStatus) {
        // On page 1 the status passes straight through. 1 shows the network-error view, and any
        // other value shows the empty view. A failed later page keeps the loaded rows.
        if (pageNo > 1) {
            // Undoing the increment makes the next load-more ask for the same page again.
            // finishLoadMore(false) ends the footer as a failure.
            pageNo--;
            refreshLayout.finishLoadMore(false);
        } else {
            showNoDataView(errorStatus);
        }
    }

    @Override
    public void user_get_friend_list(BaseListEntity entity) {
        // A null or empty list on page 1 goes to the no-data view. That view clears the adapter.
        List<ChatFriendsEntity> list = entity.getData().getDatalist();
        if (list != null && list.size() != 0) {
            showDataView();
            // pageTotal is refreshed from every non-empty response and is compared with pageNo in
            // onLoadMore.
            pageTotal = entity.getData().getPage().getTp();
            if (pageNo == 1) {
                //刷新
                mAdapter.setList(list);
                refreshLayout.finishRefresh();
            } else {
                //分页
                mAdapter.addData(list);
                refreshLayout.finishLoadMore();
            }
        } else if (pageNo > 1) {
            // An empty later page undoes the increment and ends load-more normally, without
            // setting the no-more-data flag.
            pageNo--;
            refreshLayout.finishLoadMore();
        } else {
            // 2 is simply a value other than 1, so the "无好友" view is shown.
            showNoDataView(2);
        }
    }

    private void showNoDataView(int cause) {
        // Ends any pending refresh, then empties the adapter with setList(null) and swaps the list
        // for the empty view.
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        // Only cause 1 selects the network-error picture and text. Every other value shows "无好友".
        if (cause == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无好友");
        }
    }

    private void showDataView() {
        // Reverses the visibility that showNoDataView sets, so a later non-empty page 1 shows the
        // list again.
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the transformer from bindToLifecycle, which ties its requests to
        // this activity's lifecycle.
        return bindToLifecycle();
    }
}
