/*
 * Shows a centered popup for a gift order attached to a chat message. It is first filled from the
 * message's extension data and then from the order detail fetched from the server. onCreate
 * registers with the dismiss observable, draws the message fields and requests the order;
 * processOrderData then sets the countdown and the status button. That button can send a receive
 * request or open the exchange screen. The fetched OrderDetailInfo is kept in a field so those
 * actions can read its order number. onDestroy unregisters and stops the timer, and a dismiss
 * notification or the end of the countdown closes the popup.
 */
package com.calvonex.petsns.main.gift.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.LayoutPopGoodsBinding;
import com.calvonex.petsns.main.gift.bean.OrderDetailInfo;
import com.calvonex.petsns.main.gift.bean.OrderReceiveInfo;
import com.calvonex.petsns.main.gift.ui.activity.OrderExchangeActivity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.main.gift.util.observable.ImMessageUpdateObservable;
import com.calvonex.petsns.main.gift.util.observable.ImThanksObservable;
import com.ldld.commonlib.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExtendInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

public class GoodsChatPopupView extends CenterPopupView implements Observer {
    /**
     * Created only in processOrderData when the order has five or more seconds left, so it can
     * stay null; onDestroy checks for that before cancelling.
     */
    private CountDownTimer countDownTimer;
    Context mContext;
    CustomExtendInfo info;
    /**
     * True selects the "sent to" caption and keeps the status button hidden; false selects the
     * "from" caption and shows the button.
     */
    boolean isSelf;
    private LayoutPopGoodsBinding binding;
    /**
     * Null until getOrderDetail succeeds; the receive and exchange listeners that read its order
     * number are installed only after it is set.
     */
    private OrderDetailInfo orderDetailInfo;

    public GoodsChatPopupView(Context context, CustomExtendInfo info, boolean isSelf) {
        super(context);
        this.mContext = context;
        this.info = info;
        this.isSelf = isSelf;
        // Inflated without a parent; addInnerContent attaches its root to the popup container
        // later.
        binding = LayoutPopGoodsBinding.inflate(LayoutInflater.from(mContext));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered before the request so a broadcast dismissal can close the popup at any point;
        // onDestroy removes the registration.
        GiftPopDismissObservable.newInstance().addObserver(this);
        initView();
        // The order number comes from the message's extension data; the response fills
        // orderDetailInfo and the status views.
        getOrderDetail(App.getAppUserId(), info.getOrderId());
    }

