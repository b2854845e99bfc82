/*
 * Shows another user's profile page: the header, follow and chat actions, and a two-tab strip
 * (notes, collections) driving a pager of MineNoteTypeFragment instances. isReady reads the
 * user_id extra first, closing on an empty id and redirecting the signed-in user's own id to
 * MainActivity. initViews builds the tabs and pager, then initData asks the presenter for the
 * profile, which comes back through user_get_user_data to fill the header. Follow state flows
 * through sticky UserFollowChangeEvent posts, from createFans and from the "more" screen's result,
 * into onEvent, which rewrites the follow button. The app bar's scroll offset fades the title bar
 * in and swaps icon colours.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.dialog.OtherSearchPopupHelper;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PetListEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.eventbus.UserFollowChangeEvent;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.FragmentCallBack;
import com.calvonex.petsns.main.tab5.otherHomepage.more.OtherHomepageMoreActivity;
import com.calvonex.petsns.module.chat.adapter.OtherPublicTabAdapter;
import com.calvonex.petsns.module.wander.adapter.OtherChonglistAdapter;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.activity.PetCenterCertificationInfoActivity;
import com.calvonex.petsns.module.wander.ui.fragment.MineNoteTypeFragment;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;
import com.ldld.commonlib.eventbus.BaseEvent;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own contract View (createView returns this), as the click listener for the header
 * buttons and as the FragmentCallBack that toggles the translucent overlay.
 */
public class OtherHomepageActivity extends BaseActivity<OtherHomepageContract.View, OtherHomepageContract.Presenter> implements OtherHomepageContract.View, View.OnClickListener, FragmentCallBack {
    @Override
    public OtherHomepageContract.Presenter createPresenter() {
        // The presenter gets only the context; its loaded profile is delivered back through the
        // View returned by createView, landing in user_get_user_data.
        return new OtherHomepagePresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_other_homepage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, and the isRegistered check
        // prevents a duplicate-registration failure; because onEvent(UserFollowChangeEvent) is
        // sticky, the latest such event already posted is delivered as soon as registration
        // happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar pads mLayTitle below the status bar and switches status-bar icons to dark;
        // the 0.2f is the darkening alpha used where dark icons are unsupported.
        mImmersionBar.titleBar(mLayTitle)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The title bar starts fully transparent; onOffsetChanged raises this alpha as the header
        // scrolls.
        mLayTitle.getBackground().setAlpha(0);
        // The user-info block sits under a transparent status bar, so its top margin is pushed
        // down by the status-bar height; because it uses +=, running this twice would add the
        // height twice.
        int StatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams statusBarHeight = (ViewGroup.MarginLayoutParams) ll_user_info.getLayoutParams();
        statusBarHeight.topMargin += StatusBarHeight;
        ll_user_info.setLayoutParams(statusBarHeight);
    }

