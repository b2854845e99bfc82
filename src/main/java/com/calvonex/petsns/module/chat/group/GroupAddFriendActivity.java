/*
 * Lets the user pick friends for a new group chat from a paged, searchable friend list, then opens
 * GroupAddActivity with the picks. Every request goes through initList, which sends the current
 * keyword and pageNo to the presenter. Replies come back through user_get_friend_list or getError,
 * which decide whether to replace rows, append rows or show the empty view. pageNo, pageTotal and
 * keyword are shared by the search box, pull-to-refresh, load-more and those callbacks, so the
 * search, refresh and load-more paths set pageNo before calling initList. Selection lives in each
 * row's select flag, which changeBg and the submit handler read back.
 */
package com.calvonex.petsns.module.chat.group;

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
import androidx.core.content.ContextCompat;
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
import com.calvonex.petsns.main.tab3.adapter.SquareSelectFriendAdapter;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class GroupAddFriendActivity extends BaseActivity<GroupAddFriendContract.View, GroupAddFriendContract.Presenter> implements GroupAddFriendContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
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
    private SquareSelectFriendAdapter mAdapter;
    /**
     * Holds the page being requested, starting at 1. showNoDataView steps it back when a later
     * page fails or comes back empty.
     */
    private int pageNo = 1;
    /**
     * Holds the page count from the last non-empty response; load-more stops once pageNo reaches
     * it.
     */
    private int pageTotal = 1;
    /**
     * Starts empty, so the first request from initData goes out with an empty keyword.
     */
    private String keyword = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("创建群聊");

    }

    @Override
    public GroupAddFriendContract.Presenter createPresenter() {
        return new GroupAddFriendPresenter(mContext);
    }

    @Override
    public GroupAddFriendContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_add_friend;
    }

    @Override
    public void initViews() {
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; data arrives through setList or addData in
        // user_get_friend_list.
        mAdapter = new SquareSelectFriendAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty or all-space entry sends
                // no request and shows a toast instead. Returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideSoftKeyBoard();
                        // A new search restarts at page 1, so its results replace the current
                        // rows.
                        pageNo = 1;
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 with the current keyword, which replaces the rows.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3 and pageNo 3, load-more ends with no more data and
                // sends nothing. At pageNo 2 it asks for page 3.
                if (pageNo >= pageTotal)
                    refreshLayout.finishLoadMoreWithNoMoreData();
                else {
                    pageNo++;
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChatFriendsEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Flips the select flag in the adapter's own list and redraws only that
                        // row. It then restyles the submit button.
                        if (list.get(position).isSelect())
                            list.get(position).setSelect(false);
                        else
                            list.get(position).setSelect(true);
                        mAdapter.notifyItemChanged(position);
                        changeBg();
                        break;
                }
            }
        });
    }

    /**
     * Counts the selected rows and styles the submit button as active when at least one is
     * selected, and gray otherwise. It runs after each toggle and after each loaded page, because
     * replaced or appended rows change the count.
     */
    private void changeBg(){
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                count = count + 1;
            }
        }
        if (count > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void initData() {
        initList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Clears the keyword and the box, then refocuses the box for typing. The list is not
            // reloaded here, so the next refresh or page request goes out with no keyword.
            case R.id.iv_clean:
                keyword = "";
                et_search.setText("");
                showKeyboard();
                break;
            case R.id.tv_submit:

                // Builds three comma-joined lists from the selected rows, in row order, each
                // ending in a comma that is cut off below. A row with no avatar adds the fixed
                // text "111", and a row with no nickname adds a fixed name. This keeps one entry
                // per selected friend in all three lists, aligned by position.
                String user_ids = "";
                String head = "";
                String nickname = "";
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()){
                        user_ids = user_ids + mAdapter.getData().get(i).getUser_id() + ",";
                        if (TextUtils.isEmpty(mAdapter.getData().get(i).getOrdinary_avatar())){
                            head = head + "111" + ",";
                        } else {
                            head = head + mAdapter.getData().get(i).getOrdinary_avatar() + ",";
                        }

                        if (TextUtils.isEmpty(mAdapter.getData().get(i).getNickname())){
                            nickname = nickname + "未知昵称" + ",";
                        } else {
                            nickname = nickname + mAdapter.getData().get(i).getNickname() + ",";
                        }
                    }
                }

                // An empty id list means nothing was selected. Example: selected ids 5 and 7 build
                // "5,7,", which is sent as "5,7". The screen then finishes, so going back skips
                // it.
                if (TextUtils.isEmpty(user_ids)){
                    ToastUtil.showShortToast("请先选择好友");
                } else {
                    startActivity(new Intent(mContext, GroupAddActivity.class)
                            .putExtra("user_ids",user_ids.substring(0,user_ids.length() - 1))
                            .putExtra("head",head.substring(0,head.length() - 1))
                            .putExtra("nickname",nickname.substring(0,nickname.length() - 1)));
                    finish();
                }
                break;
        }
    }

    /**
     * Makes the search box focusable, moves the cursor to the end of its text and asks the input
     * method service to show the soft keyboard for it.
     */
    private void showKeyboard(){
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    private void initList(){
        mPresenter.user_get_friend_list(keyword,"" + pageNo);
    }

    @Override
    public void getError(int errorType) {
        showNoDataView(errorType);
    }

    @Override
    public void user_get_friend_list(BaseListEntity list) {
        // A null or empty page is treated like an empty result and goes to showNoDataView with
        // type 2.
        List<ChatFriendsEntity> item = list.getData().getDatalist();
        if (item != null && item.size() > 0) {
            showDataView();
            pageTotal = list.getData().getPage().getTp();
            // Page 1 replaces the rows and ends a refresh; later pages append to the rows and end
            // a load-more.
            if (pageNo == 1){
                mAdapter.setList(item);
                refreshLayout.finishRefresh();
            }else {
                mAdapter.addData(item);
                refreshLayout.finishLoadMore();
            }
            changeBg();
        } else
            showNoDataView(2);
    }

    /**
     * When a later page fails, pageNo is stepped back and the current rows are kept, so the next
     * load-more asks for the same page again. A network failure ends the load-more as failed,
     * while an empty page ends it with no more data. Example: if page 3 fails on the network,
     * pageNo returns to 2. On the first page the rows are cleared instead, and the empty view
     * shows either the network message or the no-friends message.
     */
    private void showNoDataView(int error_type){
        //1 网路异常 2 暂时无内容
        if (pageNo > 1) {
            pageNo--;
            if (error_type == 1)
                refreshLayout.finishLoadMore(false);
            else
                refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (error_type == 1){
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        }else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无好友");
        }
    }

    private void showDataView(){
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the base activity's lifecycle transformer to the presenter, which passes it to the
     * model so that requests are tied to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

}
