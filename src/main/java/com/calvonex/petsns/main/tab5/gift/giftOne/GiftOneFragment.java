/*
 * Shows a gift wall as category tabs over a two-column grid of gifts. initListeners asks the
 * presenter for the wall, and gift_get_gift_wall receives it. That callback stores the entity,
 * hands it to the host callback, builds three tabs whose counts are the sizes of the three source
 * lists, selects the first tab and fills the grid. A tab tap moves the selection, updates tab_id
 * and re-runs initList, which reads giftWallEntity, so initList can only run once a wall response
 * has been stored.
 */
package com.calvonex.petsns.main.tab5.gift.giftOne;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GiftWallEntity;
import com.calvonex.petsns.entity.GiftWallEntityListEntity;
import com.calvonex.petsns.main.tab5.adapter.GiftOneAdapter;
import com.calvonex.petsns.main.tab5.adapter.GiftOneTabAdapter;
import com.calvonex.petsns.main.tab5.gift.FragmentGiftCallBack;
import com.calvonex.petsns.main.tab5.gift.GiftContract;
import com.calvonex.petsns.main.tab5.gift.GiftPresenter;
import com.calvonex.petsns.utils.DoubleUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class GiftOneFragment extends BaseFragment<GiftContract.View, GiftContract.Presenter> implements GiftContract.View {

    /**
     * Set in onAttach only when the host context implements FragmentGiftCallBack, and cleared in
     * onDetach so the fragment stops holding the host; it may be null, so every use is
     * null-checked.
     */
    FragmentGiftCallBack mFragmentCallBack;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private boolean is_load = false;
    /**
     * Selects which list initList shows; "1", "2" and "3" match the tab ids built in
     * gift_get_gift_wall, and any other value makes initList do nothing.
     */
    private String tab_id = "";
    private GiftOneTabAdapter tabAdapter;
    private GiftOneAdapter mAdapter;
    private GiftWallEntity giftWallEntity;
    /**
     * Per-tab caches filled from giftWallEntity the first time their tab is shown; once non-empty
     * they are reused as is, so a later wall response does not refill them.
     */
    private List<GiftWallEntityListEntity> gift_list = new ArrayList<>();
    private List<GiftWallEntityListEntity> receive_list = new ArrayList<>();
    private List<GiftWallEntityListEntity> not_receive_list = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentGiftCallBack){
            mFragmentCallBack = (FragmentGiftCallBack)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public GiftContract.Presenter createPresenter() {
        return new GiftPresenter(mContext);
    }

    @Override
    public GiftContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab5_gift_one;
    }

    @Override
    public void initViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        // Both adapters start with no data and are filled later through setList.
        tabAdapter = new GiftOneTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        mAdapter = new GiftOneAdapter(null);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is the CategoryEntity list that gift_get_gift_wall passed to
                // setList.
                List<CategoryEntity> list = adapter.getData();
                if (view.getId() == R.id.tv_title){
                    // Taps are skipped whenever DoubleUtils.isFastDoubleClick returns true.
                    if (!DoubleUtils.isFastDoubleClick()) {
                        // Clearing every flag before setting the tapped one keeps exactly one tab
                        // selected; notifyDataSetChanged then redraws all tabs with their new
                        // state.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        // tab_id must be stored before initList, which switches on it.
                        tab_id = list.get(position).getId();
                        initList();
                    }
                }
            }
        });
        mPresenter.gift_get_gift_wall();
    }

    public void initData() {
        // Only the first call gets past this check.
        if (is_load)return;
        is_load = true;

    }


    private void initList() {
        // Each case copies name, picture, black picture and count from the matching source list
        // into new entries only while its cache is empty. For example, the first tap on tab "2"
        // with three received gifts adds three entries and shows them; a second tap skips the copy
        // and shows the same three.
        switch (tab_id){
            case "1":
                if (gift_list.size()<=0){
                    if (giftWallEntity.getGift_list()!=null && giftWallEntity.getGift_list().size()>0){
                        for (int i = 0; i < giftWallEntity.getGift_list().size(); i++) {
                            gift_list.add(new GiftWallEntityListEntity(giftWallEntity.getGift_list().get(i).getGift_name(),
                                    giftWallEntity.getGift_list().get(i).getPic_url(),giftWallEntity.getGift_list().get(i).getBlack_pic_url(),giftWallEntity.getGift_list().get(i).getNum()));
                        }
                    }
                }
                mAdapter.setList(gift_list);
                break;
            case "2":
                if (receive_list.size()<=0){
                    if (giftWallEntity.getReceive_list()!=null && giftWallEntity.getReceive_list().size()>0){
                        for (int i = 0; i < giftWallEntity.getReceive_list().size(); i++) {
                            receive_list.add(new GiftWallEntityListEntity(giftWallEntity.getReceive_list().get(i).getGift_name(),
                                    giftWallEntity.getReceive_list().get(i).getPic_url(),giftWallEntity.getReceive_list().get(i).getBlack_pic_url(),giftWallEntity.getReceive_list().get(i).getNum()));
                        }
                    }
                }
                mAdapter.setList(receive_list);
                break;
            case "3":
                if (not_receive_list.size()<=0){
                    if (giftWallEntity.getNot_receive_list()!=null && giftWallEntity.getNot_receive_list().size()>0){
                        for (int i = 0; i < giftWallEntity.getNot_receive_list().size(); i++) {
                            not_receive_list.add(new GiftWallEntityListEntity(giftWallEntity.getNot_receive_list().get(i).getGift_name(),
                                    giftWallEntity.getNot_receive_list().get(i).getPic_url(),giftWallEntity.getNot_receive_list().get(i).getBlack_pic_url(),giftWallEntity.getNot_receive_list().get(i).getNum()));
                        }
                    }
                }
                mAdapter.setList(not_receive_list);
                break;
        }
    }

    @Override
    public void getError(int type) {

    }

    @Override
    public void gift_get_gift_wall(GiftWallEntity entity) {
        // A null response is ignored and leaves the current tabs and grid as they are.
        if (entity != null){
            giftWallEntity = entity;
            if (mFragmentCallBack!=null)mFragmentCallBack.setData(entity);
            List<CategoryEntity> list = new ArrayList<>();
            // Tab counts are the list sizes turned into text, e.g. a gift list of 5 items gives
            // "5".
            list.add(new CategoryEntity("1", "全部", giftWallEntity.getGift_list().size()+""));
            list.add(new CategoryEntity("2", "已点亮", giftWallEntity.getReceive_list().size()+""));
            list.add(new CategoryEntity("3", "未点亮", giftWallEntity.getNot_receive_list().size()+""));
            // The first tab is preselected so the grid first shows the full gift list.
            tab_id = list.get(0).getId();
            list.get(0).setSelect(true);
            tabAdapter.setList(list);
            initList();
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void gift_get_give_list(BaseListEntity entity) {

    }
}
