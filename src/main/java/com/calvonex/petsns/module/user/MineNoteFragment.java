/*
 * Drives the user's own profile page: a collapsing header with account details, a horizontal pet
 * list, and three tabbed note lists. On each resume the presenter reloads the user record into
 * user_get_user_data, getChongData reloads the pets, and a stored flag may switch the user to the
 * restricted home screen. Pet edits and deletes go through petId: an item click stores it, the
 * action sheet returns a choice to onClick(int), and the choice ends in ModifyChongWuActivity or
 * deletePet. Image picking, upload, face verification and profile submission are chained across
 * openPic, files_upload/files_upload_face, getFaceInfo, loginFaceSdk and upDateUser, with
 * permission helpers in front of the gallery and scanner.
 */
package com.calvonex.petsns.module.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.small_width.SmallWidthHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.FragmentMainCallBack;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.dialog.SearchPopupHelper;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.FaceInfoEntity;
import com.calvonex.petsns.entity.PetListEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab2.pop.NoteSheetPop;
import com.calvonex.petsns.main.tab5.MineContract;
import com.calvonex.petsns.main.tab5.MinePresenter;
import com.calvonex.petsns.main.tab5.attention.AttentionActivity;
import com.calvonex.petsns.main.tab5.dialog.PermissionDialog;
import com.calvonex.petsns.main.tab5.fans.FansActivity;
import com.calvonex.petsns.main.tab5.setting.SettingActivity;
import com.calvonex.petsns.main.tab5.setting.young.YoungHomeActivity;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.module.user.adapter.ChonglistAdapter;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationActivity;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.fragment.MineNoteTypeFragment;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PictureStyleUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.TrackingUtils;
import com.calvonex.petsns.utils.face.FaceSdkUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;
import com.calvonex.petsns.widget.pictureSelector.GlideEngine;
import com.calvonex.petsns.widget.pictureSelector.ImageFileCropUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.calvonex.petsns.widget.scan.android.CaptureActivity;
import com.ldld.commonlib.eventbus.BaseEvent;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的
 */
