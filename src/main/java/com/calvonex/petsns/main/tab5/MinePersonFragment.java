/*
 * Shows the personal center page: a header with gift, order, points, coins, profile-label and
 * interest-tag sections, above a three-column staggered grid of gifts. initViews builds the
 * header, routes its tappable areas to this class's onClick, and requests the user's interest
 * tags. onResume requests those tags again. Profile data arrives from outside through setUserData,
 * which fills the labels, counters and gift grid. Pull-to-refresh and load-more are turned off,
 * and the fragment sends its own tag request instead of using a presenter.
 */
package com.calvonex.petsns.main.tab5;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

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
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.ui.activity.OrderRecordListActivity;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.tab5.adapter.MineGiftAdapter;
import com.calvonex.petsns.main.tab5.adapter.MineLabelAdapter;
import com.calvonex.petsns.main.tab5.gift.GiftActivity;
import com.calvonex.petsns.main.tab5.person.HobbyAddListAdapter;
import com.calvonex.petsns.main.tab5.person.InterestBean;
import com.calvonex.petsns.main.tab5.person.PersonActivity;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.widget.FlowLayoutManager;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 *Describe: 个人中心信息主页
 */
public class MinePersonFragment extends BaseFragment  implements View.OnClickListener {

	
	/**
	 * Replaced on each tag response with five or more tags. Fewer than five tags use a local
	 * horizontal LinearLayoutManager instead.
	 */
	GridLayoutManager gridLayoutManagers;
    @BindView(com.calvonex.petsns.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calvonex.petsns.R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Profile-label chips in the header. This stays null until initViews runs, which is why
     * setUserData checks it before use.
     */
    private MineLabelAdapter labelAdapter;
    private MineGiftAdapter giftAdapter;

    /**
     * Header text views, assigned in initViews. setUserData tests each for null before writing to
     * it.
     */
    private TextView tv_total_gift_num;
    private TextView tv_receive_gift_num;
    private TextView tv_dingdan;
    private TextView tv_jifen;
    private TextView tv_coins;
    private RecyclerView rv_label;
    private LinearLayout ll_tixian;
    private LinearLayout ll_dabi;
    private TextView tv_go_tips;
    private RecyclerView rv_tips;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_tab5_mine_person;
	}

	@Override
	public BasePresenter createPresenter() {
		// No presenter or view contract is created. The tag request goes straight to Api in
		// getUserTagList, and user data comes in through setUserData.
		return null;
	}

	@Override
	public BaseView createView() {
		return null;
	}

	@Override
	public void initListeners() {
    }

