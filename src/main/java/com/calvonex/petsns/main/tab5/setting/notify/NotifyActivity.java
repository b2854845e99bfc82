/*
 * Shows and edits the user's do-not-disturb setting, which is an on/off switch plus a start and
 * end hour. initData seeds the flag and times from App.getUserData() and builds the hour list. A
 * tap either flips the flag or opens a two-wheel hour picker, and both paths end in upDateUser,
 * which submits the flag and both times. The user entity, the icon and the time-range row change
 * only in the success callback, while a failure reverts just the flag.
 */
package com.calvonex.petsns.main.tab5.setting.notify;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifyActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.iv_not_disturb)
    ImageView iv_not_disturb;
    @BindView(R.id.ll_not_disturb)
    LinearLayout ll_not_disturb;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    /**
     * Rebuilt by every selectTime call, and kept as a field so the submit and close buttons of its
     * custom layout can reach it once build() has returned.
     */
    private OptionsPickerView<String> pickerView;
    private PopupWindow timeSlotPopupWindow;

    private UserEntity userEntity;

    /**
     * Working copy of the switch; it changes before a request is sent and reaches userEntity only
     * on success, so the two can differ while a request is pending.
     */
    private boolean is_not_disturb = false;
    /**
     * Empty means no range has been chosen yet, which makes a tap on the switch open the picker
     * instead of toggling.
     */
    private String not_disturb_start_time = "";
    private String not_disturb_end_time = "";

    /**
     * Filled once in initData with the 24 whole hours and used for both picker wheels.
     */
    private List<String> time_list = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, .2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("消息通知");
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_notify;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        userEntity = App.getUserData();
        not_disturb_start_time = userEntity.getNot_disturb_start_time();
        not_disturb_end_time = userEntity.getNot_disturb_end_time();
        // Only the exact string "1" counts as on; null, "0" or any other value reads as off.
        is_not_disturb = TextUtils.equals(userEntity.getNot_disturb(), "1");
        if (TextUtils.isEmpty(not_disturb_start_time) || TextUtils.isEmpty(not_disturb_end_time)){
            tv_time.setText("请先选择时间段");
        }else {
            tv_time.setText(not_disturb_start_time + "至" + not_disturb_end_time);
        }
        changeBg();

        // Pads single-digit hours so every entry has the form HH:00, for example 7 becomes "07:00"
        // and 15 becomes "15:00".
        for (int i = 0; i < 24; i++) {
            if (i < 10) time_list.add("0" + i + ":00");
            else time_list.add(i + ":00");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_not_disturb:
                // With no stored range the switch is not toggled directly: the row is revealed and
                // the picker opened, and choosing a range turns the flag on in onOptionsSelect.
                if (TextUtils.isEmpty(not_disturb_start_time) || TextUtils.isEmpty(not_disturb_end_time)){
                    ll_not_disturb.setVisibility(View.VISIBLE);
                    selectTime(tv_time, time_list, time_list, "选择时段");
                }else {
                    // Flipped before the request; upDateUser's error callback flips it back.
                    is_not_disturb = !is_not_disturb;
                    upDateUser();
                }
                break;
            case R.id.ll_time:
                selectTime(tv_time, time_list, time_list, "选择时段");
                break;
            case R.id.tv_set:
                startActivity(NotifySetActivity.class);
                break;
        }
    }


    /**
     * Derives both the row visibility and the icon from the flag alone, so it must run after a
     * confirmed change to is_not_disturb to keep them in step.
     */
    private void changeBg(){
        ll_not_disturb.setVisibility(is_not_disturb? View.VISIBLE : View.GONE);
        iv_not_disturb.setImageResource(is_not_disturb? R.drawable.icon_open : R.drawable.icon_off);
    }

    /**
     * Every other positional argument is an empty string; only the flag as "1" or "0" and the two
     * times are filled in, so the request carries just the do-not-disturb fields.
     */
    private void upDateUser(){
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", is_not_disturb ? "1" : "0", not_disturb_start_time, not_disturb_end_time, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                // Copies the submitted values into userEntity so later reads of it show the saved
                // state.
                userEntity.setNot_disturb(is_not_disturb ? "1" : "0");
                userEntity.setNot_disturb_start_time(not_disturb_start_time);
                userEntity.setNot_disturb_end_time(not_disturb_end_time);
                changeBg();
            }

            @Override
            public void onError() {
                // Undoes the toggle made before the call; the icon and row were never changed, so
                // nothing is redrawn.
                is_not_disturb = !is_not_disturb;
            }
        });
    }

    /**
     * Builds a new picker each time; data1 feeds the start wheel and data2 the end wheel, and the
     * chosen pair is written to textView and submitted.
     */
    private void selectTime(TextView textView, List<String> data1, List<String> data2, String title) {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indices map straight into the lists: with time_list, options1 8 and options2 22
                // give "08:00" and "22:00", shown as "08:00至22:00".
                String start = data1.get(options1);
                String end = data2.get(options2);
                textView.setText(start + "至" + end);
                not_disturb_start_time = start;
                not_disturb_end_time = end;
                // Picking a range also switches do-not-disturb on, so one pick both saves the
                // times and enables the feature.
                if (!is_not_disturb) is_not_disturb = true;
                upDateUser();
            }
        }).setContentTextSize(15).setLineSpacingMultiplier(14.f).setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333)).setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .setLayoutRes(R.layout.layout_pickerview_select_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        TextView tv_submit = v.findViewById(R.id.tv_submit);
                        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report the current wheel positions
                                // to onOptionsSelect, which saves the range, before the dialog
                                // closes.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing this way skips onOptionsSelect, so no range is saved and
                                // nothing is submitted.
                                pickerView.dismiss();
                            }
                        });
                    }
                }).build();
        // setNPicker with a null third list keeps the two wheels independent, so any start hour
        // can pair with any end hour.
        pickerView.setNPicker(data1, data2, null);
        pickerView.show();
    }
}
