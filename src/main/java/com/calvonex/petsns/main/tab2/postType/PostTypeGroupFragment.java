/*
 * Shows a paged, pull-to-refresh list of groups filtered by several string criteria, and lets the
 * user ask to join one. Filter setters store values in fields, and most of them then call
 * setRefresh, which resets pageNo to 1 and runs initList; initList sends every current filter and
 * the page number to the presenter. The presenter answers through group_get_list or getError,
 * which replace or append adapter data, step pageNo back, or switch to the no-data view. Joining
 * checks a joined-group count against a limit chosen by VIP type, may confirm through a dialog,
 * asks the presenter, and on success for automatic groups joins the IM group with the stored
 * group_id.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GroupPostEntity;
import com.calvonex.petsns.main.tab2.adapter.PostGroupAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.utils.MemberUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class PostTypeGroupFragment extends BaseFragment<PostTypeGroupContract.View, PostTypeGroupContract.Presenter> implements PostTypeGroupContract.View{

    /**
     * These view fields are filled by PostTypeGroupFragment_ViewBinding from the layout ids and
     * set back to null when it unbinds.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    private PostGroupAdapter mAdapter;

    /**
     * The page is 1-based and is sent as a string. It is stepped back after a failed or empty
     * later page, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Set from the server's tp only when a page comes back non-empty. Because it starts at 1,
     * load-more ends at once until a first page has arrived.
     */
    private int pageTotal = 1;

    private int selectPosition = 0;

    private String keyword = "";         //关键字
    private String type = "";           //搭子类型
    private String group_type = "1";    //群消息类型
    /**
     * Becomes true after the first loadData, so later loadData calls do nothing.
     */
    private boolean is_load = false;
    private  String position = "";//位置
    private String city = "";//所在城市
    private String sort = "";//排序规则
    private String peopel_num = ""; //设置人数搜索范围
    /**
     * Set by createGroupJoin and read when the join response arrives. A second join started before
     * the first answer overwrites it.
     */
    private String group_id;

    /**
     * Read once in initViews and compared with the VIP limits on each join click.
     */
    private int join_group_num = 0;

    private String lat= "",lng = "";//	经纬度


    @Override
    public PostTypeGroupContract.Presenter createPresenter() {
        return new PostTypeGroupPresenter(mContext);
    }

    @Override
    public void initViews() {
        Log.d("TAG"," 搭子类型 找群组");
        // The footer is inflated with no parent and is only attached below when no keyword is set.
        View view = LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PostGroupAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // The keyword is checked only here, so setKeywords must run before initViews for a search
        // to show no footer.
        if (TextUtils.isEmpty(keyword)){
            mAdapter.addFooterView(view);  //搜索才 不要脚布
        }

        // Read a single time. A later change to the benefits data is not seen until the view is
        // built again.
        join_group_num =App.getVipBenefitsData().getJoin_group_num();
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the animation after a delay even if no answer comes. A
                // page-1 response also calls finishRefresh directly.
                refreshLayout.finishRefresh(2000);
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3 and pageNo 3, load-more shows no more data and sends
                // no request. With pageNo 2, it asks for page 3.
                if (pageNo >= pageTotal){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo =  pageNo+1;
                initList();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GroupPostEntity> data = adapter.getData();
                selectPosition = position;
                int id = view.getId();
                // Only the tv_add child is handled, and it starts a join for the group at the
                // clicked position.
                if (id == R.id.tv_add) {

                    String is_automatic = data.get(position).getIs_automatic();//1：自动
                    String group_id  = data.get(position).getId();//群组id

                    // VIP type 0 may join up to 3 groups and type 1 up to 5. Any other type has no
                    // limit. Example: type 0 with join_group_num 3 shows the toast and opens the
                    // rule list with "2" instead of joining.
                    if (App.getVipType() == 0) {

                        if (join_group_num>= 3) {
                            ToastUtil.showShortToast("加群已达上线，开通会员可加入更多群聊");
                            MemberUtils.get_vip_rule_list(mContext, getActivity(), "2");
                        } else {
                            createGroupJoin(group_id,is_automatic);
                        }


                    }else  if (App.getVipType() == 1) {
                        if (join_group_num>= 5) {
                            ToastUtil.showShortToast("加群已达上线，升级会员可加入更多群聊");
                            MemberUtils.get_vip_rule_list(mContext, getActivity(), "2");
                        } else {
                            createGroupJoin(group_id,is_automatic);
                        }

                    }else {
                        createGroupJoin(group_id,is_automatic);
                    }

                }
            }
        });
    }

    private void createGroupJoin(String group_id, String is_automatic) {
        // Kept in the field so group_create_join_data can pass it to the IM SDK once the server
        // confirms.
        this.group_id = group_id;
        // is_automatic "1" sends the join request at once. Any other value, null included, first
        // shows a confirmation dialog whose confirm button sends the same request.
        if (TextUtils.equals(is_automatic, "1")){
            mPresenter.group_create_join_data(group_id,is_automatic);
        } else {
            HintDialog dialog = new HintDialog(mContext, "进群申请", "进入当前群聊需要通过群主/管理员审核后进入，是否确认申请进群？", "确认申请", "暂不申请");
            dialog.setClickListener(new HintDialog.ClickListener() {
                @Override
                public void onClick() {
                    mPresenter.group_create_join_data(group_id,is_automatic);
                }
            });
            dialog.show();


        }
    }


    /**
     * Stores the keyword without loading, so it affects the footer choice in initViews and the
     * next request.
     */
    public void setKeywords(String keyword){//关键字
        this.keyword = keyword;
    }

    public void setKeywordAndRefresh(String keyword){//关键字
        this.keyword = keyword;
        setRefresh();
    }

    /**
     * 设置搭子类型和城市，不刷新
     *
     * @param type
     * @param city
     */
    public void setType(String type, String city) {
        // Stores the values without loading. The next loadData, setter that refreshes, or pull
        // refresh uses them.
        this.type = type;
        this.city = city;
    }

    /**
     * 搭子类型
     * @param type
     */
    public void updateType(String type){
        this.type = type;
        setRefresh();
    }

    /**
     * 群消息类型
     *
     * @param group_type
     */
    public void updateGroupType(String group_type){
        this.group_type = group_type;
        setRefresh();
    }

    /**
     * 排序规则
     *
     * @param sort
     */
    public void setSort(String sort){
        this.sort = sort;
        setRefresh();
    }


    public void setCity(String city) {
        this.city = city;
        setRefresh();
    }

    /**
     * 设置位置
     *
     * @param position
     */
    public void setPosition(String position) {
        this.position = position;
        setRefresh();
    }


    /**
     * 设置人数搜索范围
     *
     * @param peopel_num
     */
    public void setPeople_num(String peopel_num) {
        this.peopel_num = peopel_num;
        setRefresh();
    }


    /**
     * Every filter change restarts from page 1, so the response replaces the list rather than
     * appending to it.
     */
    private void setRefresh() {
        pageNo = 1;
        initList();
    }


    /**
     * Loads the first page once. Later calls are ignored, and further loads come from the setters
     * or from pull refresh.
     */
    public void loadData() {
        if (is_load){
            return;
        }
        pageNo = 1;
        initList();
        is_load = true;
    }


    /**
     * Stores the coordinates and city without loading. This overwrites any city set earlier by
     * setType or setCity.
     */
    public void setLat(String lat,String lng,String city) {
        this.lat = lat;
        this.lng = lng;
        this.city = city;
    }

    private void initList() {
        // Every filter is sent on every request, including empty strings for filters that were
        // never set.
        mPresenter.group_get_list(type, group_type,keyword, position,city,sort,peopel_num,lat, lng,"" + pageNo);
    }


    @Override
    public void getError(int errorType) {
        // A failure on a later page undoes the increment from load-more and keeps the shown list.
        // A failure on page 1 clears the list and shows the no-data view for this errorType.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView(errorType);
    }

    @Override
    public void group_get_list(BaseListEntity entity) {
        // An empty or null first page shows the no-data view; an empty later page only ends
        // load-more.
        List<GroupPostEntity> list = entity.getData().getDatalist();
        if (list != null && list.size() > 0) {
            showDataView();
            // The total page count is updated only from a non-empty page, so an empty answer keeps
            // the last known total.
            pageTotal = entity.getData().getPage().getTp();
            if (pageNo == 1) {
                // Page 1 scrolls to the top and replaces the adapter data. Later pages are
                // appended.
                mRecyclerView.smoothScrollToPosition(0);//回到第一个位置
                mAdapter.setList(list);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(list);
                refreshLayout.finishLoadMore();
            }
        } else if (pageNo > 1) {
            // Undoes the load-more increment so pageNo still points at the last page that had
            // data.
            pageNo = pageNo - 1;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //暂无数据
            showNoDataView(2);
        }

    }

    @Override
    public void group_create_join_data(CategoryEntity entity, String is_automatic) {
        // A null entity from parsing is ignored and shows no toast.
        if (entity != null){
            if (TextUtils.equals(is_automatic, "1")){
                // Only automatic groups are joined in the IM SDK, using the stored group_id and an
                // empty message. Other groups only show the request-sent toast after the server
                // call.
                V2TIMManager.getInstance().joinGroup(group_id, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.showShortToast("已发送进群申请");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.showShortToast("加入识别");
                    }
                });
            } else {
                ToastUtil.showShortToast("已发送进群申请");
            }

        }
    }

    private void showNoDataView(int errorType) {
        // Ends any running refresh, empties the adapter and hides the list behind the no-data
        // layout.
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        // errorType 1 shows the network-error picture and text. Every other value shows the
        // empty-list picture and text.
        if (errorType == 1){
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("暂无搭子群");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The presenter passes this transformer to the model, so the requests are bound to this
        // fragment's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public PostTypeGroupContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_post_type;
    }
}