    private void initView() {
        if (null == info) return;
        if (isSelf) {
            binding.tvStatus.setVisibility(GONE);
            String tName = info.getToName();
            if (!TextUtils.isEmpty(info.getToName())) {
                // The name follows a two-character prefix, so the bold dark span runs from index 2
                // to name length plus 2; for the name Tom the text is 送给Tom的 and characters 2 to 5
                // are styled. If the name is empty, tvFrom keeps its layout text.
                SpannableString sp = new SpannableString("送给" + tName + "的");
                sp.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1,
                                ColorStateList.valueOf(Color.parseColor("#333333")), null), 2,
                        tName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvFrom.setText(sp);
            }
        } else {
            // Made visible here, but its text and click action are only set once the order detail
            // arrives.
            binding.tvStatus.setVisibility(VISIBLE);
            String fName = info.getFromName();
            if (!TextUtils.isEmpty(info.getFromName())) {
                SpannableString sp = new SpannableString("来自" + fName + "送你的");
                sp.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1,
                                ColorStateList.valueOf(Color.parseColor("#333333")), null), 2,
                        fName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvFrom.setText(sp);
            }
        }
        binding.tvTag.setText(info.getTag());
        binding.tvGoodsName.setText(info.getTitle());
        // Placeholder that stays until the countdown's first tick, or stays for good if no timer
        // is started.
        binding.tvTime.setText("30:00");
        Glide.with(mContext)
                .load(info.getCover())
                .error(R.drawable.icon_default_list)
                .into(binding.ivCorver);
        binding.ivClose.setOnClickListener(v -> dismiss());
        // The empty listener makes the card clickable, so taps on it are consumed by the card
        // instead of reaching views behind it.
        binding.llRoot.setOnClickListener(v -> {
        });
    }

    @SuppressLint("CheckResult")
    private void order_receive(String app_user_id, String order_no) {
        HashMap<String, String> values = new HashMap<>();
        values.put("app_user_id", app_user_id);
        values.put("order_no", order_no);
        // The request URL is built from the same key-value pairs that are sent as the body.
        Api.getApiService().order_recevice(Api.getUrl(Api.WsMethod.order_recevice, StringUtils.getPairs(values)), values)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        JsonElement jsonElement = new JsonParser().parse(result);
                        JsonObject obj = jsonElement.getAsJsonObject();
                        // JsonElement.toString keeps JSON quoting, so only a numeric code 0
                        // produces the text "0"; a string "0" would read as "\"0\"" and fall to
                        // the error branch.
                        String code = obj.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            try {
                                OrderReceiveInfo infos = new Gson().fromJson(JsonUtil.getData(result), OrderReceiveInfo.class);
                                // Any exception while parsing or dispatching jumps to the catch
                                // below, which shows a toast and leaves the popup open.
                                ImThanksObservable.newInstance().thanks(infos);
                                OrderExchangeActivity.startActivity(mContext, orderDetailInfo.getOrder_no(), App.getAppUserId());
                                // The receive status is sent as text so the matching chat message
                                // can update its status.
                                ImMessageUpdateObservable.newInstance().updateOrderMessageStatus(new ImMessageUpdateObservable.ImOrderMessageInfo(infos.getOrder_no(), infos.getReceive_status() + ""));
                                dismiss();
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        } else {
                            // A non-empty server message is shown as it is; otherwise a fixed
                            // fallback toast appears.
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", result))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", result));
                                return;
                            }
                            ToastUtil.showShortToast("创建订单失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    @SuppressLint("CheckResult")
    private void getOrderDetail(String app_user_id, String order_no) {
        HashMap<String, String> values = new HashMap<>();
        values.put("app_user_id", app_user_id);
        values.put("order_no", order_no);
        Api.getApiService().order_view(Api.getUrl(Api.WsMethod.order_view, StringUtils.getPairs(values)), values)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        JsonElement jsonElement = new JsonParser().parse(result);
                        JsonObject obj = jsonElement.getAsJsonObject();
                        String code = obj.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            try {
                                orderDetailInfo = new Gson().fromJson(JsonUtil.getData(result), OrderDetailInfo.class);
                                //处理订单相关数据显示
                                processOrderData(orderDetailInfo);
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", result))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", result));
                                return;
                            }
                            ToastUtil.showShortToast("创建订单失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Maps count_down and the receive and order status codes onto the time row and the status
     * labels. Receive status 0 offers a receive button, 1 shows the state selected by order
     * status, and 2 shows a returned state; any other code leaves the labels unchanged.
     */
    private void processOrderData(OrderDetailInfo orderDetailInfo) {
        if (null != orderDetailInfo) {
            // Any positive count shows the time row, but the timer only starts at five seconds or
            // more, so counts of 1 to 4 keep the 30:00 placeholder.
            if (orderDetailInfo.getCount_down() >= 1) {
                if (orderDetailInfo.getCount_down() >= 5)
                    countDownTimer = new CountDownTimer(orderDetailInfo.getCount_down() * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.tvTime.setText(ms2Date(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            dismiss();
                        }
                    }.start();
                binding.llTime.setVisibility(VISIBLE);
            } else {
                binding.llTime.setVisibility(GONE);
            }
            if (isSelf) {
                // In this branch every case styles the labels, but tvStatus is hidden after the
                // cases, so among these labels only tvOrderNoStatus can be seen.
                if (orderDetailInfo.getReceive_status().equals("0")) {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange);
                    binding.tvStatus.setText("立即收下");
                    binding.tvStatus.setClickable(true);
                    binding.tvStatus.setOnClickListener(v -> order_receive(App.getAppUserId(), info.getOrderId()));
                    binding.tvOrderNoStatus.setVisibility(GONE);
                } else if (orderDetailInfo.getReceive_status().equals("1")) {
                    if (orderDetailInfo.getOrder_status() == 0) {
                        binding.tvStatus.setClickable(false);
                        binding.tvStatus.setClickable(false);
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange_ed);
                        binding.tvStatus.setText("待兑换");
                        binding.tvOrderNoStatus.setText("待兑换");
                        binding.tvOrderNoStatus.setVisibility(VISIBLE);
                    } else if (orderDetailInfo.getOrder_status() == 1) {
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange_ed);
                        binding.tvStatus.setText("处理中");
                        binding.tvOrderNoStatus.setText("处理中");
                        binding.tvOrderNoStatus.setVisibility(VISIBLE);
                    } else if (orderDetailInfo.getOrder_status() == 2) {
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange_ed);
                        binding.tvStatus.setText("配送中");
                        binding.tvOrderNoStatus.setText("配送中");
                        binding.tvOrderNoStatus.setVisibility(VISIBLE);
                    } else if (orderDetailInfo.getOrder_status() == 3) {
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange_ed);
                        binding.tvStatus.setText("对方已收下");
                        binding.tvOrderNoStatus.setText("对方已收下");
                        binding.tvOrderNoStatus.setVisibility(VISIBLE);
                    }
                } else if (orderDetailInfo.getReceive_status().equals("2")) {
                    binding.tvStatus.setClickable(false);
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange_ed);
                    binding.tvStatus.setText("对方已退还");
                    binding.tvOrderNoStatus.setText("对方已退还");
                    binding.tvOrderNoStatus.setVisibility(VISIBLE);
                }
                binding.tvStatus.setVisibility(GONE);
            } else {
                // Status 0 offers receiving; status 1 with order status 0 offers the exchange
                // screen, and any other order status reads as exchanged; status 2 reads as
                // returned.
                if (orderDetailInfo.getReceive_status().equals("0")) {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange);
                    binding.tvStatus.setText("立即收下");
                    binding.tvStatus.setClickable(true);
                    binding.tvStatus.setOnClickListener(v -> order_receive(App.getAppUserId(), info.getOrderId()));
                } else if (orderDetailInfo.getReceive_status().equals("1")) {
                    if (orderDetailInfo.getOrder_status() == 0) {
                        binding.tvStatus.setClickable(true);
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange);
                        binding.tvStatus.setText("立即兑换");
                        binding.tvOrderNoStatus.setText("立即兑换");
                        binding.tvStatus.setOnClickListener(v -> {
                            // Reads the field, not the parameter; they hold the same object
                            // because getOrderDetail passes the field in.
                            OrderExchangeActivity.startActivity(mContext, this.orderDetailInfo.getOrder_no(), App.getAppUserId());
                            dismiss();
                        });
                    } else {
                        binding.tvStatus.setClickable(false);
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange_ed);
                        binding.tvStatus.setText("已兑换");
                        binding.tvOrderNoStatus.setText("已兑换");
                    }
                } else if (orderDetailInfo.getReceive_status().equals("2")) {
                    binding.tvStatus.setClickable(false);
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_chat_goods_exchange_ed);
                    binding.tvStatus.setText("你已退回");
                }
            }
        }
    }


    /**
     * Formats only minutes and seconds in UTC so the device time zone adds no offset; 125,000 ms
     * gives 02:05, and whole hours drop out, so 3,725,000 ms also gives 02:05.
     */
    public String ms2Date(long ms) {
        Date date = new Date(ms);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    @Override
    protected void addInnerContent() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        centerPopupContainer.addView(binding.getRoot(), -1, -2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further tick updates and a late dismiss once the popup is
        // destroyed.
        GiftPopDismissObservable.newInstance().deleteObserver(this);
        if (null != countDownTimer)
            countDownTimer.cancel();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the dismiss observable closes the popup; notifications from other observables are
        // ignored.
        if (o instanceof GiftPopDismissObservable) {
            dismiss();
        }
    }
}
