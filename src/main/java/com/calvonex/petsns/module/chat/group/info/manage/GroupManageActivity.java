/*
 * Shows the management screen for one chat group. initData reads the group id and the leader flag
 * from the launching intent. It then loads the group's audit setting from the server to label the
 * invite row. onClick sends the inactive-member, auto-verification, join-request and member-list
 * rows to their own screens, each with the group id. The invite row opens a bottom popup whose
 * choices change invite_set and the row text on this screen, with a translucent overlay shown
 * while the popup is open. A public static field points at the current instance from getLayoutId
 * until onDestroy.
 */
package com.calvonex.petsns.module.chat.group.info.manage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.module.chat.group.info.manage.addGroupAuto.GroupManageAddGroupAutoActivity;
import com.calvonex.petsns.module.chat.group.info.manage.apply.GroupManageApplyActivity;
import com.calvonex.petsns.module.chat.group.info.manage.inactive.GroupManageInactiveActivity;
import com.calvonex.petsns.module.chat.group.info.manage.user.GroupManageUserActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupManageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.tv_inactive)
    TextView tv_inactive;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    private PopupWindow inviteSetPopupWindow;
    //邀请加群设置：1.需要群主/管理员审核  2.无需审核可直接加群
    private String invite_set = "1";

    private String group_id = "";
    private int is_leader = 0;
    /**
     * Server flag, 0 until the audit request succeeds. A value of 1 selects the no-review label;
     * any other value selects the review-required label.
     */
    int is_automatic = 0;

    /**
     * Public static handle to the screen, readable from other classes. It is set in getLayoutId
     * and nulled in onDestroy.
     */
    public static GroupManageActivity groupManageActivity;
    @Override
    public int getLayoutId() {
        groupManageActivity = this;
        return R.layout.activity_tab4_group_manage;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true,0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("管理群组");
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view contract is used here; the one request this screen makes goes
        // straight to the API service in group_get_group_audit_switch.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // If the extra is missing, group_id becomes null and is passed on as is to the request and
        // to every started screen. is_leader falls back to 0.
        group_id = getIntent().getStringExtra("group_id");
        is_leader = getIntent().getIntExtra("is_leader",0);
        // Must run after the extras are read, because the request needs group_id.
        group_get_group_audit_switch();
    }

    @Override
    protected void onDestroy() {
        groupManageActivity = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_invite://加群设置
                showInviteSetDialog();
                break;
            case R.id.ll_inactive://清理不活跃成员
                // Every started screen gets the group id under "group_id"; only the member list
                // also receives is_leader.
                startActivity(new Intent(mContext, GroupManageInactiveActivity.class).putExtra("group_id",group_id) );
                break;
            case R.id.tv_auto://设置群加人自动验证
                startActivity(new Intent(mContext, GroupManageAddGroupAutoActivity.class).putExtra("group_id",group_id));
                break;
            case R.id.tv_apply://入群申请
                startActivity(new Intent(mContext, GroupManageApplyActivity.class).putExtra("group_id",group_id));
                break;
            case R.id.tv_user://查看成员列表
                startActivity(new Intent(mContext, GroupManageUserActivity.class).putExtra("group_id",group_id).putExtra("is_leader",is_leader));
                break;
        }
    }

    /**
     * 設置邀请加群设置弹出框
     */
    private void showInviteSetDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_group_invite_set, null);
        // The final true makes the popup focusable, so it gets touches and the back key before the
        // activity does.
        inviteSetPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        // The overlay is shown before the popup opens. The dismiss listener set below hides it
        // again on every way of closing: a choice, cancel, an outside touch or back.
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //RelativeLayout消费掉点击事件，解决了非PopupWindow以外的区域可响应的问题
            }
        });

        view.findViewById(R.id.tv_un_need).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteSetPopupWindow.dismiss();
                // "2" goes with the no-review label and "1" with the review-required label. The
                // popup changes only this field and tv_invite.
                invite_set = "2";
                tv_invite.setText("无需审核直接加群");
            }
        });
        view.findViewById(R.id.tv_need).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteSetPopupWindow.dismiss();
                invite_set = "1";
                tv_invite.setText("需要群主/管理员审核");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteSetPopupWindow.dismiss();
            }
        });
        // Giving the popup a background drawable, even a transparent one, lets outside touches
        // dismiss it on older platform versions.
        inviteSetPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        inviteSetPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // setSoftInputMode replaces the earlier value rather than combining with it, so the resize
        // mode is the one in effect.
        inviteSetPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inviteSetPopupWindow.setFocusable(true);
        inviteSetPopupWindow.setOutsideTouchable(true);
        inviteSetPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        inviteSetPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        inviteSetPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        // Applies the settings changed after showAtLocation to the popup that is already showing.
        inviteSetPopupWindow.update();
    }

    //邀请加群设置
    private void group_get_group_audit_switch() {
        // The network call runs on the io scheduler and its results come back on the main thread,
        // so onNext can change tv_invite directly.
        Api.getApiService().group_get_group_audit_switch(group_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext,new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        JsonParser parser = new JsonParser();
                        JsonObject jElement = parser.parse(result).getAsJsonObject();
                        // toString on the code element returns its JSON text, so this matches a
                        // numeric 0 but not a quoted string "0".
                        if (TextUtils.equals(parser.parse(result).getAsJsonObject().get("code").toString(), "0")) {
                            JsonObject job = jElement.getAsJsonObject("data");
                            // Example: data {"is_automatic":1} sets the row to "无需审核直接加群", while 0
                            // or 2 sets it to "需要群主/管理员审核".
                            is_automatic = job.get("is_automatic").getAsInt();
                            if(is_automatic == 1){
                                tv_invite.setText("无需审核直接加群");
                            }else {
                                tv_invite.setText("需要群主/管理员审核");
                            }
                        } else {
                            ToastUtil.showShortToast("删除失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                },false, true,"正在加载..."));
    }
}
