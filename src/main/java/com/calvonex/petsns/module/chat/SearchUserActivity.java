/*
 * Lets the user search other users by keyword, 20 per page, and then open a profile, start a chat
 * or follow someone. A search action stores the keyword, resets pageNo to 1 and calls initList.
 * initList's response either replaces the list (page 1) or appends to it (later pages), and it
 * also updates pageTotal. Load-more increments pageNo until it reaches pageTotal, and a failed
 * request steps pageNo back. The follow button records selectPosition before calling
 * user_create_fans_data, whose success callback marks that row as followed.
 */
package com.calvonex.petsns.module.chat;

import android.content.Context;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.SearchUserEntity;
import com.calvonex.petsns.main.tab3.SquareNearbyContract;
import com.calvonex.petsns.main.tab3.SquareNearbyPresenter;
import com.calvonex.petsns.module.chat.adapter.SearchUserAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SearchUserActivity extends BaseActivity implements View.OnClickListener {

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
    private SearchUserAdapter mAdapter;

    /**
     * One-based page requested next; shared by the search, refresh, load-more and error paths.
     */
    private int pageNo = 1;
    /**
     * Total page count taken from the server's tp field on each non-empty response; load-more
     * stops once pageNo reaches it.
     */
    private int pageTotal = 1;
    /**
     * Row last tapped; the follow response reads it later to know which row to update.
     */
    private int selectPosition = 0;
    /**
     * Last submitted search term; while it is empty, initList makes no request.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_user;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is used as the immersion title bar, and dark status-bar icons are requested
        // to suit the light title area.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("添加好友");
    }


    @Override
    public SquareNearbyContract.Presenter createPresenter() {
        return new SquareNearbyPresenter(this);
    }

    @Override
    public void initViews() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter starts with no data; rows arrive only from initList.
        mAdapter = new SearchUserAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Shows the prompt state before any search has been made.
        showNoDataView(2,"请搜索你的好友并开始分享吧～");
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query. For example, "  cat " is
                // trimmed to "cat". Returning false still lets the editor do its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)){
                        hideSoftKeyBoard();
                        pageNo = 1;
                        initList(keyword);
                    }else{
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
                // The clear icon is shown only while there is text. Deleting all text clears the
                // list and shows the prompt again, but keyword keeps the previous search, so a
                // refresh repeats it.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                    showNoDataView(2,"请搜索你的好友并开始分享吧～");
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 with the stored keyword, and the response
                // replaces the list.
                pageNo = 1;
                initList(keyword);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageTotal 3, a load-more while pageNo is 3 ends with "no more data" instead
                // of requesting page 4.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList(keyword);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List arrayList = adapter.getData();
                selectPosition = position;
                switch (view.getId()){
                    // Tapping the row opens that user's homepage, passing the numeric id as a
                    // string.
                    case R.id.ll_layout:
                        ActivityStartUtils.startOtherHomepage(mContext,((SearchUserEntity) arrayList.get(position)).getId()+"");
                        break;
                    case R.id.tv_add:
                        // The chat opens only when both flags equal 1 (following each other). The
                        // follow request is sent only when is_follow is not 1. Following someone
                        // who is not a fan does nothing.
                        if (((SearchUserEntity) arrayList.get(position)).getIs_follow()==1
                                &&((SearchUserEntity) arrayList.get(position)).getIs_fans()==1){
                            ActivityStartUtils.startC2CChatDetails(mContext, ((SearchUserEntity) arrayList.get(position)).getId()+"", ((SearchUserEntity) arrayList.get(position)).getNickname(),((SearchUserEntity) arrayList.get(position)).getOrdinary_avatar());
                        }else if (((SearchUserEntity) arrayList.get(position)).getIs_follow()!=1){
                            user_create_fans_data(((SearchUserEntity) arrayList.get(position)).getId()+"");
                        }
                        break;
                }

            }
        });
    }

    @Override
    public void initData() {
        // keyword is still "" at this point, so this call only ends any refresh indicator and
        // sends no request.
        initList(keyword);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Resetting keyword stops refresh from repeating the old search. setText("") also
                // triggers afterTextChanged, which shows the prompt state.
                keyword = "";
                et_search.setText("");
                showKeyboard();
                break;
        }
    }

    private void showKeyboard() {
        // The view is made focusable before requestFocus, the cursor is moved to the end of the
        // text, and then the soft keyboard is asked to show for this field.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());
        InputMethodManager imm = (InputMethodManager) et_search.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    /**
     * @param type 1、网络错误  2、其他数据错误
     */
    private void showNoDataView(int type, String hint) {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText(hint);
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void initList(String keyword) {
        // A blank keyword only ends the refresh spinner; the page size is fixed at "20".
        if (TextUtils.isEmpty(keyword)){
            refreshLayout.finishRefresh();
            return;
        }
        Api.getApiService()
                .user_id_searchs(keyword, App.getAppUserId(), pageNo + "", "20")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String object) {
                        JsonParser parser = new JsonParser();
                        // The code field is compared through its JSON text, so a numeric 0 matches
                        // "0", while a quoted string "0" would be printed as "\"0\"" and would not
                        // match.
                        if (TextUtils.equals(parser.parse(object).getAsJsonObject().get("code").toString(), "0")) {
                            BaseListEntity baseListEntity = (BaseListEntity) getObject(object, new TypeToken<BaseListEntity<SearchUserEntity>>() {}.getType());
                            List<SearchUserEntity> arrayList = baseListEntity.getData().getDatalist();
                            // An empty page, on any page number, switches to the "not found" state
                            // and clears the adapter.
                            if (arrayList == null || arrayList.isEmpty()) {
                                showNoDataView(2,"没有搜索到");
                            } else {
                                showDataView();
                                pageTotal = baseListEntity.getData().getPage().getTp();
                                // Page 1 replaces the adapter data and ends the refresh indicator;
                                // later pages append and end the load-more indicator.
                                if (pageNo == 1) {
                                    mAdapter.setList(arrayList);
                                    refreshLayout.finishRefresh();
                                } else {
                                    mAdapter.addData(arrayList);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }else{
                            showNoDataView(2,"没有搜索到");
                        }
                    }

                    // Errors leave the list as it was, end the indicators and step back a
                    // load-more page.
                    @Override
                    public void onError(Throwable e) {
                        // For example, if loading page 3 fails, pageNo returns to 2, so the next
                        // load-more asks for page 3 again; page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }, false, true, "正在加载..."));


    }


    /**
     * Sends a follow request from the current app user to toUserId. The ids go both into the URL
     * built by Api.getUrl and into the call's own arguments. On code 0 the row at selectPosition
     * is marked followed and redrawn; any other code shows the server's message as a toast.
     */
    public void user_create_fans_data(String toUserId){
        List<NameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("to_user_id", toUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_create_fans_data, params);

        Api.getApiService()
                .user_create_fans_data(url, toUserId, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String object) {
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(object).getAsJsonObject().get("code").toString(), "0")) {
                            Log.d("object", "onNext: " +object);
                            // Assumes selectPosition still refers to the tapped row when the
                            // response arrives. After this, a second tap on the same row opens the
                            // chat only if is_fans is also 1.
                            mAdapter.getItem(selectPosition).setIs_follow(1);
                            mAdapter.notifyItemChanged(selectPosition);
                        }else{
                            // The message field is read with getAsString, so it must be a JSON
                            // string primitive.
                            ToastUtil.showShortToast(parser.parse(object).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    // A failed request gives no feedback, and the row keeps its unfollowed state.
                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));


    }


    private void showHintDialog(String hint) {
    }

}
