/*
 * Lets a group member pick other members and remove them from the group. initData reads is_del,
 * group_id and is_leader from the Intent. When is_del is true, getData asks the presenter for the
 * member list, and group_get_user_list keeps only members whose role the caller may act on. A row
 * tap flips its selection, and setSelect mirrors it into select_list, which drives the bottom
 * strip and the title count. Confirm opens a bottom delete popup. Its delete button sends
 * comma-joined ids, and group_delete_join_data sets result 1026, resets the selection and reloads.
 */
package com.calvonex.petsns.module.chat.group.info.editUser;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareSelectedAdapter;
import com.calvonex.petsns.module.chat.adapter.GroupInfoSelectUserAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑群内用户
 */
public class GroupEditUserActivity extends BaseActivity<GroupEditUserContract.View, GroupEditUserContract.Presenter> implements GroupEditUserContract.View,View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_select)
    RecyclerView rv_select;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    private GroupInfoSelectUserAdapter mAdapter;
    /**
     * The filtered member list shown on screen; it is cleared and refilled on each load.
     */
    private List<GroupInfoUserEntity> peopleList = new ArrayList<>();
    private SquareSelectedAdapter selectedAdapter;
    private PopupWindow deletePopupWindow;

    /**
     * Selected members in tap order; their ids form the delete request.
     */
    private List<CategoryEntity> select_list = new ArrayList<>();
    /**
     * True means removal mode, the only mode in which getData requests members.
     */
    private boolean is_del = false;
    private String group_id = "";
    /**
     * The caller's role from the Intent, 0 if absent; only 2 and 3 select a member filter.
     */
    private int is_leader = 0;
    /**
     * Passed to the presenter as the search term; nothing here changes it from empty.
     */
    private String keyword = "";
    /**
     * Set once a delete succeeds so onDestroy repeats the 1026 result.
     */
    private boolean del_success = false;

    @Override
    public GroupEditUserContract.Presenter createPresenter() {
        // The presenter calls back into the View methods this activity implements.
        return new GroupEditUserPresenter(mContext);
    }

    @Override
    public GroupEditUserContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_edit_user;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("完成");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
    }

    /**
     * Change animations are turned off so that notifyItemChanged after a selection toggle redraws
     * the row without a fade.
     */
    @Override
    public void initViews() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GroupInfoSelectUserAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // A horizontal strip above the bottom bar shows the currently selected members.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_select.setLayoutManager(layoutManager);
        selectedAdapter = new SquareSelectedAdapter(null);
        rv_select.setAdapter(selectedAdapter);
    }

    @Override
    public void initListeners() {
        //列表子View点击事件监听
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                List tabList = adapter.getData();

                switch (v.getId()){
                    case R.id.ll_layout:
                        // Flips the tapped member's selected flag in the adapter's own data.
                        if (((GroupInfoUserEntity) tabList.get(position)).isSelect()){
                            ((GroupInfoUserEntity) tabList.get(position)).setSelect(false);
                        }else {
                            ((GroupInfoUserEntity) tabList.get(position)).setSelect(true);
                        }
                        // Only the tapped row is rebound to show its new state.
                        mAdapter.notifyItemChanged(position);
                        // The state passed on is the one just flipped, so setSelect adds or
                        // removes to match it.
                        setSelect(((GroupInfoUserEntity) tabList.get(position)).isSelect(),
                                ((GroupInfoUserEntity) tabList.get(position)).getUser_id(),
                                ((GroupInfoUserEntity) tabList.get(position)).getNickname(),
                                ((GroupInfoUserEntity) tabList.get(position)).getOrdinary_avatar());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Each missing extra falls back to false, null or 0.
        is_del = getIntent().getBooleanExtra("is_del", false);
        group_id = getIntent().getStringExtra("group_id");
        is_leader = getIntent().getIntExtra("is_leader", 0);

        mTvTitle.setText(is_del ? "移除群友":"邀请好友");

        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvConfirm:
                // Confirm does nothing but warn when no member is selected, which also means the
                // delete popup opens only with a non-empty selection.
                if (select_list.size() <= 0){
                    ToastUtil.showShortToast("请先选择");
                    return;
                }
                //移除群友
                if (is_del){
                    // Only removal mode opens a popup; in the other mode confirm does nothing
                    // further.
                    showDeleteDialog();
                }

                break;
        }
    }

    private void getData() {
        if (is_del){
            // Requests the member list for group_id with "0" and the current keyword.
            mPresenter.group_get_user_list(group_id, "0", keyword);
        }
    }

    /**
     * On select, appends an entry with id, name and avatar. On deselect, it scans for the matching
     * id, keeping the last matching index, and removes that index. For example, with [a, b, c],
     * deselecting b gives num 1 and leaves [a, c].
     */
    public void setSelect(boolean is_select, String id, String name, String url)  {
        if (is_select) {
            select_list.add(new CategoryEntity(id, name, url));
        } else {
            int num = 0;
            for (int i=0; i<select_list.size(); i++) {
                if (TextUtils.equals(id, select_list.get(i).getId())) {
                    num = i;
                }
            }
            select_list.remove(num);
        }


        // The bottom bar is shown only while at least one member is selected.
        ll_bottom.setVisibility(select_list.size() <= 0 ? View.GONE : View.VISIBLE);

        selectedAdapter.setList(select_list);

        if (select_list.size() > 0){
            // With two members selected in removal mode, the title becomes 移除群友(2).
            mTvTitle.setText((is_del ? "移除群友(" : "邀请好友(" )+ select_list.size() + ")");
        }else {
            mTvTitle.setText(is_del ? "移除群友" : "邀请好友");
        }
    }

    @Override
    public void getError(int errorType) {
        // Any load error replaces the list with the empty view; type 1 shows the network picture
        // and text.
        showNoDataView(errorType);
    }

    @Override
    public void group_get_user_list(BaseListEntity res) {
        // The member list comes from res.getData().getDatalist().
        List<GroupInfoUserEntity> tabList = res.getData().getDatalist();

        // A null or empty list shows the empty view with type 2 (no members).
        if (tabList != null && tabList.size() > 0){
            showDataView();
            peopleList.clear();
            // Role 2 keeps only members whose is_leader is 1, and role 3 keeps those with 1 or 2;
            // any other caller role leaves the list empty.
            if (is_leader == 2){
                for (int i=0; i<tabList.size(); i++){
                    if (tabList.get(i).getIs_leader() == 1){
                        peopleList.add(new GroupInfoUserEntity(tabList.get(i).getUser_id(), tabList.get(i).getOrdinary_avatar(),
                                tabList.get(i).getGroup_nickname(), tabList.get(i).getNickname(),
                                tabList.get(i).getVip_type(), tabList.get(i).getSex(),
                                tabList.get(i).getAge(), tabList.get(i).getDistance(),
                                tabList.get(i).getIs_online(),tabList.get(i).getIs_leader()));
                    }
                }
            }
            else if (is_leader == 3){
                for (int i=0; i<tabList.size(); i++){
                    if (tabList.get(i).getIs_leader() == 1 || tabList.get(i).getIs_leader() == 2){
                        peopleList.add(new GroupInfoUserEntity(tabList.get(i).getUser_id(), tabList.get(i).getOrdinary_avatar(),
                                tabList.get(i).getGroup_nickname(), tabList.get(i).getNickname(),
                                tabList.get(i).getVip_type(), tabList.get(i).getSex(),
                                tabList.get(i).getAge(), tabList.get(i).getDistance(),
                                tabList.get(i).getIs_online(),tabList.get(i).getIs_leader()));
                    }
                }
            }
            // Shows the filtered list, which may be empty even when the server returned members.
            mAdapter.setList(peopleList);
        }else {
            showNoDataView(2);
        }
    }

    @Override
    public void group_delete_join_data() {
        // Result 1026 is set now so that it reaches the caller when the screen closes.
        del_success = true;
        setResult(1026, getIntent());

        // The popup may already be closed when the response arrives, so it is dismissed only while
        // showing.
        if (deletePopupWindow != null && deletePopupWindow.isShowing()){
            deletePopupWindow.dismiss();
        }
        ToastUtil.showShortToast("删除成功");
        // Clears the selection, strip, bottom bar and count before reloading so no stale ids
        // remain.
        select_list.clear();
        ll_bottom.setVisibility(View.GONE);
        selectedAdapter.setList(null);
        mTvTitle.setText(is_del ? "移除群友":"邀请好友");

        // Reloads so removed members disappear from the list.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Repeats the 1026 result with the launching Intent when a delete succeeded during this
        // visit.
        if (del_success){
            setResult(1026, getIntent());
            finish();
        }

        super.onDestroy();
    }

    private void showDataView(){
        mTvConfirm.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
    }

    /**
     * Hides the confirm button too, so nothing can be submitted while the list is hidden.
     */
    private void showNoDataView(int type){
        mTvConfirm.setVisibility(View.GONE);
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1){
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        }else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无群成员");
        }
    }

    private void showDeleteDialog(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_group_edit_user_del, null);
        // Full width and wrap-content height, focusable; a new popup is built on each confirm tap.
        deletePopupWindow = new PopupWindow(contentView, -1, -2, true);
        // The root gets a click listener with an empty body, so taps on it are consumed and do
        // nothing.
        RelativeLayout popupwindow = contentView.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        //添加点击事件
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        contentView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds "id1,id2," and substring drops the trailing comma; ids 7 and 9 give
                // "7,9". An empty selection would fail here, but onClick opens this popup only
                // when select_list is non-empty.
                String user_ids = "";
                for (int i=0; i<select_list.size(); i++){
                    user_ids += select_list.get(i).getId() + ",";
                }
                mPresenter.group_delete_join_data(group_id, user_ids.substring(0, user_ids.length()-1));
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup; the selection is kept.
                deletePopupWindow.dismiss();
            }
        });

        //设置PopupWindow背景为透明
        deletePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //弹出的popupwindow获取焦点
        deletePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        deletePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        deletePopupWindow.setFocusable(true);
        deletePopupWindow.setOutsideTouchable(true);
        // Anchored at the window's bottom edge with no offset.
        deletePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,0);
        deletePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Every way the popup closes hides the dimming overlay here.
        deletePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        deletePopupWindow.update();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the inherited bindToLifecycle transformer so its RxJava streams can
        // follow this activity's lifecycle.
        return bindToLifecycle();
    }
}
