/*
 * Shows and toggles two personal settings for the logged-in user: content recommendation and ad
 * recommendation. initData reads both flags from the cached user, where only "1" counts as on, and
 * sets the matching icons. A click flips the local flag and sends both flags to the server, "1"
 * for on and "2" for off. The icon and cached user change only after success; on failure the flag
 * is flipped back. The screen creates no presenter or MVP view.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.recommend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;

public class RecommendSettingActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.mToolbar)
  Toolbar mToolbar;
  @BindView(R.id.mTvTitle)
  TextView mTvTitle;

  @BindView(R.id.iv_content)
  ImageView iv_content;
  @BindView(R.id.iv_advertisement)
  ImageView iv_advertisement;

  /**
   * Between a click and its callback, these flags run ahead of the icons and the cached user.
   */
  private boolean is_content_recommend = true;
  private boolean is_ad_recommend = true;
  private UserEntity userEntity;

  @Override
  public int getLayoutId() {
    return R.layout.activity_tab5_setting_recommend;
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
    mTvTitle.setText("个性化推荐设置");
  }

  @Override
  public void initViews() {

  }

  @Override
  public void initData() {
    userEntity = App.getUserData();

    // TextUtils.equals accepts null, so a missing value reads as off; userEntity itself must be
    // non-null here.
    is_content_recommend = TextUtils.equals(userEntity.getIs_content_recommend(), "1");
    iv_content.setImageResource(is_content_recommend ? R.drawable.icon_open : R.drawable.icon_off);

    is_ad_recommend = TextUtils.equals(userEntity.getIs_ad_recommend(), "1");
    iv_advertisement.setImageResource(is_ad_recommend ? R.drawable.icon_open : R.drawable.icon_off);
  }

  @Override
  public void initListeners() {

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
  public void onClick(View v) {
    // Only the two switch icons are handled; the type passed on tells the callback which flag to
    // commit or roll back.
    switch (v.getId()){
      case R.id.iv_content:
        is_content_recommend = !is_content_recommend;
        upDateUser(1);
        break;
      case R.id.iv_advertisement:
        is_ad_recommend = !is_ad_recommend;
        upDateUser(2);
        break;
    }
  }

  private void upDateUser(int type){
    // Both flags are sent on every update, so the untouched switch is resent with its current
    // value; every other positional argument is an empty string.
    PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", is_content_recommend ? "1" : "2", is_ad_recommend ? "1" : "2", "", "", "", "", "", "", "", "", "", "", "", "", new PostUrlCallBack() {
      @Override
      public void onSuccess() {
        if (type == 1){
          userEntity.setIs_content_recommend(is_content_recommend ? "1" : "2");
          iv_content.setImageResource(is_content_recommend ? R.drawable.icon_open : R.drawable.icon_off);
        }else {
          userEntity.setIs_ad_recommend(is_ad_recommend ? "1" : "2");
          iv_advertisement.setImageResource(is_ad_recommend ? R.drawable.icon_open : R.drawable.icon_off);
        }
      }

      @Override
      public void onError() {
        // The icon was never changed before success, so flipping the flag back is enough to make
        // it agree with the icon and the cached user again.
        if (type == 1){
          is_content_recommend = !is_content_recommend;
        }else {
          is_ad_recommend = !is_ad_recommend;
        }
      }
    });
  }
}
