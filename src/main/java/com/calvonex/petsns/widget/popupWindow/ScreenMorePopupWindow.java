/*
 * Builds a filter popup and shows it at once at the bottom of the given activity. It offers age,
 * height and weight ranges, a gender, a career, a constellation and several on/off switches. Its
 * fields start from the stored ScreenEntity and UserEntity, and the slider and switch listeners
 * update those fields. The confirm button writes them back through App.saveScreen and then calls
 * the optional ClickListener. Gender is saved at once by processGender, the three hide switches go
 * to the server through upDataUser, and most switches send users without a membership to the
 * membership rules instead.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.JobEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab1.adapter.ScreenMoreConstellationAdapter;
import com.calvonex.petsns.main.tab1.adapter.ScreenMoreJobAdapter;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.widget.FlowLayoutManager;
import com.calvonex.petsns.widget.seekbar.OnRangeChangedListener;
import com.calvonex.petsns.widget.seekbar.RangeSeekBar;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 筛选
 */
public class ScreenMorePopupWindow {
    /**
     * Used for colour lookups, the career request and the membership flow; the constructor stores
     * the passed context here, not the activity.
     */
    private Context context;
    /**
     * Passed on to MemberUtils when a user without a membership taps a member-only control.
     */
    private Activity mActivity;
    /**
     * Inflated once and used as the popup content; processGender looks its gender buttons up again
     * in this view on every call.
     */
    private final View popupLayout;
    private PopupWindow screenMorePopupWindow;
    /**
     * These defaults are replaced in the constructor by the stored ScreenEntity values. The slider
     * listeners store whole numbers, so a thumb at 23.8 is kept as 23.0.
     */
    private float min_age = 18, max_age = 99, min_height = 0, max_height = 200, min_weight = 0, max_weight = 200;
    /**
     * Stays null unless setClickListener is called; the confirm handler checks for null before
     * calling it.
     */
    private ClickListener mClickListener;
    private ImageView iv_hide_location, iv_hide_age, iv_hide_vip;
    /**
     * The three hide flags mirror the server-side user settings; the other four are local filter
     * switches that are written to the ScreenEntity only on confirm.
     */
    private boolean is_hide_location, is_hide_age, is_hide_vip, is_online, is_most_popular, is_real_head, is_new_user;
    private ScreenMoreJobAdapter jobAdapter;
    /**
     * Starts as the list App.getJobList returns. When that list is empty, getJobList rebuilds it
     * with a "不限" entry first, followed by the careers from the server.
     */
    private List<CategoryEntity> job_list = App.getJobList();
    private List<CategoryEntity> constellation_list = new ArrayList<>();
    /**
     * Holds the title of the selected career, not its id; the constructor marks the job whose
     * title equals this value.
     */
    private String career = "";

