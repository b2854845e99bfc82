/*
 * Bottom sheet for sending gifts to one user. It shows that user's name and avatar, loads the
 * sender's coin balance, and fetches gift categories to fill a tab strip, a ViewPager2 and a
 * spinner. Every category gets a fragment in one list. Titles containing 背包 go to the spinner and
 * the rest become tabs, and a spinner position is turned into a pager page by adding the tab
 * count. The isDb and isDbSp flags coordinate the header click, the spinner callback and the
 * pager. The popup registers with GiftPopDismissObservable while alive and dismisses itself on any
 * notification from it.
 */
package com.calvonex.petsns.main.gift.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.LayoutPopGiftBinding;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.adapter.GiftCommonNavigatorAdapter;
import com.calvonex.petsns.main.gift.adapter.GiftTabInfoAdapter;
import com.calvonex.petsns.main.gift.bean.GiftGoodsInfo;
import com.calvonex.petsns.main.gift.bean.GiftTabInfo;
import com.calvonex.petsns.main.gift.ui.activity.OrderRecordListActivity;
import com.calvonex.petsns.main.gift.ui.fragment.GiftOrGoodsFragment;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.MagicIndicatorHelper;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.calvonex.petsns.module.chat.adapter.FragmentAdapter;
import com.calvonex.petsns.utils.ScreenUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftPopupView extends BottomPopupView implements Observer {


    /**
     * Reference to this popup, set in onCreate and handed to the tab adapter.
     */
    GiftPopupView giftPopupView;
    /**
     * Titles of the non-bag categories, shared with the tab adapter; its size is the pager index
     * where bag pages start.
     */
    ArrayList<String> title = new ArrayList<>();
    /**
     * One fragment per category in server order, shared with the pager adapter.
     */
    ArrayList<Fragment> fragmenmtList = new ArrayList<>();

    /**
     * Categories whose title contains 背包, backing the spinner.
     */
    List<GiftTabInfo> listBB = new ArrayList<>();
    /**
     * 要投喂贝贝的信息
     */


    String name;
    String icon;
    /**
     * Passed to every GiftOrGoodsFragment as the recipient id.
     */
    String toUserId;



    /**
     * Inflated in the constructor so the views exist before onCreate fills them and
     * addInnerContent attaches the root.
     */
    private LayoutPopGiftBinding binding;


    //礼物弹窗页面是否显示背包
    boolean isDb =false;

    //使用点击事件关闭spinner，页面显示默认在背包
    boolean isDbSp =false;



    public boolean isDbSp() {
        return isDbSp;
    }

    public void setDbSp(boolean dbSp) {
        isDbSp = dbSp;
    }

    //新建用于在Spinner切换背包的默认选中项索引
    int positionToSelect = 0;


    Context mContext;

    public GiftPopupView(@NonNull Context context,String name,String icon,String toUserId) {
        super(context);
        this.mContext=context;
        this.name=name;
        this.icon=icon;
        this.toUserId=toUserId;

        binding = LayoutPopGiftBinding.inflate(LayoutInflater.from(context));
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and removed in onDestroy, so update can close the popup while it is
        // shown.
        GiftPopDismissObservable.newInstance().addObserver(this);
        giftPopupView=this;
        initTop();
        // initTop starts the balance request. initVp then builds the adapters over the still-empty
        // lists, which the category response later fills.
        initVp();
    }


    private void initVp() {

        // The adapters are locals captured by the response callback, which fills the shared lists
        // and then calls notifyDataSetChanged, so those lists must stay the same instances.
        GiftTabInfoAdapter adapterSpinner = new GiftTabInfoAdapter(mContext, android.R.layout.simple_spinner_item, listBB);

        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapterSpinner);

        binding.spinner.showContextMenu();
        // The popup's context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentAdapter mAdapter = new FragmentAdapter((FragmentActivity) mContext, fragmenmtList);

        binding.vpContent.setAdapter(mAdapter);
        // With swiping off, pages change only through the tab strip, the header click and the
        // spinner.
        binding.vpContent.setUserInputEnabled(false);

        CommonNavigator navigator = new CommonNavigator(mContext);

        GiftCommonNavigatorAdapter tabAdapter = new GiftCommonNavigatorAdapter(title, binding.vpContent, giftPopupView);

        navigator.setAdapter(tabAdapter);
        binding.magicIndicator.setNavigator(navigator);

        MagicIndicatorHelper.bindViewPager(binding.magicIndicator, binding.vpContent);

        // Opens the recharge screen from the balance area.
        binding.llDb.setOnClickListener(view -> {
            Intent dabi = new Intent(getActivity(), RechargeActivity.class);
            mContext.startActivity(dabi);

        });






        //点击下拉列表显示或关闭
        binding.rlyDabi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // On the first click, the code marks the header as engaged and jumps straight to
                // the stored bag page without opening the dropdown. Example: with 3 tab titles and
                // positionToSelect 0, the pager goes to page 3.
                if (!isDbSp) {
                    //手动控制背包页面显示第一项,点击更多背包时显示
                    isDbSp = true;
                    binding.spinner.setSelection(positionToSelect);

                    binding.vpContent.setCurrentItem(title.size()+positionToSelect,false);
                    binding.titleImg.setVisibility(VISIBLE);
                    binding.titleText.setTextColor(Color.parseColor("#FF333333"));

                } else {
                    //手动控制弹窗的显示和关闭
                    binding.spinner.performClick();
                    binding.titleImg.setVisibility(VISIBLE);
                    binding.titleText.setTextColor(Color.parseColor("#FF333333"));
                    if (positionToSelect >= 0 && positionToSelect < adapterSpinner.getCount()) {
                        binding.spinner.setSelection(positionToSelect);
                        binding.vpContent.setCurrentItem(positionToSelect+title.size(),false);
                        isDb = true;
                        // A fresh row view is built only to pass to performItemClick.
                        View selectedView = binding.spinner.getAdapter().getView(positionToSelect, null, binding.spinner);
                        long testpositionToSelect = adapterSpinner.getItemId(positionToSelect);
                        binding.spinner.performItemClick(selectedView, positionToSelect, testpositionToSelect); // 手动触发选择项点击事件
                    }
                }
            }
        });


        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections count only after the header click sets isDb, which filters out the
                // callback Spinner fires by itself, for example when the adapter is set. isDb is
                // cleared again below.
                if (isDb) {
                    // This is where you get the selected item
                    positionToSelect = position;

                    String selectedText = listBB.get(position).getTitle();
                    binding.titleText.setText(selectedText);
                    // Example: 2 tab titles and spinner position 1 give pager page 3.
                    int index=position+title.size();
                    binding.vpContent.setCurrentItem(index,false);


                    isDb = false;
                    //被选中，且下拉列表被关闭时，要做两件事，一是恢复背包页面底部点击菜单的正常显示；而是执行页面切换的动作
                    //动作1：将背包显示当前Spinner对应的数值
                    //动作2：页面滑动到背包页
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("TAG", "Nothing selected");
            }
        });



        // An empty app user id falls back to "1", both in the URL parameters and in the direct
        // argument.
        Api.getApiService()
                .list_type(Api.getUrl(Api.WsMethod.list_type,Collections.singletonList(new BasicNameValuePair("app_user_id", TextUtils.isEmpty(App.getAppUserId())?"1":App.getAppUserId()))), TextUtils.isEmpty(App.getAppUserId())?"1":App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        //如果已经销毁，则不继续执行RX的回调
                        if (ActivityUtil.isDestroy(mContext)) {
                            return;
                        }
                        // get("code").toString() gives the raw JSON text, so only a numeric 0
                        // passes; a quoted "0" would read as "\"0\"".
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                // Items are collected into a local list first, so a JSONException
                                // from any item, such as a missing id, bag, title or list key,
                                // leaves the shared lists unchanged and only shows a toast.
                                JSONArray jsonArray = JsonUtil.getDataJSONArray(s, "datalist");

                                List<GiftTabInfo> ooo = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    GiftTabInfo giftInfo;
                                    Object jsonItem = jsonArray.get(i);
                                    JSONObject jsonObject = new JSONObject(jsonItem.toString());
                                    String listAsString = jsonObject.getString("list");
                                    // The nested list arrives as a JSON string and is parsed again
                                    // with Gson. A TypeToken supplies the element type, which is
                                    // erased at runtime.
                                    Type listType = new TypeToken<ArrayList<GiftGoodsInfo>>() {
                                    }.getType();

                                    List<GiftGoodsInfo> list = new Gson().fromJson(listAsString, listType);

                                    giftInfo = new GiftTabInfo(jsonObject.getString("id"), jsonObject.getString("bag"), jsonObject.getString("title"), list);
                                    ooo.add(giftInfo);
                                }

                                // Every category gets a fragment, but only non-bag ones get a tab
                                // title; bag categories appear in the spinner instead.
                                for (GiftTabInfo musicModel : ooo) {
                                    fragmenmtList.add(GiftOrGoodsFragment.newInstance(musicModel.getId(), toUserId, musicModel.getList()));

                                    if (musicModel.getTitle().contains("背包")) {
                                        listBB.add(musicModel);
                                    } else {
                                        title.add(musicModel.getTitle());
                                    }
                                }

                                //设置默认标题头
                                if (!listBB.isEmpty()) {
                                    binding.titleText.setText(listBB.get(0).getTitle());
                                }

                                // 当一个或多个数据更改时执行进程更新
                                adapterSpinner.notifyDataSetChanged();
                                mAdapter.notifyDataSetChanged();
                                tabAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                ToastUtil.showShortToast("获取礼物数据失败，请稍后再试");
                            }
                        } else if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", s))) {
                            ToastUtil.showShortToast(JsonUtil.getValueByKey("message", s));
                        } else {
                            ToastUtil.showShortToast("创建订单失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));



    }

    private void initTop() {

        binding.tvNickname.setText(name);

        // If the avatar fails to load, the default head drawable is shown instead.
        Glide.with(mContext).load(icon).error(R.drawable.icon_head).into(binding.ivHead);


        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvRecord.setOnClickListener(view -> {

            OrderRecordListActivity.startActivity(mContext);
        });

        //礼币余额
        dataCoins();


    }


    /**
     * Dims the header title and hides its indicator image; the header click restores both.
     */
    public void showbb() {
        binding.titleImg.setVisibility(View.GONE);
        binding.titleText.setTextColor(Color.LTGRAY);
        binding.titleText.setTextColor(Color.parseColor("#80333333"));
    }



    public void dataCoins() {
        // user_id is fixed at "0", and the app user id is sent both in the signed URL and as
        // direct arguments.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("user_id", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        Api.getApiService()
                .user_get_user_data(Api.getUrl(Api.WsMethod.user_get_user_data,params),"0",App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Uses the same raw-text check on code as the category request.
                        if (TextUtils.equals(new JsonParser().parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                s = JsonUtil.getData(s);
                                UserEntity userEntity = new Gson().fromJson(s, UserEntity.class);

                                App.getUserData().setCoins(userEntity.getCoins());

                                // An empty or null coin value is stored as "0", so the balance
                                // view shows a number.
                                if (!TextUtils.isEmpty(userEntity.getCoins())) {
                                    App.getUserData().setCoins(userEntity.getCoins());
                                } else {
                                    App.getUserData().setCoins("0");
                                }

                                // The stored balance is updated even if the host is gone, but the
                                // view is touched only while the context is alive.
                                if (!ActivityUtil.isDestroy(mContext)) {
                                    if (binding.tvCoins != null) binding.tvCoins.setText(App.getUserData().getCoins());

                                }
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        } else if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", s))) {

                            ToastUtil.showShortToast(JsonUtil.getValueByKey("message", s));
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

    //返回自定义弹窗的布局
    @Override
    protected void addInnerContent() {
        // The same fixed 375 dp height as the other bottom sheets, converted to pixels for the
        // current density.
        bottomPopupContainer.addView(binding.getRoot(),ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.dp2px(375));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the shared observable from holding this popup or dismissing it after
        // destruction.
        GiftPopDismissObservable.newInstance().deleteObserver(this);

    }

    @Override
    public void update(Observable o, Object arg) {
        // Any notification from the dismiss observable closes the popup; arg is ignored.
        if(o instanceof GiftPopDismissObservable){
            dismiss();
        }
    }
}
