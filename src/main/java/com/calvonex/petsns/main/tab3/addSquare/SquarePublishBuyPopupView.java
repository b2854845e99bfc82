/*
 * Shows a centered purchase popup for a publishing privilege. On creation it wires the buttons and
 * requests rule data from the vipRoamRule endpoint. processData then fills up to three membership
 * tiers and the event and original prices, and chooses which action row to show. The parsed
 * SquareYuInfo is kept in a field, and the two action rows ignore clicks until a successful
 * response has stored it. Buying goes through a DaBiBuyPopupWindow whose click calls buyOne; a
 * successful purchase, like using a remaining count, opens AddSquareActivity with is_manyou set to
 * true.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.LayoutSquarePublishBuyBinding;
import com.calvonex.petsns.entity.SquareYuInfo;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.utils.LinearGradientFontSpan;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.widget.popupWindow.DaBiBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.apache.http.message.BasicNameValuePair;

import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

public class SquarePublishBuyPopupView extends CenterPopupView implements Observer {
    Context mContext;
    private LayoutSquarePublishBuyBinding binding;
    /**
     * Set in getData's success path before processData runs, so it stays usable even if
     * processData then throws on a non-numeric remaining count; null until a successful response.
     */
    private SquareYuInfo info;

    public SquarePublishBuyPopupView(Context context) {
        super(context);
        this.mContext = context;
        // Inflated without a parent; addInnerContent attaches the root to the popup container
        // later with its own layout params.
        binding = LayoutSquarePublishBuyBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        // Loaded once and applied to the three tier names, the title and the description.
        Typeface font = ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold);

        binding.tvWName.setTypeface(font);
        binding.tvBName.setTypeface(font);
        binding.tvSName.setTypeface(font);
        binding.tvTitle.setTypeface(font);
        binding.tvDesc.setTypeface(font);


        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.rlCz.setOnClickListener(view -> {
            // Casts the context to Activity, so this popup must be built with an Activity context
            // or this click throws ClassCastException.
            MemberUtils.get_vip_rule_list(mContext, (Activity) mContext, "1");
            dismiss();
        });
        binding.rlOne.setOnClickListener(view -> {
            // Both action rows do nothing until getData has stored info, so the popup stays open
            // if the request failed or is still running.
            if (info != null) {
                // Passes the event price to the purchase window and dismisses this popup right
                // away; the purchase itself goes on through buyOne when that window reports a
                // click.
                buy(info.getEventPrice());
                dismiss();
            }
        });
        binding.rlUse.setOnClickListener(view -> {
            if (info != null) {
                goAddSquareActivity(true);
                dismiss();
            }
        });

        getData();
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    private void goAddSquareActivity(boolean isManyou) {
        Intent intent_ = new Intent(mContext, AddSquareActivity.class);
        intent_.putExtra("is_manyou", isManyou);
        mContext.startActivity(intent_);
    }

    public void getData() {
        // The id comes from getAppUserId only when getUserId_2 is non-null; otherwise an empty id
        // is sent in both the signed URL and the request.
        String appUserId = App.getUserId_2() == null ? "" : App.getAppUserId();
        // The sign covers the app_user_id that is sent.
        Api.getApiService().vipRoamRule(Api.getUrl(Api.WsMethod.vipRoamRule, Collections.singletonList(new BasicNameValuePair("app_user_id", appUserId))), appUserId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String jsonStr) {
                        JsonParser parser = new JsonParser();
                        JsonObject obj = parser.parse(jsonStr).getAsJsonObject();
                        // The code element is compared by its JSON text, so a numeric 0 matches;
                        // any other value falls to the message branch.
                        if (TextUtils.equals(obj.get("code").toString(), "0")) {
                            try {
                                // Any exception from parsing or from processData, such as a
                                // non-numeric remaining count, is caught and shown as a generic
                                // failure toast.
                                info = new Gson().fromJson(JsonUtil.getData(jsonStr), SquareYuInfo.class);
                                processData(info);
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        } else {
                            // Prefers the server's message when it is non-empty, otherwise shows
                            // the fixed failure text.
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", jsonStr))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", jsonStr));
                            } else {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        }
                        // Full opacity is restored after every response, success or not, and also
                        // in onError.
                        binding.getRoot().setAlpha(1f);

                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                        binding.getRoot().setAlpha(1f);

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Wraps the whole source string in one LinearGradientFontSpan from startColor to endColor,
     * passing start2End through unchanged; exclusive bounds mean text later inserted at either
     * edge is not covered.
     */
    public static SpannableStringBuilder getGradientSpan(String source, int startColor, int endColor, boolean start2End) {
        final SpannableStringBuilder ss = new SpannableStringBuilder(source);
        ss.setSpan(new LinearGradientFontSpan(startColor, endColor, start2End), 0, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Returns without touching the views on null input. VIP list entries 0, 1 and 2 fill the W, B
     * and S views in that order; a missing entry leaves its views as the layout defines them.
     */
    public void processData(SquareYuInfo info) {
        if (info == null) {
            return;
        }
        String eventPrice = info.getEventPrice();
        String originalPrice = info.getOriginalPrice();
        binding.tvHdPrice.setText(String.format("活动: %s搭币", eventPrice));
        binding.tvYj.setText(String.format("原价: %s搭币", originalPrice));
        // Strikes through the original price so it reads against the event price above it.
        binding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (info.getVipList() != null) {
            // Only the first entry is also checked for null; the later entries are read whenever
            // the list is long enough.
            if (!info.getVipList().isEmpty() && info.getVipList().get(0) != null) {
                String img = info.getVipList().get(0).getImg();
                String name = info.getVipList().get(0).getName();
                String trendsNum = info.getVipList().get(0).getTrendsNum();
                String palsNum = info.getVipList().get(0).getPalsNum();
                Glide.with(mContext).load(img).error(R.drawable.icon_default_list).into(binding.ivW);
                // Each tier name gets its own gradient colour pair and is set as SPANNABLE so the
                // span stays attached.
                binding.tvWName.setText(getGradientSpan(name, Color.parseColor("#FF2F4C73"), Color.parseColor("#FF5686BB"), true), TextView.BufferType.SPANNABLE);
                binding.tvWDTai.setText(getSpan("动态 ", trendsNum, " 次/天"));
                binding.tvWDTie.setText(getSpan("搭贴 ", palsNum, " 次/天"));
            }
        }
        if (info.getVipList() != null) {
            if (info.getVipList().size() > 1) {
                String img = info.getVipList().get(1).getImg();
                String name = info.getVipList().get(1).getName();
                String trendsNum = info.getVipList().get(1).getTrendsNum();
                String palsNum = info.getVipList().get(1).getPalsNum();
                Glide.with(mContext).load(img).error(R.drawable.icon_default_list).into(binding.ivB);
                binding.tvBName.setText(getGradientSpan(name, Color.parseColor("#FF000000"), Color.parseColor("#FF7D604B"), true), TextView.BufferType.SPANNABLE);
                binding.tvBDTai.setText(getSpan("动态 ", trendsNum, " 次/天"));
                binding.tvBDTie.setText(getSpan("搭贴 ", palsNum, " 次/天"));
            }
        }
        if (info.getVipList() != null) {
            if (info.getVipList().size() > 2) {
                String img = info.getVipList().get(2).getImg();
                String name = info.getVipList().get(2).getName();
                String trendsNum = info.getVipList().get(2).getTrendsNum();
                String palsNum = info.getVipList().get(2).getPalsNum();
                Glide.with(mContext).load(img).error(R.drawable.icon_default_list).into(binding.ivS);
                binding.tvSName.setText(getGradientSpan(name, Color.parseColor("#FF3B0F5F"), Color.parseColor("#FF945D9C"), true), TextView.BufferType.SPANNABLE);
                // For the third tier only, a value equal to 不限 is shown without the per-day
                // suffix; the first two tiers always append it.
                binding.tvSDTai.setText(getSpan("动态 ", trendsNum, trendsNum.equals("不限")?"":" 次/天"));
                binding.tvSDTie.setText(getSpan("搭贴 ", palsNum, palsNum.equals("不限")?"":" 次/天"));
            }
        }

        // A positive remaining count shows the use row with the count and hides the buy row; null,
        // zero or negative shows the buy row instead. For example, "3" shows the use row and "0"
        // shows the buy row, while a non-numeric value throws NumberFormatException, which
        // getData's catch turns into a toast.
        String can_trends_num = info.getCan_trends_num();
        if (can_trends_num != null && Integer.parseInt(can_trends_num) > 0) {
            binding.rlUse.setVisibility(VISIBLE);
            binding.rlOne.setVisibility(GONE);

            binding.tvUse.setText(String.format("剩余次数:%s次", can_trends_num));
        } else {
            binding.rlUse.setVisibility(GONE);
            binding.rlOne.setVisibility(VISIBLE);
        }

    }

    /**
     * Concatenates the three parts and styles only s2, bold in one blue, from s1.length() to
     * s1.length() + s2.length(). For example, s1 "动态 " (3 chars), s2 "5" and s3 " 次/天" give a span
     * from 3 to 4 that covers just the 5.
     */
    public SpannableString getSpan(String s1, String s2, String s3) {
        SpannableString spannableString = new SpannableString(s1 + s2 + s3);
        TextAppearanceSpan numberTextAppearSpan = new TextAppearanceSpan(
                null, //字体，设成null就是用默认字体
                Typeface.BOLD,          //字体风格
                -1,         //字体大小，-1为默认大小
                ColorStateList.valueOf(Color.parseColor("#179AFF")), //字体颜色
                null);
        spannableString.setSpan(numberTextAppearSpan,s1.length(), s1.length() + s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Builds the purchase window with the context cast to Activity, so the context must be an
     * Activity; buyOne runs only when that window calls its ClickListener.
     */
    public void buy(String eventPrice) {
        DaBiBuyPopupWindow daBiBuyPopupWindow = new DaBiBuyPopupWindow(mContext, (Activity) mContext,eventPrice);
        daBiBuyPopupWindow.setClickListener(new DaBiBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
                buyOne();
            }
        });
    }

    public void getBuyCount() {

    }

    public void buyOne() {
        // Uses the same user id rule as getData.
        String appUserId = App.getUserId_2() == null ? "" : App.getAppUserId();
        // The sign covers the app_user_id that is sent.
        Api.getApiService().buy_dynamic_remaining(Api.getUrl(Api.WsMethod.buy_dynamic_remaining, Collections.singletonList(new BasicNameValuePair("app_user_id", appUserId))), appUserId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String jsonStr) {
                        JsonParser parser = new JsonParser();
                        JsonObject obj = parser.parse(jsonStr).getAsJsonObject();
                        // On success it toasts, opens AddSquareActivity in the is_manyou mode and
                        // dismisses this popup; an exception in these steps is caught and shown as
                        // a generic toast.
                        if (TextUtils.equals(obj.get("code").toString(), "0")) {
                            try {
                                ToastUtil.showShortToast("购买成功");
                                goAddSquareActivity(true);
                                dismiss();

                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }

                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", jsonStr))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", jsonStr));
                            } else {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        }
                        // Restores full opacity after any response.
                        binding.getRoot().setAlpha(1f);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                        binding.getRoot().setAlpha(1f);
                    }
                }, false, true, "正在加载..."));
    }


    // 将自定义的布局文件设置给弹窗
    @Override
    protected void addInnerContent() {
        // The root fills the container's width and wraps its content height.
        centerPopupContainer.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
