/*
 * Collects the last step of a sign-up profile: a birthday (which also shows a zodiac sign), one
 * chosen guardian item from a server list, and optional interest tags picked in a bottom dialog.
 * The presenter loads the guardian list into godAdapter, while getInterestListNew loads all tags
 * once and sorts them into five buckets by type. Tags the user picks go into selectlist, which is
 * shared by the dialog grid and the on-page tip grid. Submitting posts nickname, sex, birthday and
 * the guardian through PostUrlUtils, then goMain logs in to IM, posts the chosen tag ids and opens
 * MainActivity; the skip button goes straight to goMain.
 */
package com.calvonex.petsns.module.user.info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.PersonGodEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab5.adapter.PersonGodAdapter;
import com.calvonex.petsns.main.tab5.person.HobbyAdapter;
import com.calvonex.petsns.main.tab5.person.HobbyAddListAdapter;
import com.calvonex.petsns.main.tab5.person.HobbyListAdapter;
import com.calvonex.petsns.main.tab5.person.InterestBean;
import com.calvonex.petsns.main.tab5.person.ItemBean;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Plays both the view and the click listener for its own presenter, so presenter results come back
 * through the View callbacks below.
 */
public class InfoFourActivity extends BaseActivity<InfoThreeContract.View, InfoThreeContract.Presenter> implements InfoThreeContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;

    @BindView(R.id.tv_app_name)
    TextView tv_app_name;

    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    /**
     * Holds the guardian list; which guardian is chosen is stored only in each entity's select
     * flag, not in a separate index.
     */
    private PersonGodAdapter godAdapter;
    /**
     * nickname, sex and head_portrait come from the intent extras in initData; nickname and sex
     * are later sent by upData.
     */
    private String nickname = "";
    private String sex = "";
    private String head_portrait = "";
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Stays empty until the picker's confirm fires onTimeSelect; submit and changeBg both treat
     * empty as no birthday.
     */
    private String birthday = "";
    /**
     * select_id and select_name are cleared and refilled from the adapter on each submit, so they
     * only hold values during that call.
     */
    private String select_id = "";
    private String select_name = "";
    /**
     * Rebuilt on each selectTime call; the custom layout's buttons read this field, so they act on
     * the picker that was built last.
     */
    private TimePickerView timePickerView;
    /**
     * startDate and endDate bound the picker's range and are set in initViews, which must run
     * before selectTime.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Date birthday_date;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_tips_no)
    LinearLayout ll_tips_no;
    @BindView(R.id.rv_tips)
    RecyclerView rv_tips;

    /**
     * Buckets for tag types 0 to 4, indexed the same way as the five title tabs and the positions
     * handled by seleTitle.
     */
    List<InterestBean> interestlist = new ArrayList<>();
    List<InterestBean> interestlist1 = new ArrayList<>();
    List<InterestBean> interestlist2 = new ArrayList<>();
    List<InterestBean> interestlist3 = new ArrayList<>();
    List<InterestBean> interestlist4 = new ArrayList<>();
    /**
     * Tags the user has chosen, shared as the data of mAddAdapter in the dialog and mTipAdapter on
     * the page, and joined into ids by setUserTagList.
     */
    List<InterestBean> selectlist = new ArrayList<>();
    /**
     * The five tab items shown above the tag grid in the dialog; the first is created with true.
     */
    ArrayList<ItemBean> title = new ArrayList<>();
    /**
     * mAdapter shows one bucket in the dialog, mAddAdapter the chosen tags inside the dialog,
     * mTipAdapter the chosen tags on the page; mAdapter, mAddAdapter and hobbyAdapter get the
     * activity as well.
     */
    HobbyListAdapter mAdapter = new HobbyListAdapter(null,this);
    HobbyAddListAdapter mAddAdapter = new HobbyAddListAdapter(null, this);
    HobbyAddListAdapter mTipAdapter = new HobbyAddListAdapter(null);
    HobbyAdapter hobbyAdapter= new HobbyAdapter(title,this);

    /**
     * Null until BottomSheetDialog runs, so setGridColumnCount can only work after the dialog has
     * been opened at least once.
     */
    RecyclerView rv_index;
    /**
     * Shared by rv_tips in showTips and rv_index in the dialog code; each assignment replaces the
     * one before, so it tracks whichever list was laid out last.
     */
    GridLayoutManager gridLayoutManagers;
    @BindView(R.id.show_tips_again)
    TextView show_tips_again;
    /**
     * The back arrow finishes this screen; mTvConfirm is made visible as the skip action that
     * onClick routes to goMain.
     */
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
        mTvTitle.setText("完善信息");
        mTvConfirm.setText("跳过");
        mTvConfirm.setVisibility(View.VISIBLE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_four;
    }


    @Override
    public void initViews() {
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.you_she_biao_ti_hei);
        tv_app_name.setTypeface(typeface);


        // The picker range runs from startDate to today; Calendar months start at 0, so month 1 in
        // startDate.set is February, while endDate reuses today's 0-based month as read.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        startDate.set(1950, 1, 1);
        endDate.set(year, month, day);

        rv_pic.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        godAdapter = new PersonGodAdapter(null);
        rv_pic.setAdapter(godAdapter);
        // Asynchronous: the result arrives in setting_get_numen_list, or getError clears the list.
        mPresenter.setting_get_numen_list();
        // Only the adapter is set here; showTips gives rv_tips its layout manager once tags exist.
        rv_tips.setAdapter(mTipAdapter);

    }

    @Override
    public void initListeners() {
        // Single selection: every item is cleared, the tapped one is set, and changeBg updates the
        // submit button look.
        godAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<PersonGodEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        godAdapter.notifyDataSetChanged();
                        changeBg();
                        break;

                }
            }
        });
    }

    @Override
    public void initData() {
        // Tab order must match the type buckets: tab i shows interestlist for type 0, then
        // interestlist1 to interestlist4.
        title.add(new ItemBean("性格", true));
        title.add(new ItemBean("日常"));
        title.add(new ItemBean("兴趣"));
        title.add(new ItemBean("美食"));
        title.add(new ItemBean("运动"));
        // The tag request runs in the background; the buckets stay empty until its response
        // arrives.
        getInterestListNew();
        Intent intent = getIntent();
        nickname = intent.getStringExtra("nickname");
        sex = intent.getStringExtra("sex");
        head_portrait = intent.getStringExtra("head_portrait");
    }

    @Override
    public InfoThreeContract.Presenter createPresenter() {
        return new InfoThreePresenter(mContext);
    }

    @Override
    public InfoThreeContract.View createView() {
        return this;
    }

    /**
     * Any presenter error clears the guardian grid, which leaves submit blocked until a list
     * loads.
     */
    @Override
    public void getError(int method) {
        godAdapter.setList(null);
    }

    @Override
    public void files_upload(UploadEntity entity) {

    }

    @Override
    public void files_upload_face(UploadEntity entity) {

    }

    /**
     * Preselecting the first entry means a guardian is chosen by default, so on a non-empty list
     * submit only waits for a birthday.
     */
    @Override
    public void setting_get_numen_list(BaseListEntity entity) {
        List<PersonGodEntity> datalist = entity.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            datalist.get(0).setSelect(true);
            godAdapter.setList(datalist);
        } else {
            godAdapter.setList(null);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday: {
                selectTime(tv_birthday, "生日");
                break;
            }
            case R.id.tv_submit: {
                // The fast-click guard drops a second tap so upData is not posted twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(birthday)) {
                        ToastUtil.showShortToast("请选择生日");
                        return;
                    }

                    select_id = "";
                    select_name = "";
                    // If more than one entity were flagged, the last flagged one would win; the
                    // item click listener keeps it to one.
                    for (int i = 0; i < godAdapter.getData().size(); i++) {
                        if (godAdapter.getData().get(i).isSelect()) {
                            select_id = godAdapter.getData().get(i).getId();
                            select_name = godAdapter.getData().get(i).getName();
                        }
                    }

                    if (TextUtils.isEmpty(select_id)) {
                        ToastUtil.showShortToast("选择你的守护神");
                        return;
                    }
                    upData();
                }
                break;
            }
            // Both the empty-state row and the re-edit link open the same tag dialog.
            case R.id.ll_show:
            case R.id.show_tips_again:
                BottomSheetDialog();
                break;

            case R.id.mTvConfirm:
                goMain();
                break;
        }
    }

    /**
     * Picks the tip layout by count: 1 to 3 tags use one horizontal row, 4 to 10 a vertical grid
     * of 4 columns, 11 or more a horizontal grid of 3 rows. For 7 tags that gives 4 columns and 2
     * rows; with no tags only the empty-state row shows.
     */
    private void showTips() {
        if (selectlist != null && selectlist.size() > 0) {
            if(selectlist.size()<4){
                LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,
                        RecyclerView.HORIZONTAL, false);
                rv_tips.setLayoutManager(layoutManager);
            }else if (selectlist.size()<11) {
                gridLayoutManagers = new GridLayoutManager(mContext, 4);
                rv_tips.setLayoutManager(gridLayoutManagers);
            }else{
                gridLayoutManagers = new GridLayoutManager(mContext, 3,RecyclerView.HORIZONTAL, false);
                rv_tips.setLayoutManager(gridLayoutManagers);
            }
            mTipAdapter.setList(selectlist);
            rv_tips.setVisibility(View.VISIBLE);
            show_tips_again.setVisibility(View.VISIBLE);
            ll_tips_no.setVisibility(View.GONE);
        }else{
            ll_tips_no.setVisibility(View.VISIBLE);
            rv_tips.setVisibility(View.GONE);
            show_tips_again.setVisibility(View.GONE);
        }
    }

    /**
     * Arguments are positional: nickname, sex and birthday are the 10th to 12th, select_id and
     * select_name the 20th and 21st, all the others empty. Tags are not part of this call; they
     * are posted from goMain after the IM login succeeds.
     */
    private void upData() {
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", nickname, sex, birthday, "", "", "", "", "", "", "", select_id, select_name, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                goMain();
            }

            @Override
            public void onError() {
                ToastUtil.showShortToast("更新失败");
            }
        });
    }

    /**
     * Finishes the earlier sign-up screens through their static references, then logs in to IM
     * with the stored user's id and signature. Only on IM success are the tags posted, the
     * signature saved and MainActivity started; on failure this screen stays open with a toast.
     * Skip also reaches here, so tags chosen before skipping are still posted.
     */
    private void goMain() {
        if (LoginActivity.loginActivity != null) {
            LoginActivity.loginActivity.finish();
        }
        if (InfoActivity.infoActivity != null) {
            InfoActivity.infoActivity.finish();
        }
        if (InfoTwoActivity.infoTwoActivity != null) {
            InfoTwoActivity.infoTwoActivity.finish();
        }
        if (InfoThreeActivity.infoThreeActivity != null) {
            InfoThreeActivity.infoThreeActivity.finish();
        }
        UserEntity userEntity = App.getUserData();
        App.loginTim(userEntity.getId(), userEntity.getIm_usersig(), new TUICallback() {
            @Override
            public void onSuccess() {
                setUserTagList();
                ToastUtil.showShortToast("登录成功");
                SPManager.setImUsersig(userEntity.getIm_usersig());
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast("登录失败 " + errorMsg);
            }
        });
    }

    /**
     * Only changes how the submit button looks; onClick repeats both checks, so a grey button can
     * still be tapped and is rejected there.
     */
    private void changeBg() {
        String id = "";
        for (int i = 0; i < godAdapter.getData().size(); i++) {
            if (godAdapter.getData().get(i).isSelect()) {
                id = godAdapter.getData().get(i).getId();
            }
        }

        if (TextUtils.isEmpty(birthday) || TextUtils.isEmpty(id)) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);

        }
    }

    /**
     * Seeds the picker from the date already shown, or from a fixed default when the field is
     * empty, and shows its sign at once. A parse failure is caught and ignored, leaving
     * selectedDate at the current time.
     */
    private void selectTime(TextView textView, String title) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar selectedDate = Calendar.getInstance();
        try {
            birthday_date = new Date();
            birthday_date = formatter.parse(TextUtils.isEmpty(tv_birthday.getText().toString().trim()) ? "1999-03-28" : tv_birthday.getText().toString().trim());
            setTimeConstellation(birthday_date);
            selectedDate.setTime(birthday_date);
        } catch (Exception e) {

        }

        // Only the confirm path sets birthday; scrolling changes just the sign text through the
        // change listener, and cancelling can leave that sign out of step with the birthday.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = formatter.format(date);
                birthday = time;
                textView.setText(birthday);
                changeBg();
            }
        }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setContentTextSize(15).setLineSpacingMultiplier(14).setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999)).setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_birther, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        ImageView ivCancel = v.findViewById(R.id.iv_close);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        TextView tv_type_text = v.findViewById(R.id.tv_type_text);
                        ImageView iv_type = v.findViewById(R.id.iv_type);
                        tv_title.setText(title);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });

                    }
                }).setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})//显示的年月日
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg)).isCyclic(false)    //不循环滚动
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.e("choiceTime = ", formatter.format(date));
                        setTimeConstellation(date);
                    }
                }).build();
        timePickerView.show();
    }

    /**
     * Calendar months start at 0, so 1 is added to get 1 to 12 for getConstellation.
     */
    private void setTimeConstellation(Date choiceDate) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(choiceDate);
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        String valu = getConstellation(month, day);
        tv_constellation.setText(valu);
    }

    //根据出生日期获取星座
    private String getConstellation(int month, int day) {
        if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
            return ("水瓶座");
        } else if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
            return ("双鱼座");
        } else if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
            return ("白羊座");
        } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
            return ("金牛座");
        } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
            return ("双子座");
        } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
            return ("巨蟹座");
        } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
            return ("狮子座");
        } else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
            return ("处女座");
        } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {
            return ("天秤座");
        } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {
            return ("天蝎座");
        } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
            return ("射手座");
        } else {
            return ("摩羯座");
        }
    }

    /**
     * Builds the tag picker as a full-width dialog pinned to the bottom, reusing the activity's
     * adapters so tabs, bucket flags and selectlist persist between openings.
     */
    private void BottomSheetDialog() {
       final Dialog bottomSheetDialog = new Dialog(this,R.style.ActionSheet);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);
        Window window = bottomSheetDialog.getWindow();
        if(null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            int contentHeight = 600;
            // 内容高度
            int height = (int) (contentHeight * this.getResources().getDisplayMetrics().density + 0.5f);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = height;
            window.setAttributes(params);
        }
        Button confirm = bottomSheetDialog.findViewById(R.id.button_save);
        ImageView iv_close = bottomSheetDialog.findViewById(R.id.iv_close);
        RecyclerView rc_title = bottomSheetDialog.findViewById(R.id.rc_title);
        rc_title.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rc_title.setAdapter(hobbyAdapter);


        rv_index = bottomSheetDialog.findViewById(R.id.rv_index);

        // Uses the same 12-tag threshold as selectAdd and deleteAdd: more than 12 chosen tags lay
        // out as 3 horizontal rows, otherwise 4 columns.
        if(selectlist!=null && selectlist.size()>12){
            gridLayoutManagers=new GridLayoutManager(this,3,RecyclerView.HORIZONTAL, false);
        }else{
            gridLayoutManagers=new GridLayoutManager(this,4);
        }
        rv_index.setLayoutManager(gridLayoutManagers);
        mAddAdapter.setList(selectlist);
        rv_index.setAdapter(mAddAdapter);

        RecyclerView image_select = bottomSheetDialog.findViewById(R.id.image_select);
        image_select.setLayoutManager(new GridLayoutManager(this, 3));
        image_select.setAdapter(mAdapter);
        image_select.setNestedScrollingEnabled(true);
        // Opens on the type-0 bucket; seleTitle swaps the bucket when another tab is chosen.
        mAdapter.setList(interestlist);
        // Picks update selectlist directly, so both buttons only dismiss, and dismissing refreshes
        // the page through showTips.
        bottomSheetDialog.setOnDismissListener(dialog -> showTips());
        iv_close.setOnClickListener(v -> bottomSheetDialog.dismiss());
        confirm.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

    /**
     * Joins the chosen tag ids with commas, so ids 3, 7 and 9 become "3,7,9"; with no tags no
     * request is sent.
     */
    private void setUserTagList() {


        StringBuilder stringBuilder = new StringBuilder();
        if (selectlist != null && !selectlist.isEmpty()) {
            for (InterestBean it : selectlist) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(it.getId());
            }

            setUserTagList(stringBuilder.toString());
        }

    }

    /**
     * Asks for every tag type at once (empty type, private 0) and sorts the results into the five
     * buckets.
     */
    private void getInterestListNew() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        nameValuePairs.add(new BasicNameValuePair("type", ""));
        nameValuePairs.add(new BasicNameValuePair("private", "0"));

        Api.getApiService().user_tag_list(Api.getUrl(Api.WsMethod.user_tag_list, nameValuePairs), App.getAppUserId(), "", "0").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Compares the JSON text of code, so a numeric 0 matches while a quoted "0" would
                // print with quotes and fail.
                if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {

                    Type type = new TypeToken<ArrayList<InterestBean>>() {
                    }.getType();

                    List<InterestBean> datalist = new Gson().fromJson(getJsons(s, "data"), type);
                    if (null != datalist && !datalist.isEmpty()) {
                        // Types outside 0 to 4 are dropped; the buckets are appended to without
                        // being cleared, and initData calls this once.
                        for (InterestBean interestBean : datalist) {
                            switch (interestBean.getType()) {
                                case 0:
                                    interestlist.add(interestBean);
                                    break;
                                case 1:
                                    interestlist1.add(interestBean);
                                    break;
                                case 2:
                                    interestlist2.add(interestBean);
                                    break;
                                case 3:
                                    interestlist3.add(interestBean);
                                    break;
                                case 4:
                                    interestlist4.add(interestBean);
                                    break;
                            }
                        }
                    }


                } else {
                    ToastUtil.showShortToast("获取数据失败，请稍后再试");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("获取数据失败，请稍后再试");
            }
        }, false, true, "正在加载..."));
    }

    /**
     * Sends the same two fields both in the URL parameters and in the request map.
     */
    private void setUserTagList(String tagids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_user_id", App.getAppUserId());
        map.put("tag_ids", tagids);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("tag_ids", tagids));

        Api.getApiService().user_set_user_tag(Api.getUrl(Api.WsMethod.user_set_user_tag, params), map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver(InfoFourActivity.this, new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Success needs no action; on failure the server message is shown if present,
                // otherwise a fallback toast.
                if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                } else {
                    if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", s))) {
                        ToastUtil.showShortToast(JsonUtil.getValueByKey("message", s));
                    } else {
                        ToastUtil.showShortToast("设置失败，请稍后再试");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
            }
        }, false, true, "正在加载..."));
    }

    /**
     * Positions outside 0 to 4 keep the current bucket, though the grid is still refreshed.
     */
    public void seleTitle(int position) {
        switch (position){
            case 0:
                mAdapter.setList(interestlist);
                break;
            case 1:
                mAdapter.setList(interestlist1);
                break;
            case 2:
                mAdapter.setList(interestlist2);
                break;
            case 3:
                mAdapter.setList(interestlist3);
                break;
            case 4:
                mAdapter.setList(interestlist4);
                break;
        }
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Appends without checking for duplicates; each add beyond 12 tags rebuilds rv_index as a
     * 3-row horizontal grid and scrolls to the newest tag.
     */
    public void selectAdd(InterestBean bean){
        selectlist.add(bean);
        if(selectlist.size()>12){
            setGridColumnCount(1);
        }

        mAddAdapter.setList(selectlist);
        mAddAdapter.notifyDataSetChanged();
    }



    /**
     * Removes every entry whose id matches, then returns rv_index to 4 columns once 12 or fewer
     * remain. Only when from is 2 is the select flag also cleared in the bucket for the tag's
     * type, so the dialog grid stops marking it.
     */
    public void deleteAdd(InterestBean bean, int from){
        Iterator<InterestBean> iterator=selectlist.iterator();
        while(iterator.hasNext()){
            if(iterator.next().getId()==bean.getId())
                iterator.remove();
        }
        if(selectlist.size()<13){
            setGridColumnCount(0);
        }
        mAddAdapter.setList(selectlist);
        mAddAdapter.notifyDataSetChanged();

        if(from==2){
            switch (bean.getType()){
                case 0:
                    deleteType(interestlist,bean.getId());
                    break;
                case 1:
                    deleteType(interestlist1,bean.getId());
                    break;
                case 2:
                    deleteType(interestlist2,bean.getId());
                    break;
                case 3:
                    deleteType(interestlist3,bean.getId());
                    break;
                case 4:
                    deleteType(interestlist4,bean.getId());
                    break;

            }
        }
    }

    /**
     * Clears the flag on all items in the given bucket with that id, then refreshes mAdapter
     * whichever bucket it is showing.
     */
    private void deleteType(List<InterestBean> list,int id){
        for (InterestBean he:list){
            if(he.getId()==id){
                he.setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

  /**
   * Any positive type gives a 3-row horizontal grid, zero or less a 4-column grid; the list then
   * scrolls to the last chosen tag.
   */
  public void setGridColumnCount(int type){
        if (gridLayoutManagers!=null) {
            gridLayoutManagers=null;
        }
        if (type>0) {
            gridLayoutManagers = new GridLayoutManager(this, 3,RecyclerView.HORIZONTAL, false);
        }else{
            gridLayoutManagers = new GridLayoutManager(this, 4);
        }
        rv_index.setLayoutManager(gridLayoutManagers);
        int last=mAddAdapter.getItemCount()-1;
        rv_index.scrollToPosition(last);
    }
}
