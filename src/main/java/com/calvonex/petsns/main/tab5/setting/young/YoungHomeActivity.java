/*
 * Teen-mode home screen showing a fixed list of sample videos and a switch that mirrors the stored
 * mode flag. Tapping a video opens VideoPlayerActivity with that video's address. Tapping the
 * switch while the mode is on asks for the password that YoungActivity stored under the same
 * "settings" keys. A match turns the mode off, saves it and leaves for MainActivity. Tapping while
 * off turns the mode back on with no password.
 */
package com.calvonex.petsns.main.tab5.setting.young;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab5.adapter.YoungVideoAdapter;
import com.calvonex.petsns.utils.SPManager;

import java.util.ArrayList;
import java.util.List;

public class YoungHomeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.young_switch)
    ImageView young_switch;

    @BindView(R.id.video_list_recyclerview)
    RecyclerView videoListRecyclerView;

    /**
     * Local copy of the stored flag, loaded in initViews and flipped by the switch.
     */
    private boolean young_switch_status = false;

    /**
     * Handed to the adapter in setupRecyclerView, so additions here reach the list after
     * notifyDataSetChanged.
     */
    private List<VideoItem> videoItemList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.young_home;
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
        mToolbar.setNavigationOnClickListener(v -> finish());
        mTvTitle.setText("青少年模式主页");
    }

    @Override
    public void initViews() {
        young_switch_status = SPManager.get("settings", "young_switch_status", false);
        updateSwitchIcon();
    }

    @Override
    public void initData() {
        // Both entries point at the same address; only the titles differ.
        videoItemList.add(new VideoItem("趣味手工", "https://media.example/static/video/young.mp4"));
        videoItemList.add(new VideoItem("神奇的手办", "https://media.example/static/video/young.mp4"));


        // The first call finds no adapter and creates the layout manager and adapter. Any later
        // call only signals a change. Each call appends the two entries again.
        if (videoListRecyclerView.getAdapter() != null) {
            videoListRecyclerView.getAdapter().notifyDataSetChanged();
        } else {
            setupRecyclerView();
        }
    }

    @Override
    public void initListeners() {
        young_switch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.young_switch:
                // Turning off needs the password. Turning on here asks for none and leaves the
                // stored password as it was.
                if (young_switch_status) {
                    showPasswordDialog();
                } else {
                    young_switch_status = !young_switch_status;
                    updateSwitchIcon();
                    SPManager.put("settings", "young_switch_status", young_switch_status);
                }
                break;
        }
    }

    private void showPasswordDialog() {
        EditText passwordEditText = new EditText(this);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEditText.setHint("请输入密码");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("关闭青少年模式")
                .setView(passwordEditText)
                .setPositiveButton("确认", null)
                .setNegativeButton("取消", null);

        // builder.show() both creates and shows the dialog, so getButton returns the button.
        // Replacing its listener keeps the dialog open on empty or wrong input.
        AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are removed before comparing with the stored value.
                String inputPassword = passwordEditText.getText().toString().trim();
                if (TextUtils.isEmpty(inputPassword)) {
                    Toast.makeText(YoungHomeActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                String savedPassword = SPManager.get("settings", "young_switch_password", "");
                if (inputPassword.equals(savedPassword)) {
                    // A match sets the flag to false and saves it but keeps the stored password.
                    // The screen then finishes and MainActivity starts.
                    young_switch_status = !young_switch_status;
                    updateSwitchIcon();
                    SPManager.put("settings", "young_switch_status", young_switch_status);
                    dialog.dismiss();
                    finish();

                    Intent intent = new Intent(YoungHomeActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    // A wrong entry opens a second alert on top, while the password dialog stays
                    // open for another try.
                    new AlertDialog.Builder(YoungHomeActivity.this)
                            .setMessage("密码错误，请重试！")
                            .setPositiveButton("确定", null)
                            .show();
                }
            }
        });
    }

    private void updateSwitchIcon() {
        if (young_switch_status) {
            young_switch.setImageResource(R.drawable.icon_open);
        } else {
            young_switch.setImageResource(R.drawable.icon_off);
        }
    }

    /**
     * Reached only from the first initData. Each row click starts the player with that item's URL
     * in the "video_url" extra that VideoPlayerActivity reads.
     */
    private void setupRecyclerView() {
        videoListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        YoungVideoAdapter adapter = new YoungVideoAdapter(videoItemList, item -> {
            Intent intent = new Intent(YoungHomeActivity.this, VideoPlayerActivity.class);
            intent.putExtra("video_url", item.getUrl());
            startActivity(intent);
        });
        videoListRecyclerView.setAdapter(adapter);
    }

    /**
     * Title and address for one list row, set once in the constructor and read only through
     * getters.
     */
    public static class VideoItem {
        private String title;
        private String url;

        public VideoItem(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
