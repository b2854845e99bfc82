/*
 * Lets the user pick friends from a paged, searchable friend list and hands the picks back to the
 * calling screen. initData reads the "type" extra and asks the presenter for page 1. The presenter
 * answers through user_get_friend_list or getError, which fill the list or show the no-data view.
 * Tapping a row flips its select flag and calls setSelect, which keeps select_list as the record
 * of picks and mirrors it into the horizontal strip and the title count. On confirm, the strip's
 * entries are joined into comma-ended strings and returned with result code 1026, after a confirm
 * dialog when type is "1".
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
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.calvonex.petsns.main.tab3.adapter.SelectFriendMoreAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareSelectedAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.chat.group.GroupAddFriendContract;
import com.calvonex.petsns.module.chat.group.GroupAddFriendPresenter;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友
 */

public class SquareSelectFriendActivity  extends BaseActivity<GroupAddFriendContract.View,
        GroupAddFriendContract.Presenter> implements GroupAddFriendContract.View, View.OnClickListener {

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
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rv_select)
    RecyclerView rv_select;

    /**
     * Adapter for the main friend list; the select flag on each of its items is what a row tap
     * flips before calling setSelect.
     */
    private SelectFriendMoreAdapter mAdapter;
    /**
     * 1-based page currently requested; load-more raises it before asking, and getError or an
     * empty later page lowers it again so that page can be asked for once more.
     */
    private int pageNo=1;
    /**
     * Total page count from the last non-empty response; it starts at 1, so load-more asks for
     * nothing until a first page has arrived.
     */
    private int pageTotal=1;
    /**
     * Search text sent with every request; it stays empty until a search is submitted and is
     * emptied again by the clean button.
     */
    private String keyword="";
    /**
     * Picked friends in tap order, at most one entry per user id; this is the list handed to
     * selectedAdapter for the bottom strip.
     */
    private List<CategoryEntity> select_list=new ArrayList<>();
    private SquareSelectedAdapter selectedAdapter;

    /**
     * Value of the "type" intent extra; only "1" changes behaviour, by putting a dialog in front
     * of the return.
     */
    private String type="";

    @Override
    public GroupAddFriendContract.Presenter createPresenter() {
        return new GroupAddFriendPresenter(mContext);
    }

    /**
     * Makes the toolbar the status-bar title bar with dark icons; the back arrow finishes without
     * setting a result, and the confirm text is shown.
     */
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

        mTvTitle.setText("选择好友");
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("完成");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
    }

    @Override
    public void initViews() {
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters start with no data; rows come later from user_get_friend_list and
        // setSelect.
        mAdapter = new SelectFriendMoreAdapter(null);
        mRecyclerView.setAdapter(mAdapter);


        // The second list scrolls horizontally and shows the chosen friends as a strip inside
        // ll_bottom.
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_select.setLayoutManager(manager);
        selectedAdapter = new SquareSelectedAdapter(null);
        rv_select.setAdapter(selectedAdapter);
    }

    @Override
    public void initListeners() {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key counts; a non-empty keyword restarts at page 1 and clears
                // the no-more-data flag so that load-more works again for the new results.
                // Returning false leaves the editor's default handling in place.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    keyword= et_search.getText().toString().trim();
                    if(!TextUtils.isEmpty(keyword)) {
                        hideSoftKeyBoard();
                        pageNo=1;
                        refreshLayout.setNoMoreData(false);
                        initList();
                    }else{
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
                // The clean icon is visible only while the field holds text.
                if(editable.length()>0){
                    iv_clean.setVisibility(View.VISIBLE);
                }else{
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        // Pull-to-refresh is off, so paging happens only through load-more. With pageTotal 3 and
        // pageNo 3, the footer closes as no-more-data and nothing is requested.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(pageNo>=pageTotal){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo++;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Flips the tapped row's flag in place and reports it to setSelect; the name shown
                // is the remark when one is set, otherwise the nickname.
                final List<ChatFriendsEntity> data = adapter.getData();
                switch (view.getId()) {

                    case R.id.ll_layout:
                        if (data.get(position).isSelect()) {
                            data.get(position).setSelect(false);
                        } else{
                            data.get(position).setSelect(true);
                        }
                        mAdapter.notifyItemChanged(position);
                        setSelect(data.get(position).isSelect(),data.get(position).getUser_id(),TextUtils.isEmpty(data.get(position).getRemark()) ? data.get(position).getNickname():data.get(position).getRemark(),data.get(position).getOrdinary_avatar());

                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Read before the first request; a missing extra gives null, which TextUtils.equals treats
        // as not "1".
        type=getIntent().getStringExtra("type");
        initList();
    }

    @Override
    public void onClick(View view) {
        // Built from the strip's data with a comma after each entry, so picks A (id 7) and B (id
        // 9) give "A,B," and "7,9,". An empty strip leaves names empty, which shows a toast and
        // stops here.
        String names="";
        String user_ids="";
        switch (view.getId()){
            case R.id.mTvConfirm://完成
                for(int i=0;i< selectedAdapter.getData().size();i++){
                    names=names+ selectedAdapter.getData().get(i).getTitle()+",";
                    user_ids=user_ids+ selectedAdapter.getData().get(i).getId()+",";
                }
                if(TextUtils.isEmpty(names)){
                    ToastUtil.showShortToast("请先选择用户或好友");
                    return;
                }
                //1指定好友
                if(TextUtils.equals(type,"1")){
                    HintDialog dialog=new HintDialog(mContext,"对指定的人隐身", "指定的人将看不到你的在线时间和具体位置", "确定", "取消");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Effectively final copies, so the anonymous dialog listener can capture them.
                    String finalUser_ids = user_ids;
                    String finalNames = names;
                    dialog.setClickListener(new HintDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            goBack(finalNames, finalUser_ids);

                        }
                    });
                    dialog.show();
                }else{
                    goBack(names,user_ids);
                }

                break;
            case R.id.iv_clean:
                // Emptying the field hides iv_clean through the TextWatcher; the keyword is
                // cleared but the list is not reloaded.
                keyword="";
                et_search.setText("");
                showKeyboard();
                break;
        }
    }
    /**
     * Makes the search field focusable, focuses it, moves the caret to the end and asks the input
     * method to show the keyboard.
     */
    private void showKeyboard() {
        // 若软键盘为出现，点击按钮后，EditText获取焦点
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        // 请求获得焦点
        et_search.requestFocus();
        // 调用系统输入法
        et_search.setSelection(et_search.getText().length());
        InputMethodManager inputManager = (InputMethodManager) et_search.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_search, 0);
    }


    /**
     * Sends one request with the current keyword and pageNo as a string; the result arrives in
     * user_get_friend_list or getError.
     */
    private void initList(){
        mPresenter.user_get_friend_list(keyword,pageNo+"");
    }

    /**
     * Returns result code 1026 with the comma-ended name and id strings under "friends" and
     * "user_ids", then closes.
     */
    private void goBack(String finalNames,String finalUser_ids){
        Intent intent=new Intent();
        intent.putExtra("friends", finalNames);
        intent.putExtra("user_ids", finalUser_ids);
        setResult(1026,intent);
        finish();
    }

    /**
     * On select, adds an entry only if no entry has that user id. On deselect, finds the index of
     * the matching id and removes that entry. Afterwards it shows the strip only while picks
     * exist, refreshes it and puts the count in the title, e.g. "选择好友(2)" for two picks.
     */
    public void setSelect(boolean isSelect, String user_id,String friends,String ordinary_avatar) {
        if (isSelect) {
            boolean exists=false;
            for(int i=0;i< select_list.size();i++){
                if(TextUtils.equals(user_id, select_list.get(i).getId())){
                    exists=true;
                }
            }
            if(!exists) {
                select_list.add(new CategoryEntity(user_id, friends,ordinary_avatar));
            }
        } else {
            int position=0;
            for(int i=0;i< select_list.size();i++){
                if(TextUtils.equals(user_id, select_list.get(i).getId())){
                    position=i;
                }
            }
            select_list.remove(position);
        }
        ll_bottom.setVisibility(select_list.size()>0 ? View.VISIBLE:View.GONE);
        selectedAdapter.setList(select_list);
        if (select_list.size()>0) {
            mTvTitle.setText("选择好友(" + select_list.size() + ")");
        } else {
            mTvTitle.setText("选择好友");

        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the lifecycle transformer from the base activity's bindToLifecycle.
        return bindToLifecycle();
    }

    @Override
    public GroupAddFriendContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_select_friend;
    }

    @Override
    public void getError(int error) {
        // A failed later page steps the counter back and marks the footer as failed, so the next
        // load-more retries the same page; a failed first page passes the code on to the no-data
        // view.
        if(pageNo>1){
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView(error);
    }

    @Override
    public void user_get_friend_list(BaseListEntity data) {
        List<ChatFriendsEntity> list = data.getData().getDatalist();
        // On page 1 a null or empty list shows the no-data view with code 2 and returns before
        // pageTotal is read.
        if (list == null || list.size() <= 0) {
            // An empty later page means the end: the increment is undone and the footer closes as
            // no-more-data.
            if(pageNo>1){
                pageNo--;
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            showNoDataView(2);
            return;
        }

        showDataView();
        // pageTotal is refreshed from every non-empty page, and load-more compares against it.
        pageTotal=data.getData().getPage().getTp();
        // Page 1 replaces the list, as after a new search; later pages append to it.
        if(pageNo==1){
            mAdapter.setList(list);
            refreshLayout.finishRefresh();
        }else{
            mAdapter.addData(list);
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Clears the list and swaps the recycler for the placeholder. Code 1 shows the network-error
     * picture and text; any other code shows the empty-list picture and "无好友" ("no friends").
     */
    private void showNoDataView(int error) {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (error == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无好友");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
