/*
 * Shows a bottom sheet with two publishing entries. The plain one opens AddSquareActivity with
 * is_manyou false. The other gets its click handler only after the vipRoamRule data arrives. That
 * handler opens AddSquareActivity with is_manyou true when the member type or a remaining count
 * allows it, and otherwise opens the purchase popup through PopupUtil. Request failures are shown
 * as toasts and leave the second entry without a handler from this class.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.LayoutSquarePublishBinding;
import com.calvonex.petsns.entity.SquareYuInfo;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.ScreenUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.apache.http.message.BasicNameValuePair;

import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

public class SquarePublishPopupView extends BottomPopupView implements Observer {
    Context mContext;
    private LayoutSquarePublishBinding binding;

    public SquarePublishPopupView(Context context) {
        super(context);
        this.mContext = context;
        binding = LayoutSquarePublishBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // This entry needs no server data and works as soon as the sheet is created.
        binding.tvAdd.setOnClickListener(view -> {
            goAddSquareActivity(false);
            dismiss();
        });
        // The request starts at creation; llAdd gets its handler only in processData.
        getData();
    }

    @Override
    public void update(Observable o, Object arg) {

    }


    public void getData() {
        // The id comes from getAppUserId only when getUserId_2 is non-null; otherwise an empty id
        // is sent.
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
                        // The code element is compared by its JSON text, so a numeric 0 counts as
                        // success.
                        if (TextUtils.equals(obj.get("code").toString(), "0")) {
                            try {
                                // The parsed info is not kept in a field; it lives on only inside
                                // the click handler that processData sets.
                                SquareYuInfo info = new Gson().fromJson(JsonUtil.getData(jsonStr), SquareYuInfo.class);
                                processData(info);

                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }

                        } else {
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", jsonStr))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", jsonStr));
                            } else {
                                ToastUtil.showShortToast("获取订单数据失败，请稍后再试");
                            }
                        }
                        // Opacity is restored after every response and in onError, whatever the
                        // outcome.
                        binding.getRoot().setAlpha(1f);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                        binding.getRoot().setAlpha(1f);
                    }
                }, false, true, "正在加载..."));
    }

    public void processData(SquareYuInfo info) {
        // The remaining count is read when the entry is clicked, not when the data arrives. VIP
        // type 3 or higher goes straight to publishing, and type 1 with count "2" also goes there,
        // while type 1 with count "0" or null opens the purchase popup; the sheet is dismissed in
        // both cases.
        binding.llAdd.setOnClickListener(v -> {
            String can_trends_num = info.getCan_trends_num();
            if (App.getVipType() > 2 || (can_trends_num != null && Integer.parseInt(can_trends_num) > 0)) {
                goAddSquareActivity(true);
            } else {
                // Casts the context to Activity, so the sheet must be created from an Activity.
                PopupUtil.newInstance().showSquarePublishBuy((Activity) mContext);
            }

            dismiss();
        });
    }

    private void goAddSquareActivity(boolean isManyou) {
        Intent intent_ = new Intent(mContext, AddSquareActivity.class);
        intent_.putExtra("is_manyou", isManyou);
        mContext.startActivity(intent_);
    }

    // 将自定义的布局文件设置给弹窗
    @Override
    protected void addInnerContent() {
        // The sheet is fixed at 260 dp high, converted to pixels.
        bottomPopupContainer.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(260));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
