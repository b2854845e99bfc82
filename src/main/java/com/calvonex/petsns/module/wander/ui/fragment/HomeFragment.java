/*
 * Builds a home screen with three tabs, each a HomeNoteFragment for one note type, shown in a
 * ViewPager2 with a MagicIndicator tab bar. The root is padded down by the status bar height.
 * Tapping the donate or search areas opens those screens. The publish button chooses its target
 * from the current tab, and tab 0 is gated by the user's certification status read from
 * App.getUserData(). initData creates a HomeVm and asks it for the home list types.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.FragmentHomeBinding;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.module.search.activity.NoteSearchActivity;
import com.calvonex.petsns.module.wander.adapter.ViewPage2FragmentAdapter;
import com.calvonex.petsns.module.wander.ui.activity.LoveDonateActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.view.WanderCommonNavigatorAdapter;
import com.calvonex.petsns.module.wander.ui.vm.HomeVm;
import com.calvonex.petsns.module.wander.util.NoteActivityJumpUtil;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.TrackingUtils;
import com.calvonex.petsns.utils.ViewPager2Helper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A simple {@link BasicVbFragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BasicVbFragment<FragmentHomeBinding> {


    /**
     * Created again on each initData call, that is, on each view creation; its results are not
     * read in this class.
     */
    private HomeVm homeVm;

    ViewPage2FragmentAdapter mFragmentAdapter;
    /**
     * fragments and titles are parallel lists: entry i of titles labels page i of fragments, and
     * the indicator and pager rely on that pairing.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<CategoryEntity> titles = new ArrayList<>();

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        // The Bundle is empty; HomeFragment reads no arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The super call has already run initView and initData, so the padding is applied after
        // the tabs and listeners are set up.
        super.onViewCreated(view, savedInstanceState);
        int statusBarH = ImmersionBar.getStatusBarHeight(this);
        // Shifts the content below the status bar by exactly its height, so it is not drawn under
        // the bar.
        binding.getRoot().setPadding(0, statusBarH, 0, 0);
    }

    @Override
    public void initView() {
        // The lists live on the fragment instance but initView runs on every view creation, so
        // clearing them keeps a recreated view at three tabs instead of six.
        titles.clear();
        fragments.clear();
        titles.add(new CategoryEntity(requireActivity().getResources().getString(R.string.string_tab_lljy), false));
        titles.add(new CategoryEntity(requireActivity().getResources().getString(R.string.string_tab_bbhj), false));
        titles.add(new CategoryEntity(requireActivity().getResources().getString(R.string.string_tab_ywyd), false));

        // Order fixes the page indices: 0 wander, 1 baby, 2 ask. The publish handler below
        // branches on these same indices.
        fragments.add(HomeNoteFragment.newInstance(PetConstant.TYPE_WANDER));
        fragments.add(HomeNoteFragment.newInstance(PetConstant.TYPE_BABY));
        fragments.add(HomeNoteFragment.newInstance(PetConstant.TYPE_ASK));

        mFragmentAdapter = new ViewPage2FragmentAdapter(requireActivity(), fragments);

        binding.vpContent.setAdapter(mFragmentAdapter);
        // With the limit equal to the page count, 3, every page is kept alive once created, so
        // switching tabs does not rebuild them.
        binding.vpContent.setOffscreenPageLimit(fragments.size());
        // Must run after titles is filled and the pager has its adapter, since the navigator
        // adapter receives both.
        initIndicator();

        //爱心捐赠列表
        binding.rlLoveDonate.setOnClickListener(view -> {
            startActivity(LoveDonateActivity.class);

        });
        //搜索
        binding.rlSearch.setOnClickListener(view -> {
            goSquareSearchActivity();
        });
        // Records the tracking event first, then picks the publish target from the current page
        // index.
        binding.ivPublish.setOnClickListener(view -> {
            TrackingUtils.HomePage_post();//发布

            if (binding.vpContent.getCurrentItem() == 0) {
                // Only tab 0 requires certification. Status "3" (approved) or "4" (certified)
                // may post, as on the stray list screen. A null info or status "2" (rejected)
                // opens the certification form. Status "1" shows the pending info. Any other
                // status, for example "0", also opens the form.
                if (App.getUserData().getUser_home_base_info() != null && (TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "3") || TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "4"))) {//审核通过才行
                    NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), PetConstant.TYPE_WANDER);
                } else if (App.getUserData().getUser_home_base_info() != null && !TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "2")) { //审核状态不等于 审核拒绝
                    if (TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "1")) { //审核中
                        PetCenterCertificationInfoActivity.startActivity(requireActivity(), App.getUserData().getUser_home_base_info());
                    } else {  //未提交认证
                        startActivity(new Intent(requireActivity(), PetCenterCertificationActivity.class));
                    }
                } else {
                    // Reached when the certification info is null or its status is "2".
                    startActivity(new Intent(requireActivity(), PetCenterCertificationActivity.class));
                }
            } else if (binding.vpContent.getCurrentItem() == 1) {

                NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), PetConstant.TYPE_BABY);

            } else if (binding.vpContent.getCurrentItem() == 2) {

                NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), PetConstant.TYPE_ASK);

            }


        });


    }

    public void goSquareSearchActivity() {
        // Relies on mContext, which the base class sets in onCreateView. The extras passed are
        // is_home=false and type "0".
        Intent intent = new Intent(mContext, NoteSearchActivity.class);
        intent.putExtra("is_home", false);
        intent.putExtra("type", "0");
        startActivity(intent);

    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        // Adjust mode makes the tabs share the full width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        // The adapter receives the same titles list and the pager, so tab labels follow the index
        // order set in initView.
        WanderCommonNavigatorAdapter commonNavigatorAdapter = new WanderCommonNavigatorAdapter(requireActivity(), titles,binding.vpContent);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(binding.magicIndicator,binding.vpContent);
    }

    public void gpTop() {

    }

    @Override
    public void initData() {
        homeVm = new HomeVm();
        // Called with the activity rather than the fragment, and only once the view exists, since
        // initData runs from onViewCreated.
        homeVm.getHomeListType(requireActivity());
    }

    public void setCurrentPage(int tabPage) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
