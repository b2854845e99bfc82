/*
 * Shows the details of one gift item loaded from the server: an auto-playing image banner, the
 * price, the exchange count, the attributes, and the detail and notice sections. Two buttons open
 * the order confirmation screen, either as a gift to the recipient from the launch extras or for
 * the current user; they are wired only after the item loads. The screen observes the gift
 * dismissal observable from onCreate to onDestroy and finishes when it fires, which the
 * confirmation screen triggers after creating an order.
 */
package com.calvonex.petsns.main.gift.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.ActivityGiftGoodsBinding;
import com.calvonex.petsns.main.gift.adapter.AttributeAdapter;
import com.calvonex.petsns.main.gift.adapter.GoodsBanner;
import com.calvonex.petsns.main.gift.adapter.GoodsDetailAdapter;
import com.calvonex.petsns.main.gift.bean.GoodsBannerInfo;
import com.calvonex.petsns.main.gift.bean.GoodsDetailInfo;
import com.calvonex.petsns.main.gift.bean.GoodsInfo;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 *
 * 商品详情页面
 *
 */

public class GoodsActivity extends GoodsBaseActivity implements Observer {

    private ActivityGiftGoodsBinding binding;
    private GoodsDetailAdapter mAdapter;
    private AttributeAdapter mAttributeAdapter;
    private GoodsBanner mBannerAdapter;
    /**
     * The same list instance is handed to the banner adapter in initView; processData fills it,
     * and the banner click handler reads it for previews.
     */
    private ArrayList<GoodsBannerInfo> bannerList;
    private String goodsId;
    private String toUserId;

    /**
     * Launch keys must match the extras read in onCreate; toUserId is the recipient used by the
     * gift button.
     */
    public static void startActivity(Context context,String goodsId,String toUserId){
        Intent intent = new Intent(context,GoodsActivity.class);
        intent.putExtra("goodsId",goodsId);
        intent.putExtra("toUserId",toUserId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so update can close this screen for as long as
        // it exists.
        GiftPopDismissObservable.newInstance().addObserver(this);

        goodsId = getIntent().getStringExtra("goodsId");
        toUserId = getIntent().getStringExtra("toUserId");

        binding = ActivityGiftGoodsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        mImmersionBar.titleBar(binding.mToolbar).statusBarDarkFont(false,0.2f).init();
        binding.mTvTitle.setText("礼物详情");

        // initView must come before the load, so the adapters and the banner list exist when
        // processData runs.
        initView();
        getGoodsData();
    }

    private void getGoodsData(){
        HashMap<String, String> query = new HashMap<>();
        // Falls back to user id "1" when none is stored; confirm "0" requests the plain details
        // view rather than the confirmation view.
        query.put("app_user_id", TextUtils.isEmpty(App.getAppUserId())?"1":App.getAppUserId());
        query.put("id", goodsId);
        query.put("confirm", "0");
        Api.getApiService().view(Api.getUrl(Api.WsMethod.view,StringUtils.getPairs(query)),query.get("app_user_id"),goodsId,"0")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only a numeric code 0 passes, since the toString of a JSON string keeps
                        // its quotes.
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                GoodsInfo goodsInfo = new Gson().fromJson(JsonUtil.getData(s),GoodsInfo.class);
                                // Skips filling views if the screen was destroyed before the
                                // response arrived.
                                if(ActivityUtil.isDestroy(GoodsActivity.this))return;
                                processData(goodsInfo);
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                            }
                        } else {
                            if(!TextUtils.isEmpty(JsonUtil.getValueByKey("message",s))) ToastUtil.showShortToast(JsonUtil.getValueByKey("message",s));
                            else ToastUtil.showShortToast("获取商品数据失败，请稍后再试");
                        }

                        // Root opacity is reset to full on every path through the response.
                        binding.getRoot().setAlpha(1.0f);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取商品数据失败，请稍后再试");

                        binding.getRoot().setAlpha(1.0f);
                    }
                }, false, true, "正在加载..."));
    }

    private void processData(final GoodsInfo goodsInfo){
        binding.tvTitle.setText(goodsInfo.getTitle());
        binding.tvPoint.setText(goodsInfo.getPrice());
        // The exchange count is formatted into the string resource's placeholder.
        binding.tvExchange.setText(getResources().getString(R.string.string_exchange,goodsInfo.getExchange()));
        // Appending to the shared list and notifying redraws the banner with the item images.
        bannerList.addAll(goodsInfo.getImg());
        mBannerAdapter.notifyDataSetChanged();

        mAttributeAdapter.addItems(goodsInfo.getAttr());

        mAdapter.addItem(new GoodsDetailInfo(GoodsDetailInfo.TYPE_DETAIL,"商品详情",goodsInfo.getDetails()));
        mAdapter.addItem(new GoodsDetailInfo(GoodsDetailInfo.TYPE_BUY,"购买须知",goodsInfo.getNotice()));

        // The buttons are wired here, so neither can open the confirmation screen before data
        // exists. The gift button passes isSelf false with the recipient; the self button passes
        // isSelf true with the current user's id from getUserId_2.
        binding.btTa.setOnClickListener(view -> ConfirmAnOrderActivity.startActivity(this,goodsInfo.getId(),false,toUserId));
        binding.btMe.setOnClickListener(view -> ConfirmAnOrderActivity.startActivity(this,goodsInfo.getId(),true,App.getUserId_2()));
    }

    private void initView(){

        bannerList = new ArrayList<>();
        mBannerAdapter = new GoodsBanner(this,bannerList);
        // The banner loops automatically every 4000 ms with 200 ms transitions, and the lifecycle
        // observer ties it to this activity.
        binding.banner
                .setAdapter(mBannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .isAutoLoop(true)
                .setLoopTime(4000)
                .setScrollTime(200)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The URL list is rebuilt from bannerList on each click, and the preview
                        // opens at the clicked position, so preview order matches banner order.
                        ArrayList<String> imgList = new ArrayList<>();
                        for(GoodsBannerInfo banner:bannerList){
                            imgList.add(banner.getUrl());
                        }
                        LookPictureUtils.previewStringPhoto(GoodsActivity.this,imgList,position);
                    }
                });

        binding.ivBack.setOnClickListener(view -> finish());

        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsDetailAdapter(this);
        binding.rvContent.setAdapter(mAdapter);

        binding.rvAttribute.setLayoutManager(new LinearLayoutManager(this));
        mAttributeAdapter = new AttributeAdapter(this,false);
        binding.rvAttribute.setAdapter(mAttributeAdapter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Autoplay stops while the screen is paused and restarts in onResume.
        binding.banner.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.banner.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner and unregisters from the observable, so the observable no longer
        // holds this activity.
        binding.banner.destroy();
        GiftPopDismissObservable.newInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Any signal from the gift dismissal observable closes this screen; the data argument is
        // ignored.
        if(observable instanceof GiftPopDismissObservable){
            finish();
        }
    }

}