    public ScreenMorePopupWindow(Context mContext, Activity activity) {
        this.popupLayout = LayoutInflater.from(activity).inflate(R.layout.popupwindow_screen_more, null);
        this.context = mContext;
        this.mActivity = activity;
        // The popup fills the screen width and wraps its height; the focusable flag given here is
        // changed later by setFocusable(false).
        screenMorePopupWindow = new PopupWindow(popupLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = popupLayout.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the root layout closes the popup without saving slider, switch or career
                // changes. Gender and the hide switches were already saved when they were tapped.
                screenMorePopupWindow.dismiss();
            }
        });

        //年龄
        TextView tv_age = popupLayout.findViewById(R.id.tv_age);
        // Each slider change is truncated to int before it is stored and shown. For example, 18.4
        // and 45.9 become 18 and 45, and the label reads "18 - 45+".
        RangeSeekBar seekBar_age = popupLayout.findViewById(R.id.seekBar_age);
        seekBar_age.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                min_age = (int) min;
                max_age = (int) max;
                // A "+" is appended once the upper bound reaches 40, so 30..39 reads "30 - 39" and
                // 30..40 reads "30 - 40+".
                if (max_age >= 40)
                    tv_age.setText((int) min_age + " - " + (int) max_age + "+");
                else
                    tv_age.setText((int) min_age + " - " + (int) max_age);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // This single ScreenEntity object is read for the initial values and later changed in
        // place by the confirm handler before it is saved.
        ScreenEntity screenData = App.getScreenData();
        min_age = screenData.getMin_age();
        max_age = screenData.getMax_age();
        // The label is also written right after setValue, so the popup opens with text that
        // matches the stored range.
        seekBar_age.setValue(min_age, max_age);
        if (max_age >= 40)
            tv_age.setText((int) min_age + " - " + (int) max_age + "+");
        else
            tv_age.setText((int) min_age + " - " + (int) max_age);

        //身高
        TextView tv_height = popupLayout.findViewById(R.id.tv_height);
        // Works like the age slider, but the label always ends in " cm" and has no "+" threshold.
        RangeSeekBar seekBar_height = popupLayout.findViewById(R.id.seekBar_height);
        seekBar_height.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                min_height = (int) min;
                max_height = (int) max;
                tv_height.setText((int) min_height + " - " + (int) max_height + " cm");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        min_height = screenData.getMin_height();
        max_height = screenData.getMax_height();
        seekBar_height.setValue(min_height, max_height);
        tv_height.setText((int) min_height + " - " + (int) max_height + " cm");

        //体重
        TextView tv_weight = popupLayout.findViewById(R.id.tv_weight);
        // Works like the height slider, with a " kg" label.
        RangeSeekBar seekBar_weight = popupLayout.findViewById(R.id.seekBar_weight);
        seekBar_weight.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                min_weight = (int) min;
                max_weight = (int) max;
                tv_weight.setText((int) min_weight + " - " + (int) max_weight + " kg");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        min_weight = screenData.getMin_weight();
        max_weight = screenData.getMax_weight();
        seekBar_weight.setValue(min_weight, max_weight);
        tv_weight.setText((int) min_weight + " - " + (int) max_weight + " kg");

        //隐藏
        iv_hide_location = popupLayout.findViewById(R.id.iv_hide_location);
        // Each hide switch is on only when the stored user field equals "1"; TextUtils.equals
        // treats a null field as off.
        iv_hide_age = popupLayout.findViewById(R.id.iv_hide_age);
        iv_hide_vip = popupLayout.findViewById(R.id.iv_hide_vip);
        UserEntity userData = App.getUserData();
        is_hide_location = TextUtils.equals(userData.getHide_location(), "1");
        iv_hide_location.setImageResource(is_hide_location ? R.drawable.icon_open : R.drawable.icon_off);
        is_hide_age = TextUtils.equals(userData.getHide_age(), "1");
        iv_hide_age.setImageResource(is_hide_age ? R.drawable.icon_open : R.drawable.icon_off);
        is_hide_vip = TextUtils.equals(userData.getHide_vip(), "1");
        iv_hide_vip.setImageResource(is_hide_vip ? R.drawable.icon_open : R.drawable.icon_off);
        iv_hide_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否VIP用户
                if (App.getVipType() > 0) {
                    // The flag is flipped before the request and the icon is left alone.
                    // upDataUser sets the icon on success and flips the flag back on error, so the
                    // icon only changes after the server accepts it.
                    is_hide_location = !is_hide_location;
                    upDataUser(context, 1, userData);
                } else {
                    // A user without a membership loses the popup and any unsaved changes, sees a
                    // toast, and is sent to membership rule type "1".
                    screenMorePopupWindow.dismiss();
                    ToastUtil.showShortToast("请先开通会员");
                    get_vip_rule_list(context, "1");
                }
            }
        });
        iv_hide_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否VIP用户
                if (App.getVipType() > 0) {
                    is_hide_age = !is_hide_age;
                    // The code 2 tells upDataUser's callback to persist and redraw the age switch
                    // only.
                    upDataUser(context, 2, userData);
                } else {
                    screenMorePopupWindow.dismiss();
                    ToastUtil.showShortToast("请先开通会员");
                    get_vip_rule_list(context, "1");
                }
            }
        });
        iv_hide_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否VIP用户
                if (App.getVipType() > 0) {
                    is_hide_vip = !is_hide_vip;
                    // The code 3 selects the VIP-hiding switch in upDataUser's callback.
                    upDataUser(context, 3, userData);
                } else {
                    screenMorePopupWindow.dismiss();
                    ToastUtil.showShortToast("请先开通会员");
                    get_vip_rule_list(context, "1");
                }
            }
        });

        ImageView iv_is_online = popupLayout.findViewById(R.id.iv_is_online);
        ImageView iv_is_most_popular = popupLayout.findViewById(R.id.iv_is_most_popular);
        ImageView iv_is_real_head = popupLayout.findViewById(R.id.iv_is_real_head);
        ImageView iv_is_new_user = popupLayout.findViewById(R.id.iv_is_new_user);

        // These four filter switches start from the stored ScreenEntity, with "1" meaning on.
        is_online = TextUtils.equals(screenData.getIs_online(), "1");
        iv_is_online.setImageResource(is_online ? R.drawable.icon_open : R.drawable.icon_off);
        is_most_popular = TextUtils.equals(screenData.getIs_most_popular(), "1");
        iv_is_most_popular.setImageResource(is_most_popular ? R.drawable.icon_open : R.drawable.icon_off);
        is_real_head = TextUtils.equals(screenData.getIs_real_head(), "1");
        iv_is_real_head.setImageResource(is_real_head ? R.drawable.icon_open : R.drawable.icon_off);
        is_new_user = TextUtils.equals(screenData.getIs_new_user(), "1");
        iv_is_new_user.setImageResource(is_new_user ? R.drawable.icon_open : R.drawable.icon_off);

        iv_is_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否VIP用户
                if (App.getVipType() > 0) {
                    is_online = !is_online;
                    // Unlike the hide switches, these update the icon immediately and reach
                    // storage only when the confirm button is pressed.
                    iv_is_online.setImageResource(is_online ? R.drawable.icon_open : R.drawable.icon_off);
                } else {
                    screenMorePopupWindow.dismiss();
                    ToastUtil.showShortToast("请先开通会员");
                    get_vip_rule_list(context, "1");
                }
            }
        });
        iv_is_most_popular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否VIP用户
                if (App.getVipType() > 0) {
                    is_most_popular = !is_most_popular;
                    iv_is_most_popular.setImageResource(is_most_popular ? R.drawable.icon_open : R.drawable.icon_off);
                } else {
                    screenMorePopupWindow.dismiss();
                    ToastUtil.showShortToast("请先开通会员");
                    get_vip_rule_list(context, "1");
                }
            }
        });
        iv_is_real_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否VIP用户
                if (App.getVipType() > 0) {
                    is_real_head = !is_real_head;
                    iv_is_real_head.setImageResource(is_real_head ? R.drawable.icon_open : R.drawable.icon_off);
                } else {
                    screenMorePopupWindow.dismiss();
                    ToastUtil.showShortToast("请先开通会员");
                    get_vip_rule_list(context, "1");
                }
            }
        });
        iv_is_new_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否VIP用户
                if (App.getVipType() > 0) {
                    is_new_user = !is_new_user;
                    iv_is_new_user.setImageResource(is_new_user ? R.drawable.icon_open : R.drawable.icon_off);
                } else {
                    screenMorePopupWindow.dismiss();
                    ToastUtil.showShortToast("请先开通会员");
                    get_vip_rule_list(context, "1");
                }
            }
        });

        //职业
        RecyclerView rv_job = popupLayout.findViewById(R.id.rv_job);
        // The adapter starts with no data and is filled either right below from the cached list or
        // later by getJobList.
        jobAdapter = new ScreenMoreJobAdapter(null);
        FlowLayoutManager flowManager = new FlowLayoutManager(context, true);//item的对齐方式
        rv_job.setLayoutManager(flowManager);
        rv_job.setNestedScrollingEnabled(false);
        rv_job.setAdapter(jobAdapter);
        // The saved career decides which cached job is shown as selected.
        career = screenData.getCareer();
        //加载职业
        if (job_list.size() <= 0)
            getJobList(context);
        else {
            // Only the job whose title matches career is selected. If none matches, for example
            // when career is empty, no job is shown as selected.
            for (CategoryEntity job : job_list)
                job.setSelect(TextUtils.equals(job.getTitle(), career));
            jobAdapter.setList(job_list);
        }
        jobAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single selection: every item is cleared, the tapped one is set, and career takes
                // its title. Tapping the first item after getJobList gives career "不限".
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_title:
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        career = data.get(position).getTitle();
                        jobAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        //星座
        if (constellation_list.size() <= 0) {
            // The twelve entries are created only when the list is empty; each carries only a
            // title and an icon resource.
            constellation_list.add(new CategoryEntity("", "白羊座", "", R.drawable.icon_person_constellation_baiyang));
            constellation_list.add(new CategoryEntity("", "金牛座", "", R.drawable.icon_person_constellation_jinniu));
            constellation_list.add(new CategoryEntity("", "双子座", "", R.drawable.icon_person_constellation_shuangzi));
            constellation_list.add(new CategoryEntity("", "巨蟹座", "", R.drawable.icon_person_constellation_juxie));
            constellation_list.add(new CategoryEntity("", "狮子座", "", R.drawable.icon_person_constellation_shsizi));
            constellation_list.add(new CategoryEntity("", "处女座", "", R.drawable.icon_person_constellation_chunv));
            constellation_list.add(new CategoryEntity("", "天枰座", "", R.drawable.icon_person_constellation_tianping));
            constellation_list.add(new CategoryEntity("", "天蝎座", "", R.drawable.icon_person_constellation_tianxie));
            constellation_list.add(new CategoryEntity("", "射手座", "", R.drawable.icon_person_constellation_sheshou));
            constellation_list.add(new CategoryEntity("", "摩羯座", "", R.drawable.icon_person_constellation_mojie));
            constellation_list.add(new CategoryEntity("", "水瓶座", "", R.drawable.icon_person_constellation_shuiping));
            constellation_list.add(new CategoryEntity("", "双鱼座", "", R.drawable.icon_person_constellation_shuangyu));
        }
        // The third entry (index 2) is marked selected whenever the popup is built.
        constellation_list.get(2).setSelect(true);//默认双子
        RecyclerView rv_constellation = popupLayout.findViewById(R.id.rv_constellation);
        ScreenMoreConstellationAdapter screenMoreConstellationAdapter = new ScreenMoreConstellationAdapter(null);
        // Four columns arrange the twelve entries into three rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rv_constellation.setLayoutManager(staggeredGridLayoutManager);
        rv_constellation.setNestedScrollingEnabled(false);

        rv_constellation.setAdapter(screenMoreConstellationAdapter);
        screenMoreConstellationAdapter.setList(constellation_list);
        screenMoreConstellationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.rly_layout:
                        //判断是否VIP用户
                        if (App.getVipType() > 0) {
                            // Members get single selection here, like the career list; others are
                            // redirected to the membership rules.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(false);
                            }
                            data.get(position).setSelect(true);
                            screenMoreConstellationAdapter.notifyDataSetChanged();
                        } else {
                            screenMorePopupWindow.dismiss();
                            ToastUtil.showShortToast("请先开通会员");
                            get_vip_rule_list(context, "1");
                        }
                        break;
                }
            }
        });

        View tv_submit = popupLayout.findViewById(R.id.tv_submit);//确定
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button copies every range, the four filter switches and the career
                // into screenData, stores it, closes the popup, and only then notifies the
                // listener, so the listener sees the saved values.
                screenData.setMin_age(min_age);
                screenData.setMax_age(max_age);
                screenData.setMin_height(min_height);
                screenData.setMax_height(max_height);
                screenData.setMin_weight(min_weight);
                screenData.setMax_weight(max_weight);
                screenData.setIs_online(is_online ? "1" : "0");
                screenData.setIs_most_popular(is_most_popular ? "1" : "0");
                screenData.setIs_real_head(is_real_head ? "1" : "0");
                screenData.setIs_new_user(is_new_user ? "1" : "0");
                screenData.setCareer(career);
                App.saveScreen(screenData);
                screenMorePopupWindow.dismiss();
                if (mClickListener != null) {//判断是否有接口
                    mClickListener.onClick();
                }
            }
        });

        //性别
        processGender(screenData.getIs_gender());
        // The stored gender is applied first to set the button styles; each button then reapplies
        // and saves its own value on tap.
        popupLayout.findViewById(R.id.tv_search_no).setOnClickListener(v -> processGender(""));
        popupLayout.findViewById(R.id.tv_search_m).setOnClickListener(v -> processGender("男"));
        popupLayout.findViewById(R.id.tv_search_w).setOnClickListener(v -> processGender("女"));

        //会员类型对应的角标背景
        ImageView iv_vip = popupLayout.findViewById(R.id.iv_vip);
        // VIP types 1, 2 and 3 each pick a badge background; any other value leaves the layout's
        // default.
        if (App.getVipType() == 1)
            iv_vip.setBackgroundResource(R.drawable.ic_search_square_w);
        else if (App.getVipType() == 2)
            iv_vip.setBackgroundResource(R.drawable.ic_search_square_b);
        else if (App.getVipType() == 3)
            iv_vip.setBackgroundResource(R.drawable.ic_search_square_s);

        // The transparent background drawable lets the layout's own background and rounded shapes
        // show through.
        screenMorePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        screenMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        screenMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // These settings are changed after construction, and the update() call at the end of the
        // constructor applies the changes made after showAtLocation.
        screenMorePopupWindow.setFocusable(false);
        screenMorePopupWindow.setOutsideTouchable(false);
        // The popup is shown while it is being constructed, so callers never call a show method.
        // setClickListener can still be called afterwards because confirm only fires on a later
        // tap.
        screenMorePopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        screenMorePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        screenMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        //刷新状态
        screenMorePopupWindow.update();
    }

    /**
     * Stores the callback that the confirm button calls after the filter has been saved.
     */
    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Called with no arguments, so the receiver must read the saved filter from App itself.
     */
    public interface ClickListener {
        void onClick();
    }

    //性别
    private void processGender(String gender) {
        // Exactly one branch runs for "", "男" or "女". It highlights that button with the _b
        // background and white text and resets the other two, then writes the value to
        // App.screenEntity. Any other value changes no style, but App.saveScreen still runs.
        TextView tv_search_no = popupLayout.findViewById(R.id.tv_search_no);
        TextView tv_search_m = popupLayout.findViewById(R.id.tv_search_m);
        TextView tv_search_w = popupLayout.findViewById(R.id.tv_search_w);
        if ("".equals(gender)) {
            tv_search_no.setBackgroundResource(R.drawable.shape_search_sex_bg_b);
            tv_search_no.setTextColor(context.getResources().getColor(R.color.white));
            tv_search_m.setBackgroundResource(R.drawable.shape_search_sex_bg_w);
            tv_search_m.setTextColor(context.getResources().getColor(R.color.translucent_100_black_color));
            tv_search_w.setBackgroundResource(R.drawable.shape_search_sex_bg_w);
            tv_search_w.setTextColor(context.getResources().getColor(R.color.translucent_100_black_color));
            App.screenEntity.setIs_gender("");
        }
        if ("男".equals(gender)) {
            tv_search_no.setBackgroundResource(R.drawable.shape_search_sex_bg_w);
            tv_search_no.setTextColor(context.getResources().getColor(R.color.translucent_100_black_color));
            tv_search_m.setBackgroundResource(R.drawable.shape_search_sex_bg_b);
            tv_search_m.setTextColor(context.getResources().getColor(R.color.white));
            tv_search_w.setBackgroundResource(R.drawable.shape_search_sex_bg_w);
            tv_search_w.setTextColor(context.getResources().getColor(R.color.translucent_100_black_color));
            App.screenEntity.setIs_gender("男");
        }
        if ("女".equals(gender)) {
            tv_search_no.setBackgroundResource(R.drawable.shape_search_sex_bg_w);
            tv_search_no.setTextColor(context.getResources().getColor(R.color.translucent_100_black_color));
            tv_search_m.setBackgroundResource(R.drawable.shape_search_sex_bg_w);
            tv_search_m.setTextColor(context.getResources().getColor(R.color.translucent_100_black_color));
            tv_search_w.setBackgroundResource(R.drawable.shape_search_sex_bg_b);
            tv_search_w.setTextColor(context.getResources().getColor(R.color.white));
            App.screenEntity.setIs_gender("女");
        }
        App.saveScreen(App.screenEntity);
    }

    //用户更新接口
    private void upDataUser(Context context, int i, UserEntity userEntity) {
        // All three hide flags are sent on every call, in the 55th to 57th string positions after
        // the context; every other field is passed as an empty string.
        PostUrlUtils.submit(context,
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                is_hide_location ? "1" : "0",
                is_hide_age ? "1" : "0",
                is_hide_vip ? "1" : "0",
                "", "", "", "", "", "", "", "", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        //成功后更新本地状态
                        if (i == 1) {
                            // Only the field chosen by the code i is written to the local user and
                            // redrawn, even though all three flags were sent.
                            userEntity.setHide_location(is_hide_location ? "1" : "0");
                            iv_hide_location.setImageResource(is_hide_location ? R.drawable.icon_open : R.drawable.icon_off);
                        }
                        if (i == 2) {
                            userEntity.setHide_age(is_hide_age ? "1" : "0");
                            iv_hide_age.setImageResource(is_hide_age ? R.drawable.icon_open : R.drawable.icon_off);
                        }
                        if (i == 3) {
                            userEntity.setHide_vip(is_hide_vip ? "1" : "0");
                            iv_hide_vip.setImageResource(is_hide_vip ? R.drawable.icon_open : R.drawable.icon_off);
                        }
                    }

                    @Override
                    public void onError() {
                        // Undoes the flip made in the click handler. The icon was never changed,
                        // so flag and icon agree again.
                        if (i == 1)
                            is_hide_location = !is_hide_location;
                        if (i == 2)
                            is_hide_age = !is_hide_age;
                        if (i == 3)
                            is_hide_vip = !is_hide_vip;
                    }
                });
    }

    //获取职业列表
    private void getJobList(Context context) {
        // The user id is added to the parameters that build the method URL and is also passed to
        // the service call.
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String methlod = Api.getUrl(Api.WsMethod.setting_get_career_list, nvps);
        Api.getApiService().setting_get_career_list(methlod, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, new ObserverResponseListener<String>() {
                    //返回数据
                    @Override
                    public void onNext(String s) {
                        // The code element is turned into text with toString(), so only a bare
                        // numeric 0 in the response matches "0"; a quoted "0" would not.
                        String code = new JsonParser().parse(s).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {//判断状态
                            Type type = new TypeToken<ArrayList<JobEntity>>() {
                            }.getType();
                            // The career array is read from data.datalist. When getJson returns an
                            // empty string, Gson produces null and the failure branch below runs.
                            List<JobEntity> jsonToList = new Gson().fromJson(getJson(s, "datalist"), type);
                            job_list.clear();
                            // The rebuilt list always starts with a "不限" entry, which acts as the
                            // no-career choice.
                            job_list.add(new CategoryEntity("", "不限", ""));
                            if (jsonToList != null && jsonToList.size() > 0) {
                                for (int i = 0; i < jsonToList.size(); i++) {
                                    job_list.add(new CategoryEntity(jsonToList.get(i).getId(), jsonToList.get(i).getName(), ""));
                                }
                                // The list goes into App's cache only when the server returned at
                                // least one career. Otherwise the adapter shows just the "不限"
                                // entry.
                                App.setJobList(job_list);
                                jobAdapter.setList(job_list);
                            } else {
                                jobAdapter.setList(job_list);
                                ToastUtil.showShortToast("获取职业类型失败");
                            }
                        } else {
                            jobAdapter.setList(job_list);
                            ToastUtil.showShortToast("获取职业类型失败");
                        }
                    }

                    //异常
                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the adapter shows whatever job_list holds,
                        // which is the list as it was before the request.
                        jobAdapter.setList(job_list);
                        ToastUtil.showShortToast("获取职业类型失败");
                    }
                }, false, true, "正在加载..."));
    }

    /*
     * 获取data中的字段
     * */
    public String getJson(String s, String m) {
        // Reads the response's "data" field as a JSON object and returns its field m as a string.
        // It returns "" when m is JSON null, when either field is absent (getString throws
        // JSONException, which is caught here), or when the text cannot be parsed.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(s);
            String dataJson = jsonObject.getString("data");
            Log.w("dataJson: ", dataJson);
            JSONObject object = new JSONObject(dataJson);
            // Logging with getString means a missing m throws here and falls through to the ""
            // result.
            Log.w("dataJson: ", object.getString(m));
            if (!object.isNull(m)) {
                return object.getString(m);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hands the membership flow to MemberUtils together with the activity stored in the
     * constructor.
     */
    private void get_vip_rule_list(Context context, String vipRuleType) {
        //调用会员信息
        MemberUtils.get_vip_rule_list(context, mActivity, vipRuleType);
    }
}
