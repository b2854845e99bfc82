/*
 * Runs a real-name verification screen that, once verification succeeds, lists users found by the
 * entered ID number. A submit tap checks the agreement tick, the name and the ID, then posts them
 * to the server to obtain face-verification parameters, which are handed to FaceSdkUtils. On face
 * success the input section is hidden, the result section is shown, and initList asks the
 * presenter for page pageNo. The presenter answers through user_get_list or getError. Load-more
 * pulls advance pageNo until it reaches pageTotal, which each non-empty page response updates.
 */
package com.calvonex.petsns.main.tab5.setting.myService.realNameQuery;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.FaceInfoEntity;
import com.calvonex.petsns.main.tab5.adapter.RealNameQueryAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.IDCardUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.face.FaceSdkUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * <p>
 * 实名查询
 */
public class RealNameQueryActivity extends BaseActivity<RealNameQueryContract.View, RealNameQueryContract.Presenter> implements RealNameQueryContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_id_card)
    EditText et_id_card;

    @BindView(R.id.iv_select)
    ImageView iv_select;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;

    @BindView(R.id.ll_bind)
    LinearLayout ll_bind;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created empty in initViews; user_get_list replaces its rows on page 1 and appends rows on
     * later pages.
     */
    private RealNameQueryAdapter mAdapter;

    /**
     * Agreement tick state, flipped by taps on iv_select; both the button look in changeBg and the
     * submit check require it to be true.
     */
    private boolean is_select = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_real_name_query;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays out the bar area for mToolbar under the status bar, with dark status-bar text.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("实名查询");
    }

    @Override
    public void initData() {


    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data, so the list stays empty until a query result arrives.
        mAdapter = new RealNameQueryAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // A change in either field re-evaluates whether the submit button looks active.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                changeBg();
            }
        });

        et_id_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                changeBg();

            }
        });
        // Pull-to-refresh is off; only load-more is used, to fetch the following pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 1 reports 3 pages, so pulls load pages 2 and 3; the next pull
                // finds 3 >= 3 and ends with no more data. Before any response pageTotal is 1, so
                // pulls stop at once.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo++;
                initList();
            }
        });

    }


    /**
     * Styles the submit button as active only when the trimmed name has at least one character,
     * the trimmed ID has at least 18 and the agreement is ticked; e.g. a 17-character ID keeps it
     * gray. It changes only the look: onClick repeats its own checks.
     */
    private void changeBg() {
        if (et_name.getText().toString().trim().length() < 1 || et_id_card.getText().toString().trim().length() < 18 || !is_select) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard for every click before dispatching on the view id.
        hideSoftKeyBoard();
        switch (view.getId()) {
            case R.id.iv_select:
                // Toggles the tick, swaps its icon and restyles the button so the look follows the
                // new state.
                is_select = !is_select;
                iv_select.setImageResource(is_select ? R.drawable.icon_select : R.drawable.icon_un_select);
                changeBg();
                break;
            case R.id.tv_authentication:
                MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=10");
                break;

            case R.id.tv_submit:
                // Drops a repeated fast tap so that one submit does not start two requests.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Checks run in order: agreement, then name, then ID; the first failure shows its
                // toast and stops.
                if (!is_select) {
                    ToastUtil.showShortToast("请先阅读并且勾选《实名认证服务协议》");
                    return;
                }

                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请填写你的真实姓名");
                    return;
                }
                String idCard = et_id_card.getText().toString().trim();

                IDCardUtils idCardUtils = new IDCardUtils();
                // The ID passes only when validate_effective returns a string equal to the trimmed
                // input; any other return shows the error toast.
                String validateR = idCardUtils.validate_effective(idCard);
                if (!validateR.equals(idCard)) {
                    ToastUtil.showShortToast("用户证件号错误");
                    return;
                }

                getFaceInfo(name, idCard);
                break;
        }

    }

    /**
     * Sends name, ID and the app user id both in Api.getUrl's parameter list and as separate call
     * arguments. The request runs on the io scheduler, its reply is handled on the main thread,
     * and ProgressObserver shows a loading message meanwhile.
     */
    private void getFaceInfo(String realName, String idCard) {
        List<NameValuePair> paramList = new ArrayList<>();
        paramList.add(new BasicNameValuePair("realname", realName));
        paramList.add(new BasicNameValuePair("idcode", idCard));
        paramList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().files_upload_realname(Api.getUrl(Api.WsMethod.files_upload_realname, paramList), realName, idCard, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // Reads the reply's code field as JSON text; only "0" goes on to the face
                        // step, and any other value shows the failure toast.
                        String code = new JsonParser().parse(o.toString()).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            //获取实名id
                            FaceInfoEntity faceInfoEntity = new Gson().fromJson(new JsonParser().parse(o.toString()).getAsJsonObject().get("data").toString(), FaceInfoEntity.class);
                            if (faceInfoEntity != null) {
                                loginFaceSdk(faceInfoEntity, realName, idCard);
                            } else {
                                ToastUtil.showShortToast("数据获取失败");
                            }
                        } else {
                            ToastUtil.showShortToast("数据获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }

    /*人脸识别认证*/
    private void loginFaceSdk(FaceInfoEntity entity, String realName, String idCard) {
        // Passes the server-issued fields plus the fixed "idCard" value; the callback decides what
        // the screen shows next.
        FaceSdkUtils.start(mContext, entity.getFaceId(), entity.getAgreementNo(), entity.getOpenApiNonce(), entity.getOpenApiUserId(), entity.getOpenApiSign(), entity.getKeyLicence(), entity.getOpenApiAppId(), "idCard", new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showLongToast("实名认证成功");
                // Swaps the input section for the result section and loads the list for the ID
                // still held in et_id_card, at the current pageNo (1 at first).
                ll_edit.setVisibility(View.GONE);
                ll_bind.setVisibility(View.VISIBLE);
                initList();
            }

            @Override
            public void onError() {
                ToastUtil.showLongToast("实名认证失败");
            }
        });
    }


    /**
     * Page to request, starting at 1; onLoadMore increments it before each further request.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response; it stays 1 until one arrives, which keeps
     * load-more from requesting.
     */
    private int pageTotal = 1;

    private void initList() {
        // Reads the ID from the field at call time and sends the page number as a string.
        mPresenter.user_get_list(et_id_card.getText().toString().trim(), pageNo + "");
    }

    private int selectPosition = 0;

    @Override
    public void getError(int type) {
        // Every error type clears the list and stops the refresh indicator in the same way.
        mAdapter.setList(null);
        refreshLayout.finishRefresh();
    }

    @Override
    public void user_get_list(BaseListEntity result) {
        List data = result.getData().getDatalist();
        // A null or empty page clears the list and returns without changing pageTotal.
        if (data == null || data.size() <= 0) {
            mAdapter.setList(null);
            refreshLayout.finishRefresh();
            return;
        } else {
            pageTotal = result.getData().getPage().getTp();

            // Page 1 replaces the rows and ends the refresh; later pages append and end the
            // load-more indicator.
            if (pageNo == 1) {
                mAdapter.setList(data);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(data);
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public RealNameQueryContract.View createView() {
        return this;
    }

    @Override
    public RealNameQueryContract.Presenter createPresenter() {
        return new RealNameQueryPresenter(mContext);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter a transformer tied to this activity's lifecycle, which the model
        // applies to its request.
        return this.bindToLifecycle();
    }
}
