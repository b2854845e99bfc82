/*
 * Shows one penalty's title, time, appeal text and picture grid, loaded by the id passed in the
 * launching intent. initData stores the id, and onResume asks the presenter for the record. The
 * record is therefore fetched again each time the screen comes back to the foreground, for example
 * after returning from the submit screen. The presenter answers through setting_get_punish_data,
 * and a null entity closes the screen. Tapping a picture opens a preview of the whole set starting
 * at that picture.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.details;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.AppealEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab5.adapter.AppealDetailsPicAdapter;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.submit.AppealSubmitActivity;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppealDetailsActivity extends BaseActivity<AppealDetailsContract.View, AppealDetailsContract.Presenter> implements AppealDetailsContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_appeal_contents)
    TextView tv_appeal_contents;
    private AppealDetailsPicAdapter picAdapter;
    /**
     * Replaced by the "id" extra in initData; getStringExtra returns null when the extra is
     * absent.
     */
    private String id = "";

    @Override
    public AppealDetailsContract.Presenter createPresenter() {
        return new AppealDetailsPresenter(mContext);
    }

    @Override
    public AppealDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_appeal_details;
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
        mTvTitle.setText("申诉详情");
    }

    @Override
    public void initViews() {
        // Pictures are laid out in a vertical staggered grid four columns wide.
        rv_pic.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        picAdapter = new AppealDetailsPicAdapter(null);
        rv_pic.setAdapter(picAdapter);
    }

    @Override
    public void initListeners() {
        picAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> list = adapter.getData();

                switch (view.getId()) {
                    case R.id.mIvPic:
                        // Passes the full list and the tapped position, so the preview can page
                        // through all the pictures.
                        LookPictureUtils.previewPhoto(mContext, list, position);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Stored here so that every request made in onResume uses this same id.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the fields refresh after returning from
        // another screen.
        mPresenter.setting_get_punish_data(id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Forwards the same id to the submit screen.
            case R.id.tv_submit://提交申诉
                startActivity(new Intent(mContext, AppealSubmitActivity.class)
                        .putExtra("id", id));
                break;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void getError(int i) {

    }

    @Override
    public void setting_get_punish_data(AppealEntity entity) {
        // A null entity, which the presenter sends on a non-zero code or an error, closes the
        // screen instead of leaving empty fields.
        if(entity != null){
            tv_title.setText(entity.getTitle());
            tv_create_time.setText("处罚时间："+entity.getCreate_time());
            tv_appeal_contents.setText(entity.getAppeal_contents());
            if(!TextUtils.isEmpty(entity.getPic_url())){
                // pic_url holds several URLs joined by ';'; for example "a.jpg;b.jpg" splits into
                // two items, each piece becoming the first CategoryEntity argument with empty
                // strings for the rest.
                List<String> pics = Arrays.asList(entity.getPic_url().split(";"));
                List<CategoryEntity> picsList = new ArrayList<>();
                for(int i = 0;i < pics.size();i++){
                    picsList.add(new CategoryEntity(pics.get(i), "", "", ""));
                }
                picAdapter.setList(picsList);
            }else{
                // A null or empty pic_url clears the grid, so pictures from an earlier load do not
                // linger after a resume.
                picAdapter.setList(null);
            }
        }else{
            finish();
        }
    }
}
