/*
 * Shows the gifts a post has received and lets the viewer send one. After setId stores the post id
 * and whether the post is the viewer's own, loadData asks the presenter for the received-gift list
 * once. The presenter answers through pals_get_gift_list or getError, which switch between the
 * list view and the empty view. Either give button fetches the catalogue of sendable gifts from
 * the API on first use, caches it in gift_list and passes it to the host's callback to open a
 * dialog.
 */
package com.calvonex.petsns.main.tab2.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.GiftListEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab2.adapter.PostDetailsHunGiftAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PostDetailsHunFragment extends BaseFragment<PostDetailsContract.View,
        PostDetailsContract.Presenter> implements PostDetailsContract.View{

    @BindView(R.id.rv_gift)
    RecyclerView rv_gift;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.ll_give_gift)
    LinearLayout ll_give_gift;
    @BindView(R.id.ll_give)
    LinearLayout ll_give;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_give_no_data)
    LinearLayout ll_give_no_data;

    /**
     * Host callback, set in onAttach only when the context implements the interface and cleared in
     * onDetach. While it is null, dialog requests are dropped.
     */
    FragmentPostDetailsCallBack mFragmentCallBack;
    private PostDetailsHunGiftAdapter giftAdapter;

    /**
     * Post id sent with the gift-list request; it stays empty until setId is called.
     */
    private String id = "";
    /**
     * Guards loadData so the received-gift list is requested at most once per fragment instance.
     */
    private boolean is_load = false;
    /**
     * True when the post belongs to the viewer. It switches the texts to first person and hides
     * both give buttons.
     */
    private boolean is_mine = false;
    /**
     * Catalogue of gifts the viewer can send, filled after the first successful fetch. It is
     * replaced as a whole, not appended to.
     */
    private List<GiftListEntity> gift_list = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentPostDetailsCallBack){
            mFragmentCallBack = (FragmentPostDetailsCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public PostDetailsContract.Presenter createPresenter() {
        return new PostDetailsPresenter(mContext);
    }

    @Override
    public PostDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_post_details_hun;
    }

    @Override
    public void initViews() {
        rv_gift.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; pals_get_gift_list fills it with setList once the response arrives.
        giftAdapter = new PostDetailsHunGiftAdapter(null);
        rv_gift.setAdapter(giftAdapter);
    }

    @Override
    public void initListeners() {
        // Both give buttons, one in the list view and one in the empty view, follow the same rule.
        // If the catalogue is still empty they fetch it; otherwise they open the dialog straight
        // from the cache. A fetch that returns no gifts leaves the cache empty, so the next tap
        // fetches again.
        ll_give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gift_list.size() <= 0){
                    getGiftList();
                } else {
                    showGiftDialog();
                }
            }
        });
        ll_give_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gift_list.size() <= 0){
                    getGiftList();
                } else {
                    showGiftDialog();
                }
            }
        });
    }

    public void loadData() {
        // is_load is set as soon as the request is sent, so later calls return at once whether
        // that request succeeded or not.
        if (is_load) return;
        initList();
        is_load = true;
    }

    public void initList() {
        // The result comes back through pals_get_gift_list, or through getError on failure.
        mPresenter.pals_get_gift_list(id, "");
    }

    /**
     * Call before loadData; otherwise the request goes out with an empty id and the non-owner
     * texts.
     */
    public void setId(String id,boolean is_mine){
        this.id = id;
        this.is_mine = is_mine;
    }

    private void showGiftDialog() {
        if (mFragmentCallBack != null)
            mFragmentCallBack.showGiftDialog(gift_list);
    }

    private void getGiftList(){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("page_no", "1"));
        params.add(new BasicNameValuePair("page_size", "1000"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // sign is computed from this parameter list, while the service call receives the same
        // values as separate arguments, so the two must match. Page 1 with size 1000 fetches up to
        // 1000 gifts in one request.
        String sign = Api.getUrl(Api.WsMethod.gift_get_list, params);
        Api.getApiService().gift_get_list(sign, "1", "1000", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser jsonParser = new JsonParser();
                        JsonObject responseObject = jsonParser.parse(response).getAsJsonObject();
                        // toString yields the element's JSON text, so a numeric code 0 becomes
                        // "0". If the code field is missing, get returns null and this line
                        // throws.
                        String code = responseObject.get("code").toString();
                        if (TextUtils.equals(code, "0")) {

                            Type type = new TypeToken<ArrayList<GiftListEntity>>() {}.getType();
                            List<GiftListEntity> datalist = new Gson().fromJson(getJson(response, "datalist"), type);
                            // Only a non-empty list replaces the cache and opens the dialog. An
                            // empty list or a non-zero code shows the same failure toast and
                            // leaves gift_list unchanged.
                            if (datalist != null && datalist.size() > 0) {
                                gift_list = datalist;
                                showGiftDialog();
                            } else ToastUtil.showShortToast("获取礼物数据失败，请稍后再试");
                        } else ToastUtil.showShortToast("获取礼物数据失败，请稍后再试");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }

    @Override
    public void files_upload(UploadEntity entity) {

    }

    @Override
    public void pals_create_comment_data() {

    }

    @Override
    public void pals_get_comment_list(BaseListEntity entity) {

    }

    @Override
    public void pals_get_data(PostDetailsEntity entity) {

    }

    @Override
    public void pals_create_join_data() {

    }

    @Override
    public void pals_get_gift_list(BaseListEntity entity) {
        // Whether there is data is judged by the size of the returned list, not by the total
        // count. The header shows the total from page.getTr(); for example, a total of 5 on one's
        // own post reads 我收到过：5个.
        List datalist = entity.getData().getDatalist();
        if (datalist != null && datalist.size() > 0)
        {
            tv_total_num.setText(is_mine ? "我收到过：" + entity.getData().getPage().getTr() + "个" : "TA收到过：" + entity.getData().getPage().getTr() + "个");
            showDataView();
            giftAdapter.setList(datalist);
        } else showErrorView();
    }

    @Override
    public void pals_get_evaluate_list(BaseListEntity entity) {

    }

    @Override
    public void pals_create_like_data(NumEntity entity, boolean isDelete) {

    }

    @Override
    public void pals_cancel_data() {

    }

    @Override
    public void pals_delete_data() {

    }

    @Override
    public void pals_update_hot() {

    }

    @Override
    public void pals_get_sub_comment_list(BaseListEntity entity) {

    }

    @Override
    public void getError(int type) {
        // Every error type falls back to the empty view.
        showErrorView();
    }

    /**
     * The list view's give button is shown only to viewers who do not own the post.
     */
    private void showDataView(){
        ll_data.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
        ll_give_gift.setVisibility(is_mine ? View.GONE : View.VISIBLE);
    }

    /**
     * The empty view's text and give button also depend on is_mine, so the owner sees no give
     * button here either.
     */
    private void showErrorView(){
        ll_data.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText(is_mine ? "还没有收到礼物哦～" : "TA还没收到礼物哦，快去送一个吧～");
        ll_give_no_data.setVisibility(is_mine ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the fragment's bindToLifecycle transformer for the request chain.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

}