public class MineNoteFragment extends BaseFragment<MineContract.View, MineContract.Presenter> implements MineContract.View, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, NoteSheetPop.OnActionSheetSelected {
    private final static String TAG = "MineNoteFragment";
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_pet)
    ImageView iv_pet;
    @BindView(R.id.iv_pet_1)
    ImageView iv_pet_1;
    @BindView(R.id.ll_edit_setting)
    LinearLayout ll_edit_setting;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.ll_ip)
    LinearLayout ll_ip;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.ll_my_wallet)
    LinearLayout ll_my_wallet;
    @BindView(R.id.tv_apply_base_home)
    TextView tv_apply_base_home;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.fl_head)
    FrameLayout fl_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;//昵称
    @BindView(R.id.tv_ip)
    TextView tv_ip;//ip
    @BindView(R.id.tv_app_id)
    TextView tv_app_id;//ID
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_signature)
    TextView tv_signature;//签名
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_coins_num)
    TextView tv_coins_num;
    @BindView(R.id.tv_love_value_num)
    TextView tv_love_value_num;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.ll_user_info_top)
    ConstraintLayout ll_user_info_top;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.tb_bar)
    Toolbar tb_bar;
    /**
     * Holds the three note-list fragments; setCurrentItem moves it when a header tab is tapped.
     */
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;//viewpager
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.rv_chong)
    RecyclerView rvChong;
    private ChonglistAdapter chonglistAdapter;
    /**
     * Keeps the same order as the header tabs, so tab position 0, 1 and 2 map directly to pager
     * page 0, 1 and 2.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private PublicTabAdapter indexAdapter;
    /**
     * Set once in onViewCreated and used both as the toolbar height and in the header fade divisor
     * in initListeners.
     */
    private int statusBarHeight = 0;//状态栏高度
    /**
     * Id of the pet whose card was last tapped; onClick(int) reads it after the action sheet
     * returns, so it must be set before the sheet is shown.
     */
    private int petId = 0;
    /**
     * Sent as the page argument of the pet list request; when it is 1 the adapter's list is
     * replaced, otherwise new items are appended.
     */
    private int pageNo = 1;//页数
    /**
     * Filled from the server's page info whenever a non-empty pet page arrives.
     */
    private int pageTotal = 1;//总分页数
    private int selectPosition = 0;
    /**
     * Present only when the host activity implements the callback interface; user_get_user_data
     * checks it for null before use.
     */
    FragmentMainCallBack mFragmentCallBack;
    private SearchPopupHelper searchPopupHelper;

    /**
     * Makes the status bar transparent with dark icons, then sizes the toolbar to exactly the
     * status bar height so it sits behind the status bar as a backdrop whose alpha initListeners
     * fades in.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .transparentBar()//使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fullScreen(true)//有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全面屏
                .init();
        // Must run after ImmersionBar.init so the measured height matches the applied bar mode.
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = tb_bar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        tb_bar.setLayoutParams(layoutParams);
    }

    @Override
    public MineContract.Presenter createPresenter() {
        // The presenter calls back into this fragment through the MineContract.View methods,
        // mainly user_get_user_data, files_upload and files_upload_face.
        return new MinePresenter(mContext);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Only a host that implements FragmentMainCallBack gets the avatar and VIP type passed up;
        // any other host leaves the field null.
        super.onAttach(context);
        if (context instanceof FragmentMainCallBack) {
            mFragmentCallBack = (FragmentMainCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that a late user data response does not call into an activity that
        // is gone.
        mFragmentCallBack = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note_mine;
    }

    public void setRefreshSquare() {
    }

    public void setRefreshSquare(String type) {
    }

    private SharedPreferences sharedPreferences;

    /**
     * Builds the three header tabs with ids "1", "2" and "3", the pager with one note fragment per
     * tab, and the horizontal pet list with its click routing. The search icon reads the selected
     * tab's id, so tab ids and fragment order must stay in step.
     */
    @Override
    public void initViews() {
        List<CategoryEntity> entityList = new ArrayList<>();
        entityList.add(new CategoryEntity("1", "我的", ""));
        entityList.add(new CategoryEntity("2", "收藏", ""));
        entityList.add(new CategoryEntity("3", "赞过", ""));
        // The first tab starts selected to match the pager, which starts on page 0.
        entityList.get(0).setSelect(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_index.setLayoutManager(linearLayoutManager);
        // Spaces the tabs: the first tab gets a wider left gap (20 against 16) so the row lines up
        // with the page edge, every tab gets 16 on the right and 11 above and below, each value
        // passed through SmallWidthHelper.getDpOrSp before dp2px.
        rv_index.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //第一个position
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16));
                    outRect.right = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16));
                } else {
                    outRect.left = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(20));
                    outRect.right = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16));
                }
                outRect.top = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(11));
                outRect.bottom = ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(11));
            }
        });
        // The adapter starts with no data and receives the tab list right after being attached.
        indexAdapter = new PublicTabAdapter(null);
        rv_index.setAdapter(indexAdapter);
        indexAdapter.setList(entityList);
        LinearLayoutManager hobbiesListManager = new LinearLayoutManager(mContext);
        hobbiesListManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置横向滚动
        // Each note fragment gets a list type constant and the current user id; the order of these
        // three adds must match the tab order above.
        fragmentList.add(MineNoteTypeFragment.newInstance(PetConstant.TYPE_MINE_MINE, App.getUserId_2()));
        // Logs the "my notes" page view at setup, since that tab is selected by default and no tab
        // click will fire for it.
        TrackingUtils.MyPage_note();
        fragmentList.add(MineNoteTypeFragment.newInstance(PetConstant.TYPE_MINE_COLLECTION, App.getUserId_2()));
        fragmentList.add(MineNoteTypeFragment.newInstance(PetConstant.TYPE_MINE_LIKE, App.getUserId_2()));
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        };
        // With no page titles returned, the RecyclerView tabs above act as the only visible tab
        // strip.
        viewPager.setAdapter(adapter);
        // Keeping all three pages alive avoids reloading a note list every time the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Pet cards and an add card share this adapter; clicks are handled by child view id below.
        chonglistAdapter = new ChonglistAdapter(null);
        rvChong.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvChong.setAdapter(chonglistAdapter);
        rvChong.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItem = layoutManager.getItemCount();
            }
        });
        // Routes two child views: the add card opens the pet type dialog, and a pet's data area
        // stores that pet's id and opens the edit or delete sheet. Clicks on any other child view
        // are ignored.
        chonglistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id != R.id.card_add) {
                    if (id != R.id.rela_data) {
                        return;
                    }
                    // The position indexes the adapter's own data list, so petId always belongs to
                    // the card that was tapped.
                    PetListEntity chongWuData = chonglistAdapter.getData().get(position);
                    petId = chongWuData.getId();
                    // The sheet reports the chosen action back through onClick(int), which reads
                    // petId.
                    NoteSheetPop.showSheet(getActivity(), MineNoteFragment.this, null);
                    return;
                }
                // Logs the add action before the dialog opens, so a cancelled dialog still counts.
                TrackingUtils.MyPage_add();
                showPetTypeDialog();
            }
        });
        // The scan button opens the scanner, whose "my code" leads to the user's QR code.
        iv_search.getRootView().findViewById(R.id.ll_scan).setOnClickListener(v -> scan());
        //搜索
        iv_search.setOnClickListener(v -> {
            TrackingUtils.MyPage_search();
            // Only the selected tab starts a search, and its id chooses the call: "1" searches the
            // user's own content, "2" adds "1" in the fourth argument and "3" adds "1" in the
            // fifth.
            for (CategoryEntity entity : indexAdapter.getData()) {
                if (entity.isSelect()) {
                    if (entity.getId().equals("1")) {
                        PopupUtil.showUserContentSearch(requireActivity(), "", "1", "", "");
                    } else if (entity.getId().equals("2")) {
                        PopupUtil.showUserContentSearch(requireActivity(), "", "1", "1", "");
                    } else if (entity.getId().equals("3")) {
                        PopupUtil.showUserContentSearch(requireActivity(), "", "1", "", "1");
                    }
                }
            }
        });
    }

    /**
     * -1 means no choice yet; the radio group sets 0, 1 or 2, and confirm refuses to continue
     * while it is still -1.
     */
    private int petType = -1;//0是公，1是母

    private PopupWindow petTypeDialog;

    private PopupWindow addHeadPopupWindow;

    /**
     * Shows a centred, focusable popup asking for a pet type over a half-transparent overlay, then
     * opens ModifyChongWuActivity with the chosen type as the "petType" extra. The choice is reset
     * to -1 each time the dialog opens, so an earlier pick never carries over.
     */
    private void showPetTypeDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_pet_type, null);
        petTypeDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A full-screen tinted view is added to the decor view to dim the page; the popup itself
        // is transparent around its content.
        View view1 = new View(getActivity());
        view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view1.setBackgroundColor(Color.parseColor("#88000000"));
        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(view1);
        // Removes the dim overlay on every way out of the popup (close, confirm or system
        // dismiss), so overlays do not pile up on the decor view.
        petTypeDialog.setOnDismissListener(() -> {
            if (view1.getParent() != null) {
                ((ViewGroup) view1.getParent()).removeView(view1);
            }
        });
        // Reset here because petType is a field shared across dialog openings.
        petType = -1;
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        // An empty click listener keeps taps on the panel from reaching anything beneath it.
        popupwindow.setOnClickListener(v -> {
        });
        RadioGroup radioGroup = view.findViewById(R.id.radioGroupPetType);
        RadioButton rb_pet_sex_boy = view.findViewById(R.id.rb_pet_sex_boy);
        RadioButton rb_pet_sex_girl = view.findViewById(R.id.rb_pet_sex_girl);
        RadioButton rb_pet_sex_other = view.findViewById(R.id.rb_pet_sex_other);
        // Highlights the checked button with the accent colour, greys the other two, and records
        // 0, 1 or 2 for the first, second or third button.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            if (rb_pet_sex_boy.getId() == i) {
                rb_pet_sex_boy.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_bg));
                rb_pet_sex_girl.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333_80));
                rb_pet_sex_other.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333_80));
                petType = 0;
            } else if (rb_pet_sex_girl.getId() == i) {
                rb_pet_sex_girl.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_bg));
                rb_pet_sex_other.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333_80));
                rb_pet_sex_boy.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333_80));
                petType = 1;
            } else if (rb_pet_sex_other.getId() == i) {
                rb_pet_sex_girl.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333_80));
                rb_pet_sex_boy.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333_80));
                rb_pet_sex_other.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_bg));
                petType = 2;
            }
        });
        // Closing resets the choice before dismissing, so nothing is kept from a cancelled dialog.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                petType = -1;
                petTypeDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Stops with a toast asking the user to pick a type while no button has been checked.
            if (petType == -1) {
                ToastUtils.showShort("请选择宠物类型");
                return;
            }
            Intent intent = new Intent(mContext, ModifyChongWuActivity.class);
            intent.putExtra("petType", petType);
            startActivity(intent);
            petTypeDialog.dismiss();
        });
        // A non-null background drawable is set so the popup handles outside touches and the back
        // key; outside taps still do not close it.
        petTypeDialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        petTypeDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        petTypeDialog.setFocusable(true);
        petTypeDialog.setOutsideTouchable(false);
        // Shown centred on the decor view, so it lays out over the whole window and not just this
        // fragment's view.
        petTypeDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        petTypeDialog.update();
    }

    @Override
    public void initListeners() {
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Maps collapse progress to toolbar alpha 0..255. The divisor is the scroll range
                // left once the tab row and status bar stay visible. Example: app bar 800 px, tab
                // row 100, status bar 60 gives 640; an offset of -320 gives 320*255/640 = 127
                // (integer division).
                int alpha = Math.abs(verticalOffset) * 255 / (app_bar_layout.getHeight() - ll_index.getHeight() - statusBarHeight);
                // Caps alpha at 255, because the app bar can scroll further than the divisor
                // allows.
                alpha = alpha <= 255 ? alpha : 255;
                tb_bar.getBackground().setAlpha(alpha);
            }
        });
        // Switches tabs by clearing every selection, marking the tapped tab, moving the pager and
        // logging the tab view.
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Drops taps that come too soon after the last one, so a double tap cannot switch
                // twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<CategoryEntity> list = adapter.getData();
                // Taps on the tab that is already selected do nothing, so no duplicate page switch
                // or tracking event happens.
                if (!list.get(position).isSelect()) {
                    if (view.getId() == R.id.ll_layout) {
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            list.get(i1).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        // Tab position equals pager position because both lists were built in the
                        // same order in initViews.
                        setCurrentItem(position);
                        indexAdapter.notifyDataSetChanged();
                        if (position == 0) {
                            TrackingUtils.MyPage_note();
                        } else if (position == 1) {
                            TrackingUtils.MyPage_collect();
                        } else if (position == 2) {
                            TrackingUtils.MyPage_like();
                        }
                    }
                }
            }
        });
    }

    private boolean young_switch_status = false;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Runs on every return to the page so profile numbers, the pet list and the restricted mode
     * flag stay current after edits made in other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The presenter can be null before the base class has created it; the response arrives
        // later in user_get_user_data.
        if (mPresenter != null) {
            mPresenter.user_get_user_data();
        }
        getChongData();
        // Read from the "settings" store with false as default; when it is set, the restricted
        // home screen is started on every resume.
        young_switch_status = SPManager.get("settings", "young_switch_status", false);
        if (young_switch_status) {
            startActivity(new Intent(getActivity(), YoungHomeActivity.class));
        }
    }

    /**
     * Click routing for header views bound by ButterKnife; the ids listed here must all exist in
     * the layout.
     */
    @OnClick({R.id.iv_head, R.id.fl_head, R.id.ll_attention, R.id.ll_fans, R.id.ll_set, R.id.ll_coins, R.id.ll_love_value, R.id.ll_person, R.id.iv_bg})
    public void onViewClicked(View view) {
        // One shared fast-click guard covers every header target, so rapid taps cannot open the
        // same screen twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Coins and love value both open the same withdrawal records web page for the current
            // app user.
            case R.id.ll_love_value:
            case R.id.ll_coins:
                MyH5Activity.startAction(getContext(), "https://h5.app.example//withdraw/records?initiate_app_user_id=" + App.getAppUserId());
                break;
            // Previews the saved avatar; nothing happens if no user record is cached yet.
            case R.id.iv_head: {
                UserEntity userEntity = App.getUserData();
                if (null != userEntity) {
                    String url = userEntity.getOrdinary_avatar();
                    List<CategoryEntity> list = new ArrayList<>();
                    // An empty avatar still produces a one-item list with an empty url, so the
                    // previewer always gets an item at index 0.
                    if (TextUtils.isEmpty(url)) {
                        list.add(new CategoryEntity("", "", "", ""));
                    } else {
                        list.add(new CategoryEntity(url, "", "", ""));
                    }
                    LookPictureUtils.previewNewPhoto(mContext, list, 0, 1);
                }
            }
            break;

            // Both the background image and the head frame preview the background url saved by
            // user_get_user_data, not the avatar.
            case R.id.iv_bg:
            case R.id.fl_head:
                List<CategoryEntity> list = new ArrayList<>();
                if (TextUtils.isEmpty(Background_image)) {
                    list.add(new CategoryEntity("", "", "", ""));
                } else {
                    list.add(new CategoryEntity(Background_image, "", "", ""));
                }
                LookPictureUtils.previewNewPhoto(mContext, list, 0, 0);
                break;
            // Opens the user's note page through the result launcher, with its dialog flag off.
            case R.id.ll_person:
                goPersonActivity(false);
                break;
            case R.id.ll_attention: {
                startActivity(AttentionActivity.class);
            }
            break;
            case R.id.ll_fans: {
                startActivity(FansActivity.class);
            }
            break;

            case R.id.ll_set: {
                startActivity(SettingActivity.class);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Starts NoteUserActivity through the registered launcher, passing whether that screen should
     * show its dialog as "show_dialog".
     */
    public void goPersonActivity(boolean showDialog) {
        Intent intent = new Intent(mContext, NoteUserActivity.class);
        intent.putExtra("show_dialog", showDialog);
        wanderActivityResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created; registering later, for example in a click handler, throws.
     */
    ActivityResultLauncher<Intent> wanderActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        int resultCode = result.getResultCode();

                    }
                }
            });

    /**
     * Moves the pager only when both views exist and the position lies within the pager's current
     * child views; out-of-range values are ignored.
     */
    public void setCurrentItem(int position) {
        if (indexAdapter != null && viewPager != null) {
            if (position >= 0 && position < viewPager.getChildCount()) {
                viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public MineContract.View createView() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Last background url from the server; the preview click in onViewClicked reads it, and it
     * stays empty until the first user data response.
     */
    private String Background_image = "";

    /**
     * Applies a fresh user record: it is cached in App, the header views are filled, the avatar
     * goes up to the host, and the base status picks the base button's text, colour and target. A
     * null record leaves every view as it was.
     */
    @Override
    public void user_get_user_data(UserEntity data) {
        if (data != null) {
            // Cached before the views are filled so that other screens reading App data see the
            // same record.
            App.saveAsPerson(data);//app保存个人信息
            App.saveUserLogin(data);
            tv_nickname.setText(data.getNickname());
            tv_app_id.setText("ID: " + data.getApp_id());
            // Hides the IP row entirely when no city is given, instead of showing an empty label.
            if (!TextUtils.isEmpty(data.getIpCity())) {
                tv_ip.setText(data.getIpCity());
                ll_ip.setVisibility(View.VISIBLE);
            } else {
                ll_ip.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getSignature())) {
                tv_signature.setText(data.getSignature());
            } else {
                // An empty signature falls back to a fixed default line so the header never shows
                // a blank.
                tv_signature.setText("这个人很懒，什么都没有留下");
            }
            // The sex row is hidden when sex is empty or anything other than the two known values;
            // the age label is set only inside the non-empty branch.
            if (TextUtils.isEmpty(data.getSex())) {
                ll_sex.setVisibility(View.GONE);
            } else {
                ll_sex.setVisibility(View.VISIBLE);
                if (TextUtils.equals(data.getSex(), "男")) {
                    iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_boy);
                } else if (TextUtils.equals(data.getSex(), "女")) {
                    iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_girl);
                } else {
                    ll_sex.setVisibility(View.GONE);
                }

                // An empty age hides the label; otherwise it shows the age with a years suffix.
                if (TextUtils.isEmpty(data.getAge())) {
                    tv_constellation.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(data.getAge())) {
                        tv_constellation.setVisibility(View.VISIBLE);
                        tv_constellation.setText(data.getAge() + "岁");
                    }
                }
            }
            // Counts are set as returned; they go straight into setText.
            tv_fans_num.setText(data.getFans_num());
            tv_follow_num.setText(data.getFollow_num());
            tv_zan_num.setText(data.getLike_collect_total());
            tv_coins_num.setText(data.getCoins());
            // "%.0f" rounds the love value to a whole number, for example 12.6 is shown as "13".
            tv_love_value_num.setText(String.format("%.0f", data.getLove_value()));
            // Glide shows the default head icon when the avatar url is empty or fails to load.
            Glide.with(mContext).load(data.getOrdinary_avatar()).error(R.drawable.icon_head).into(ivHead);

            iv_bg.setVisibility(View.VISIBLE);
            // Saved here because the background preview click needs the url later.
            Background_image = data.getBackground_image();
            LDLogger.d("sqqq", Background_image);
            // The same default header image covers both loading and failure, so the header is
            // never blank.
            Glide.with(mContext).load(data.getBackground_image()).placeholder(R.drawable.mine_note_head_bg).error(R.drawable.mine_note_head_bg).into(iv_bg);

            // Passes avatar and VIP type up so the host can show them outside this fragment.
            if (mFragmentCallBack != null) {
                mFragmentCallBack.setData(data.getOrdinary_avatar(), data.getVip_type());//传递用户头像
            }
            // A missing base record shows the plain "apply" button; with a record, the status
            // string decides the button state.
            PetCenterInfo userHomeBaseInfo = data.getUser_home_base_info();
            if (userHomeBaseInfo != null) {
                tv_apply_base_home.setVisibility(View.VISIBLE);
                // Only status "4" shows the wallet row, which opens the withdrawal web page; every
                // other status hides it.
                if (TextUtils.equals("4", userHomeBaseInfo.getStatus())) {
                    ll_my_wallet.setVisibility(View.VISIBLE);
                    ll_my_wallet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyH5Activity.startAction(getContext(), "https://h5.app.example//withdraw/index?initiate_app_user_id=" + App.getAppUserId());
                        }
                    });
                } else {
                    ll_my_wallet.setVisibility(View.GONE);
                }
                switch (userHomeBaseInfo.getStatus()) {
                    // Status "1" shows an amber under-review label that opens the certification
                    // info screen.
                    case "1":
                        tv_apply_base_home.setText("基地审核中");
                        tv_apply_base_home.setTextColor(Color.parseColor("#FFFF9A5D"));
                        tv_apply_base_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PetCenterCertificationInfoActivity.startActivity(v.getContext(), userHomeBaseInfo);
                            }
                        });
                        break;
                    // Status "2" shows a red rejected label that leads back to the certification
                    // form so the user can apply again.
                    case "2":
                        tv_apply_base_home.setText("申请未通过");
                        tv_apply_base_home.setTextColor(Color.parseColor("#FFFF6363"));
                        tv_apply_base_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(PetCenterCertificationActivity.class);
                            }
                        });
                        break;
                    // Statuses "3" and "4" both show "my base" and open the certification info
                    // screen.
                    case "3":
                    case "4":
                        tv_apply_base_home.setText("我的基地");
                        tv_apply_base_home.setTextColor(Color.parseColor("#179AFF"));
                        tv_apply_base_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PetCenterCertificationInfoActivity.startActivity(v.getContext(), userHomeBaseInfo);
                            }
                        });
                        break;
                    // Any other status is treated as never applied and opens the certification
                    // form.
                    default:
                        tv_apply_base_home.setText("基地申请");
                        tv_apply_base_home.setTextColor(Color.parseColor("#179AFF"));
                        tv_apply_base_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(PetCenterCertificationActivity.class);
                            }
                        });
                        break;
                }
            } else {
                // Same result as the default status case, with the wallet hidden as well.
                ll_my_wallet.setVisibility(View.GONE);
                tv_apply_base_home.setVisibility(View.VISIBLE);
                tv_apply_base_home.setText("基地申请");
                tv_apply_base_home.setTextColor(Color.parseColor("#179AFF"));
                tv_apply_base_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(PetCenterCertificationActivity.class);
                    }
                });
            }
        }
    }

    @Override
    public void pals_get_list(BaseListEntity data) {
    }

    private void showToast() {
    }

    /**
     * Upload result for an ordinary picked image; a missing or empty url is ignored, otherwise it
     * is stored and sent as the new background image.
     */
    @Override
    public void files_upload(UploadEntity data) {
        if (null != data && !TextUtils.isEmpty(data.getPic_url())) {
            imgBgUrl = data.getPic_url();
            upNewDateUser();
        }
    }

    /**
     * Holds the uploaded url between the upload callback and the profile submit, and is reused to
     * load the image on success.
     */
    private String imgBgUrl = "";

    /**
     * Submits the profile with every field empty except imgBgUrl in the last string position, then
     * on success loads that url into the header background. The progress dialog is shown first and
     * dismissed on both outcomes.
     */
    private void upNewDateUser() {
        showProgressDialog();
        // The long run of empty strings fills every other positional field of nuwSubmit; inserting
        // or removing one shifts imgBgUrl into the wrong field.
        PostUrlUtils.nuwSubmit(mContext, "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", imgBgUrl, new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        dismissProgressDialog();
                        iv_bg.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(imgBgUrl).error(R.drawable.icon_default_list).into(iv_bg);
                        ToastUtil.showShortToast("保存成功");
                    }

                    @Override
                    public void onError() {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void getError(int code) {

    }

    /**
     * Deletes a pet on the server and, when the response code is 0, removes the matching card from
     * the list; other codes show the server's message.
     */
    private void deletePet(String id) {
        showProgressDialog();
        Api.getApiService().user_pet_delete_pet(App.getAppUserId(), id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser jsonParser = new JsonParser();
                        // toString gives the JSON text of the element, so this check matches when
                        // the server sends the number 0.
                        String code = jsonParser.parse(s).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            List<PetListEntity> data = chonglistAdapter.getData();
                            // Compares each pet's id as a string against the id passed in,
                            // removing only the first match.
                            for (int i = 0; i < data.size(); i++) {
                                if (TextUtils.equals(data.get(i).getId() + "", id)) {
                                    data.remove(i);
                                    chonglistAdapter.notifyItemRemoved(i);
                                    // Once the last pet is gone, position 0 is refreshed so the
                                    // adapter redraws.
                                    if (data.isEmpty()) {
                                        chonglistAdapter.notifyItemChanged(0);
                                    } else {
                                        // Rebinds the items that moved up. Example: three pets,
                                        // delete index 1: removed at 1, then the range from 1 with
                                        // count 3-1-1 = 1 is rebound.
                                        chonglistAdapter.notifyItemRangeChanged(i, data.size() - i);
                                    }
                                    break;
                                }
                            }
                            dismissProgressDialog();
                            ToastUtil.showShortToast("删除成功");
                        } else {
                            dismissProgressDialog();
                            ToastUtil.showShortToast(jsonParser.parse(s).getAsJsonObject().get("message").toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtil.showShortToast("删除失败");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Submits the profile with every field empty except a single "1" sixth from the end; on
     * success the user data is reloaded so the header shows the new state. Called only after face
     * verification succeeds.
     */
    private void upDateUser() {
        PostUrlUtils.submit(mContext, "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "1", "", "", "", "", "", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        // Reloading through the presenter ends in user_get_user_data, which
                        // refreshes the header.
                        mPresenter.user_get_user_data();//用户数据
                        ToastUtil.showShortToast("头像保存成功");
                    }

                    @Override
                    public void onError() {
                        ToastUtil.showShortToast("头像保存失败");
                    }
                });
    }

    /**
     * Opens the scanner at once if the camera permission is held; otherwise EasyPermissions asks
     * with request code 101, and the result reaches onPermissionsGranted or onPermissionsDenied.
     */
    private void openCamera() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            startActivity(new Intent(mContext, CaptureActivity.class));
        } else {
            EasyPermissions.requestPermissions(this, "您未同意App相机和读取存储权限", 101, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing results on to EasyPermissions is what triggers the callbacks below for requests
        // made with it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Asks for camera and both storage permissions in one step and opens the scanner only if all
     * are granted.
     */
    private void scan() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEachCombined sends a single Permission that is granted only when every requested
        // permission is granted, so onNext runs once.
        rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShortToast("您未同意App打开相机权限，无法使用该功能");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     *  发到广场
     * */
    private void shareSquare(String content, String photo, String type, String address, String comment_type, String user_ids, String province, String city, String area) {
        // These pairs are used only to build the signed request url; the same values are also
        // passed as separate call arguments below.
        List<NameValuePair> params_share = new ArrayList<NameValuePair>();
        params_share.add(new BasicNameValuePair("title", content));
        params_share.add(new BasicNameValuePair("pic_url", photo));
        params_share.add(new BasicNameValuePair("type", type));
        params_share.add(new BasicNameValuePair("address", address));
        params_share.add(new BasicNameValuePair("comment_type", comment_type));
        params_share.add(new BasicNameValuePair("user_ids", user_ids));
        params_share.add(new BasicNameValuePair("province", province));
        params_share.add(new BasicNameValuePair("city", city));
        params_share.add(new BasicNameValuePair("area", area));
        params_share.add(new BasicNameValuePair("video_url", ""));
        params_share.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Creates the post: on code 0 a success toast, otherwise the server's message; network
        // errors are swallowed in onError.
        Api.getApiService()
                .trends_create_data(Api.getUrl(Api.WsMethod.trends_create_data,
                                        params_share), content, "",
                                photo, type, address, comment_type, user_ids,
                                province, city, area, "", "", "",
                                App.getAppUserId(), "0")

                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser jsonParser = new JsonParser();
                        // Same code check as elsewhere: it matches the JSON text of the code
                        // element.
                        String code = jsonParser.parse(s).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            ToastUtil.showShortToast("发布成功");
                        } else {
                            ToastUtil.showShortToast(jsonParser.parse(s).getAsJsonObject().get("message").toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Asks for the two storage permissions one after another, and only when both are granted
     * records the grant and opens the image gallery; a denial at either step shows the same toast.
     */
    protected void showOpenCameraDialogs(int code) {
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The second request is started only from the first one's grant callback, so the
                // two prompts never overlap.
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Saved so other screens can see that the storage permission was already
                        // granted.
                        SPManager.setWritePermission("1");
                        openPic("1");
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
            }
        });
    }

    /**
     * Explains why storage access is needed and only starts the permission chain when the user
     * taps the dialog.
     */
    private void showHintDialog(String code) {
        PermissionDialog permissionDialog = new PermissionDialog(mContext, "访问相册中的图片或视频,需要您同意APP获取存储空间权限");
        permissionDialog.setClickListener(new PermissionDialog.ClickListener() {
            @Override
            public void onClick() {
                checkLocation(code);
            }

        });
        permissionDialog.show();
    }

    /**
     * Requests the two storage permissions in turn; when both are granted, type "3" opens the
     * camera scanner and any other value opens the gallery with that type. Denials end silently
     * here.
     */
    public void checkLocation(String type) {
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        // openCamera does its own camera permission check, so the storage grant
                        // alone is not enough to launch the scanner.
                        if (type.equals("3")) {
                            openCamera();
                        } else {
                            openPic(type);
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }

            @Override
            public void onDenied() {

            }

        });
    }

    /**
     * Requests one permission group and opens the scanner path on grant; on denial it shows the
     * storage toast.
     */
    protected void showOpenCameraDialogs() {
        PermissionHelper.requestPermission(4, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                openCamera();
            }

            @Override
            public void onDenied() {
                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
            }
        });
    }

    /**
     * Opens a single-choice picker: code "1" shows images, any other code shows videos. The
     * compressed file becomes a Base64 string, and code "99" sends it as a face upload while every
     * other code sends an ordinary upload.
     */
    private void openPic(String code) {
        // Bound to this fragment so the picker result comes back to this fragment's callback.
        PictureSelector.create(MineNoteFragment.this)
                .openGallery(code.equals("1") ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine()).setSelectorUIStyle(PictureStyleUtils.getPictureSelectorStyle(mContext))
                .isMaxSelectEnabledMask(true).setMaxSelectNum(1).setImageSpanCount(3).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isPreviewImage(true)
                .isDisplayCamera(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .isGif(false).setCompressEngine(new ImageFileCropUtils.CompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Reading item 0 holds because at most one item can be selected, and the
                        // result callback fires only with a selection (onCancel covers the other
                        // case).
                        String url = StringUtils.imageToBase64(result.get(0).getCompressPath());
                        // The upload kind picks the presenter callback: files_upload_face for
                        // "99", files_upload otherwise.
                        if (TextUtils.equals("99", code)) {
                            mPresenter.files_upload_face(url);
                        } else {
                            mPresenter.files_upload(url);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Face upload result: stores the returned url and then fetches the face verification
     * parameters; a null result stops the chain.
     */
    @Override
    public void files_upload_face(UploadEntity data) {
        if (null != data) {
            ordinary_avatar = data.getPic_url();
            getFaceInfo();
        }
    }

    private String ordinary_avatar;

    /**
     * Fetches the face verification parameters for the current app user and, on code 0, parses the
     * data object into FaceInfoEntity and starts the face SDK. Other codes end here without a
     * message.
     */
    private void getFaceInfo() {
        List<NameValuePair> params_share = new ArrayList<NameValuePair>();
        params_share.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The user id goes both into the signed url parameters and as a direct call argument.
        Api.getApiService()
                .files_get_face_info(Api.getUrl(Api.WsMethod.files_get_face_info,
                                params_share),
                        App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser jsonParser = new JsonParser();
                        String code = jsonParser.parse(s).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            Gson gson = new Gson();
                            // Only the "data" object is handed to Gson, so FaceInfoEntity must
                            // match that inner object and not the whole response.
                            FaceInfoEntity data = gson.fromJson(jsonParser.parse(s).getAsJsonObject().get("data").toString(), FaceInfoEntity.class);
                            if (null != data)
                                loginFaceSdk(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getFaceInfo", e.getMessage());
                    }
                }, false, true, "正在加载..."));

    }

    /**
     * Starts face verification with the server-issued parameters and the "idCard" mode; on success
     * the profile is submitted through upDateUser, on failure a toast is shown.
     */
    private void loginFaceSdk(FaceInfoEntity data) {
        // The fast-click guard also keeps a second response from starting a second verification
        // right after the first.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        FaceSdkUtils.start(mContext, data.getFaceId(), data.getAgreementNo(), data.getOpenApiNonce(),
                data.getOpenApiUserId(), data.getOpenApiSign(), data.getKeyLicence(),
                data.getOpenApiAppId(), "idCard", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.showShortToast("认证成功");
                        // The profile submit runs only after verification succeeds, so a failed
                        // check never changes the profile.
                        upDateUser();
                    }

                    @Override
                    public void onError() {
                        Log.e("FaceSdkUtils", "认证失败");
                        ToastUtil.showShortToast("认证失败");
                    }
                });
    }

    /**
     * Gives the presenter this fragment's lifecycle transformer so its request streams are tied to
     * the fragment's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Every EasyPermissions grant opens the scanner whatever the request code, which matches the
     * only request here (code 101 from openCamera).
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("Permissions", "onPermissionsGranted 权限申请成功");
        startActivity(new Intent(mContext, CaptureActivity.class));

    }

    /**
     * Called for denials of EasyPermissions requests; only a toast is shown, with no retry.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("Permissions", "onPermissionsGranted 权限申请失败，用户禁止权限 ");
        ToastUtil.showShortToast("权限申请失败，用户禁止权限");
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("Permissions", "onRationaleAccepted ");
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("Permissions", "onRationaleDenied ");
    }

    /**
     * 宠物列表
     */
    private void getChongData() {
        // Requests up to 100 pets for the current page. On code 0 a non-empty list replaces the
        // adapter data on page 1 or is appended on later pages; an empty list or any other code
        // leaves the cards unchanged.
        Api.getApiService().get_pet_list(App.getAppUserId(), "", "100", pageNo + "").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser jsonParser = new JsonParser();
                        String code = jsonParser.parse(s).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            BaseListEntity<PetListEntity> chongListEntity = (BaseListEntity<PetListEntity>) getObject(s, new TypeToken<BaseListEntity<PetListEntity>>() {
                            }.getType());
                            // datalist can be null or empty, which is why it is checked before
                            // pageTotal or the adapter is touched.
                            List<PetListEntity> list = chongListEntity.getData().getDatalist();
                            if (list != null && !list.isEmpty()) {
                                // The total page count comes from the page info's tp field.
                                pageTotal = chongListEntity.getData().getPage().getTp();
                                if (pageNo == 1) {
                                    chonglistAdapter.setList(list);
                                } else {
                                    chonglistAdapter.addData(list);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Action sheet result for the pet that was last tapped: 100 opens the edit screen with its id,
     * 200 asks to confirm deletion; any other value does nothing.
     */
    @Override
    public void onClick(int which) {
        switch (which) {
            case 100:
                Intent intent = new Intent(mContext, ModifyChongWuActivity.class);
                // Passed as "pet_id", so the editor opens an existing pet instead of creating one
                // from a "petType".
                intent.putExtra("pet_id", petId);
                startActivity(intent);
                break;
            case 200:
                // The id is turned into a string here because deletePet compares ids as strings.
                showDeleteConfirmDialog(String.valueOf(petId));
                break;
        }
    }

    /**
     * Shows a centred confirm popup over the same dimming overlay as the pet type dialog; confirm
     * closes it and then deletes, cancel only closes it.
     */
    private void showDeleteConfirmDialog(String petId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_confirm_delete, null);
        PopupWindow addHeadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view1 = new View(getActivity());
        view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view1.setBackgroundColor(Color.parseColor("#88000000"));
        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(view1);
        // Removing the overlay on dismiss covers both buttons and any system dismiss.
        addHeadPopupWindow.setOnDismissListener(() -> {
            if (view1.getParent() != null) {
                ((ViewGroup) view1.getParent()).removeView(view1);
            }
        });
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(v -> {
            addHeadPopupWindow.dismiss();
        });
        // Dismissing before the request keeps the popup from staying open while the delete runs.
        confirm.setOnClickListener(v -> {
            addHeadPopupWindow.dismiss();
            deletePet(petId);
        });
        // A transparent background drawable lets the popup handle outside touches and back;
        // outside taps are turned off anyway.
        addHeadPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        addHeadPopupWindow.setOutsideTouchable(false);
        addHeadPopupWindow.setFocusable(true);
        addHeadPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    @Subscribe
    public void onEvent(BaseEvent event) {
        // Passes EventBus events to the search popup helper only when one exists.
        if (searchPopupHelper != null) {
            searchPopupHelper.onEvent(event);
        }
    }
}
