/*
 * Shows the confirmation screen after a post is published, with a titled toolbar whose back arrow
 * closes the screen. It reads the post id from the intent that started it. Its click handler
 * either returns to MainActivity or opens PostDetailsActivity for that id, and it closes itself in
 * both cases. It creates no presenter and no view.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;

public class AddPostSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    private String id = "";

    @Override
    public void initData() {
        // Reads the id from the "id" extra; if that extra is absent, getStringExtra returns null,
        // which replaces the "" default.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_add_post_success;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the status-bar setup to the toolbar before the navigation icon and the title
        // text are set.
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("发布成功");
    }


    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Creates no presenter and no view, since this screen makes no requests.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_home:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front
                // and finishes the activities above it, instead of starting a second instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.tv_details:
                // Passes the same id on under the "id" key, then closes this screen so that going
                // back does not return to it.
                startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id",id));
                finish();
                break;
        }
    }
}
