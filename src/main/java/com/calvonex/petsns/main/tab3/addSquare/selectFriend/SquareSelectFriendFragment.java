/*
 * Shows a selectable list of CategoryEntity rows in a plain RecyclerView and reports each toggle
 * to the host activity through FragmentCallBack. The host is stored in onAttach only when it
 * implements FragmentCallBack and is dropped in onDetach, so a tap without such a host changes the
 * row but reports nothing. Both factory methods return null, so there is no presenter or view
 * contract.
 */
package com.calvonex.petsns.main.tab3.addSquare.selectFriend;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareSelectFriendAdapter;
import com.calvonex.petsns.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class SquareSelectFriendFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SquareSelectFriendAdapter mAdapter;

    /**
     * Null unless the attached context implements FragmentCallBack, and null again after detach.
     */
    FragmentCallBack mFragmentCallBack;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallBack) {
            mFragmentCallBack = (FragmentCallBack)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_no_refresh;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; rows are toggled in place by the item listener below.
        mAdapter = new SquareSelectFriendAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        List<CategoryEntity> tempList = new ArrayList<>();
        for(int i=0;i<10;i++){
            tempList.add(new CategoryEntity(i+"","小年轻用户"+i));
        }
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                final List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {

                    case R.id.ll_layout:
                        // The tap is ignored when DoubleUtils.isFastDoubleClick returns true.
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }

                        if (data.get(position).isSelect()) {
                            data.get(position).setSelect(false);
                        } else{
                            data.get(position).setSelect(true);
                        }
                        // Redraws every row after the toggle, not just the tapped one.
                        mAdapter.notifyDataSetChanged();
                        if(mFragmentCallBack!=null){
                            // Reports the row's new state together with its id and category name,
                            // only while a host is attached.
                            mFragmentCallBack.setSelect(data.get(position).isSelect(),data.get(position).getId(),data.get(position).getCategory_name(),data.get(position).getId());
                        }

                        break;
                }
            }
        });
    }

}
