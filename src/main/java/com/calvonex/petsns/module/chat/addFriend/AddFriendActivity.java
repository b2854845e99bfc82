/*
 * Lets the user search other users by keyword, page through the results and follow them, or open a
 * private chat with users who follow back. A search from the keyboard stores the keyword, resets
 * the page to 1 and calls initList, which asks the presenter for that page. The presenter answers
 * through user_get_vicinity_user_list or getError, which fill the adapter or show the empty view.
 * The fields pageNo, pageTotal and keyword are shared by the search, refresh and load-more
 * listeners and these callbacks. selectPosition carries the tapped row to the follow callback.
 */
package com.calvonex.petsns.module.chat.addFriend;

import android.content.Context;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.calvonex.petsns.main.tab3.SquareNearbyContract;
import com.calvonex.petsns.main.tab3.SquareNearbyPresenter;
import com.calvonex.petsns.module.chat.adapter.AddFriendAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class AddFriendActivity extends BaseActivity<SquareNearbyContract.View, SquareNearbyContract.Presenter> implements SquareNearbyContract.View, View.OnClickListener {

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


    private AddFriendAdapter mAdapter;
    /**
     * pageNo is the 1-based page last requested, pageTotal is the page count from the last
     * non-empty result, and selectPosition is the row of the last tapped child view.
     */
    private int pageNo = 1, pageTotal = 1, selectPosition = 0;
    /**
     * While keyword is empty, initList, refresh and load-more send no request; it changes only on
     * a search action or a clean click, not while the user types.
     */
    private String keyword = "";

    @Override
    public SquareNearbyContract.Presenter createPresenter() {
        // Reuses the nearby-square presenter; this screen calls only its user-list and follow
        // requests.
        return  new SquareNearbyPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_add_friend;
    }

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
        mTvTitle.setText("添加好友");
    }

    @Override
    public void initViews() {


        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter starts empty and is filled only by the search callback.
        mAdapter = new AddFriendAdapter(null);
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void initListeners() {


        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false lets the editor's default
                // handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideSoftKeyBoard();
                        // Resets to the first page so the callback replaces the list instead of
                        // appending to it.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clean icon is visible only while the field holds text.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // With no keyword yet, a pull-to-refresh only stops the spinner.
                pageNo = 1;
                if (TextUtils.isEmpty(keyword)) {
                    refreshLayout.finishRefresh();
                    return;
                }
                initList();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // With pageTotal 3, loads at pageNo 1 and 2 request pages 2 and 3, and the load at
                // pageNo 3 reports no more data. pageTotal stays 1 until a non-empty result
                // arrives.
                if (pageNo >= pageTotal) {

                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else if (TextUtils.isEmpty(keyword)) {
                    refreshLayout.finishLoadMore();
                } else {
                    // Advanced before the request; showNoDataView steps it back if that page fails
                    // or comes back empty.
                    pageNo++;
                    initList();
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                List<SquareNearbyEntity> dataList = adapter.getData();
                // Stored so the asynchronous follow callback knows which row to update; it is an
                // index, so it refers to whatever row holds that position when the reply arrives.
                selectPosition = position;

                switch (view.getId()) {
                    case R.id.tv_add: //添加好友/互相关注
                        // Both flags equal to "1" means a mutual follow, so a chat opens, titled
                        // with the remark if one is set and otherwise the nickname.
                        if (TextUtils.equals(dataList.get(position).getIs_follow(), "1") && TextUtils.equals(dataList.get(position).getIs_fans(), "1")) { //发起私聊

                            ActivityStartUtils.startC2CChatDetails(mContext, dataList.get(position).getUser_id(), TextUtils.isEmpty(dataList.get(position).getRemark()) ? dataList.get(position).getNickname() : dataList.get(position).getRemark(), dataList.get(position).getOrdinary_avatar());


                        } else {

                            // Follows only when not yet following; a user who is followed but not
                            // a fan gets no action on tap.
                            if (!TextUtils.equals(dataList.get(position).getIs_follow(), "1")) {
                                mPresenter.user_create_fans_data(dataList.get(position).getUser_id());

                            }

                        }
                        break;

                }


            }
        });

    }

    @Override
    public void initData() {
        // keyword is still empty here, so no request is sent and the list stays empty until the
        // first search.
        initList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                // Clearing keyword stops refresh and load-more from requesting; rows already shown
                // stay in the adapter.
                keyword = "";
                et_search.setText("");
                showKeyboard();
                break;
        }
    }


    /**
     * Makes the field focusable and focuses it, places the cursor after the text, then asks the
     * input method to show the keyboard.
     */
    private void showKeyboard() {
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager inputManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_search, 0);
    }

    private void initList() {
        if (!TextUtils.isEmpty(keyword)) {
            // Only the keyword and the page number (as a string) are filled in; every other filter
            // argument is an empty string.
            mPresenter.user_get_vicinity_user_list(keyword, "", "", "", "", "", "", "", "", "", "", "", pageNo + "", "");
        }
    }


    @Override
    public void getError(int baseStatus) {
        // A status of 1 is shown as a network error, and any other value as no data.
        showNoDataView(baseStatus);
    }

    @Override
    public void user_get_vicinity_user_list(BaseListEntity<SquareNearbyEntity> friendList) {
        List<SquareNearbyEntity> datalist = friendList.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            showDataView();

            // pageTotal is updated only from a non-empty result, so an empty page keeps the
            // previous count.
            pageTotal = friendList.getData().getPage().getTp();
            // The first page replaces the list and ends the refresh; later pages append and end
            // the load-more.
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }

        } else {
            // An empty first page clears the whole list and shows the no-data view; an empty
            // later page keeps the loaded results.
            showNoDataView(2);
        }
    }

    @Override
    public void user_create_fans_data() {
        // Marks the row as followed locally. If the user is also a fan, the next tap on that row
        // opens the chat instead of following again.
        mAdapter.getItem(selectPosition).setIs_follow("1");
        mAdapter.notifyItemChanged(selectPosition);
    }

    private void showHintDialog(String message) {

    }

    /**
     * For a later page, pageNo is rolled back so the next load-more asks for the same page again.
     * The load is ended as failed only for status 1: pageNo 3 failing with status 1 becomes 2 and
     * ends as failed. For the first page, the list is emptied, the recycler view is hidden, and
     * the network-error or no-data picture and text are shown.
     */
    private void showNoDataView(int baseStatus) {

        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(baseStatus != 1);
            return;
        }
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);

        if (baseStatus == 1) { //网络异常

            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else { //暂无数据
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无附近的人");
        }

    }

    /**
     * Reverses the visibility swap made by showNoDataView.
     */
    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public SquareNearbyContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter this activity's lifecycle transformer for its request streams.
        return bindToLifecycle();
    }
}