    @Override
    public void initViews() {
        // The header is inflated with no parent because the gift adapter attaches it as the list
        // header further down.
        LayoutInflater inflater = LayoutInflater.from(mContext); //得到一个LayoutInfalter对象，用于导入布局
        View headerView=inflater.inflate(R.layout.headview_tab5_mine_person, null);
        headerView.findViewById(R.id.ll_gift).setOnClickListener(this);
        tv_receive_gift_num = headerView.findViewById(R.id.tv_receive_gift_num);
        tv_total_gift_num = headerView.findViewById(R.id.tv_total_gift_num);
        tv_coins = headerView.findViewById(R.id.tv_coins);
        tv_dingdan = headerView.findViewById(R.id.tv_dingdan);
        tv_jifen = headerView.findViewById(R.id.tv_jifen);
        tv_go_tips = headerView.findViewById(R.id.tv_go_tips);
        rv_tips = headerView.findViewById(R.id.rv_tips);
        // mAddAdapter is initialised at its declaration, so it is non-null here. Its layout
        // manager is chosen later, from the tag count, when the response arrives.
        rv_tips.setAdapter(mAddAdapter);
        headerView.findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.tv_money).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.ll_dabi).setOnClickListener(this);
        headerView.findViewById(R.id.ll_tixian).setOnClickListener(this);
        headerView.findViewById(R.id.ll_dingdan).setOnClickListener(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rv_label = (RecyclerView) headerView.findViewById(R.id.rv_label);
        FlowLayoutManager layoutManager = new FlowLayoutManager(mContext,false);
        rv_label.setLayoutManager(layoutManager);
        rv_label.setNestedScrollingEnabled(false);
        // Both adapters start empty and are filled by setUserData.
        labelAdapter = new MineLabelAdapter(null);
        rv_label.setAdapter(labelAdapter);
        giftAdapter = new MineGiftAdapter(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(giftAdapter);
        // The header scrolls as the first item of the gift grid rather than being a separate view.
        giftAdapter.addHeaderView(headerView);
        SpannableString spannableString = new SpannableString("暂无标签，去个人资料>添加");
        // Only the characters at indices 6 through 10 of the prompt are tappable. A tap opens
        // PersonActivity with the extra key set to "open".
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Ignores a second tap that comes too soon after the first.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("key","open");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed blue with no underline, in place of the default link
                // style.
                ds.setColor(Color.parseColor("#179AFF"));
                ds.setUnderlineText(false);
            }
        }, 6, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_go_tips.setText(spannableString);
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        tv_go_tips.setMovementMethod(LinkMovementMethod.getInstance());

        getUserTagList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the tags on every resume, so the tag row shows the server's current list
        // whenever the fragment comes back to the foreground.
        getUserTagList();
    }

    /**
     * Replaced by each successful response. The null check below handles a parse that yields null.
     */
    List<InterestBean> selectlist = new ArrayList<>();
    private void getUserTagList(){
        List<NameValuePair> list= new ArrayList<>();
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The request runs on the io scheduler and results are observed on the main thread,
        // because onNext changes views.
        Api.getApiService().user_user_tag_list(Api.getUrl(Api.WsMethod.user_user_tag_list,list),App.getAppUserId())
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                JsonParser parser = new JsonParser();
                JsonObject json = parser.parse(response).getAsJsonObject();
                // JsonElement.toString returns JSON text, so a numeric code 0 matches "0" but a
                // string code "0" becomes "\"0\"" and does not match.
                if (TextUtils.equals(json.get("code").toString(), "0")) {

                    Type type1 = new TypeToken<ArrayList<InterestBean>>() {
                    }.getType();
                    selectlist = new Gson().fromJson(getJsons(response, "data"), type1);
                    if (selectlist != null && selectlist.size() > 0){
                        // The layout depends on the tag count. For example, 3 tags give one
                        // horizontal row, 7 tags fill a five-column grid over two rows, and 12
                        // tags use a two-row grid that scrolls sideways.
                        if (selectlist.size() < 5) {
                            LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL, false);
                            rv_tips.setLayoutManager(manager);
                        } else if (selectlist.size() < 11){
                            gridLayoutManagers = new GridLayoutManager(mContext, 5);
                            rv_tips.setLayoutManager(gridLayoutManagers);
                        }else {
                            gridLayoutManagers = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false);
                            rv_tips.setLayoutManager(gridLayoutManagers);
                        }
                        mAddAdapter.setList(selectlist);
                        rv_tips.setVisibility(View.VISIBLE);
                        tv_go_tips.setVisibility(View.GONE);
                    }else {
                        tv_go_tips.setVisibility(View.VISIBLE);
                        rv_tips.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code and a request error both show the same failure toast.
                    ToastUtil.showShortToast("获取兴趣爱好失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("获取兴趣爱好失败");
            }
        }, false, true, "正在加载..."));
    }

    @Override
    public void onClick(View v) {
        if (DoubleUtils.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.ll_gift:
                startActivity(GiftActivity.class);
                break;
            case R.id.ll_dingdan:
                startActivity(OrderRecordListActivity.class);
                break;
            case R.id.ll_tixian:
                // Opens the withdraw web page, with the app user id from SPManager added as
                // initiate_app_user_id.
                MyH5Activity.startAction(mContext, "https://app.example//withdraw/index?initiate_app_user_id="+SPManager.getAppUserId());
                break;
            case R.id.ll_dabi:
                startActivity(RechargeActivity.class);
                break;
            default:
                break;
        }
    }
    /**
     * Initialised when the fragment is constructed, before initViews, so initViews can attach it
     * directly.
     */
    HobbyAddListAdapter mAddAdapter = new HobbyAddListAdapter( null);
    public void setUserData(UserEntity userEntity){
        // Does nothing if the host activity is already destroyed or no user data is given.
        if (ActivityUtil.isDestroy(getActivity()))
            return;
        if (userEntity==null)
            return;
        // Chips are added in a fixed order: age, height, weight, hometown, constellation, income,
        // membership, career, device. Each one is added only when its field is non-empty.
        List<CategoryEntity> data = new ArrayList<>();
        if (!TextUtils.isEmpty(userEntity.getAge())){
            data.add(new CategoryEntity("","年龄："+userEntity.getAge()+"岁","", R.drawable.icon_person_birrhday));
        }
        if (!TextUtils.isEmpty(userEntity.getHeight())){
            data.add(new CategoryEntity("","身高"+userEntity.getHeight()+"","", R.drawable.icon_person_height));
        }
        if (!TextUtils.isEmpty(userEntity.getWeight())){
            data.add(new CategoryEntity("","体重"+userEntity.getWeight()+"","", R.drawable.icon_person_weight));
        }
        if (!TextUtils.isEmpty(userEntity.getHometown())){
            data.add(new CategoryEntity("","来自" + userEntity.getHometown()+"-"+userEntity.getHometown1(),"", R.drawable.icon_person_location));
        }
        if (!TextUtils.isEmpty(userEntity.getBirthday())){
            // StringUtils derives the constellation from the birthday, and its icon is looked up
            // from that constellation name.
            data.add(new CategoryEntity("", StringUtils.getConstellation(userEntity.getBirthday()),"", StringUtils.getConstellationIcon(StringUtils.getConstellation(userEntity.getBirthday()))));
        }
        if (!TextUtils.isEmpty(userEntity.getIncome())){
            data.add(new CategoryEntity("",userEntity.getIncome(),"", R.drawable.icon_person_money));
        }
        // Membership types 1, 2 and 3 each add their own member label. Any other positive value
        // adds no chip.
        if (userEntity.getVip_type() > 0){
            switch (userEntity.getVip_type()){
                case 1:
                    data.add(new CategoryEntity("","白金会员","会员", R.drawable.icon_person_member));
                    break;
                case 2:
                    data.add(new CategoryEntity("","黑金会员","会员", R.drawable.icon_person_member));
                    break;
                case 3:
                    data.add(new CategoryEntity("","超级会员","会员", R.drawable.icon_person_member));
                    break;
            }
        }
        if (!TextUtils.isEmpty(userEntity.getCareer())){
            data.add(new CategoryEntity("",userEntity.getCareer()+"-"+userEntity.getCareer1(),"", R.drawable.icon_person_job));
        }
        if (!TextUtils.isEmpty(userEntity.getDevice())){
            // The profile's device value is joined by a space to the name that
            // StringUtils.getDeviceName returns.
            data.add(new CategoryEntity("",userEntity.getDevice()+" "+ StringUtils.getDeviceName(),"", R.drawable.icon_person_phone));
        }
        if (labelAdapter != null){
            labelAdapter.setList(data);
        }
        // Each counter is set only when its guard value is non-empty, so otherwise the text
        // already shown stays as it was.
        if (!TextUtils.isEmpty(userEntity.getReceive_gift_num()) && tv_receive_gift_num != null){
            tv_receive_gift_num.setText(userEntity.getReceive_gift_num());
        }
        if (!TextUtils.isEmpty(userEntity.getTotal_gift_num()) && tv_total_gift_num != null){
            tv_total_gift_num.setText("/"+userEntity.getTotal_gift_num() + "款礼物");
        }
        if (!TextUtils.isEmpty(userEntity.getTotal_gift_num()) && tv_jifen != null){
            tv_jifen.setText(userEntity.getPoints());
        }
        if (!TextUtils.isEmpty(userEntity.getTotal_gift_num()) && tv_coins != null){
            tv_coins.setText(userEntity.getCoins());
        }
        if (!TextUtils.isEmpty(userEntity.getTake_out_order_num()) && tv_dingdan != null){
            tv_dingdan.setText(userEntity.getTake_out_order_num());
        }
        if (giftAdapter != null){
            // The gift grid below the header is replaced with the user's gift list.
            giftAdapter.setList(userEntity.getGift_list());
        }
    }
}
