/*
 * Lets the author of a square post choose who may comment on it and saves that choice. initData
 * reads the post id and asks the presenter for the post's details; trends_get_data then keeps
 * them, builds three fixed options with ids "1" to "3" and marks the current one. Tapping an
 * option moves the single selection and updates comment_type. Confirm sends an update with the
 * loaded details unchanged except for comment_type, and the success callback shows a toast and
 * closes the screen.
 */
package com.calvonex.petsns.main.tab3.squareCommentSetting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.main.tab3.adapter.AddSquareSettingAdapter;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingContract;
import com.calvonex.petsns.main.tab3.squareVisibleSetting.SquareVisibleSettingPresenter;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class SquareCommentSettingActivity extends BaseActivity<SquareVisibleSettingContract.View, SquareVisibleSettingContract.Presenter>  implements SquareVisibleSettingContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private AddSquareSettingAdapter mAdapter;
    /**
     * Holds the loaded post; it stays null until trends_get_data runs with a non-null entity, and
     * confirm does nothing while it is null.
     */
    private SquareDetailsEntity detailsEntity;

    /**
     * The option id that will be sent on confirm; it starts as the post's stored value and changes
     * on each option tap.
     */
    private String comment_type="";
    private String id ="";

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
        return R.layout.activity_tab3_square_comment_setting;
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
        mTvTitle.setText("评论权限");
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("完成");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new AddSquareSettingAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> list=adapter.getData();
                switch (view.getId()){
                    case R.id.ll_layout:
                        // Clears every option before selecting the tapped one, so exactly one
                        // option is marked after any tap.
                        for(int i=0;i<list.size();i++){
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        comment_type=list.get(position).getId();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The id taken from the "id" intent extra is kept for both the load request here and the
        // later update call.
        id=getIntent().getStringExtra("id");
        mPresenter.trends_get_data(id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mTvConfirm:
                if(detailsEntity==null){
                    break;
                }
                // Every field except comment_type is sent back as it was loaded, so only the
                // comment permission changes.
                mPresenter.trends_update_data(id
                        ,detailsEntity.getTitle()
                        ,detailsEntity.getPic_url()
                        ,detailsEntity.getType()
                        ,detailsEntity.getAddress()
                        ,comment_type
                        ,detailsEntity.getUser_ids()
                        ,detailsEntity.getProvince()
                        ,detailsEntity.getCity()
                        ,detailsEntity.getArea());
                break;
        }
    }

    @Override
    public void trends_get_data(SquareDetailsEntity entity) {
        if(entity !=null){
            detailsEntity=entity;
            comment_type=entity.getComment_type();
            List<CategoryEntity> list=new ArrayList<>();
            list.add(new CategoryEntity("1", "所有人"));
            list.add(new CategoryEntity("2", "我关注的人"));
            list.add(new CategoryEntity("3", "仅自己"));
            // With no stored value, the first option (id "1") is selected and becomes
            // comment_type, so confirming without a tap saves "1".
            if(TextUtils.isEmpty(comment_type)){
                list.get(0).setSelect(true);
                comment_type=list.get(0).getId();
            }else {
                // A stored value that matches none of the three ids leaves nothing selected, and
                // that value is sent back unchanged unless the user taps an option.
                for(int i=0;i<list.size();i++){
                    if(TextUtils.equals(comment_type,list.get(i).getId())){
                        list.get(i).setSelect(true);
                    }
                }
            }
            // The option count is passed to the adapter before the list is set.
            mAdapter.setList_size(list.size());
            mAdapter.setList(list);
        }
    }

    @Override
    public void trends_update_data() {
        // Runs only after the presenter reports a successful update; the screen is then closed.
        ToastUtil.showShortToast("更新成功");
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int typeId) {

    }
}
