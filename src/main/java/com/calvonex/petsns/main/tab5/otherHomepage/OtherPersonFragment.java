/*
 * Shows a user's profile labels and received gifts as one scrolling list. initViews inflates a
 * header holding the label list and the gift section, and hides three parts of it. It then
 * attaches the header to a three-column gift grid, so header and gifts scroll together. The
 * fragment makes no requests of its own. setUserData receives an already loaded UserEntity, fills
 * the labels and decides whether the gift part shows, and it relies on initViews having run first.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.adapter.MineGiftAdapter;
import com.calvonex.petsns.main.tab5.adapter.MineLabelAdapter;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.FlowLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OtherPersonFragment extends BaseFragment {
    LinearLayout ll_gift;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private MineLabelAdapter labelAdapter;
    private RecyclerView rv_label;
    private MineGiftAdapter giftAdapter;
    View v_line;
    @Override
    public void initViews() {

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.headview_tab5_mine_person, null);
        ll_gift = headerView.findViewById(R.id.ll_gift);
        View view = headerView.findViewById(R.id.tv_tab);
        view.setVisibility(View.GONE);
        View viewById = headerView.findViewById(R.id.view_line2);
        viewById.setVisibility(View.GONE);
        View viewById1 = headerView.findViewById(R.id.ll_liwu);
        viewById1.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are both off, so the list changes only when setUserData
        // runs.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rv_label = headerView.findViewById(R.id.rv_label);
        rv_label.setLayoutManager(new FlowLayoutManager(mContext, false));
        // Nested scrolling is off so the label list, sitting inside the grid's header, leaves
        // scrolling to the outer grid.
        rv_label.setNestedScrollingEnabled(false);
        labelAdapter = new MineLabelAdapter(null);
        rv_label.setAdapter(labelAdapter);
        v_line = headerView.findViewById(R.id.v_line);

        giftAdapter = new MineGiftAdapter(null);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(giftAdapter);
        giftAdapter.addHeaderView(headerView);

        giftAdapter.setList(null);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab5_mine_person;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BaseView createView() {
        return null;
    }

    public void setUserData(UserEntity userEntity) {
        List<CategoryEntity> categoryList = new ArrayList<>();
        // Labels are added in a fixed order and only for non-empty values. For example, an age of
        // "25" yields the text 年龄：25岁 with the birthday icon.
        if (!TextUtils.isEmpty(userEntity.getAge()))
            categoryList.add(new CategoryEntity("", "年龄：" + userEntity.getAge() + "岁", "", R.drawable.icon_person_birrhday));
        if (!TextUtils.isEmpty(userEntity.getHeight()))
            categoryList.add(new CategoryEntity("", "身高" + userEntity.getHeight(), "", R.drawable.icon_person_height));
        if (!TextUtils.isEmpty(userEntity.getWeight()))
            categoryList.add(new CategoryEntity("", "体重" + userEntity.getWeight(), "", R.drawable.icon_person_weight));
        if (!TextUtils.isEmpty(userEntity.getHometown()))
            categoryList.add(new CategoryEntity("", "来自" + userEntity.getHometown() + "-" + userEntity.getHometown1(), "", R.drawable.icon_person_location));
        if (!TextUtils.isEmpty(userEntity.getBirthday()))
            categoryList.add(new CategoryEntity("", StringUtils.getConstellation(userEntity.getBirthday()),
                    "", StringUtils.getConstellationIcon(StringUtils.getConstellation(userEntity.getBirthday()))));
        if (!TextUtils.isEmpty(userEntity.getIncome()))
            categoryList.add(new CategoryEntity("", userEntity.getIncome(), "", R.drawable.icon_person_money));
        // Only vip_type 1, 2 and 3 add a membership label. Zero, negative values and any value
        // above 3 add none.
        if (userEntity.getVip_type() > 0){
            switch (userEntity.getVip_type()){
                case 1:
                    categoryList.add(new CategoryEntity("", "白金会员", "会员", R.drawable.icon_person_member));
                    break;
                case 2:
                    categoryList.add(new CategoryEntity("", "黑金会员", "会员", R.drawable.icon_person_member));
                    break;
                case 3:
                    categoryList.add(new CategoryEntity("", "超级会员", "会员", R.drawable.icon_person_member));
                    break;
            }
        }
        if (!TextUtils.isEmpty(userEntity.getCareer()))
            categoryList.add(new CategoryEntity("", userEntity.getCareer() + "-" + userEntity.getCareer1(), "", R.drawable.icon_person_job));
        // The device label shows only when is_hide_device is exactly "0". Any other value,
        // including null, hides it.
        if (!TextUtils.isEmpty(userEntity.getDevice()) && TextUtils.equals(userEntity.getIs_hide_device(), "0"))
            categoryList.add(new CategoryEntity("", userEntity.getDevice(), "", R.drawable.icon_person_phone));
        labelAdapter.setList(categoryList);

        // The gift section and its divider show only when the gift list has at least one item and
        // is_show_gift is "1". In that case the gifts fill the grid below the header.
        if(userEntity.getGift_list()!=null && userEntity.getGift_list().size()>0 && userEntity.getIs_show_gift().equals("1")){
            ll_gift.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);
            giftAdapter.setList(userEntity.getGift_list());
        }else{
            ll_gift.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        }
    }
}
