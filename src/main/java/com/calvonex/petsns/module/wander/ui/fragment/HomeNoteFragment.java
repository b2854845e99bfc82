/*
 * Hosts a three-page note feed (follow, home city, nearby) in a ViewPager2 driven by a tab bar. It
 * also holds a publish button, a top banner that only the pet-show type shows, and a list of note
 * uploads in progress. The type argument, read in initView, chooses how publishing is routed and
 * is passed to each HomeNoteListFragment as its parent type. NoteTaskManager reports uploads into
 * the upload list. A completed upload of this type is removed after two seconds and its note is
 * fetched through homeVm. When that result arrives in trendsData, a toast is shown and the
 * function type is broadcast through NoteUpdateObservable, so the matching list pages reload.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.databinding.FragmentWanderBabyAskBinding;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.HomeNoteBannerBean;
import com.calvonex.petsns.main.tab1.adapter.BannerHomeNoteAdapter;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.module.wander.adapter.UploadNoteAdapter;
import com.calvonex.petsns.module.wander.adapter.ViewPage2FragmentAdapter;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.view.TabClickListener;
import com.calvonex.petsns.module.wander.ui.view.WanderCommonNoIndicatorNavigatorAdapter;
import com.calvonex.petsns.module.wander.ui.vm.HomeNoteVm;
import com.calvonex.petsns.module.wander.util.NoteActivityJumpUtil;
import com.calvonex.petsns.module.wander.util.NoteUpdateObservable;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.upload.NoteTaskManager;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.TrackingUtils;
import com.calvonex.petsns.utils.ViewPager2Helper;
import com.calvonex.petsns.utils.ViewPager2NestedHelper;
import com.calvonex.petsns.web.MyWebFullViewActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeNoteFragment extends BasicVbFragment<FragmentWanderBabyAskBinding> implements UploadCallback, NoteTaskManager.NoteTaskListener {


    /**
     * Feed type from the arguments, defaulting to TYPE_WANDER. It is compared with PetConstant
     * types to route publishing, show the banner and pick which finished uploads this fragment
     * handles.
     */
    private String type;
    private HomeNoteVm homeVm;
    private WanderCommonNoIndicatorNavigatorAdapter tabAdapter;

    private CommonNavigator commonNavigator;
    private UploadNoteAdapter uploadNoteAdapter;
    /** Runs the removal of finished uploads; cleared when the view goes. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only a result with code 1026 and a data Intent is used, and its
     * city_name extra renames the city tab and reloads that page through updateCity.
     */
    ActivityResultLauncher<Intent> selectCityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String city_name = result.getData().getStringExtra("city_name");
                        updateCity(city_name);
                    }
                }
            }
    );

    /**
     * Stores type in the arguments bundle so initView can read it back, including after the
     * fragment is recreated.
     */
    public static HomeNoteFragment newInstance(String type) {
        HomeNoteFragment fragment = new HomeNoteFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner auto-scroll that onPause stops.
        binding.bannerNoteTop.start();
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Falls back to TYPE_WANDER when the key is missing, so type is never null when the
            // later equals calls run.
            type = getArguments().getString("type", PetConstant.TYPE_WANDER);
            if (type.equals(PetConstant.TYPE_PEY_SHOW)) {

                binding.bannerNoteTop.setVisibility(View.VISIBLE);
            } else {
                binding.bannerNoteTop.setVisibility(View.GONE);
            }
        } else
            type = PetConstant.TYPE_WANDER;


        // Only the pet-show feed pads its root by the status bar height, so its content starts
        // below the status bar.
        if (type.equals(PetConstant.TYPE_PEY_SHOW)){
            int statusBar = ImmersionBar.getStatusBarHeight(this);
            binding.getRoot().setPadding(0, statusBar, 0, 0);
        }


        homeVm = new HomeNoteVm();
        binding.ivPublish.setOnClickListener(v -> {
            TrackingUtils.HomePage_post();
                // In the wander feed, the add-note screen opens directly only when the user's home
                // base info exists with status "3" or "4". Status "1" opens the info screen with
                // that record. A missing record, status "2" or any other value opens the
                // certification screen.
                if (type.equals(PetConstant.TYPE_WANDER)) {
                    //漫游
                    if (App.getUserData().getUser_home_base_info() != null && (TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "3") || TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "4"))) {
                        NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), PetConstant.TYPE_WANDER);
                    } else {
                        if (App.getUserData().getUser_home_base_info() != null && !TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "2")) {
                            if (TextUtils.equals(App.getUserData().getUser_home_base_info().getStatus(), "1")) {
                                PetCenterCertificationInfoActivity.startActivity(requireActivity(), App.getUserData().getUser_home_base_info());
                            } else {
                                Intent intent = new Intent(requireActivity(), PetCenterCertificationActivity.class);
                                startActivity(intent);
                            }

                        } else {
                            Intent intent = new Intent(requireActivity(), PetCenterCertificationActivity.class);
                            startActivity(intent);
                        }
                    }
            } else if (type.equals(PetConstant.TYPE_BABY)) {
                NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), PetConstant.TYPE_BABY);
            } else if (type.equals(PetConstant.TYPE_ASK)) {
                NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), PetConstant.TYPE_ASK);
            }else if(type.equals(PetConstant.TYPE_PEY_SHOW)) {
                NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), PetConstant.TYPE_PEY_SHOW);
            }else {
                NoteActivityJumpUtil.goAddNoteActivity(requireActivity(), type);
            }
        });
        initIndicator();

        ((SimpleItemAnimator) binding.rvUploadNote.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvUploadNote.setLayoutManager(new LinearLayoutManager(requireActivity()));
        uploadNoteAdapter = new UploadNoteAdapter();
        binding.rvUploadNote.setAdapter(uploadNoteAdapter);
        // Registered only after uploadNoteAdapter exists, because the callbacks write into it. It
        // is removed in onDestroyView.
        NoteTaskManager.getInstance().addListener(this);
    }

    /**
     * 顶部Banner
     */
    private void setBanner_notice(List<HomeNoteBannerBean> urls) {
        // A new adapter is built on each bannerList emission, replacing what the banner showed.
        // The banner follows this fragment's lifecycle and auto-scrolls every 3000 ms.
        BannerHomeNoteAdapter bannerHomeNoteAdapter = new BannerHomeNoteAdapter(urls, mContext);
        binding.bannerNoteTop.setAdapter(bannerHomeNoteAdapter).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setOrientation(Banner.HORIZONTAL)
                .setLoopTime(3000).setOnBannerListener((data, position) -> {
            // Ignores rapid repeat taps so that one tap opens one page.
            if (DoubleUtils.isFastDoubleClick())
                return;

            HomeNoteBannerBean bean = (HomeNoteBannerBean) data;
            if (!TextUtils.isEmpty(bean.getSkip_url())) {
                // The user id is appended as a query parameter. A skip URL "/a" becomes
                // "/a?userId=7", and "/a?" only gains "userId=7". Banners with an empty skip URL
                // do nothing.
                String url;
                if (bean.getSkip_url().endsWith("?")) {
                    url = bean.getSkip_url() + "userId=" + App.getAppUserId();
                } else {
                    url = bean.getSkip_url() + "?userId=" + App.getAppUserId();
                }
                Intent intent = new Intent(requireActivity(), MyWebFullViewActivity.class);
                intent.putExtra("url", url);
                requireActivity().startActivity(intent);
            }
        });
    }


    //初始化标识器
    private void initIndicator() {
        // Titles and fragments are filled in the same order, so an index into titles names the
        // page at that index in fragments. Only the city title at index 1 is flagged isCity, and
        // its label is the home city.
        titles.add(new CategoryEntity(requireActivity().getResources().getString(R.string.string_follow), false));
        titles.add(new CategoryEntity(App.getHomeCity(), true));
        titles.add(new CategoryEntity(requireActivity().getResources().getString(R.string.string_near), false));


        fragments.add(HomeNoteListFragment.newInstance(PetConstant.TYPE_FOLLOW, type));
        fragments.add(HomeNoteListFragment.newInstance(PetConstant.TYPE_CITY, type));
        fragments.add(HomeNoteListFragment.newInstance(PetConstant.TYPE_NEARBY, type));


        mFragmentAdapter = new ViewPage2FragmentAdapter(requireActivity(), fragments);
        // A limit equal to the page count keeps every page alive, so tab taps and updateCity can
        // always call into any of the three list fragments.
        binding.vpContent.setOffscreenPageLimit(fragments.size());
        binding.vpContent.setAdapter(mFragmentAdapter);
        // 修复嵌套ViewPager2的滑动冲突，并默认选中城市页
        binding.vpContent.post(new Runnable() {
            // Posted so it runs after the pager has been attached with its adapter.
            public void run() {
                ViewPager2NestedHelper.fixNestedVp2(binding.vpContent);
                binding.vpContent.setCurrentItem(1);
            }
        });

        commonNavigator = new CommonNavigator(requireActivity());
        tabAdapter = new WanderCommonNoIndicatorNavigatorAdapter(requireActivity(), titles, binding.vpContent);
        tabAdapter.setTabClickListener(new TabClickListener() {
            @Override
            public void onTabClick(int position) {
                // A tap on the city tab while it is already selected opens the city picker. Any
                // other tap, including the first tap that selects the city tab, reloads the list
                // fragment at that position.
                if (binding.vpContent.getCurrentItem() == position && titles.get(position).isCity()) {
                    //选择城市
                    goSelectCityActivity();
                } else {
                    HomeNoteListFragment homeNoteListFragment = (HomeNoteListFragment) fragments.get(position);
                    homeNoteListFragment.onRefresh();
                }
            }
        });
        commonNavigator.setAdapter(tabAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A color-less ColorDrawable draws nothing, so it acts as a spacer whose intrinsic width
        // puts a 10 dp gap between neighbouring tab titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(requireActivity(), 10);
            }
        });

        ViewPager2Helper.bind(binding.magicIndicator, binding.vpContent);

    }

    /**
     * Pages and their tab titles, kept index-aligned by initIndicator. updateCity and the tab
     * listener cast fragments.get(i) by the index of a title, so both lists must stay in step.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<CategoryEntity> titles = new ArrayList<>();


    ViewPage2FragmentAdapter mFragmentAdapter;

    /**
     * Launched through selectCityResultLauncher so the chosen city comes back to its callback. The
     * picker gets TYPE_All as its type extra.
     */
    public void goSelectCityActivity() {
        Intent intent = new Intent(mContext, SelectCityActivity.class);
        intent.putExtra("type", PetConstant.TYPE_All);
        selectCityResultLauncher.launch(intent);
    }

    @Override
    public void initData() {
        // Fires after the trends_get_data call in onNoteTaskUpdated. A non-null result shows a
        // toast and broadcasts the note's function type, which reloads every HomeNoteListFragment
        // whose parent type matches it.
        homeVm.trendsData.observe(this, awardTrendsBean -> {
            if (awardTrendsBean != null) {
                ToastUtil.showShortToast("发布成功");
                NoteUpdateObservable.newInstance().updateList(awardTrendsBean.getFunction_type());
            }
        });
        homeVm.bannerList.observe(this, urls -> {
            setBanner_notice(urls);
        });
        // The banner observer is registered for every type, but only the pet-show feed requests
        // banner data, so the other feeds never fill their hidden banner.
        if (type.equals(PetConstant.TYPE_PEY_SHOW)) {
            homeVm.getBannerList(requireActivity());
        }
    }

    /**
     * 更新城市名
     */
    public void updateCity(String city) {
        // For each title flagged isCity, this updates the title, its tab label and the list
        // fragment at the same index. That fragment then reloads from page 1 for the new city.
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).isCity()) {
                titles.get(i).setCity_name(city);
                tabAdapter.updateCityName(i, city);
                HomeNoteListFragment homeNoteListFragment = (HomeNoteListFragment) fragments.get(i);
                homeNoteListFragment.updateCity(city);
            }
        }
    }

    @Override
    public void onNoteTaskAdded(NoteTaskManager.NoteUploadTask task) {
        // New uploads appear in the list as soon as NoteTaskManager reports them, whatever their
        // type.
        uploadNoteAdapter.addData(task);
    }

    @Override
    public void onUploadFailure(String failMsg) {

    }

    @Override
    public void onUploadSuccess(String url) {

    }

    @Override
    public void onNoteTaskUpdated(NoteTaskManager.NoteUploadTask task) {
        // Redraws only this task's row so it shows the task's new state.
        int position = uploadNoteAdapter.getItemPosition(task);
        uploadNoteAdapter.notifyItemChanged(position);

        //发布成功，2秒后删除本地列表，拉接口刷新列表
        if (task.getStatus() == NoteTaskManager.NoteUploadTask.Status.COMPLETED && type.equals(task.getNote().function_type)) {
            //发布成功
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadNoteAdapter.remove(task);
                    NoteTaskManager.getInstance().removeNoteTask(task.getId());
                    // Fetches the published note. Its arrival in trendsData triggers the toast and
                    // the list reload set up in initData.
                    homeVm.trends_get_data(requireActivity(), App.getAppUserId(), task.getNote().getId(), task.getNote().function_type);
                }
            }, 2000);
        }

    }

    @Override
    public void onNoteTaskRemoved(NoteTaskManager.NoteUploadTask task) {
        // Mirrors removals that NoteTaskManager reports in the upload list.
        uploadNoteAdapter.remove(task);
    }

    public void gpTop() {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner auto-scroll while the fragment is paused; onResume restarts it.
        binding.bannerNoteTop.stop();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the listener and drops pending delayed removals before the view goes. Those
        // callbacks use binding-backed views and requireActivity, which throws once the fragment
        // is detached.
        NoteTaskManager.getInstance().removeListener(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

}
