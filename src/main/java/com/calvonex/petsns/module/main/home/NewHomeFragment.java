/*
 * Shows the home screen: a flipping strip of ranking notices, a row of image cards built from
 * banner data, a sponsorship tip, an animated top image and fixed shortcut cards that open list
 * screens or web pages. The first load happens once, when the fragment is first both visible and
 * resumed. Later loads come from pull-to-refresh. Both paths call the presenter's loadData, which
 * answers through the contract's View callbacks and ends with finishRefresh. Running animations
 * are stopped in onDestroyView.
 */
package com.calvonex.petsns.module.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.entity.HomeNoteBannerBean;
import com.calvonex.petsns.entity.HomeRankEntity;
import com.calvonex.petsns.module.note.list.ask.AskListActivity;
import com.calvonex.petsns.module.note.list.gohome.GoHomeListActivity;
import com.calvonex.petsns.module.note.list.highlight.PetHighLightListActivity;
import com.calvonex.petsns.module.note.list.wander.WanderListActivity;
import com.calvonex.petsns.module.rank.RankActivity;
import com.calvonex.petsns.svga.SVGAManager;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class NewHomeFragment extends BaseFragment<NewHomeContract.View, NewHomePresenter> implements NewHomeContract.View {

    @BindView(R.id.srl_home)
    public SwipeRefreshLayout srlHome;
    @BindView(R.id.iv_top_center)
    SVGAImageView ivTopCenter;
    @BindView(R.id.ll_game)
    public LinearLayout llGame;
    @BindView(R.id.ll_notice)
    public LinearLayout llNotice;
    @BindView(R.id.vf_notice)
    public ViewFlipper vfNotice;
    @BindView(R.id.tv_sponsorship_tip)
    public HtmlTextView tvSponsorshipTip;

    /**
     * Stays true until the first automatic load fires. checkFirstShow then clears it, so the
     * several visibility hooks together trigger at most one automatic load.
     */
    private boolean isFirstShow = true;

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @Override
    public NewHomePresenter createPresenter() {
        return new NewHomePresenter();
    }

    @Override
    public NewHomeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Top padding equal to the status bar height keeps the content below a status bar that the
        // layout draws under.
        view.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        // The fragment is not yet resumed during onViewCreated, so this call returns early and the
        // first load actually starts from onResume.
        checkFirstShow();
    }

    @Override
    public void initViews() {
        //svga
        SVGAManager.getInstance().parseSvgaUrl("https://api.petapp.example/static/images/svga/hello.svga", new SVGAManager.ParseCallBack() {
            @Override
            public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                ivTopCenter.setVideoItem(mSVGAVideoEntity);
                ivTopCenter.setLoops(-1);
                ivTopCenter.setClearsAfterDetached(true);
                ivTopCenter.startAnimation();
            }

            @Override
            public void onDownloading() {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initListeners() {
        srlHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads everything. The spinner keeps turning until the presenter calls
                // finishRefresh.
                mPresenter.loadData();
            }
        });
    }

    /**
     * iv_top_left and ll_notice share a case and both open the rank screen. The pet-show card
     * passes the current app user id as a query parameter to the web page.
     */
    @OnClick({R.id.iv_card_wander, R.id.iv_card_baby_home, R.id.iv_card_ask, R.id.iv_card_pet_show, R.id.iv_card_center, R.id.iv_top_left, R.id.iv_top_right, R.id.ll_notice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
            case R.id.ll_notice:
                startActivity(RankActivity.class);
                break;

            case R.id.iv_top_right:
                MyH5Activity.startAction(getContext(), Api.HOST_WEB + "activity/rule");
                break;
            case R.id.iv_card_center:
                //中心
                startActivity(PetHighLightListActivity.class);
                break;
            case R.id.iv_card_ask:
                //求助
                startActivity(AskListActivity.class);
                break;
            case R.id.iv_card_wander:
                startActivity(WanderListActivity.class);
                break;
            case R.id.iv_card_baby_home:
                //宝贝回家
                startActivity(GoHomeListActivity.class);
                break;
            case R.id.iv_card_pet_show:
                //萌宠秀
                MyH5Activity.startAction(getContext(), Api.HOST_WEB + "vote/ranking" + "?initiate_app_user_id=" + App.getAppUserId());
                break;
        }
    }

    /**
     * Each card has width 0 and weight 1, so the cards split the row's width equally, at a fixed
     * height of 106dp. Each is centre-cropped with 14dp rounded corners. Only cards that are not
     * last get a 20dp right gap. For example, with 3 banners, gaps follow the first and second
     * cards only. A tap opens the banner's skip_url with the user id appended.
     */
    private void createGameView(final HomeNoteBannerBean bean, boolean isLast) {
        ImageView iv = new ImageView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, SmallWidthHelper.dp2px(106));
        lp.weight = 1;
        if (!isLast) {
            lp.rightMargin = SmallWidthHelper.dp2px(20);
        }
        iv.setLayoutParams(lp);
        Glide.with(getContext()).load(bean.getPic_url()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(14))))).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyH5Activity.startAction(getContext(), bean.getSkip_url() + "?initiate_app_user_id=" + App.getAppUserId());
            }
        });
        llGame.addView(iv);

    }

    @Override
    public void setBannerInfo(List<HomeNoteBannerBean> data) {
        // Old cards are removed before rebuilding, so a refresh does not add a second set.
        llGame.removeAllViewsInLayout();
        llGame.setVisibility(View.VISIBLE);
        for (int i = 0; i < data.size(); i++) {
            HomeNoteBannerBean bean = data.get(i);
            createGameView(bean, i == data.size() - 1);
        }
    }

    @Override
    public void getBannerInfoFail(String msg) {
        // On failure the row is emptied as well as hidden, so stale cards cannot reappear when it
        // is shown again.
        llGame.removeAllViewsInLayout();
        llGame.setVisibility(View.GONE);
    }

    @Override
    public void setTips(String tips) {
        // A null or empty tip clears the HTML and hides the view. Any other value is shown as
        // HTML.
        if (TextUtils.isEmpty(tips)) {
            tvSponsorshipTip.setHtml("");
            tvSponsorshipTip.setVisibility(View.GONE);
        } else {
            tvSponsorshipTip.setHtml(tips);
            tvSponsorshipTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishRefresh() {
        srlHome.setRefreshing(false);
    }

    @Override
    public void setRankInfo(List<HomeRankEntity> data) {
        // The flipper's children are rebuilt with one inflated notice per entity, so each refresh
        // replaces the previous notices rather than adding to them.
        llNotice.setVisibility(View.VISIBLE);
        vfNotice.removeAllViews();
        for (HomeRankEntity entity : data) {
            View vNotice = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_home_notice, null);
            TextView tvLeftText = vNotice.findViewById(R.id.tv_left_text);
            CircleImageView ivAvatar = vNotice.findViewById(R.id.iv_avatar);
            ImageView ivSex = vNotice.findViewById(R.id.iv_sex);
            TextView tvNickname = vNotice.findViewById(R.id.tv_nickname);
            TextView tvRightText = vNotice.findViewById(R.id.tv_right_text);
            tvLeftText.setText(entity.getNotify_start());
            tvNickname.setText(entity.getNickname());
            tvRightText.setText(entity.getNotify_end());
            // Glide is tied to the fragment here, so avatar loads follow its lifecycle.
            Glide.with(NewHomeFragment.this).load(entity.getAvatar()).into(ivAvatar);
            // Only the exact value "男" shows the boy icon. Any other value, including null, shows
            // the girl icon.
            if (TextUtils.equals("男", entity.getSex())) {
                ivSex.setImageResource(R.drawable.icon_home_boy);
            } else {
                ivSex.setImageResource(R.drawable.icon_home_girl);
            }

            vfNotice.addView(vNotice);
        }
        // Flipping is stopped before the in and out animations are replaced, then restarted over
        // the new children.
        vfNotice.stopFlipping();
        vfNotice.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_up_home_vf));
        vfNotice.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_up_home_vf));
        vfNotice.startFlipping();
    }

    @Override
    public void getRankInfoFail(String msg) {
        llNotice.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the usual trigger for the first load. checkFirstShow ignores it on later
        // resumes.
        checkFirstShow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            checkFirstShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkFirstShow();
        }
    }

    private void checkFirstShow() {
        // All five conditions must hold: not loaded yet, view created, not hidden, attached and
        // resumed. The flag is cleared before loadData, so any hook that fires during the load
        // returns early.
        if (!isFirstShow || getView() == null || isHidden() || !isAdded() || !isResumed()) {
            return;
        }
        isFirstShow = false;
        mPresenter.loadData();
    }

    @Override
    public void onDestroyView() {
        // The animation and the flipper are stopped before super, while these fields still point
        // at the live views.
        ivTopCenter.stopAnimation();
        vfNotice.stopFlipping();
        super.onDestroyView();
    }
}
