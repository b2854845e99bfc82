/*
 * Lets the user choose who can see an existing post, out of six visibility types. initData asks
 * the presenter for the post's details by the intent's id, and trends_get_data receives them,
 * marks the stored type and, for types 4 and 5, shows the friend names passed in the intent.
 * Tapping a row sets type directly, except rows 4 and 5, which open the friend picker and set type
 * only when its result arrives. Confirm resends the loaded details with the chosen type and user
 * ids, and the success callback posts a NoteVisibleStateEvent and closes the screen.
 */
package com.calvonex.petsns.main.tab3.squareVisibleSetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.eventbus.NoteVisibleStateEvent;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;

/**
 * 日记可见范围 SquareVisibleSettingActivity
 */

public class SquareVisibleSettingActivity extends BaseActivity<SquareVisibleSettingContract.View, SquareVisibleSettingContract.Presenter> implements SquareVisibleSettingContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.iv_type1)
    ImageView iv_type1;
    @BindView(R.id.iv_type2)
    ImageView iv_type2;
    @BindView(R.id.iv_type3)
    ImageView iv_type3;
    @BindView(R.id.iv_type4)
    ImageView iv_type4;
    @BindView(R.id.iv_type5)
    ImageView iv_type5;
    @BindView(R.id.iv_type6)
    ImageView iv_type6;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_friends4)
    TextView tv_friends4;
    @BindView(R.id.tv_friends5)
    TextView tv_friends5;
    private SquareDetailsEntity detailsEntity;
    /**
     * Starts at 1 and is overwritten by the loaded details, by taps on rows 1, 2, 3 and 6, and by
     * the friend picker's result for 4 and 5; confirm sends it as text.
     */
    private int type = 1;//类型（1：公开可见，2：保密3：指定要看的人可见,4：指定自己的好友看不见,5：指定自己的好友可见,6仅自己可见（XXXX）
    /**
     * Whether the extra options panel is open; changeMore only reads it, so flip it before
     * calling.
     */
    private boolean is_show = false;
    /**
     * Records which row opened the friend picker, "1" for type 4 and "2" for type 5, so the result
     * callback knows which fields to fill; while it is still "" a result is ignored.
     */
    private String select_type = "";
    /**
     * Ids and names are kept apart for type 4 (suffix 1) and type 5 (suffix 2), so picking friends
     * for one keeps the other's earlier selection.
     */
    private String user_ids1 = "";
    private String user_ids2 = "";
    private String friends1 = "";
    private String friends2 = "";
    /**
     * Post id from the launching intent; it goes into both requests and into the success event.
     */
    private String id = "";

    @Override
    public SquareVisibleSettingContract.Presenter createPresenter() {
        return new SquareVisibleSettingPresenter(mContext);
    }

    @Override
    public SquareVisibleSettingContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_visible_setting;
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

        mTvTitle.setText("可见范围");
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("完成");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // The details arrive later in trends_get_data(entity); until then detailsEntity stays null
        // and confirm does nothing.
        id = getIntent().getStringExtra("id");
        mPresenter.trends_get_data(id);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onClick(View v) {
        // This local int shadows the post-id field, which is why the update below reads this.id.
        int id = v.getId();
        if (id == R.id.mTvConfirm) {//完成
            // 详情未加载成功时无法提交
            if (detailsEntity == null) {
                return;
            }
            // The visibility type comes from this screen, and so do the user ids for types 4 and
            // 5 when friends are held for them. Every other field is resent as loaded in the
            // details, so the update keeps them unchanged.
            String user_ids = type == 4 ? user_ids1 : type == 5 ? user_ids2 : "";
            // Example: type 5 with user_ids2 "7,9" sends "7,9"; type 1 picks "", so the loaded
            // user_ids go out; type 4 with user_ids1 null from a missing extra also falls back to
            // the loaded ids.
            mPresenter.trends_update_data(this.id, detailsEntity.getTitle(), detailsEntity.getPic_url(), type + "", detailsEntity.getAddress(), detailsEntity.getComment_type(), TextUtils.isEmpty(user_ids) ? detailsEntity.getUser_ids() : user_ids,
                    detailsEntity.getProvince(), detailsEntity.getCity(), detailsEntity.getArea());
        } else if (id == R.id.ll_type1) {//公开可见
            type = 1;
            changBg(iv_type1);
        } else if (id == R.id.ll_type2) {//保密
            type = 2;
            changBg(iv_type2);
        } else if (id == R.id.ll_type3) {//指定看的人可见
            type = 3;
            changBg(iv_type3);
        } else if (id == R.id.ll_type4) {//指定看的人不可见
            // type is not changed here; if the picker closes without result code 1026, the
            // previous type and check mark remain.
            select_type = "1";
            goSquareSelectFriendActivity();
        } else if (id == R.id.ll_type5) {//指定自己的好友可见
            select_type = "2";
            goSquareSelectFriendActivity();
        } else if (id == R.id.ll_type6) {//仅自己可见（XXXX）
            type = 6;
            changBg(iv_type6);
        } else if (id == R.id.ll_type_more) {
            // The panel toggles only while type is below 4, so once type 4, 5 or 6 is chosen it
            // stays as it is.
            if (type < 4) {
                is_show = !is_show;
                changeMore();
            }

        }
    }

    // 改变背景
    private void changBg(ImageView iv) {
        // Hiding all six marks before showing the given one leaves exactly one mark visible.
        iv_type1.setVisibility(View.INVISIBLE);
        iv_type2.setVisibility(View.INVISIBLE);
        iv_type3.setVisibility(View.INVISIBLE);
        iv_type4.setVisibility(View.INVISIBLE);
        iv_type5.setVisibility(View.INVISIBLE);
        iv_type6.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.VISIBLE);
    }

    //更多
    private void changeMore() {
        // Example: is_show true shows ll_more with the up arrow; false hides it with GONE, so it
        // takes no layout space, and shows the down arrow.
        ll_more.setVisibility(is_show ? View.VISIBLE : View.GONE);
        iv_down.setImageResource(is_show ? R.drawable.icon_square_setting_up : R.drawable.icon_square_setting_down);
    }

    /**
     * 选择朋友
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The launcher is registered in a field initializer, so this happens before the
            // activity starts, as the Activity Result API requires. Only a result with data and
            // code 1026 counts; names come from the "friends" extra and ids from "user_ids".
            if (result.getData() != null && result.getResultCode() == 1026) {// 我的关注选择回调
                String friends = result.getData().getStringExtra("friends");
                String user_ids = result.getData().getStringExtra("user_ids");
                if (select_type.equals("1")) {//指定自己的朋友不可以看到
                    type = 4;
                    changBg(iv_type4);
                    tv_friends4.setVisibility(View.VISIBLE);
                    tv_friends4.setText(friends);
                    friends1 = friends;
                    user_ids1 = user_ids;

                } else if (select_type.equals("2")) {//指定自己的朋友可以看到
                    type = 5;
                    changBg(iv_type5);
                    tv_friends5.setVisibility(View.VISIBLE);
                    tv_friends5.setText(friends);
                    friends2 = friends;
                    user_ids2 = user_ids;

                }
            }
        }
    });

    /**
     * 跳转 选择朋友页面
     */
    public void goSquareSelectFriendActivity() {
        Intent intent;
        intent = new Intent(mContext, SquareSelectFriendActivity.class);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * @param entity 日记详情
     */
    @Override
    public void trends_get_data(SquareDetailsEntity entity) {
        // A null entity means the load failed; the screen keeps its defaults and detailsEntity
        // stays null, so confirm does nothing.
        if (entity != null) {
            this.detailsEntity = entity;
            //类型（1：公开可见，2：保密，3：指定要看的人可见,4：指定自己的好友看不见,5：指定自己的好友可见,6:仅自己可见（XXXX））
            if (!TextUtils.isEmpty(entity.getType())) {
                // An empty type counts as 1; otherwise the text is parsed as an int, and a value
                // outside 1 to 6 matches no case below, so no mark is shown.
                type = Integer.parseInt(entity.getType());
            } else {
                type = 1;
            }
            switch (type) {
                case 1://公开可见
                    changBg(iv_type1);
                    break;
                case 2://保密
                    changBg(iv_type2);
                    break;
                case 3://指定看的人可见
                    changBg(iv_type3);
                    break;
                case 4://指定自己的好友看不见
                    changBg(iv_type4);
                    // is_show is still false on the first load, so this flip opens the extra panel
                    // and turns the arrow up.
                    is_show = !is_show;
                    changeMore();
                    break;
                case 5://指定自己的好友可见
                    changBg(iv_type5);
                    is_show = !is_show;
                    changeMore();
                    break;
                case 6://仅自己可见（XXXX）
                    changBg(iv_type6);
                    break;

            }
            if (type == 4) {
                // Friend ids and names for a stored type 4 or 5 come from the launching intent's
                // "user_ids" and "friends" extras, not from the loaded details.
                user_ids1 = getIntent().getStringExtra("user_ids");
                friends1 = getIntent().getStringExtra("friends");
                tv_friends4.setVisibility(View.VISIBLE);
                tv_friends4.setText(friends1);
            } else if (type == 5) {
                user_ids2 = getIntent().getStringExtra("user_ids");
                friends2 = getIntent().getStringExtra("friends");
                tv_friends5.setVisibility(View.VISIBLE);
                tv_friends5.setText(friends2);
            }
        }
    }

    /**
     * 可见范围设置成功
     */
    @Override
    public void trends_update_data() {
        // 发送可见范围变更事件
        EventBus.getDefault().post(new NoteVisibleStateEvent(id, type + ""));
        // The event carries the post id and the new type as text; this callback runs only after a
        // reply with code "0".
        ToastUtil.showShortToast("设置成功");
        finish();
    }

    @Override
    public void getError(int tag) {
    }
}
