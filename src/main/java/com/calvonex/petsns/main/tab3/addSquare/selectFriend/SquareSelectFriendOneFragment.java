/*
 * Shows a fixed list of ten rows built locally, with ids "0" to "9" and names "小年轻用户0" to
 * "小年轻用户9". Taps on a row are passed to the host through FragmentCallBack. The callback is taken
 * in onAttach only when the host implements it, and it is cleared in onDetach. The fragment uses
 * no presenter or view contract, and both factory methods return null.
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
import com.calvonex.petsns.main.tab3.adapter.SquareSelectFriendOneAdapter;
import com.calvonex.petsns.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class SquareSelectFriendOneFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SquareSelectFriendOneAdapter mAdapter;

    /**
     * This is null when the host does not implement FragmentCallBack and after detach, so every
     * tap checks it before calling.
     */
    FragmentCallBack mFragmentCallBack;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallBack) {
            mFragmentCallBack = (FragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public BasePresenter createPresenter() {
        // The fragment makes no requests, so it supplies neither a presenter nor a view.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SquareSelectFriendOneAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Row i gets id "" + i and the name "小年轻用户" + i, so the ten rows run from id "0" to "9".
        List<CategoryEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new CategoryEntity("" + i, "小年轻用户" + i));
        }
        mAdapter.setList(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_no_refresh;
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // isFastDoubleClick filters out a second tap that comes too soon after the
                        // first, so one press reports at most once.
                        if (!DoubleUtils.isFastDoubleClick()) {
                            if (mFragmentCallBack != null) {
                                // Passes the row's current select flag, its id, its category name,
                                // and its id a second time. The row's selection is not changed
                                // here.
                                mFragmentCallBack.setSelect(data.get(position).isSelect(), data.get(position).getId(), data.get(position).getCategory_name(),
                                        data.get(position).getId());
                            }
                        }
                        break;
                }
            }
        });
    }
}
