/*
 * Lets a user view, edit and publish a group's notice. initData reads the group id and current
 * notice from the launching intent: an empty notice opens the editor at once, and a non-empty one
 * shows the notice with its author and time. The confirm button switches view mode to edit mode.
 * In edit mode it checks the text, asks for confirmation, then calls the presenter. The
 * presenter's success callback group_update_notice returns the new text to the caller under result
 * code 1026 and closes the screen. The toolbar back arrow and the hardware back key both go
 * through showExitDialog.
 */
package com.calvonex.petsns.module.chat.group.info.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.widget.CircleImageView;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class GroupNoticeActivity extends BaseActivity<GroupNoticeContract.View, GroupNoticeContract.Presenter>
        implements GroupNoticeContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_no_notice)
    LinearLayout ll_no_notice;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.et_notice)
    EditText et_notice;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.iv_head2)
    CircleImageView iv_head2;
    @BindView(R.id.tv_nickname2)
    TextView tv_nickname2;
    @BindView(R.id.tv_change_time)
    TextView tv_change_time;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    /**
     * True while the editor panel (ll_no_notice) is visible. It decides what the confirm button
     * does and whether leaving asks for confirmation first.
     */
    private boolean is_edit = false;
    private String group_id = "";
    /**
     * Starts as the notice passed in. Each confirm press in edit mode replaces it with the editor
     * text, and it is the value sent to the server and returned to the caller.
     */
    private String notice = "";
    private String notice_nickname = "";
    private String notice_head = "";
    private String notice_time = "";

    @Override
    public GroupNoticeContract.Presenter createPresenter() {
        return new GroupNoticePresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar, and statusBarDarkFont switches to dark
        // status-bar icons for the light background.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // The toolbar back arrow takes the same path as the hardware back key, so an unsaved edit
        // is never dropped without a prompt.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        mTvTitle.setText("发布群公告");
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.getPaint().setFakeBoldText(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_notice;
    }

    @Override
    public GroupNoticeContract.View createView() {
        return this;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        // getStringExtra returns null when an extra is absent, and TextUtils.isEmpty treats null
        // as empty, so a missing notice also opens edit mode.
        group_id = getIntent().getStringExtra("group_id");
        notice = getIntent().getStringExtra("notice");

        UserEntity user = App.getUserData();
        // The editor header always shows the current user, since that user is the one about to
        // publish. A failed avatar load falls back to icon_head.
        Glide.with(mContext)
                .load(user.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into(iv_head);
        tv_nickname.setText(user.getNickname());
        // Example: notice "" shows the editor, hides the view panel, sets is_edit to true and
        // labels the confirm button "完成" (done).
        if (TextUtils.isEmpty(notice)) {
            ll_no_notice.setVisibility(View.VISIBLE);
            et_notice.setText(notice);
            ll_notice.setVisibility(View.GONE);
            is_edit = true;
            mTvConfirm.setText("完成");
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        } else {
            ll_no_notice.setVisibility(View.GONE);
            tv_notice.setText(notice);
            ll_notice.setVisibility(View.VISIBLE);
            // The previous author's name, avatar and change time are read only in this branch,
            // because only the view panel displays them.
            notice_nickname = getIntent().getStringExtra("notice_nickname");
            notice_head = getIntent().getStringExtra("notice_head");
            notice_time = getIntent().getStringExtra("notice_time");
            Glide.with(mContext)
                    .load(notice_head)
                    .error(R.drawable.icon_head)
                    .into(iv_head2);
            tv_nickname2.setText(notice_nickname);
            tv_change_time.setText(notice_time);
            is_edit = false;
            mTvConfirm.setText("编辑");
            mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvConfirm:
                if (is_edit) {
                    //进来为编辑状态
                    notice = et_notice.getText().toString();
                    if (TextUtils.isEmpty(notice)) {
                        ToastUtil.showShortToast("请先输入群公告");
                        return;
                    }
                    // Publishing needs a second confirmation, because the dialog text says that
                    // every group member will be notified.
                    HintDialog hintDialog = new HintDialog(mContext,
                            "发布群公告",
                            "点击发布将通知给所有群成员，\n是否发布群公告？",
                            "发布",
                            "取消");
                    hintDialog.setClickListener(new HintDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            // The notice field is read when the publish button is pressed, and the
                            // presenter calls group_update_notice on this view once the server
                            // accepts it.
                            mPresenter.group_update_notice(group_id, notice);
                        }
                    });
                    hintDialog.show();
                } else {
                    //进来为查看状态
                    is_edit = true;
                    // Entering edit mode fills the editor with the existing notice so the user
                    // changes it rather than retyping it. The button and is_edit then match the
                    // empty-notice state set in initData.
                    ll_no_notice.setVisibility(View.VISIBLE);
                    et_notice.setText(notice);
                    ll_notice.setVisibility(View.GONE);
                    mTvConfirm.setText("完成");
                    mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                }
                break;
        }
    }

    /**
     * 展示提示弹框
     */
    private void showExitDialog() {
        // Only edit mode prompts before leaving. The dialog's "退出" (exit) button is wired through
        // the cancel listener, so that button is the one that finishes the activity.
        if (is_edit) {
            HintDialog hintDialog = new HintDialog(mContext,
                    "退出编辑",
                    "群公告暂未保存，是否退出编辑？",
                    "继续编辑",
                    "退出");
            hintDialog.setCancelClickListener(new HintDialog.CancelClickListener() {
                @Override
                public void onCancelClick() {
                    finish();
                }
            });
            hintDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            // Returning true consumes the back key, so the activity closes only through
            // showExitDialog and not through the default back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void group_update_notice() {
        // Reusing the launching intent sends its original extras back along with the replaced
        // notice, under result code 1026.
        Intent intent = getIntent();
        intent.putExtra("notice", notice);
        setResult(1026, intent);
        finish();
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Supplies the base class's lifecycle transformer, which the model applies to the request
        // so it is bound to this activity's lifecycle.
        return bindToLifecycle();
    }
}
