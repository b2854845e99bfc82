/*
 * Shows the current app user's friends as a searchable, paged list with pull-to-refresh and
 * load-more. Each list request goes through the presenter with the current keyword and pageNo. The
 * answer comes back through user_get_friend_list or getError, which decide whether rows are
 * replaced or appended, or swapped for the empty or network-error panel. A row's more button opens
 * a bottom popup whose rename, remove-fan and blacklist actions use the row index held in
 * selectPosition, so that index must still point at the same row when the result arrives. loadData
 * loads once per instance, while setRefresh always reloads page one.
 */
package com.calvonex.petsns.module.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.ChatFriendsEntity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.fans.setNickname.FansSetNicknameActivity;
import com.calvonex.petsns.module.chat.adapter.ChatFriendsAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ChatFriendsFragment extends BaseFragment<ChatFriendsContract.View, ChatFriendsContract.Presenter> implements ChatFriendsContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;

    private ChatFriendsAdapter mAdapter;
    /**
     * 1-based page last requested; load-more raises it before the request, and showNoDataView
     * lowers it again if that page fails or comes back empty.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response; starting at 1 means load-more ends at once
     * until a first page has arrived.
     */
    private int pageTotal = 1;
    private PopupWindow fansMorePopupWindow;
    /**
     * Row index of the last tapped child view, read later by fan removal and by the remark update
     * from the nickname screen.
     */
    private int selectPosition = 0;
    /**
     * Set by the first loadData call so later calls do nothing.
     */
    private boolean is_load = false;

    /**
     * Sent with every list request, including refresh and load-more, so paging stays within the
     * current search.
     */
    private String keyword = "";

    @Override
    public ChatFriendsContract.Presenter createPresenter() {
        return new ChatFriendsPresenter(mContext);
    }

    @Override
    public ChatFriendsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab4_chat_friends;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; rows arrive through setList or addData in user_get_friend_list.
        mAdapter = new ChatFriendsAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query; an empty trimmed keyword is still
                // stored, so no request is made now but the next refresh or load-more sends the
                // empty keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        hideSoftKeyBoard();
                        pageNo = 1;
                        initList();
                    } else {
                        ToastUtil.showShortToast("请输入关键词进行搜索");
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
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
                // The clear button is visible only while the box holds text.
                if (s.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with pageTotal 3, load-more at pageNo 3 ends paging, while at pageNo 2
                // it asks for page 3.
                if (pageNo >= pageTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();//全部加载完成，调用将更新加载状态
                } else {
                    pageNo = pageNo + 1;
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<ChatFriendsEntity> itemList = adapter.getData();
                // Stored before branching so the popup actions and the nickname result can find
                // this row later.
                selectPosition = position;
                int i = view.getId();
                if (i == R.id.iv_more) {
                    showMoreDialog(itemList.get(position).getUser_id(), itemList.get(position).getOrdinary_avatar(), itemList.get(position).getNickname(),itemList.get(position).getRemark());

                } else if (i == R.id.tv_chat) {
                    // The chat title prefers the remark and falls back to the nickname when the
                    // remark is empty or null.
                    ActivityStartUtils.startC2CChatDetails(mContext, itemList.get(position).getUser_id(), TextUtils.isEmpty(itemList.get(position).getRemark()) ? itemList.get(position).getNickname() : itemList.get(position).getRemark(), itemList.get(position).getOrdinary_avatar());

                }
            }
        });
    }

    /**
     * Loads page one on the first call only; later calls return at once, and setRefresh is the way
     * to force a reload.
     */
    public void loadData() {
        if (is_load) {
            return;
        }
        pageNo = 1;
        initList();
        is_load = true;
    }

    public void setRefresh() {
        pageNo = 1;
        initList();
    }

    @OnClick({R.id.iv_clean})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_clean) {
            // Resets both the stored keyword and the box, reopens the keyboard and reloads page
            // one with an empty keyword.
            keyword = "";
            et_search.setText("");
            showKeyboard();
            pageNo = 1;
            initList();
        }
    }

    private void showKeyboard() {
        // The view takes focus before showSoftInput, which only opens the keyboard for a focused
        // view; the cursor goes to the end of the text.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        et_search.setSelection(et_search.getText().length());

        InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, 0);
    }

    private void initList() {
        // Does nothing when no presenter exists; pageNo is sent as its decimal text, for example
        // "2".
        if (mPresenter != null) {
            mPresenter.user_get_friend_list(keyword,pageNo + "");
        }
    }

    @Override
    public void getError(int errorType) {
        showNoDataView(errorType);
    }

    @Override
    public void user_get_friend_list(BaseListEntity baseListEntity) {
        // The cast relies on the presenter, which parses the response as
        // BaseListEntity<ChatFriendsEntity>.
        List<ChatFriendsEntity> datalist = (List<ChatFriendsEntity>) baseListEntity.getData().getDatalist();
        // An empty or missing page goes to showNoDataView(2): on page one it shows the empty
        // panel, later it only stops load-more and steps pageNo back, so an empty page 4 over 60
        // rows leaves pageNo at 3.
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // pageTotal is refreshed only from non-empty responses.
            pageTotal = baseListEntity.getData().getPage().getTp();
            // Page one replaces the rows and ends pull-to-refresh; later pages append and end
            // load-more.
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            showNoDataView(2);
        }
    }

    @Override
    public void user_delete_fans_data() {
        ToastUtil.showShortToast("已移除");
        // Relies on selectPosition still being the row whose popup started the removal.
        mAdapter.removeAt(selectPosition);
        // With no rows left, the row check in showNoDataView fails, so the empty panel shows
        // whatever pageNo is.
        if (mAdapter.getData().size() <= 0) {
            showNoDataView(2);
        }

    }

    @Override
    public void user_create_black_data() {
        // The blacklisted user's row stays in the list.
        ToastUtil.showShortToast("已加入黑名单");
    }

    @Override
    public void user_delete_follow_data() {
    }

    /**
     * Builds a new full-width popup on each call from the row's id, avatar, nickname and remark;
     * the new instance replaces the field, which the listeners below use to dismiss it.
     */
    private void showMoreDialog(final String id, final String head, final String nickname,final String remark) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_fans_more, null);
        fansMorePopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = v.findViewById(R.id.popupwindow);
        // Tapping the popup's root layout dismisses it.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fansMorePopupWindow.dismiss();
            }
        });

        v.findViewById(R.id.ll_set_nick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup before opening the nickname screen.
                fansMorePopupWindow.dismiss();
                goFansSetNicknameActivity(id, head, nickname,remark);
            }
        });

        v.findViewById(R.id.ll_del_fans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" asks to remove the fan and type "2" asks to blacklist; showHintDialog
                // picks the message and request from it.
                showHintDialog("1", id, nickname, "移除粉丝");
                fansMorePopupWindow.dismiss();
            }
        });

        v.findViewById(R.id.ll_go_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHintDialog("2", id, nickname, "拉入黑名单");
                fansMorePopupWindow.dismiss();
            }
        });

        // Fully transparent background (alpha 0).
        fansMorePopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        fansMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        fansMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        fansMorePopupWindow.setFocusable(true);
        fansMorePopupWindow.setOutsideTouchable(true);
        // Shown at the bottom of the activity's decor view, so the popup spans the window width
        // regardless of which row was tapped.
        fansMorePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        fansMorePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);

        fansMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            }
        });
        // The animation style is set after showing, and update() applies it to the popup already
        // on screen.
        fansMorePopupWindow.update();

    }

    /**
     * Type "1" builds the removal message with the nickname, and any other type is treated as
     * blacklisting; the request starts only when the dialog's click listener fires.
     */
    private void showHintDialog(final String type, final String id, final String nickname, String title) {
        String message;
        if (type.equals("1")) {
            message = "确认移除该粉丝（" + nickname + "）吗？";
        } else {
            message = "拉黑后将不会收到对方发来的消息，可在“设置-黑名单”中解除，是否确认？";
        }
        HintDialog removeFansHintDialog = new HintDialog(mContext, title, message, "确定", "取消");
        removeFansHintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                if (type.equals("1")) {
                    mPresenter.user_delete_fans_data(id);
                } else {
                    mPresenter.user_create_black_data(id);
                }
            }
        });
        removeFansHintDialog.show();

    }

    /**
     * Opens the nickname screen with the row's data; the changed remark comes back through
     * wanderActivityResultLauncher, not as a return value.
     */
    public void goFansSetNicknameActivity(String id, String head, String nickname,String remark) {
        Intent intent = new Intent(mContext, FansSetNicknameActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("head", head);
        intent.putExtra("nickname", nickname);
        intent.putExtra("remark", remark);
        wanderActivityResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> wanderActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A result without an intent is ignored.
                    if (result.getData() != null) {
                        // result code set by the nickname screen when the remark was changed
                        if (result.getResultCode() == 1026) {
                            String remark = result.getData().getStringExtra("remark");
                            // Updates the stored row in place and redraws only that row, using
                            // selectPosition from the tap that opened the popup.
                            ChatFriendsEntity chatFriendsEntity = mAdapter.getItem(selectPosition);
                            chatFriendsEntity.setRemark(remark);
                            mAdapter.notifyItemChanged(selectPosition);
                        }
                    }


                }
            });

    /**
     * errorType 1 shows the network error. Every other value shows the empty "no friends" state.
     * Either way the adapter is cleared and the refresh indicator stopped. While a later page
     * loads over existing rows, only the load-more state is stopped and the page number restored.
     */
    private void showNoDataView(int errorType) {
        // Example: page 3 fails while rows are shown, so pageNo drops to 2 and the next load-more
        // asks for page 3 again.
        if (pageNo > 1 && mAdapter.getData().size() > 0) {
            refreshLayout.finishLoadMore();
            pageNo = pageNo - 1;
            return;
        }
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (errorType == 1) {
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
