/*
 * Gift-wall screen with a two-item tab strip above a ViewPager of two fragments, plus a profile
 * header and a show-gifts switch. The tab RecyclerView and the pager keep each other in sync:
 * tapping a tab moves the pager, and a page change re-marks the selected tab, so tab order and
 * page order must match. Profile fields and the switch state arrive through setData. Toggling the
 * switch sends the new value to the server and rolls the local flag back if the request fails.
 */
package com.calvonex.petsns.main.tab5.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GiftWallEntity;
import com.calvonex.petsns.main.tab5.adapter.GiftIndexAdapter;
import com.calvonex.petsns.main.tab5.gift.giftOne.GiftOneFragment;
import com.calvonex.petsns.main.tab5.gift.giftTwo.GiftTwoFragment;
import com.calvonex.petsns.main.tab5.gift.receiptRecord.ReceiptRecordActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GiftActivity extends BaseActivity implements View.OnClickListener, FragmentGiftCallBack {

    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_gift_num)
    TextView tv_gift_num;
    @BindView(R.id.tv_give_gift_num)
    TextView tv_give_gift_num;
    @BindView(R.id.tv_charm_num)
    TextView tv_charm_num;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    /**
     * Drives the tab strip; its data list is in the same order as fragmentList, so tab index and
     * page index are interchangeable.
     */
    private GiftIndexAdapter indexAdapter;
    /**
     * Pages in pager order; filled in initViews and read by the pager adapter for getItem and
     * getCount.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private GiftOneFragment giftOneFragment;
    private GiftTwoFragment giftTwoFragment;
    /**
     * Local copy of the show-gifts setting; set from setData, flipped on tap, and flipped back if
     * the update request fails.
     */
    private boolean is_open = false;

    /**
     * No presenter or view object is built for this screen; its header data comes in through
     * setData.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the title layout under the status bar, with a black navigation bar and light
        // status-bar icons.
        mImmersionBar.titleBar(mLayTitle).navigationBarColor(R.color.black).statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_gift;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        List<CategoryEntity> categoryEntityList = new ArrayList<>();
        categoryEntityList.add(new CategoryEntity("1", "收到", ""));
        categoryEntityList.add(new CategoryEntity("2", "送出", ""));
        // Tab 0 starts selected to match the pager's initial page 0.
        categoryEntityList.get(0).setSelect(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(linearLayoutManager);
        // Created empty, then filled by setList, so the adapter holds the two-item list that both
        // listeners later change.
        indexAdapter = new GiftIndexAdapter(null);
        rv_index.setAdapter(indexAdapter);
        indexAdapter.setList(categoryEntityList);

        // After the activity is recreated, the fragment manager may already hold the pages under
        // FragmentPagerAdapter's default tag "android:switcher:<pagerId>:<position>". Reusing them
        // keeps these fields pointing at the fragments actually shown rather than at new, detached
        // instances.
        if (giftOneFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
            giftOneFragment = restored instanceof GiftOneFragment ? (GiftOneFragment) restored : new GiftOneFragment();
        }
        if (giftTwoFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            giftTwoFragment = restored instanceof GiftTwoFragment ? (GiftTwoFragment) restored : new GiftTwoFragment();
        }
        fragmentList.add(giftOneFragment);
        fragmentList.add(giftTwoFragment);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        // A limit equal to the page count (2) keeps both fragments alive while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every tab, then marks only the one at the new page index. For example,
                // swiping to page 1 leaves tab 1 as the single selected item.
                for (int i = 0; i < indexAdapter.getData().size(); i++) {
                    indexAdapter.getData().get(i).setSelect(false);
                }
                indexAdapter.getData().get(position).setSelect(true);
                indexAdapter.notifyDataSetChanged();

                // The second fragment's initData runs each time page 1 is selected, not just the
                // first time, so revisiting the tab repeats it.
                if (position == 1) {
                    giftTwoFragment.initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initListeners() {
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that comes too soon after the previous one, as judged by
                // DoubleUtils.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    // Same single-selection pass as onPageSelected. setCurrentItem also fires
                    // onPageSelected when the page changes, which repeats the marking with the
                    // same result.
                    case R.id.ll_layout: {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        viewPager.setCurrentItem(position);
                        indexAdapter.notifyDataSetChanged();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_open: {
                // The flag flips before the request so upDateUser sends the new value. The icon
                // changes only once the server accepts it.
                is_open = !is_open;
                upDateUser();
                break;
            }
            case R.id.tv_record: {
                startActivity(ReceiptRecordActivity.class);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void setData(GiftWallEntity giftWallEntity) {
        // A null record leaves the header as it is.
        if (giftWallEntity != null) {
            tv_nickname.setText(giftWallEntity.getNickname());
            tv_gift_num.setText(giftWallEntity.getGift_num());
            tv_give_gift_num.setText(giftWallEntity.getGive_gift_num());
            tv_charm_num.setText("魅力值：" + giftWallEntity.getCharm_num());

            // Falls back to the default head drawable if the avatar fails to load.
            Glide.with(mContext).load(giftWallEntity.getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
            // Only the exact string "1" means shown; any other value, null included, turns the
            // switch off.
            if (TextUtils.equals(giftWallEntity.getIs_show_gift(), "1")) {
                is_open = true;
            } else {
                is_open = false;
            }
            iv_open.setImageResource(is_open ? R.drawable.icon_open : R.drawable.icon_gift_off);
        }
    }

    private void upDateUser() {
        // Only one positional argument carries a value: "1" when is_open is true and "0"
        // otherwise. The other string arguments are empty.
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", is_open ? "1" : "0", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                iv_open.setImageResource(is_open ? R.drawable.icon_open : R.drawable.icon_gift_off);
            }

            @Override
            public void onError() {
                // Undoes the flip made in onClick. The icon was never changed, so flag and icon
                // again agree with the last saved state.
                is_open = !is_open;
            }
        });
    }
}
