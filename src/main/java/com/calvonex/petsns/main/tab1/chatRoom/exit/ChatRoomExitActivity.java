/*
 * Shows a summary screen for a voice chat room that has closed. Host details and room figures come
 * from the launching Intent and fill a header view, and a two-column staggered grid below it lists
 * other rooms. initViews builds the header and the adapter, and initData asks the presenter for
 * rooms, whose reply comes back through room_get_list and fills the adapter. Tapping a listed room
 * opens ChatVoiceRoomActivity as a non-anchor, and the header's back button returns to
 * MainActivity.
 */
package com.calvonex.petsns.main.tab1.chatRoom.exit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomAdapter;
import com.calvonex.petsns.main.tab1.chatRoom.ChatRoomContract;
import com.calvonex.petsns.main.tab1.chatRoom.ChatRoomPresenter;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity;
import com.calvonex.petsns.widget.CircleImageView;
import com.tencent.qcloud.tuikit.tuicallkit.utils.ImageLoader;
import com.callanex.uikit.livekit.VoiceRoomDefine;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Acts as its own MVP view, because createView returns this, and as the click listener for the
 * header's back button.
 */
public class ChatRoomExitActivity extends BaseActivity<ChatRoomContract.View, ChatRoomContract.Presenter> implements ChatRoomContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Built in initViews and filled by room_get_list, so it has to exist before the presenter's
     * list reply arrives.
     */
    private ChatRoomAdapter mAdapter;

    @Override
    public ChatRoomContract.Presenter createPresenter() {
        return new ChatRoomPresenter(mContext);
    }

    @Override
    public ChatRoomContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_chat_room_exit;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the toolbar under the status bar, colours the navigation bar and sets light
        // status-bar icons.
        mImmersionBar.titleBar(mToolbar).navigationBarColor(R.color.home_bg)
                .statusBarDarkFont(false, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_white);
        // The toolbar arrow only closes this screen, while tv_back in the header also brings
        // MainActivity to the front.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTvTitle.setText("房间已关闭");
    }

    @Override
    public void initViews() {
        // Inflated without a parent because it is attached later as the adapter's header view, not
        // placed in the layout directly.
        View view = LayoutInflater.from(mContext).inflate(R.layout.headview_tab1_chat_room_exit, null);
        view.findViewById(R.id.tv_back).setOnClickListener(this::onClick);
        CircleImageView iv_head = view.findViewById(R.id.iv_head);
        TextView tv_nickname = view.findViewById(R.id.tv_nickname);
        TextView tv_follow = view.findViewById(R.id.tv_follow);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_people_num = view.findViewById(R.id.tv_people_num);
        TextView tv_time2 = view.findViewById(R.id.tv_time2);
        TextView tv_people_num2 = view.findViewById(R.id.tv_people_num2);
        TextView tv_gift_num = view.findViewById(R.id.tv_gift_num);
        TextView tv_max_online = view.findViewById(R.id.tv_max_online);
        TextView tv_fans_num = view.findViewById(R.id.tv_fans_num);
        // Every value below is a String extra. String concatenation turns a missing extra into the
        // text null followed by the unit suffix.
        ImageLoader.loadImage(ChatRoomExitActivity.this, iv_head, getIntent().getStringExtra("avatarUrl"), 2131232580);
        tv_nickname.setText(getIntent().getStringExtra("name"));
        tv_time.setText(getIntent().getStringExtra("time"));
        tv_people_num.setText(getIntent().getStringExtra("people_num") + "人");
        // Time and people count are written into both layouts, because only one of ll_layout1 and
        // ll_layout2 is visible at a time.
        tv_time2.setText(getIntent().getStringExtra("time"));
        tv_people_num2.setText(getIntent().getStringExtra("people_num") + "人");
        tv_gift_num.setText(getIntent().getStringExtra("gift_num") + "个");
        tv_max_online.setText(getIntent().getStringExtra("max_online") + "人");
        tv_fans_num.setText(getIntent().getStringExtra("fans_num") + "人");

        String user_id = getIntent().getStringExtra("user_id");
        String is_leader = getIntent().getStringExtra("is_leader");
        LinearLayout ll_layout1 = view.findViewById(R.id.ll_layout1);
        LinearLayout ll_layout2 = view.findViewById(R.id.ll_layout2);
        // is_leader equal to "3" shows ll_layout2. Any other value, including a missing extra
        // (TextUtils.equals accepts null), shows ll_layout1.
        if (TextUtils.equals(is_leader, "3")) {
            ll_layout1.setVisibility(View.GONE);
            ll_layout2.setVisibility(View.VISIBLE);
        } else {
            ll_layout1.setVisibility(View.VISIBLE);
            ll_layout2.setVisibility(View.GONE);
        }

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; rows arrive only when room_get_list answers, and the header stays
        // in place in the meantime.
        mAdapter = new ChatRoomAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(view);


        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Only taps on an item's rly_layout open a room, carrying the item's title and
                    // id.
                    case R.id.rly_layout:
                        Intent intent = new Intent(mContext, ChatVoiceRoomActivity.class);
                        intent.putExtra("roomName", mAdapter.getItem(position).getTitle());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("intent_key_room_id", mAdapter.getItem(position).getId());
                        // Sends default CreateRoomParams and is_anchor false, so the room opens in
                        // non-anchor mode.
                        intent.putExtra("intent_key_create_room_params", new VoiceRoomDefine.CreateRoomParams());
                        intent.putExtra("intent_key_is_anchor", false);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // The four arguments go straight to the presenter, and the result comes back
        // asynchronously through room_get_list.
        mPresenter.room_get_list("", "", "1", "1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                Intent intent = new Intent(this, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it removed and receives this Intent, rather than a new instance
                // being created. finish() then closes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void getError(int errorCode) {

    }

    @Override
    public void room_get_category_list(BaseListEntity entity) {

    }

    @Override
    public void room_get_list(BaseListEntity entity) {
        // A null or empty datalist clears the rows through setList(null), and the header view
        // stays.
        List data = entity.getData().getDatalist();
        if (data != null && data.size() > 0) {
            mAdapter.setList(data);
        } else {
            mAdapter.setList(null);
        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter a transformer from bindToLifecycle, so streams composed with it end
        // with this activity's lifecycle.
        return this.bindToLifecycle();
    }
}
