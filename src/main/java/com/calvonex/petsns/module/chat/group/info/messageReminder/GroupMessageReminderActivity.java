/*
 * Lets the user pick one of three reminder modes for a group and returns the choice to the caller.
 * initViews builds the options, marks the one whose title matches the "reminder" extra, and shows
 * them. Tapping a row's ll_layout selects that row and clears the others. The toolbar back arrow
 * and the hardware back key both go through goBack, which puts the selected title into the
 * launching intent as "reminder", sets result code 1026 and finishes. No presenter or view is
 * created.
 */
package com.calvonex.petsns.module.chat.group.info.messageReminder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.module.chat.adapter.GroupMessageReminderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组消息提醒
 */
public class GroupMessageReminderActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the option entries; goBack reads the selection back from its data.
     */
    private GroupMessageReminderAdapter mAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        mTvTitle.setText("群组消息提醒");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_message_reminder;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; the option list is set at the end of initViews.
        mAdapter = new GroupMessageReminderAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        List<CategoryEntity> reminderList = new ArrayList<>();
        // An entry's getTitle value is what gets matched against the incoming extra and returned
        // from goBack.
        reminderList.add(new CategoryEntity("1", "开启", "正常接受本群消息通知提醒"));
        reminderList.add(new CategoryEntity("2", "免打扰", "开启后，将收到这些人的动态与视频更新通知"));
        reminderList.add(new CategoryEntity("3", "屏蔽", "开启后，将收到这些人的动态与视频更新通知"));

        // TextUtils.equals handles a missing extra, so when the extra is absent or matches no
        // title, no option starts selected.
        String reminder = getIntent().getStringExtra("reminder");
        for (int i = 0; i < reminderList.size(); i++) {
            if (TextUtils.equals(reminder,reminderList.get(i).getTitle())) {
                reminderList.get(i).setSelect(true);
            }
        }
        mAdapter.setList_size(reminderList.size());
        mAdapter.setList(reminderList);
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Clearing every entry first keeps at most one selected; for example,
                        // tapping position 2 while 0 is selected leaves only 2 selected.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        // A full refresh is used because both the old and the new row change.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private void goBack(){
        // If nothing is selected, the result carries an empty string.
        String reminder = "";
        // The loop keeps the last selected title it finds; the click handler ensures at most one
        // is selected.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if(mAdapter.getData().get(i).isSelect()){
                reminder = mAdapter.getData().get(i).getTitle();
            }
        }
        // Reusing the launching intent sends its other extras back along with the result.
        Intent dataIntent = getIntent();
        dataIntent.putExtra("reminder", reminder);
        // Result code 1026 is set even when reminder is empty.
        setResult(1026, dataIntent);
        finish();
    }

    @Override
    public void initData() {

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the default back handling cannot finish the activity
        // without setting this result first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
