/*
 * Lets the user pick friends from a paged, searchable list and then either synchronize or
 * permanently clear chat history with them; the "type" extra chooses the mode, "1" for synchronize
 * and anything else for clear. Friend pages are requested through GroupAddFriendPresenter and
 * arrive in user_get_friend_list, while each pick is mirrored into select_list and shown in a
 * horizontal strip. initData also loads every IM conversation into conversation_list. Confirming
 * opens a hint dialog and then a password dialog; for clearing, the server checks the password
 * before delConversationList deletes the conversations whose peer matches a selected friend.
 */
package com.calvonex.petsns.main.tab5.setting.currency;

import android.content.Context;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.calvonex.petsns.main.tab3.adapter.SelectFriendMoreAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareSelectedAdapter;
import com.calvonex.petsns.main.tab5.dialog.EditPassDialog;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.chat.group.GroupAddFriendContract;
import com.calvonex.petsns.module.chat.group.GroupAddFriendPresenter;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SynchronizeSelectFriendActivity extends BaseActivity<GroupAddFriendContract.View, GroupAddFriendContract.Presenter> implements GroupAddFriendContract.View, View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;

    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_clean)
    ImageView iv_clean;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.rv_select)
    RecyclerView rv_select;

    private SelectFriendMoreAdapter mAdapter;

    private SquareSelectedAdapter selectedAdapter;

    /**
     * pageNo is the page last requested and pageTotal the page count from the latest response;
     * while both are 1, load-more ends with no more data.
     */
    private int pageNo = 1;
    private int pageTotal = 1;

    /**
     * An empty keyword requests the unfiltered friend list; only the search action sets it and
     * only the clear button resets it.
     */
    private String keyword = "";
    private EditPassDialog editPassDialog;
    /**
     * select_list holds picks as (user_id, display name, avatar), and conversation_list holds
     * (conversation ID, peer user ID, "") entries built from the IM SDK.
     */
    private List<CategoryEntity> select_list = new ArrayList<>();
    private List<CategoryEntity> conversation_list = new ArrayList<>();

    /**
     * Overwritten from the intent in initData; "1" means synchronize and any other value means
     * clear.
     */
    private String type = "1";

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
        return R.layout.activity_tab3_square_select_friend;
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
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("完成");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
    }

    @Override
    public void initViews() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SelectFriendMoreAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // The selection strip needs its own horizontal manager, because one LayoutManager cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_select.setLayoutManager(linearLayoutManager);
        selectedAdapter = new SquareSelectedAdapter(null);
        rv_select.setAdapter(selectedAdapter);
    }

    @Override
    public void initListeners() {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; a blank or whitespace-only
                // keyword shows a toast and sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideSoftKeyBoard();
                        // Resetting to page 1 makes the response replace the list instead of being
                        // appended to it.
                        pageNo = 1;
                        initList();
                    } else {
                        ToastUtil.showShortToast("请输入关键词进行搜索");
                    }
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int bbefore, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the field holds text.
                if (editable.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        // Pull-to-refresh is off, so paging happens only through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops at the last known page; e.g. pageNo 3 with pageTotal 3 ends it,
                // while pageNo 2 moves on to request page 3.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    return;
                }
                pageNo++;
                initList();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChatFriendsEntity> homeBeans = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Tapping a row toggles its select flag in place, so the row redraws with
                        // the new state.
                        if (((homeBeans.get(position)).isSelect())) {
                            (homeBeans.get(position)).setSelect(false);
                        } else {
                            (homeBeans.get(position)).setSelect(true);
                        }
                        mAdapter.notifyItemChanged(position);

                        // The strip shows the remark when one is set and otherwise the nickname,
                        // the same name shown in the list.
                        setSelect(((homeBeans.get(position)).isSelect()), ((homeBeans.get(position))).getUser_id(), TextUtils.isEmpty(((homeBeans.get(position))).getRemark()) ? ((homeBeans.get(position))).getNickname() : ((homeBeans.get(position))).getRemark(),
                                ((homeBeans.get(position))).getOrdinary_avatar()
                        );
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The title depends on the mode; any type other than "1" is titled as clearing chat
        // history.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            mTvTitle.setText("同步消息");
        } else {
            mTvTitle.setText("清除聊天记录");
        }
        // Both loads start together, and the conversation list fills asynchronously; it is read
        // only later, in delConversationList.
        initList();
        getConversationList();
    }

    private void getConversationList() {
        // Clearing first keeps a repeated call from duplicating entries. Starting at sequence 0
        // with count Integer.MAX_VALUE asks for every conversation in one call, and nextSeq and
        // isFinished are only logged.
        conversation_list.clear();
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                Log.i("imsdk", "success nextSeq:" + v2TIMConversationResult.getNextSeq() + ", isFinish:" + v2TIMConversationResult.isFinished());

                List<V2TIMConversation> v2TIMConversationList = v2TIMConversationResult.getConversationList();
                for (V2TIMConversation v2TIMConversation : v2TIMConversationList) {
                    Log.i("imsdk", "success showName:" + v2TIMConversation.getShowName());
                    // Stores the conversation ID as the id and the peer user ID as the title;
                    // delConversationList reads them back in that order.
                    conversation_list.add(new CategoryEntity(v2TIMConversation.getConversationID(), v2TIMConversation.getUserID(), ""));
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    private void delConversationList(){
        List<String> conversationIDList = new ArrayList<>();

        // Pairs every conversation with every selected friend by user ID; e.g. conversations
        // (c1,u1) and (c2,u2) with friend u2 selected produce the list [c2].
        for (int i = 0; i < conversation_list.size(); i++) {
            String uid = conversation_list.get(i).getTitle();
            String cid = conversation_list.get(i).getId();
            for (int j = 0; j < select_list.size(); j++) {
                if(TextUtils.equals(select_list.get(j).getId(),uid)){
                    conversationIDList.add(cid);
                }
            }
        }

        // On success the user gets a toast and the screen closes.
        V2TIMManager.getConversationManager().deleteConversationList(conversationIDList, true,new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResultList) {
                ToastUtil.showLongToast("消息清除成功");
                finish();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvConfirm:
                // Joins the selected titles with commas only to test whether anything is selected;
                // e.g. two picks named A and B give "A,B,", and no picks give "".
                String delete_ids = "";
                for (int i = 0; i < selectedAdapter.getData().size(); i++) {
                    delete_ids = delete_ids + selectedAdapter.getData().get(i).getTitle() + ",";
                }
                if (TextUtils.isEmpty(delete_ids)) {
                    ToastUtil.showShortToast("请先选中好友");
                } else {
                    // Both modes open a non-cancelable hint dialog that differs only in its text,
                    // and confirming either one leads to showEditPassDialog.
                    if (type.equals("1")) {
                        final HintDialog hintDialog = new HintDialog(mContext, "同步消息提示", "即使同步你在会员期间和TA的所有聊天记录，同步消息所需时间取决于你的历史聊天记录和选择的好友数量", "继续", "取消");
                        hintDialog.setCancelable(false);
                        hintDialog.setCanceledOnTouchOutside(false);
                        hintDialog.setClickListener(new HintDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                showEditPassDialog();
                            }
                        });
                        hintDialog.show();
                    } else {
                        final HintDialog hintDialog = new HintDialog(mContext, "清除消息提示", "你与对方的聊天记录将永久删除，无法通过同步恢复，请谨慎操作", "继续", "取消");
                        hintDialog.setCancelable(false);
                        hintDialog.setCanceledOnTouchOutside(false);
                        hintDialog.setClickListener(new HintDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                showEditPassDialog();
                            }
                        });
                        hintDialog.show();
                    }
                }
                break;
            case R.id.iv_clean:
                // Clears the keyword and the field, then refocuses the field for a new search
                // without reloading the list.
                keyword = "";
                et_search.setText("");
                showKeyboard();
                break;
        }
    }

    private void showKeyboard() {
        // The field must be focusable and focused before showSoftInput, which shows the keyboard
        // only for the focused view; the cursor is placed at the end of the text.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager inputManager = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_search, 0);
    }

    private void initList() {
        // The page number is sent as a string; results come back through user_get_friend_list on
        // success or getError on failure.
        mPresenter.user_get_friend_list(keyword, pageNo + "");
    }

    private void showEditPassDialog() {
        // A new dialog is built on every call and kept in a field so that later callbacks can
        // dismiss it.
        editPassDialog = new EditPassDialog(mContext);
        editPassDialog.setCancelable(false);
        editPassDialog.setCanceledOnTouchOutside(false);
        editPassDialog.setClickListener(new EditPassDialog.ClickListener() {
            @Override
            public void onClick(String test) {
                // A value of "1" from the dialog shows a wrong-password toast and keeps the dialog
                // open. Otherwise, synchronize mode reports success and closes the screen, while
                // clear mode asks the server to verify the value.
                if (type.equals("1")) {
                    if (test.equals("1")) {
                        ToastUtil.showShortToast("密码错误，请再次输入");
                    } else {
                        ToastUtil.showLongToast("消息同步成功");
                        editPassDialog.dismiss();
                        finish();
                    }
                } else {
                    if (test.equals("1")) {
                        ToastUtil.showShortToast("密码错误，请再次输入");
                    } else {
                        verifyPassword(test);
                    }
                }
            }
        });
        editPassDialog.show();
    }

    private void verifyPassword(String password) {
        // The password and app user ID go into the URL built by Api.getUrl and are also passed as
        // call arguments.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("password", password));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the dialog and list are touched.
        Api.getApiService().user_verify_password(Api.getUrl(Api.WsMethod.user_verify_password, nameValuePairs), password,
                App.getAppUserId()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser jsonParser = new JsonParser();
                        // Compares the raw JSON text of "code" with "0", so only a numeric 0
                        // passes; a quoted string would render with its quotes.
                        if (TextUtils.equals(jsonParser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            editPassDialog.dismiss();
                            // The password dialog is dismissed before the deletion starts, and the
                            // screen closes once deletion succeeds.
                            delConversationList();
                        } else {
                            ToastUtil.showShortToast(jsonParser.parse(response).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Selecting appends an entry. Deselecting removes the entry with the last matching id; e.g.
     * ids [u1,u2] with u2 deselected remove index 1.
     */
    public void setSelect(boolean is_select, String id, String nickname, String ordinary_avatar) {
        if (is_select) {
            select_list.add(new CategoryEntity(id, nickname, ordinary_avatar));
        } else {
            int square_position = 0;
            for (int i = 0; i < select_list.size(); i++) {
                if (TextUtils.equals(id, select_list.get(i).getId())) {
                    square_position = i;
                }
            }
            select_list.remove(square_position);
        }
        // The bottom bar is shown only while at least one friend is selected.
        ll_bottom.setVisibility(select_list.size() > 0 ? View.VISIBLE : View.GONE);
        selectedAdapter.setList(select_list);
    }

    @Override
    public void getError(int code) {
        // The error code passes straight through, and code 1 shows the network-error view.
        showNoDataView(code);
    }

    @Override
    public void user_get_friend_list(BaseListEntity response) {
        List<ChatFriendsEntity> datalist = response.getData().getDatalist();
        // Both a null list and an empty list count as no data.
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // pageTotal is refreshed on every non-empty response, so the load-more check uses the
            // latest count.
            pageTotal = response.getData().getPage().getTp();
            // Page 1 replaces the adapter data and later pages append to it, each ending its
            // matching refresh or load-more state.
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty page, even one after page 1, routes to the no-data view, which also empties
            // the list.
            showNoDataView(2);
        }
    }

    /**
     * Hides the list and shows the placeholder: type 1 shows the no-network image and text, and
     * any other type shows the no-friends message.
     */
    private void showNoDataView(int type) {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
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

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

}
