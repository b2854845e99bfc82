/*
 * Shows a two-column grid of post categories and lets the user pick one, alongside counters of
 * remaining uses. initData reads the is_group flag and starts two independent requests. The
 * presenter fetches the categories and hands them back through pals_get_category_list.
 * get_vip_privilege_list calls the API directly and fills the counters and tips. A tap on an
 * item's rly_layout either opens AddPostGroupActivity or returns the chosen id and name to the
 * caller, depending on is_group, and then closes this screen.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.AddPsotNumEntity;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab2.adapter.PostSelectTypeAdapter;
import com.calvonex.petsns.main.tab2.addPostGroup.AddPostGroupActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 类型：选择分组界面
 */
public class PostSelectTypeActivity extends BaseActivity<PostSelectTypeContract.View, PostSelectTypeContract.Presenter> implements PostSelectTypeContract.View {


    /**
     * Each bound field is assigned by PostSelectTypeActivity_ViewBinding, which requires every id
     * to exist in the layout.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Made visible only when the remaining-uses response carries non-empty tips; otherwise it
     * keeps the visibility set in the layout.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * This counter and unused_num_roam are written only by the success branch of
     * get_vip_privilege_list.
     */
    @BindView(R.id.unused_num)
    TextView unused_num;
    @BindView(R.id.unused_num_roam)
    TextView unused_num_roam;
    private PostSelectTypeAdapter mAdapter;
    /**
     * Set once in initData from the intent and read by the click listener to choose between
     * opening the group screen and returning a result.
     */
    private boolean is_group=false;

    @Override
    public PostSelectTypeContract.Presenter createPresenter() {
        return new PostSelectTypePresenter(mContext);
    }

    @Override

    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("选择分类");
    }

    @Override
    public PostSelectTypeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_select_type;
    }

    @Override
    public void initViews() {
        // Two vertical columns; a staggered grid lets items of different heights sit side by side.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; pals_get_category_list fills it with setList once categories
        // arrive.
        mAdapter = new PostSelectTypeAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Dereferences mAdapter, so initViews must have run before this method.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it matches the item shown at
                // that position.
                List<PostCategoryEntity> list = adapter.getData();

                switch (view.getId()) {
                    // Only taps on rly_layout are handled; clicks on other child views fall
                    // through the switch and do nothing.
                    case R.id.rly_layout:
                        if (is_group) {
                            startActivity(new Intent(mContext, AddPostGroupActivity.class).
                                    putExtra("id", list.get(position).getId()).
                                    putExtra("type", list.get(position).getName()));
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("type", list.get(position).getName());
                            // Result code 1026 carries the category id and its name under "type"
                            // back to the activity that started this one.
                            setResult(1026, intent);
                        }
                        // Runs in both branches, so this screen leaves the back stack once a
                        // category is chosen.
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the base class's lifecycle transformer to the presenter, which passes it to the
        // model's subscription.
        return bindToLifecycle();
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void initData() {
        is_group = getIntent().getBooleanExtra("is_group", false);
        // This request and the next run independently, so either response may arrive first.
        mPresenter.pals_get_category_list();
        get_vip_privilege_list();
    }
    private void get_vip_privilege_list() {
        // The user id goes both into the query parameters built by getUrl and into the call's
        // second argument.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().pals_get_pals_unused_num(Api.getUrl(Api.WsMethod.pals_get_pals_unused_num, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(this, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String s) {
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(s).getAsJsonObject();
                        // Only a response whose code compares equal to "0" as text is treated as
                        // success; anything else shows the failure toast.
                        if (TextUtils.equals(object.get("code").toString(), "0")) {
                            Gson gson = new Gson();
                            // Only the data part extracted by JsonUtil.getData is mapped; for
                            // example, an unused_num of 3 displays as "搭帖剩余：3 次".
                            AddPsotNumEntity entity = gson.fromJson(JsonUtil.getData(s), AddPsotNumEntity.class);
                            unused_num.setText("搭帖剩余："+entity.getUnused_num() + " 次");
                            unused_num_roam.setText("漫游剩余："+entity.getUnused_num_roam() + " 次");
                            if (!TextUtils.isEmpty(entity.getTips())){
                                tv_tips.setVisibility(View.VISIBLE);
                                tv_tips.setText(entity.getTips());
                            }

                        } else {
                            ToastUtil.showShortToast("获取数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows the same toast as a non-zero code and
                        // leaves the counters unchanged.
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));

    }
    @Override
    public void pals_get_category_list(BaseListEntity data) {
        List<PostCategoryEntity> list;
        if (data != null) {
            list = data.getData().getDatalist();
            if (list.size() > 0) {
                mAdapter.setList(list);
            } else {
                ToastUtil.showShortToast("获取搭子分类失败");
            }
        } else {
            ToastUtil.showShortToast("获取搭子分类失败");
        }
    }
}
