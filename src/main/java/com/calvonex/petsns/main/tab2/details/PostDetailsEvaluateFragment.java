/*
 * Shows a paged list of evaluations for one post, with an empty-state header and row deletion. The
 * host calls setId, then loadData, which fetches page 1 once; load-more then requests later pages
 * through the presenter, and each result arrives in pals_get_evaluate_list. pageNo and pageTotal
 * are shared by the load-more listener, the result callback and getError, which rolls back a
 * failed page. Deleting a row asks for confirmation, calls the API directly, and on success
 * removes the row remembered in selectPosition.
 */
package com.calvonex.petsns.main.tab2.details;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.PostDetailsEvaluateEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.tab2.adapter.PostDetailsEvaluateAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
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

public class PostDetailsEvaluateFragment extends BaseFragment<PostDetailsContract.View, PostDetailsContract.Presenter> implements  PostDetailsContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PostDetailsEvaluateAdapter mAdapter;
    private int pageNo  = 1;//当前页码
    private int pageTotal = 1;//总共多少页
    private LinearLayout ll_no_data;
    private TextView tv_no_data_text;
    private int selectPosition = 0;

    private String id = "";
    private boolean is_my = false;
    @Override
    public PostDetailsContract.Presenter createPresenter() {
        return new PostDetailsPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_post_details_comment;
    }

    @Override
    public void initViews() {

        // Inflated without a parent and added as the adapter header; its ll_comment part is
        // hidden, leaving its no-data text as the empty state this fragment uses.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_tab2_post_details_comment, null);
        headView.findViewById(R.id.ll_comment).setVisibility(View.GONE);
        ll_no_data = headView.findViewById(R.id.ll_no_data);
        tv_no_data_text = headView.findViewById(R.id.tv_no_data_text);

        View footView = LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PostDetailsEvaluateAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(headView);
        mAdapter.addFooterView(footView);
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageTotal starts at 1 and is raised only by a non-empty response, so before the
                // first page arrives load-more stops at once. With pageTotal 3, pages 2 and 3
                // load, then at pageNo 3 the footer reports no more data.
                if (pageNo>=pageTotal){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Advanced before the request; getError steps it back if that page fails.
                pageNo++;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<PostDetailsEvaluateEntity> mList = adapter.getData();
                switch (view.getId()){
                    case R.id.tv_del:
                        selectPosition = position;
                        // The confirm dialog reads the id from the list at tap time, while the row
                        // removed after success is selectPosition.
                        HintNoContentDialog dialog = new HintNoContentDialog(mContext, "确认删除吗？", "确定", "取消");
                        dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                delEvaluate(mList.get(position).getId());
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });
    }

    private void initList(){
        mPresenter.pals_get_evaluate_list(id,pageNo+"");
    }
    /**
     * Marks that the first page has been requested, so loadData runs at most once per fragment
     * instance.
     */
    private boolean is_load = false;

    /**
     * Must be called before loadData; the first request sends whatever id is set at that time.
     */
    public void setId(String id,boolean is_my){
        this.id = id;
        this.is_my = is_my;
    }

    public void loadData(){
        // is_load is set even when the request later fails, and nothing here resets it, so later
        // calls return at once.
        if (is_load){
            return;
        }
        pageNo = 1;
        initList();
        is_load = true;
    }


    @Override
    public void getError(int page) {
        if (pageNo>1){
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showErrorView();
    }

    /**
     * This and the other empty callbacks belong to the shared contract; this fragment acts only on
     * the evaluate list, error and lifecycle callbacks.
     */
    @Override
    public void pals_get_data(PostDetailsEntity entity) {

    }

    @Override
    public void pals_get_comment_list(BaseListEntity entity) {

    }

    @Override
    public void pals_get_gift_list(BaseListEntity entity) {

    }

    @Override
    public void pals_get_sub_comment_list(BaseListEntity entity) {

    }

    @Override
    public void pals_get_evaluate_list(BaseListEntity entity) {
        // A null or empty list on any page takes the empty-state path, which clears the adapter.
        List<PostDetailsEvaluateEntity> mList = entity.getData().getDatalist();
        if (mList!=null&&mList.size()>0){

            showDataView();
            // The total page count is taken from each non-empty response and bounds the next
            // load-more.
            pageTotal = entity.getData().getPage().getTp();
            mAdapter.setIs_my(is_my);
            // Page 1 replaces the adapter data; later pages append and end the load-more
            // animation.
            if (pageNo==1){
                mAdapter.setList(mList);
            }else{
                mAdapter.addData(mList);
                refreshLayout.finishLoadMore();
            }

        }else{
            showErrorView();
        }
    }

    @Override
    public void pals_create_like_data(NumEntity entity, boolean isLike) {

    }

    @Override
    public void pals_create_join_data() {

    }

    @Override
    public void pals_cancel_data() {

    }

    @Override
    public void pals_update_hot() {

    }

    @Override
    public void pals_create_comment_data() {

    }

    @Override
    public void pals_delete_data() {

    }

    private void delEvaluate(String user_pals_id){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", user_pals_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Calls the API service directly rather than through the presenter; the request runs on
        // the io scheduler and its result is handled on the main thread.
        Api.getApiService().pals_delete_evaluate_data(Api.getUrl(Api.WsMethod.pals_delete_evaluate_data, params),
                user_pals_id,
                App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        JsonParser jsonParser = new JsonParser();
                        // Success is a code whose JSON text is exactly 0, so a numeric 0 matches
                        // but a quoted string "0" would not, since toString keeps the quotes.
                        if (TextUtils.equals(jsonParser.parse(result).getAsJsonObject().get("code").toString(), "0")) {
                            mAdapter.removeAt(selectPosition);
                            if (mAdapter.getData().size()<=0){
                                showErrorView();
                            }

                        } else {
                            // Any other code shows the server's message element as a toast.
                            ToastUtil.showShortToast(jsonParser.parse(result).getAsJsonObject().get("message").toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                }, false, true, "正在加载..."));
    }


    private void showErrorView() {
        // Clears the rows but not the header, so the no-data text inside the header stays visible.
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("还没有评价哦～抢个沙发吧");
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public PostDetailsContract.View createView() {
        return this;
    }

    @Override
    public void files_upload(UploadEntity entity) {

    }
}
