/*
 * Lists a group's members for management: the presenter loads them by group_id and search
 * keywords, and group_get_user_list sorts them into owner, admin and member adapters. The owner
 * and admin lists live in a header view inside rv_user, so all three scroll together. The toolbar
 * button toggles manage mode, which changes row display in two adapters and hides sections.
 * Tapping a row's manage button opens a bottom popup whose options depend on the caller's
 * is_leader. Each choice asks for confirmation, then calls the presenter, whose callbacks remove a
 * row, show a toast or reload. selectPosition links a tap to the later delete callback.
 */
package com.calvonex.petsns.module.chat.group.info.manage.user;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.module.chat.adapter.GroupManageUserAdapter;
import com.calvonex.petsns.module.chat.group.info.manage.GroupManageActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 群管理
 */

public class GroupManageUserActivity extends BaseActivity<GroupManageUserContract.View, GroupManageUserContract.Presenter> implements GroupManageUserContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;

    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    /**
     * These views come from the header layout inflated in initViews, not from ButterKnife, so they
     * stay null until initViews runs and changeBg cannot be called earlier.
     */
    private LinearLayout ll_qunzhu, ll_manage;
    private RecyclerView rv_qunzhu, rv_manage;
    /**
     * qunzhuAdapter and manageAdapter sit in the header; mAdapter holds ordinary members in
     * rv_user and carries that header.
     */
    private GroupManageUserAdapter qunzhuAdapter, manageAdapter, mAdapter;
    private PopupWindow manageUserPopupWindow;

    @Override
    public GroupManageUserContract.Presenter createPresenter() {
        // The presenter gets mContext and calls back into this activity through the View returned
        // by createView.
        return new GroupManageUserPresenter(mContext);
    }

    @Override
    public GroupManageUserContract.View createView() {
        return this;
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

        mTvTitle.setText("群成员列表");

        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.getPaint().setFakeBoldText(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_manage_user;
    }

    /**
     * Flipped by mTvConfirm; changeBg pushes it into the toolbar text, the section visibility and
     * both manage-capable adapters.
     */
    private boolean is_manage = false;
    /**
     * Sent with every refresh. It is updated only on the keyboard search action. Trimmed empty
     * input also overwrites it with "" but triggers no reload, so the shown results stay until a
     * later refresh, such as after changing an admin, loads with the new value.
     */
    private String keywords = "";
    private List<GroupInfoUserEntity> qunzhuList = new ArrayList<>();
    private List<GroupInfoUserEntity> manageList = new ArrayList<>();
    private List<GroupInfoUserEntity> peopleList = new ArrayList<>();
    private String group_id = "";
    /**
     * The caller's own role from the intent, 0 when absent. It is compared with the same values
     * that getIs_leader uses to sort rows: 3 unlocks the set-admin and transfer options, and 2
     * lets changeBg hide the admin section.
     */
    private int is_leader = 0;

    @Override
    public void initViews() {
        // getStringExtra yields null when the extra is missing, replacing the "" default.
        group_id = getIntent().getStringExtra("group_id");
        is_leader = getIntent().getIntExtra("is_leader", 0);

        // Inflated with no parent, so the header root gets no layout params from a container until
        // the adapter adds it.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_tab4_group_manage_user, null);
        ll_qunzhu = headView.findViewById(R.id.ll_qunzhu);
        ll_manage = headView.findViewById(R.id.ll_manage);
        rv_qunzhu = headView.findViewById(R.id.rv_qunzhu);
        rv_manage = headView.findViewById(R.id.rv_manage);


        qunzhuAdapter = new GroupManageUserAdapter(null);
        rv_qunzhu.setLayoutManager(new LinearLayoutManager(mContext));
        rv_qunzhu.setAdapter(qunzhuAdapter);

        manageAdapter = new GroupManageUserAdapter(null);
        rv_manage.setLayoutManager(new LinearLayoutManager(mContext));
        rv_manage.setAdapter(manageAdapter);

        rv_user.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GroupManageUserAdapter(null);
        rv_user.setAdapter(mAdapter);

        // Making the owner and admin lists a header of mAdapter puts all three lists in one
        // scrolling view.
        mAdapter.addHeaderView(headView);

        // No data has loaded yet, so manageList is empty and only the toolbar text and the
        // non-manage adapter mode are set here.
        changeBg();
    }

    @Override
    public void initListeners() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)) {
                        setRefresh();
                    } else {
                        ToastUtil.showShortToast("请输入关键词进行搜索");
                    }
                }
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<GroupInfoUserEntity> dataList = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_manage:
                        // The tapped position is remembered because the delete result arrives
                        // later, without a position. Type 3 marks the member list, so
                        // group_delete_join_data removes the row from mAdapter.
                        selectPosition = position;
                        showManageUserDialog(3, dataList.get(position).getUser_id(), dataList.get(position).getIs_leader());
                        break;
                }
            }
        });


        manageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<GroupInfoUserEntity> dataList = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_manage:
                        selectPosition = position;
                        // Type 2 marks the admin list; a confirmed delete then removes the row
                        // from manageAdapter.
                        showManageUserDialog(2, dataList.get(position).getUser_id(), dataList.get(position).getIs_leader());
                        break;
                }
            }
        });

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its Rx streams to this activity's lifecycle, so they end when the
        // activity goes away.
        return bindToLifecycle();
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void initData() {
        // The first load runs with keywords still "", before any search.
        setRefresh();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvConfirm:
                is_manage = !is_manage;
                changeBg();
                break;

        }
    }

    /**
     * 刷新列表
     */
    private void setRefresh() {
        // The cursor moves to the end, focus and the soft keyboard are dropped, and then the
        // request is sent.
        et_search.setSelection(et_search.getText().length());
        et_search.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);

        mPresenter.group_get_user_list(group_id, "0", keywords);
    }

    private void changeBg() {
        // Worked example: with is_leader 3 and two admins, turning manage on hides the owner
        // section while the admin section stays visible, because the branch below runs only for
        // is_leader 2.
        mTvConfirm.setTextColor(is_manage ? ContextCompat.getColor(mContext, R.color.text_bg) : ContextCompat.getColor(mContext, R.color.c_333));
        mTvConfirm.setText(is_manage ? "完成" : "管理");
        ll_qunzhu.setVisibility(is_manage ? View.GONE : View.VISIBLE);
        if (is_leader == 2) {
            if (manageList.size() > 0) {
                ll_manage.setVisibility(is_manage ? View.GONE : View.VISIBLE);
            }
        }

        // notifyDataSetChanged makes the rows already on screen redraw in the new mode.
        manageAdapter.setManage(is_manage);
        manageAdapter.notifyDataSetChanged();

        mAdapter.setManage(is_manage);
        mAdapter.notifyDataSetChanged();


    }

    /**
     * 管理员和群成员
     */
    private void showManageUserDialog(int type, String user_id, int user_is_leader) {
        // A new popup is built on each tap and replaces the field's reference. type is only used
        // to tell the delete path which list the user came from.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.popupwindow_group_manage_user, null);
        manageUserPopupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        RelativeLayout popupLayout = dialogView.findViewById(R.id.popupwindow);
        // The dim overlay shows with the popup and is hidden only by the dismiss listener set
        // below.
        mViewTranslucent.setVisibility(View.VISIBLE);
        // A do-nothing click handler makes the panel consume taps on its own background.
        popupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });




        LinearLayout ll_set_manage = dialogView.findViewById(R.id.ll_set_manage);
        TextView tv_set_manage = dialogView.findViewById(R.id.tv_set_manage);
        LinearLayout ll_transference = dialogView.findViewById(R.id.ll_transference);

        // Only an owner (is_leader 3) sees set-admin and transfer. Example: a target with
        // user_is_leader 2 gets the revoke label, and tapping it sends "2"; any other target gets
        // the set label and sends "1".
        if (is_leader == 3) {
            ll_set_manage.setVisibility(View.VISIBLE);
            ll_transference.setVisibility(View.VISIBLE);

            if(user_is_leader == 2){
                tv_set_manage.setText("撤销管理员");
            }else{
                tv_set_manage.setText("设置管理员");
            }

        } else {
            ll_set_manage.setVisibility(View.GONE);
            ll_transference.setVisibility(View.GONE);
        }


        //设置管理员
        dialogView.findViewById(R.id.ll_set_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageUserPopupWindow.dismiss();
                if(user_is_leader == 2){
                    showSetManageDialog("2",user_id );
                }else{
                    showSetManageDialog("1",user_id );
                }

            }
        });
        //群转让
        dialogView.findViewById(R.id.ll_transference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageUserPopupWindow.dismiss();
                showZhuanRangDialog(user_id);

            }
        });

        //禁言
        dialogView.findViewById(R.id.tv_speech).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageUserPopupWindow.dismiss();
                // The mute option always sends "1"; this popup has no unmute path.
                mPresenter.group_forbid_send_msg(group_id, user_id,"1");
            }
        });


        //移除群聊
        dialogView.findViewById(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageUserPopupWindow.dismiss();

                showDelDialog(type, user_id);

            }
        });


        //取消
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageUserPopupWindow.dismiss();
            }
        });
        // A background drawable, here fully transparent, plus setOutsideTouchable lets a tap
        // outside the panel dismiss the popup.
        manageUserPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        manageUserPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This second call replaces the mode set on the line above, so only ADJUST_RESIZE remains.
        manageUserPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        manageUserPopupWindow.setFocusable(true);
        manageUserPopupWindow.setOutsideTouchable(true);
        manageUserPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        manageUserPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Each way of closing, whether an option, Cancel or an outside tap, runs this, so the
        // overlay is always hidden again.
        manageUserPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });

        // Re-applies the popup's current settings to the window already on screen, as the
        // animation style and listener were set after showAtLocation.
        manageUserPopupWindow.update();
    }

    /**
     * 是否删除群成员
     */
    private void showDelDialog(int type, String user_id) {
        // The request is sent only if the user confirms; cancelling leaves the list and
        // selectPosition as they are.
        HintNoContentDialog hintNoContentDialog = new HintNoContentDialog(mContext, "确认移除该成员吗？", "确定", "取消");
        hintNoContentDialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.group_delete_join_data(group_id, user_id, type);
            }
        });
        hintNoContentDialog.show();

    }

    /**
     * 是否设置管理员
     */
    private void showSetManageDialog(String type, String user_id) {
        // type "1" asks to make the user an admin, and any other value asks to revoke; the same
        // string goes to the presenter and comes back in group_modify_admin.
        HintNoContentDialog hintNoContentDialog = new HintNoContentDialog(mContext, type.equals("1") ? "确认设为管理员吗？" : "确认撤销吗？", "确定", "取消");
        hintNoContentDialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.group_modify_admin(group_id, user_id, type);
            }
        });
        hintNoContentDialog.show();

    }

    /**
     * 转让
     */
    private void showZhuanRangDialog(String user_id) {
        HintNoContentDialog hintNoContentDialog = new HintNoContentDialog(mContext, "确认转让吗？", "确定", "取消");
        hintNoContentDialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                // On success, group_change_group_owner lowers the caller's own is_leader.
                mPresenter.group_change_group_owner(group_id, user_id);

            }
        });
        hintNoContentDialog.show();

    }


    @Override
    public void group_get_user_list(BaseListEntity entity) {
        // Members are split by getIs_leader: 1 goes to members, 2 to admins, 3 to owner. Other
        // values appear in no list. A null result returns before the lists are cleared; an empty
        // one, such as a search with no match, empties all three.
        List<GroupInfoUserEntity> datalist = entity.getData().getDatalist();
        if (datalist != null) {
            peopleList.clear();
            manageList.clear();
            qunzhuList.clear();
            for (int i = 0; i < datalist.size(); i++) {
                if (datalist.get(i).getIs_leader() == 1) {
                    peopleList.add(new GroupInfoUserEntity(datalist.get(i).getUser_id(),
                            datalist.get(i).getOrdinary_avatar(), datalist.get(i).getGroup_nickname(), datalist.get(i).getNickname(), datalist.get(i).getVip_type(),
                            datalist.get(i).getSex(), datalist.get(i).getAge(), datalist.get(i).getDistance(), datalist.get(i).getIs_online(),
                            datalist.get(i).getIs_leader()));
                }
                if (datalist.get(i).getIs_leader() == 2) {
                    manageList.add(new GroupInfoUserEntity(datalist.get(i).getUser_id(),
                            datalist.get(i).getOrdinary_avatar(), datalist.get(i).getGroup_nickname(), datalist.get(i).getNickname(), datalist.get(i).getVip_type(),
                            datalist.get(i).getSex(), datalist.get(i).getAge(), datalist.get(i).getDistance(), datalist.get(i).getIs_online(),
                            datalist.get(i).getIs_leader()));
                }
                if (datalist.get(i).getIs_leader() == 3) {
                    qunzhuList.add(new GroupInfoUserEntity(datalist.get(i).getUser_id(),
                            datalist.get(i).getOrdinary_avatar(), datalist.get(i).getGroup_nickname(), datalist.get(i).getNickname(), datalist.get(i).getVip_type(),
                            datalist.get(i).getSex(), datalist.get(i).getAge(), datalist.get(i).getDistance(), datalist.get(i).getIs_online(),
                            datalist.get(i).getIs_leader()));
                }

            }
            manageAdapter.setList(manageList);
            ll_manage.setVisibility(manageList.size() > 0 ? View.VISIBLE : View.GONE);
            qunzhuAdapter.setList(qunzhuList);

            mAdapter.setList(peopleList);


        }
    }

    /**
     * Written by the row taps in initListeners and read by group_delete_join_data. If another row
     * is tapped before the result arrives, that newer position is the one removed.
     */
    private int selectPosition = 0;

    /**
     * The row is removed locally without a reload. Example: deleting the third admin sets
     * selectPosition to 2, and type 2 then calls manageAdapter.removeAt(2). Any other type changes
     * nothing.
     */
    @Override
    public void group_delete_join_data(int type) {
        if (type == 2) {
            manageAdapter.removeAt(selectPosition);
        } else if (type == 3) {
            mAdapter.removeAt(selectPosition);
        }
    }

    @Override
    public void group_modify_admin(String type) {
        if(type.equals("1")){
            ToastUtil.showShortToast("设置成功");
        }else{
            ToastUtil.showShortToast("撤销成功");

        }
        // A reload moves the user between the admin and member lists, since membership is decided
        // by getIs_leader in group_get_user_list.
        setRefresh();


    }

    /**
     * Only a toast is shown; the list is not reloaded.
     */
    @Override
    public void group_forbid_send_msg(String type) {
        if(type.equals("1")){
            ToastUtil.showShortToast("设置禁言成功");
        }else{
            ToastUtil.showShortToast("撤销禁言成功");
        }
    }

    @Override
    public void group_change_group_owner() {
        // After a transfer the caller is treated as an ordinary member, so later popups hide the
        // owner options and finish() also closes GroupManageActivity.
        is_leader = 1;
        setRefresh();
    }


    @Override
    public void finish() {
        // is_leader 0 (no extra) or 1 (after a transfer) also closes the GroupManageActivity held
        // in its static field, if one is set, so the user does not fall back into a screen for
        // roles they no longer hold.
        if (is_leader <= 1 && GroupManageActivity.groupManageActivity != null) {
            GroupManageActivity.groupManageActivity.finish();
        }
        super.finish();
    }
}