    @Override
    protected boolean isReady() {
        // user_id must be read here, before initViews and initData, since both pass it on (to the
        // fragments and to the presenter).
        user_id = getIntent().getStringExtra("user_id");
        isChat = getIntent().getBooleanExtra("isChat", false);
        // A missing or empty extra shows a toast, closes the screen and returns false, so the rest
        // of the setup never runs with an empty id.
        if (TextUtils.isEmpty(user_id)) {
            ToastUtil.showShortToast("用户不存在");
            finish();
            return false;
        }
        // Opening one's own homepage goes to the main screen's mine tab instead
        if (TextUtils.equals(user_id, App.getUserId_2())) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("select_tab_index", 3);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the back stack,
            // dropping the screens above it and handing it this intent instead of creating a new
            // instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return false;
        }
        // Only a valid id belonging to someone else reaches the base class's readiness check.
        return super.isReady();
    }

    @BindView(R.id.rv_chong)
    RecyclerView rvChong;
    /**
     * Horizontal pet list adapter; it starts empty and is only filled by getChongData.
     */
    private OtherChonglistAdapter chonglistAdapter;

    @Override
    public void initViews() {
        iv_search.setOnClickListener(this);
        ll_chat_follow.setOnClickListener(this);
        {
            chonglistAdapter = new OtherChonglistAdapter(null);
            rvChong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvChong.setAdapter(chonglistAdapter);
            rvChong.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.findLastVisibleItemPosition();
                    layoutManager.getItemCount();
                }
            });
            // The pet strip starts hidden, while the chat/follow row and the more button are shown
            // for every visited profile.
            rvChong.setVisibility(View.GONE);
            ll_chat_follow.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.VISIBLE);
        }

        // The toolbar spans the screen width, and its height is the status bar plus 44 scaled dp;
        // for example, a 72px status bar plus 132px (44dp at density 3) gives 204px.
        ViewGroup.LayoutParams layoutParams = tb_bar.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(44));
        tb_bar.setLayoutParams(layoutParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Tab ids "1" (notes) and "2" (collections) are what onClick checks when choosing the
        // search mode, and their order must match fragmentList so a tab position is also a pager
        // index.
        List<CategoryEntity> data = new ArrayList<>();
        {
            data.add(new CategoryEntity("1", "笔记", ""));
            data.add(new CategoryEntity("2", "收藏", ""));
        }
        // Marking the first tab selected matches the pager's initial page 0.
        data.get(0).setSelect(true);
        rv_index.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Spacing per tab: the first item gets 20dp on the left and later items 16dp, with 16dp on
        // the right and 11dp above and below for all of them, each scaled through
        // SmallWidthHelper.
        rv_index.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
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

        indexAdapter = new OtherPublicTabAdapter(null);
        rv_index.setAdapter(indexAdapter);
        indexAdapter.setList(data);

        {
            // Both fragments receive the same user_id and differ only in type, own notes versus
            // collections; their order defines page 0 and page 1.
            fragmentList.add(MineNoteTypeFragment.newInstance(PetConstant.TYPE_MINE_MINE, user_id));
            fragmentList.add(MineNoteTypeFragment.newInstance(PetConstant.TYPE_MINE_COLLECTION, user_id));
        }

        // The adapter serves the pre-built instances from fragmentList rather than creating
        // fragments on demand, and the titles are blank because the tab strip above draws the
        // labels.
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
        // With the limit equal to the page count (2), both pages stay alive, so switching tabs
        // does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Page changes do nothing here, so the tab highlight is updated only from the tab-click
        // handler in initListeners.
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
    }

    /**
     * Requests page pageNo of the visited user's pets with a page size of "100"; page 1 replaces
     * the adapter's list and later pages append to it, and pageTotal takes the server's tp value.
     */
    private void getChongData() {
        Api.getApiService().get_pet_list(App.getAppUserId(), user_id, "100", pageNo + "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // toString on the parsed element keeps quotes for JSON strings, so this
                        // matches "0" only when code is a JSON number; in every branch below, the
                        // pet strip is left GONE.
                        String code = new JsonParser().parse(t).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            BaseListEntity<PetListEntity> baseListEntity = getObject(t, new TypeToken<BaseListEntity<PetListEntity>>() {
                            }.getType());
                            List<PetListEntity> center_list = baseListEntity.getData().getDatalist();
                            if (center_list == null || center_list.isEmpty()) {
                                rvChong.setVisibility(View.GONE);
                            } else {
                                rvChong.setVisibility(View.GONE);
                                pageTotal = baseListEntity.getData().getPage().getTp();
                                if (pageNo == 1) {
                                    chonglistAdapter.setList(center_list);
                                } else {
                                    chonglistAdapter.addData(center_list);
                                }
                            }
                        } else {
                            rvChong.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载...")
                );
    }

    @Override
    public void getError(int errType) {

    }

    /**
     * Header, title-bar and tab views bound from the activity layout; user_get_user_data writes
     * the profile fields into them.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.fl_head)
    FrameLayout fl_head;
    @BindView(R.id.tb_bar)
    Toolbar tb_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_title_nickname)
    TextView tv_title_nickname;
    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_app_id)
    TextView tv_app_id;
    @BindView(R.id.tv_ip)
    TextView tv_ip;
    @BindView(R.id.tv_is_online)
    TextView tv_is_online;
    @BindView(R.id.iv_is_online)
    ImageView iv_is_online;
    @BindView(R.id.ll_is_online)
    LinearLayout ll_is_online;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.ll_ip)
    LinearLayout ll_ip;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_pet)
    ImageView iv_pet;
    @BindView(R.id.iv_pet_1)
    ImageView iv_pet_1;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.ll_follow)
    LinearLayout ll_follow;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.ll_chat_follow)
    LinearLayout ll_chat_follow;
    @BindView(R.id.tv_apply_base_home)
    TextView tv_apply_base_home;

    /**
     * Cached profile, which stays null until user_get_user_data receives a non-null entity; the
     * chat click needs its nickname and avatar, so it does nothing before then.
     */
    private UserEntity userEntity;

    @Override
    public void initData() {
        // Starts the profile load; its result arrives asynchronously in user_get_user_data.
        mPresenter.user_get_user_data(user_id);
    }

    @Override
    public void initListeners() {
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Listener-local state: mmRvScrollY holds the current collapse distance in pixels, and
            // type remembers which title style ("1" collapsed, "2" expanded) was last applied.
            int mmRvScrollY = 0;
            String type = "";

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Title bar fades in as the header scrolls away
                mmRvScrollY = Math.abs(verticalOffset);
                // Collapse pixels map one-to-one onto alpha and are capped at 255; for example, an
                // offset of -100 gives alpha 100, and -400 gives 255.
                mLayTitle.getBackground().setAlpha(mmRvScrollY > 255 ? 255 : mmRvScrollY);
                // The style switch uses the same 255 threshold, so dark icons, black follow text
                // and the title nickname appear exactly when the bar becomes opaque.
                if (mmRvScrollY >= 255) {
                    // Comparing against type means the icon and text updates run only when the
                    // threshold is crossed, not on every offset callback; the initial "" makes the
                    // first callback always apply one style.
                    if (!type.equals("1")) {
                        tv_follow.setTextColor(Color.BLACK);
                        tv_title_nickname.setVisibility(View.VISIBLE);
                        iv_back.setImageResource(R.drawable.icon_back_black);
                        iv_more.setImageResource(R.drawable.icon_title_more);
                        type = "1";
                    }
                } else {
                    if (!type.equals("2")) {
                        tv_follow.setTextColor(Color.WHITE);
                        tv_title_nickname.setVisibility(View.GONE);
                        iv_back.setImageResource(R.drawable.icon_back_white);
                        iv_more.setImageResource(R.drawable.icon_title_more_white);
                        type = "2";
                    }
                }
            }
        });
        // Clicking a tab's ll_layout clears every selection flag, marks the clicked entry, moves
        // the pager to the same index and redraws the whole strip, so exactly one tab stays
        // selected.
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                List data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < data.size(); i++) {
                            ((CategoryEntity) data.get(i)).setSelect(false);
                        }
                        ((CategoryEntity) data.get(position)).setSelect(true);
                        viewPager.setCurrentItem(position);
                        indexAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                goOtherHomepageMoreActivity();
                break;
            case R.id.iv_search:
                // Search follows the selected tab: id "1" opens the user-content search with an
                // empty last argument, and id "2" passes "1" to search that user's collections
                // instead.
                for (CategoryEntity categoryEntity : indexAdapter.getData()) {
                    if (categoryEntity.isSelect()) {
                        if (categoryEntity.getId().equals("1")) {
                            PopupUtil.showUserContentSearch(this, user_id, "", "", "");
                        } else if (categoryEntity.getId().equals("2")) {
                            PopupUtil.showUserContentSearch(this, user_id, "", "", "1");
                        }
                    }
                }
                break;
            case R.id.ll_follow:
                // Whether the user is now followed comes from the server's reply, which createFans
                // broadcasts as a sticky event.
                createFans(user_id);
                break;
            case R.id.ll_chat_follow:
                // Before the profile has loaded there is no nickname or avatar to pass, so the tap
                // is ignored.
                if (userEntity == null) {
                    break;
                }
                ActivityStartUtils.startC2CChatDetails(mContext, user_id, userEntity.getNickname(), userEntity.getOrdinary_avatar());
                break;
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity reaches STARTED; the callback turns the more screen's result into a
     * follow-state event.
     */
    ActivityResultLauncher<Intent> otherHomepageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only the custom result code 0x402 with data counts; is_follow "1" means
                    // followed, and posting it sticky lets onEvent here, and any other subscriber,
                    // refresh the button.
                    if (result.getData() != null && result.getResultCode() == 0x402) {
                        String stringExtra = result.getData().getStringExtra("is_follow");
                        EventBus.getDefault().postSticky(new UserFollowChangeEvent(user_id, TextUtils.equals(stringExtra, "1")));
                    }

                }
            });

    /**
     * Opens the "more" screen for the same user through the launcher, so its result returns to the
     * callback above.
     */
    public void goOtherHomepageMoreActivity() {
        Intent intent = new Intent(mContext, OtherHomepageMoreActivity.class);
        intent.putExtra("user_id", user_id);
        otherHomepageActivityResultLauncher.launch(intent);
    }

    @Override
    public void setSelect(boolean search, String first, String second, String recommend) {
        mViewTranslucent.setVisibility(search ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Unregisters so EventBus keeps no reference to this destroyed activity, mirroring the
        // registration in onCreate.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Paging state for getChongData: pageNo selects between replacing and appending, and pageTotal
     * stores the server's page total.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private int selectPosition = 0;
    private boolean isChat = false;
    /**
     * Filled once in initViews; an index into this list equals both the tab position and the pager
     * page.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private OtherPublicTabAdapter indexAdapter;

    private OtherSearchPopupHelper searchPopupHelper;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stays "" until isReady copies the extra, and every request and event filter in this class
     * uses it.
     */
    private String user_id = "";

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public OtherHomepageContract.View createView() {
        return this;
    }

    @Subscribe
    public void onEvent(BaseEvent event) {
        if (searchPopupHelper != null) {
            searchPopupHelper.onEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserFollowChangeEvent event) {
        if (TextUtils.equals(event.user_id, user_id)) {
            tv_follow.setText(event.isFollow ? "已关注" : "关注");
        }
    }

    @Override
    public void pals_get_list(BaseListEntity baseListEntity) {
    }

    private void createFans(String id) {
        // The same ids go into the URL built by Api.getUrl and are also passed as separate
        // arguments to the call.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.user_create_fans_data, params);
        Api.getApiService().user_create_fans_data(url, id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String t) {
                        String code = LDJsonHelper.getCode(t);
                        String msg = LDJsonHelper.getMessage(t);
                        // On code "0", the new state is read from data.is_following and broadcast
                        // sticky, so the button updates through onEvent rather than here; any
                        // other code shows the server's message.
                        if (TextUtils.equals(code, "0")) {
                            boolean isfollow = LDJsonHelper.parseBooleanOfData(t, "is_following");
                            EventBus.getDefault().postSticky(new UserFollowChangeEvent(user_id, isfollow));
                        } else {
                            ToastUtil.showShortToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    @Override
    public void user_get_user_data(UserEntity userEntity) {
        // A null profile is ignored, leaving the header at its layout defaults and userEntity
        // unchanged.
        if (userEntity != null) {
            this.userEntity = userEntity;
            userEntity.getPull_black_me();
            // isReady has already redirected the signed-in user's own id, so this branch normally
            // sets the follow label, where is_follow "1" means already followed; ll_follow is
            // hidden only for one's own id.
            if (TextUtils.isEmpty(user_id) || !user_id.equals(App.getUserId_2())) {
                if (TextUtils.equals(userEntity.getIs_follow(), "1")) {
                    tv_follow.setText("已关注");
                } else {
                    tv_follow.setText("关注");
                }
            } else {
                ll_follow.setVisibility(View.GONE);
            }
            {
                tv_nickname.setText(userEntity.getNickname());
                tv_title_nickname.setText(userEntity.getNickname());
                tv_app_id.setText("ID: "+userEntity.getApp_id());
                // The IP row shows only when a city is present, and is hidden otherwise.
                if (!TextUtils.isEmpty(userEntity.getIpCity())) {
                    tv_ip.setText("IP: "+userEntity.getIpCity());
                    ll_ip.setVisibility(View.VISIBLE);
                } else {
                    ll_ip.setVisibility(View.GONE);
                }
                Glide.with(mContext)
                        .load(userEntity.getOrdinary_avatar())
                        .error(R.drawable.icon_head)
                        .into(ivHead);
                // An empty signature falls back to a fixed placeholder sentence.
                tv_signature.setText(TextUtils.isEmpty(userEntity.getSignature()) ? "这个人很懒，什么都没有留下" : userEntity.getSignature());
                {
                    // An empty age hides the constellation view; when an age is set but the
                    // constellation is empty, the view shows the age instead.
                    if (TextUtils.isEmpty(userEntity.getAge())) {
                        tv_constellation.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(userEntity.getConstellation())) {
                            tv_constellation.setVisibility(View.VISIBLE);
                            tv_constellation.setText(userEntity.getAge());
                        }
                    }
                }
                tv_fans_num.setText(userEntity.getFans_num());
                tv_follow_num.setText(userEntity.getFollow_num());
                tv_zan_num.setText(userEntity.getLike_collect_total());
                // An empty sex hides the row; "男" selects the boy icon, and any other non-empty
                // value selects the girl icon.
                if (TextUtils.isEmpty(userEntity.getSex())) {
                    ll_sex.setVisibility(View.GONE);
                } else {
                    if (TextUtils.equals(userEntity.getSex(), "男")) {
                        iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_boy);
                    } else {
                        iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_girl);
                    }
                }
                Glide.with(mContext)
                        .load(userEntity.getBackground_image())
                        .placeholder(R.drawable.mine_note_head_bg)
                        .error(R.drawable.mine_note_head_bg)
                        .into(iv_bg);
                iv_bg.setOnClickListener(this);

                {
                    // Base-home info with status "3" or "4" shows a blue details link that opens
                    // the certification screen for that info; any other status, or no info at all,
                    // hides the link.
                    PetCenterInfo userHomeBaseInfo = userEntity.getUser_home_base_info();

                    if (userHomeBaseInfo != null) {
                        switch (userHomeBaseInfo.getStatus()) {
                            case "3":
                            case "4":
                                tv_apply_base_home.setVisibility(View.VISIBLE);
                                tv_apply_base_home.setText("基地详情");
                                tv_apply_base_home.setTextColor(Color.parseColor("#179AFF"));
                                tv_apply_base_home.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PetCenterCertificationInfoActivity.startActivity(v.getContext(), userHomeBaseInfo);
                                    }
                                });
                                break;
                            default:
                                tv_apply_base_home.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        tv_apply_base_home.setVisibility(View.GONE);
                    }
                }

            }
        }

    }
}
