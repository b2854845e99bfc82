/*
 * Settings screen that turns teen mode on and off, always behind a password dialog. The mode flag
 * and password are kept in the "settings" store under "young_switch_status" and
 * "young_switch_password", the same keys YoungHomeActivity reads. When the mode is off, any
 * non-empty entry is saved as the new password and the mode turns on. When the mode is on, the
 * entry must match the stored password, and a match turns the mode off. The flag as read when the
 * screen opened decides whether a toggle moves to YoungHomeActivity.
 */
package com.calvonex.petsns.main.tab5.setting.young;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.utils.SPManager;

public class YoungActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.young_switch)
    ImageView young_switch;

    private static final String PASSWORD_KEY = "young_switch_password";

    /**
     * In-memory copy of the stored flag. It is reloaded before each dialog and flipped by
     * toggleYoungMode.
     */
    private boolean young_switch_status = false;
    /**
     * Stored flag as read in initViews and never changed afterwards. It decides whether
     * toggleYoungMode leaves for the teen home screen.
     */
    private boolean go_young = false;

    @Override
    public int getLayoutId() {
        return R.layout.young_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(v -> finish());

        mTvTitle.setText("青少年模式");

    }

    @Override
    public void initViews() {
        young_switch_status = SPManager.get("settings", "young_switch_status",false);
        go_young = SPManager.get("settings", "young_switch_status",false);

        updateSwitchIcon();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        young_switch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.young_switch:
                showPasswordDialog();
                break;
        }
    }

    private void updateSwitchIcon() {
        if (young_switch_status) {
            young_switch.setImageResource(R.drawable.icon_open);
        } else {
            young_switch.setImageResource(R.drawable.icon_off);
        }
    }

    /**
     * Re-reads the stored flag so the dialog title matches the current mode: when off it asks to
     * set a password, and when on it asks to close the mode.
     */
    private void showPasswordDialog() {
        String password = SPManager.get("settings", "young_switch_password", "");
        young_switch_status = SPManager.get("settings", "young_switch_status", false);
        String password_view = "";
        if (!young_switch_status){
            password_view = "设置密码";
        }else {
            password_view = "关闭青少年模式";
        }

        EditText passwordEditText = new EditText(YoungActivity.this);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEditText.setHint("请输入密码");

        // The positive button gets a null listener here and a real one after show(). That way an
        // empty entry can keep the dialog open instead of letting it dismiss itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(password_view)
                .setView(passwordEditText)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null);

        AlertDialog dialog = builder.create();
        dialog.show();

        // getButton returns the button only once the dialog is shown, so this must follow
        // dialog.show(). The dialog closes after validation whether or not the password matched.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String inputPassword = passwordEditText.getText().toString();
            if (TextUtils.isEmpty(inputPassword)) {
                Toast.makeText(YoungActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            validatePassword(inputPassword);
            dialog.dismiss();
        });
    }

    /**
     * Works from the stored flag, not the field. When the mode is off, the input becomes the new
     * password with no comparison. When it is on, a match turns the mode off; a mismatch only
     * shows a toast.
     */
    private void validatePassword(String password) {
        String savedPassword = SPManager.get("settings", "young_switch_password", "");
        boolean currentSwitchStatus = SPManager.get("settings", "young_switch_status", false);

        if (!currentSwitchStatus) {
            toggleYoungMode(password);
            return;
        }

        if (password.equals(savedPassword)) {
            toggleYoungMode("");
        } else {
            Toast.makeText(YoungActivity.this, "密码错误，请重新输入", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips the flag, redraws the icon and saves both the flag and the given password. Turning off
     * passes "" so the earlier password is overwritten.
     */
    private void toggleYoungMode(String password) {
        young_switch_status = !young_switch_status;
        updateSwitchIcon();
        Log.d("mhartley", "young mode password updated");
        // 更新用户信息，将青少年模式状态和密码存储到 SPManager 中
        SPManager.put("settings", "young_switch_status", young_switch_status);
        SPManager.put("settings", "young_switch_password", password);

        // 如果设置模式开启且之前未开启，跳转到 YoungHomeActivity
        if (!go_young) {
            // Runs only when the mode was off as this screen opened. Example: off at open, then a
            // password is set, so the flags clear the task and YoungHomeActivity becomes its only
            // screen. If the mode was on at open, turning it off stays here.
            Intent intent = new Intent(YoungActivity.this, YoungHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
