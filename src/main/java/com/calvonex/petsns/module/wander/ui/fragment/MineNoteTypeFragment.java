/*
 * Hosts a ViewPager2 with one note-list page, added in initView, for a parent type and a target
 * user, and shows the current user's base certification status as an icon and a label. parentType
 * is read in onCreate and toUserId in initView; both default to empty strings and both are passed
 * to the page. onResume refreshes the status views from App's user data each time the fragment
 * resumes. initData observes the view model's PetCenterInfo and, based on its status, opens a
 * popup or one of the certification screens. setRefresh asks the hosted note lists to reload.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.FragmentMineListByTypeBinding;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.module.note.list.user.UserNoteListFragment;
import com.calvonex.petsns.module.wander.adapter.ViewPage2FragmentAdapter;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.view.MineNoteCommonNavigatorAdapter;
import com.calvonex.petsns.module.wander.ui.view.pop.PetCenterCertificationStatusPopView;
import com.calvonex.petsns.module.wander.ui.vm.MineListByTypeVm;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.ViewPager2Helper;
import com.calvonex.petsns.utils.ViewPager2NestedHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MineNoteTypeFragment extends BasicVbFragment<FragmentMineListByTypeBinding> {


    private String parentType;
    private String toUserId;
    ViewPage2FragmentAdapter mFragmentAdapter;
    /**
     * Shared by the pager adapter and setRefresh; setRefresh reloads every entry that is a
     * UserNoteListFragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<CategoryEntity> titles = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private MineNoteCommonNavigatorAdapter tabAdapter;
    /**
     * Created when the field is initialised, so initData can attach its observer without further
     * setup.
     */
    private MineListByTypeVm mineListByTypeVm = new MineListByTypeVm();


    public static MineNoteTypeFragment newInstance(String parentType, String toUserId) {
        MineNoteTypeFragment fragment = new MineNoteTypeFragment();
        Bundle args = new Bundle();
        args.putString("parentType", parentType);
        args.putString("toUserId", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments and a missing key both give an empty parentType, never null.
        if (getArguments() != null) {
            parentType = getArguments().getString("parentType", "");
        } else {
            parentType = "";
        }
    }

    @Override
    public void initView() {

        if (getArguments() != null) {
            toUserId = getArguments().getString("toUserId", "");
        } else {
            toUserId = "";
        }

        // The page lists TYPE_ALL notes filtered by this fragment's parentType and toUserId.
        fragments.add(UserNoteListFragment.newInstanceForMine(PetConstant.TYPE_ALL, parentType, toUserId));

        // The offscreen limit equals the page count, so every page stays alive; with the single
        // page here the limit is 1.
        binding.vpContent.setOffscreenPageLimit(fragments.size());
        mFragmentAdapter = new ViewPage2FragmentAdapter(requireActivity(), fragments);
        binding.vpContent.setAdapter(mFragmentAdapter);

        // Posted so that the nested-pager helper runs on a later pass of the main thread, after
        // initView has returned and the adapter is set.
        binding.vpContent.post(new Runnable() {
            @Override
            public void run() {
                ViewPager2NestedHelper.fixNestedVp2(binding.vpContent);
            }
        });
    }

    /**
     * Builds the tab navigator from titles, bound to the same pager; the navigator itself is set
     * to GONE.
     */
    private void initIndicator() {
        commonNavigator = new CommonNavigator(requireActivity());
        tabAdapter = new MineNoteCommonNavigatorAdapter(requireActivity(), titles, binding.vpContent);
        commonNavigator.setAdapter(tabAdapter);
        commonNavigator.setVisibility(View.GONE);
        binding.magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // A new ColorDrawable has color 0, so the dividers are transparent 10dp gaps between tabs,
        // sized by the overridden getIntrinsicWidth.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(requireActivity(), 10);
            }
        });

        // Keeps the indicator selection and the pager position in step.
        ViewPager2Helper.bind(binding.magicIndicator, binding.vpContent);
    }

    @Override
    public void initData() {
        // Every value emitted by the view model leads to exactly one of the four outcomes below.
        // For approved and certified, the received PetCenterInfo is passed straight to the info
        // screen.
        mineListByTypeVm.requestData.observe(this, (Observer<PetCenterInfo>) petCenterInfo -> {
            // Status codes are "1" pending, "2" rejected, "3" approved (awaiting vouchers) and "4"
            // certified, as on the info screen; anything else means not applied. The popup code is
            // not the status: pending shows popup 2 and rejected shows popup 3.
            if (petCenterInfo.getStatus().equals("1")) {
                //审核中
                PopupUtil.newInstance().showPetCertificationStatus(requireActivity(), 2, null);
            } else if (petCenterInfo.getStatus().equals("3") || petCenterInfo.getStatus().equals("4")) {
                //已审核通过
                PetCenterCertificationInfoActivity.startActivity(requireActivity(), petCenterInfo);

            } else if (petCenterInfo.getStatus().equals("2")) {
                //已驳回
                PopupUtil.newInstance().showPetCertificationStatus(requireActivity(), 3, new PetCenterCertificationStatusPopView.SureListener() {
                    // Confirming the rejection popup opens the same application screen that is
                    // started when there is no application.
                    @Override
                    public void clickSure() {
                        startActivity(new Intent(requireActivity(), PetCenterCertificationActivity.class));
                    }
                });

            } else {
                //未申请
                startActivity(new Intent(requireActivity(), PetCenterCertificationActivity.class));
            }
        });
    }

    /**
     * The status views are recomputed on every resume from whatever App.getUserData holds at that
     * moment. When the user data or its base info is null, the views stay as they were.
     */
    @Override
    public void onResume() {
        super.onResume();

        //设置用户是否申请基地logo
        if (App.getUserData() != null) {
            if (App.getUserData().getUser_home_base_info() != null) {
                String status = App.getUserData().getUser_home_base_info().getStatus();
                // A null status is handled like any unrecognised value: add icon, the "基地申请" label
                // in blue.
                if (status == null) {
                    //未申请
                    binding.ivAddStatus.setImageResource(R.drawable.ic_pet_pic_add);
                    binding.tvStatus.setText("基地申请");
                    binding.tvStatus.setTextColor(Color.parseColor("#ff179aff"));
                } else {
                    // Pending shows orange, approved and certified share the blue "基地信息" label,
                    // and rejected shows red.
                    if (status.equals("1")) {
                        //审核中
                        binding.ivAddStatus.setImageResource(R.drawable.ic_pet_center_status_ing);
                        binding.tvStatus.setText("审核中");
                        binding.tvStatus.setTextColor(Color.parseColor("#FFFF9A5D"));
                    } else if (status.equals("3") || status.equals("4")) {
                        //已申请
                        binding.ivAddStatus.setImageResource(R.drawable.ic_pet_center_status_info);
                        binding.tvStatus.setText("基地信息");
                        binding.tvStatus.setTextColor(Color.parseColor("#ff179aff"));
                    } else if (status.equals("2")) {
                        //已驳回
                        binding.ivAddStatus.setImageResource(R.drawable.ic_pet_center_status_err);
                        binding.tvStatus.setText("已驳回");
                        binding.tvStatus.setTextColor(Color.parseColor("#FFFF6363"));
                    } else {
                        //未申请
                        binding.ivAddStatus.setImageResource(R.drawable.ic_pet_pic_add);
                        binding.tvStatus.setText("基地申请");
                        binding.tvStatus.setTextColor(Color.parseColor("#ff179aff"));
                    }
                }
            }
        }
    }


    /**
     * Reloads each hosted page that is a UserNoteListFragment and skips any other page type.
     */
    public void setRefresh(String parentType) {
        //刷新所有笔记列表
        if (fragments.size() != 0) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof UserNoteListFragment) {
                    ((UserNoteListFragment) fragment).refreshData();
                }
            }
        }
    }
}
