/*
 * Shows the current user's history ranking list, filtered by a ranking type code and an optional
 * date. Three radio buttons switch between panels, and tabs inside two of them pick the code:
 * radio_1 offers "0" and "1", radio_2 uses "2", and radio_3 offers "3" and "4". Every type change
 * first clears the date filter through intTime() and then calls ranking_get_history(). That method
 * fetches off the main thread, flattens the users of all returned entries into the adapter, and
 * toggles between the list and a no-data image. A date picker, bounded by initData(), sets
 * startTime and refetches with the same type.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab1.adapter.HistortListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryListFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = HistoryListFragment.class.getSimpleName();

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radio_1)
    RadioButton radio_1;

    @BindView(R.id.radio_2)
    RadioButton radio_2;

    @BindView(R.id.radio_3)
    RadioButton radio_3;

    @BindView(R.id.rela_zz)
    RelativeLayout rela_zz;

    @BindView(R.id.ll_db)
    LinearLayout ll_db;

    @BindView(R.id.ll_jf)
    LinearLayout ll_jf;

    @BindView(R.id.db_tt_tv)
    TextView db_tt_tv;

    @BindView(R.id.db_tt_iv)
    ImageView db_tt_iv;

    @BindView(R.id.db_yy_tv)
    TextView db_yy_tv;

    @BindView(R.id.db_yy_iv)
    ImageView db_yy_iv;

    @BindView(R.id.jf_tt_tv)
    TextView jf_tt_tv;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.jf_tt_iv)
    ImageView jf_tt_iv;

    @BindView(R.id.jf_zz_tv)
    TextView jf_zz_tv;

    @BindView(R.id.jf_zz_iv)
    ImageView jf_zz_iv;

    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;

    @BindView(R.id.rela_db_tt)
    RelativeLayout rela_db_tt;

    @BindView(R.id.rela_db_yy)
    RelativeLayout rela_db_yy;

    @BindView(R.id.rela_jf_tt)
    RelativeLayout rela_jf_tt;

    @BindView(R.id.rela_jf_zz)
    RelativeLayout rela_jf_zz;

    @BindView(R.id.his_list)
    RecyclerView his_list;
    /**
     * Created with a null list in initViews() and refilled through setList each time a fetch
     * returns.
     */
    HistortListAdapter mAdapter;

    private String status = "";
    private OptionsPickerView<String> pickerView;
    private TimePickerView timePickerView;
    /**
     * Bounds of the date picker, filled in initData(). selectTime() passes them to setRangDate, so
     * initData() must have run before the date label is tapped.
     */
    private Calendar startDate, endDate;
    /**
     * Ranking type code sent with every fetch. initViews() overwrites this initial "0" with "3"
     * before the first request.
     */
    String type = "0";
    /**
     * Date filter in yyyy-MM-dd form. An empty value means no date, and intTime() empties it on
     * every type change.
     */
    String startTime = "";

    public HistoryListFragment() {
        // Required empty public constructor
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
        return R.layout.fragment_history_list;
    }

    public void initData() {
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, so (1950, 0, 1) is 1 January 1950. set() changes only
        // year, month and day, so both calendars keep the current time of day.
        startDate.set(1950, 0, 1);
        // The upper bound is today, so the picker cannot move past the current date.
        endDate.set(year, month, day);


        // One bold font is loaded once and shared by the title and the three radio labels.
        Typeface mTypeface = ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold);
        tv_title.setTypeface(mTypeface);

        radio_1.setTypeface(mTypeface);
        radio_2.setTypeface(mTypeface);
        radio_3.setTypeface(mTypeface);
    }

    @Override
    public void initViews() {
        // The starting state matches the radio_3 branch: the ll_db panel is shown with its first
        // tab (type "3") highlighted. The selected tab is plain white, and the other uses
        // #80ffffff, the same white at about half opacity.
        rela_zz.setVisibility(View.GONE);
        ll_db.setVisibility(View.VISIBLE);
        ll_jf.setVisibility(View.GONE);

        db_tt_iv.setVisibility(View.VISIBLE);
        db_tt_tv.setTextColor(Color.parseColor("#ffffff"));
        db_yy_iv.setVisibility(View.GONE);
        db_yy_tv.setTextColor(Color.parseColor("#80ffffff"));
        type = "3";

        rela_jf_zz.setOnClickListener(this);
        rela_jf_tt.setOnClickListener(this);
        rela_db_yy.setOnClickListener(this);
        rela_db_tt.setOnClickListener(this);
        tv_date.setOnClickListener(this);

        his_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HistortListAdapter(null);
        his_list.setAdapter(mAdapter);
        // The date filter is cleared before the first fetch so that the request carries only the
        // type.
        intTime();
        ranking_get_history();
    }

    @Override
    public void initListeners() {
        // Each branch shows one of rela_zz, ll_jf or ll_db and hides the other two. radio_2 starts
        // its fetch before switching views, but the result is delivered on the main thread after
        // this handler returns, so the display ends the same.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_1:
                        rela_zz.setVisibility(View.GONE);
                        ll_db.setVisibility(View.GONE);
                        ll_jf.setVisibility(View.VISIBLE);
                        // Returning to radio_1 always resets ll_jf to its first tab (type "0"),
                        // whatever tab was chosen there before.
                        jf_tt_iv.setVisibility(View.VISIBLE);
                        jf_tt_tv.setTextColor(Color.parseColor("#ffffff"));
                        jf_zz_iv.setVisibility(View.GONE);
                        jf_zz_tv.setTextColor(Color.parseColor("#80ffffff"));
                        type = "0";
                        intTime();
                        ranking_get_history();
                        break;
                    case R.id.radio_2:
                        type = "2";
                        intTime();
                        ranking_get_history();
                        rela_zz.setVisibility(View.VISIBLE);
                        ll_db.setVisibility(View.GONE);
                        ll_jf.setVisibility(View.GONE);
                        break;
                    case R.id.radio_3:
                        rela_zz.setVisibility(View.GONE);
                        ll_db.setVisibility(View.VISIBLE);
                        ll_jf.setVisibility(View.GONE);
                        db_tt_iv.setVisibility(View.VISIBLE);
                        db_tt_tv.setTextColor(Color.parseColor("#ffffff"));
                        db_yy_iv.setVisibility(View.GONE);
                        db_yy_tv.setTextColor(Color.parseColor("#80ffffff"));
                        type = "3";
                        intTime();
                        ranking_get_history();
                        break;
                    default:
                        break;
                }

            }
        });
    }


    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        // A tab click moves the white text and the visible indicator image to the tapped tab and
        // dims the other. For example, tapping rela_db_yy sets type "4", clears any chosen date,
        // refetches, and swaps the highlight from db_tt to db_yy.
        switch (v.getId()) {
            case R.id.rela_jf_zz:
                type = "1";
                intTime();
                ranking_get_history();
                jf_tt_iv.setVisibility(View.GONE);
                jf_tt_tv.setTextColor(Color.parseColor("#80ffffff"));
                jf_zz_iv.setVisibility(View.VISIBLE);
                jf_zz_tv.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.rela_jf_tt:
                type = "0";
                intTime();
                ranking_get_history();
                jf_tt_iv.setVisibility(View.VISIBLE);
                jf_tt_tv.setTextColor(Color.parseColor("#ffffff"));
                jf_zz_iv.setVisibility(View.GONE);
                jf_zz_tv.setTextColor(Color.parseColor("#80ffffff"));
                break;
            case R.id.rela_db_tt:
                type = "3";
                intTime();
                ranking_get_history();
                db_tt_iv.setVisibility(View.VISIBLE);
                db_tt_tv.setTextColor(Color.parseColor("#ffffff"));
                db_yy_iv.setVisibility(View.GONE);
                db_yy_tv.setTextColor(Color.parseColor("#80ffffff"));
                break;
            case R.id.rela_db_yy:
                type = "4";
                intTime();
                ranking_get_history();
                db_tt_iv.setVisibility(View.GONE);
                db_tt_tv.setTextColor(Color.parseColor("#80ffffff"));
                db_yy_iv.setVisibility(View.VISIBLE);
                db_yy_tv.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_date:
                selectTime(tv_date);
                break;
        }
    }

    private void intTime() {
        // With startTime empty, the next fetch carries no date, and the label goes back to its
        // placeholder.
        startTime = "";
        tv_date.setText("选择日期>");
    }

    private void ranking_get_history() {
        // Sends the user id, the type and startTime. Network work runs on the io scheduler and
        // callbacks run on the main thread, so the views below can be changed directly.
        Api.getApiService().ranking_get_history(App.getAppUserId(), type, startTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String value) {
                        JsonObject json = new JsonParser().parse(value).getAsJsonObject();
                        // toString() returns the element's JSON text, so a numeric code of 0
                        // becomes "0" and selects the success branch.
                        String code = json.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            Type type1 = new TypeToken<List<HistoryListBean>>() {
                            }.getType();
                            // The list is read with Gson from the value JsonUtil.getData returns
                            // for the same response text.
                            List<HistoryListBean> historyListBeans = new Gson().fromJson(JsonUtil.getData(value), type1);
                            if (null != historyListBeans && !historyListBeans.isEmpty()) {
                                // The users of every entry are concatenated, in entry order, into
                                // one list. A response that has entries but no users is shown the
                                // same way as an empty response.
                                List userBeans = new ArrayList<>();
                                for (HistoryListBean bean : historyListBeans) {
                                    userBeans.addAll(bean.getUser());
                                }
                                if (!userBeans.isEmpty()) {
                                    iv_no_data.setVisibility(View.GONE);
                                    his_list.setVisibility(View.VISIBLE);
                                    mAdapter.setList(userBeans);
                                } else {
                                    mAdapter.setList(null);
                                    iv_no_data.setVisibility(View.VISIBLE);
                                    his_list.setVisibility(View.GONE);
                                }
                            } else {
                                mAdapter.setList(null);
                                iv_no_data.setVisibility(View.VISIBLE);
                                his_list.setVisibility(View.GONE);
                            }

                        } else {
                            // Every non-success path clears the adapter as well as showing
                            // iv_no_data, so rows from the previous type or date never remain
                            // behind the image.
                            mAdapter.setList(null);
                            iv_no_data.setVisibility(View.VISIBLE);
                            his_list.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));

    }

    private void selectTime(TextView textView) {
        //año mes dia
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            //格式化当前系统日期
            calendar.setTime(formatter.parse(formatter.format(new Date())));
        } catch (Exception e) {
        }
        // A new picker is built on every tap and stored in timePickerView. The button callbacks
        // read that field, so they act on the picker most recently shown.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen day becomes yyyy-MM-dd text, which is used both as the label and as
                // startTime. The type stays as it was, so the refetch narrows the current ranking
                // to that day.
                String format = formatter.format(date);
                textView.setText(format);
                startTime = format;
                ranking_get_history();
                timePickerView.dismiss();
            }
        })
                .setDate(calendar)
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333)) //设置选中项文字颜色
                .setLayoutRes(R.layout.layout_his_pickerview_select_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        TextView tv_close = (TextView) v.findViewById(R.id.tv_close);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_close);

                        //确认
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() passes the wheels' current date to the
                                // OnTimeSelectListener above, which applies the filter and
                                // dismisses the picker.
                                timePickerView.returnData();
                            }
                        });
                        //关闭
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing with the icon leaves any earlier date filter and the
                                // shown list unchanged.
                                timePickerView.dismiss();
                            }
                        });
                        //关闭
                        tv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // tv_close instead drops the date filter and reloads the current
                                // type's list before closing.
                                intTime();
                                ranking_get_history();
                                timePickerView.dismiss();
                            }
                        });

                    }
                })
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)
                .build();
        timePickerView.show();
    }
}
