/*
 * Loads one group's auto-approve settings, lets the user edit them, and sends them back. initData
 * reads the group id and asks the presenter to load; group_get_data fills the fields and widgets
 * from the result. The listeners and onClick then change the shared fields is_open, min_age,
 * max_age, is_realuser, is_vipuser and the sex selection. The confirm click turns those fields
 * into strings for group_update_data, and a successful update closes the screen. is_top is never
 * edited here; it is only carried from the load into the update.
 */
package com.calvonex.petsns.module.chat.group.info.manage.addGroupAuto;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GroupInfoEntity;
import com.calvonex.petsns.module.chat.adapter.GroupAutoSexAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.widget.seekbar.OnRangeChangedListener;
import com.calvonex.petsns.widget.seekbar.RangeSeekBar;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class GroupManageAddGroupAutoActivity extends BaseActivity<GroupManageAddGroupAutoContract.View, GroupManageAddGroupAutoContract.Presenter> implements GroupManageAddGroupAutoContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.ll_set)
    LinearLayout ll_set;
    @BindView(R.id.mSexSeekBar)
    RangeSeekBar mSexSeekBar;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.rv_sex)
    RecyclerView rv_sex;
    @BindView(R.id.iv_realuser)
    ImageView iv_realuser;
    @BindView(R.id.iv_vipuser)
    ImageView iv_vipuser;

    /**
     * Drives the master switch; starting false means changeBg in initViews hides the settings
     * panel and confirm button until a load reports the feature on.
     */
    private boolean is_open=false;
    /**
     * Whole-number ages stored as floats; 18 and 40 are also the clamp bounds used on load and the
     * values submitted if nothing changes them.
     */
    private float min_age=18f;
    private float max_age=40f;
    /**
     * Three options built in initViews; their selection flags are set on load before the list is
     * handed to the adapter.
     */
    private List<CategoryEntity> sex_list = new ArrayList<>();
    private GroupAutoSexAdapter sexAdapter;
    private String group_id="";
    private boolean is_realuser=false;
    private boolean is_vipuser=false;
    /**
     * Copied from the loaded group and sent back unchanged on confirm; stays "" if no successful
     * load arrives.
     */
    private String is_top="";



    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_manage_add_group_auto;
    }

    @Override
    public GroupManageAddGroupAutoContract.Presenter createPresenter() {
        return new GroupManageAddGroupAutoPresenter(mContext);
    }

    @Override
    public GroupManageAddGroupAutoContract.View createView() {
        return this;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("加群自动通过");
        mTvConfirm.setText("完成");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        mTvConfirm.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initViews() {
        // Runs before any data arrives, so the screen first shows the feature as off.
        changeBg();

        sex_list.add(new CategoryEntity("0", "全部", ""));
        sex_list.add(new CategoryEntity("1", "女", ""));
        sex_list.add(new CategoryEntity("2", "男", ""));
        // Three spans lay the three sex options out in one row.
        rv_sex.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; the list is supplied only in group_get_data, after its flags are set.
        sexAdapter = new GroupAutoSexAdapter(null);
        rv_sex.setAdapter(sexAdapter);

    }

    @Override
    public void initListeners() {
        mSexSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // The cast truncates, e.g. a thumb at 22.7 stores 22, so the label and the
                // submitted value agree.
                min_age= (int) min;
                max_age= (int) max;
                // At the upper bound the label gains a plus, e.g. min 22 and max 40 show "22 -
                // 40+".
                if (max_age>=40){
                    tv_age.setText((int)min_age+" - "+(int)max_age+"+");
                }else {
                    tv_age.setText((int)min_age+" - "+(int)max_age);
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        sexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Clearing every flag before setting the tapped one keeps the choice
                        // single.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        sexAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The same id is used for both the load and the later update.
        group_id = getIntent().getStringExtra("group_id");
        mPresenter.group_get_data(group_id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_open:
                if (!DoubleUtils.isFastDoubleClick()) {

                    // One flag change plus changeBg both flips the switch image and shows or hides
                    // the panel and confirm button.
                    is_open=!is_open;
                    changeBg();
                }
                break;
            case R.id.mTvConfirm:
                String sex="";
                // Keeps the id of the last selected option, or "" when none is selected, as after
                // a load whose auto_sex matched no option.
                for (int i=0;i<sexAdapter.getData().size();i++){
                    if (sexAdapter.getData().get(i).isSelect()){
                        sex=sexAdapter.getData().get(i).getId();
                    }
                }
                // Flags go as "1"/"0" and ages as integer strings, e.g. "18" and "40".
                mPresenter.group_update_data(group_id,is_open?"1":"0",sex,""+(int)min_age,""+(int)max_age,is_realuser?"1":"0",is_vipuser?"1":"0",is_top);
                break;
            case R.id.iv_realuser:
                if (!DoubleUtils.isFastDoubleClick()) {

                    is_realuser=!is_realuser;
                    iv_realuser.setImageResource(is_realuser?R.drawable.icon_open:R.drawable.icon_off);
                }
                break;
            case R.id.iv_vipuser:
                if (!DoubleUtils.isFastDoubleClick()) {

                    is_vipuser=!is_vipuser;
                    iv_vipuser.setImageResource(is_vipuser?R.drawable.icon_open:R.drawable.icon_off);
                }
                break;
        }
    }

    /**
     * Keeps the switch image, the settings panel and the confirm button in step with is_open.
     */
    private void changeBg() {
        iv_open.setImageResource(is_open?R.drawable.icon_open:R.drawable.icon_off);
        ll_set.setVisibility(is_open?View.VISIBLE:View.GONE);
        mTvConfirm.setVisibility(is_open?View.VISIBLE:View.GONE);
    }

    @Override
    public void getError(int requestType) {

    }

    @Override
    public void group_get_data(GroupInfoEntity data) {
        if (data!=null){

            if (TextUtils.equals(data.getIs_automatic(),"1")){
                is_open=true;
            }else {
                is_open=false;
            }

            changeBg();

            // An empty auto_sex selects the first option (id "0"); otherwise the option with an
            // equal id is marked, and no match marks none.
            if (TextUtils.isEmpty(data.getAuto_sex())){
                sex_list.get(0).setSelect(true);
            }else {
                for (int i=0;i<sex_list.size();i++){
                    if (TextUtils.equals(data.getAuto_sex(),sex_list.get(i).getId())){
                        sex_list.get(i).setSelect(true);
                    }
                }
            }
            sexAdapter.setList(sex_list);

            // Only a lower clamp: "15" becomes 18, while a value above 40 is kept.
            if (!TextUtils.isEmpty(data.getAuto_min_age())){
                min_age=Float.parseFloat(data.getAuto_min_age());
                if (min_age<18){
                    min_age=18f;
                }
            }else {
                min_age=18f;
            }

            // Anything outside 18..40 falls back to 40, e.g. "55" gives 40 and the label "18 -
            // 40+".
            if (!TextUtils.isEmpty(data.getAuto_max_age())){
                max_age=Float.parseFloat(data.getAuto_max_age());
                if (max_age<18||max_age>40){
                    max_age=40f;
                }
            }else {
                max_age=40f;
            }

            // Places the thumbs at the clamped values; the label below repeats the listener's
            // formatting rule.
            mSexSeekBar.setValue(min_age,max_age);

            if (max_age>=40){
                tv_age.setText((int)min_age+" - "+(int)max_age+"+");
            }else {
                tv_age.setText((int)min_age+" - "+(int)max_age);
            }


            if (TextUtils.equals(data.getAuto_realuser(),"1")){
                is_realuser=true;
            }else {
                is_realuser=false;
            }
            iv_realuser.setImageResource(is_realuser?R.drawable.icon_open:R.drawable.icon_off);

            if (TextUtils.equals(data.getAuto_vipuser(),"1")){
                is_vipuser=true;
            }else {
                is_vipuser=false;
            }
            iv_vipuser.setImageResource(is_vipuser?R.drawable.icon_open:R.drawable.icon_off);

            // Saved so the update can send the group's current value back.
            is_top=data.getIs_top();
        }
    }

    @Override
    public void group_update_data() {
        ToastUtil.showShortToast("更新成功");
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
