/*
 * Gives list screens a shared base built on one fixed layout: a header container, a
 * SmartRefreshLayout wrapping the RecyclerView, and an empty view. onCreateView inflates that
 * layout and fills the base-class fields. onViewCreated then runs initViews, which wires refresh
 * and load-more gestures to the abstract onRefresh and onLoadMore, sets the layout manager and
 * calls setAdapter. After that it runs the subclass's initView and initData. The remaining helpers
 * end or toggle refresh and load-more and swap the list for the empty view; all of them need
 * binding, which exists only after onCreateView.
 */
package com.calvonex.petsns.module.wander.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.databinding.FragmentBasicListBinding;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 使用 ViewBinding 的抽象列表 Fragment
 */
public abstract class BasicListVbFragment extends BaseFragment {

    /**
     * Null until onCreateView runs; every helper below dereferences it, so calling one earlier
     * throws NullPointerException.
     */
    public FragmentBasicListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentBasicListBinding.inflate(LayoutInflater.from(requireActivity()), container, false);
        applyFontScale();
        mContext = requireActivity();
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both views are inflated without a parent, so they stay detached until some other code
        // adds them to a container.
        mNoDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view, null);
        mErrorView = LayoutInflater.from(requireActivity()).inflate(R.layout.error_view, null);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews runs before initView and initData, so the layout manager and adapter already
        // exist when subclass code starts loading or filling data.
        super.onViewCreated(view, savedInstanceState);

        // init views... etc
        initViews();
        // 初始化布局和数据
        initView();
        initData();
    }

    /**
     * Each call appends another child; passing a view that already has a parent makes ViewGroup
     * throw IllegalStateException.
     */
    public void addHeader(View view) {
        binding.llHeader.addView(view);
    }


    @Override
    public void initViews() {
        // The RefreshLayout argument is ignored; the gesture is only forwarded to the subclass
        // hook.
        binding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                BasicListVbFragment.this.onRefresh();
            }
        });
        binding.mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                BasicListVbFragment.this.onLoadMore();
            }
        });
        // The layout manager is set before setAdapter so that the subclass's adapter is attached
        // to a RecyclerView that can already lay out items.
        binding.rvContent.setLayoutManager(getLayoutManager());
        setAdapter();
    }

    /**
     * Ends both the refresh and the load-more animation after delayed milliseconds, whichever of
     * the two is running.
     */
    public void finishRefreshAndLoadMore(boolean flag, int delayed) {
        if (flag) {
            binding.mSmartRefreshLayout.finishRefresh(delayed);
            binding.mSmartRefreshLayout.finishLoadMore(delayed);

        } else {
            binding.mSmartRefreshLayout.finishRefresh(delayed);
            binding.mSmartRefreshLayout.finishLoadMore(delayed);
        }
    }

    /**
     * flag is passed to SmartRefreshLayout as the success result of both operations, which changes
     * how it reports the finished state.
     */
    public void isFinishRefreshAndLoadMore(boolean flag) {
        binding.mSmartRefreshLayout.finishRefresh(flag);
        binding.mSmartRefreshLayout.finishLoadMore(flag);
    }

    public void setEnableRefresh(boolean flag) {
        binding.mSmartRefreshLayout.setEnableRefresh(flag);
    }


    public void setEnableLoadMore(boolean flag) {
        binding.mSmartRefreshLayout.setEnableLoadMore(flag);
    }


    /**
     * Turns off both gestures; setEnableRefresh and setEnableLoadMore turn them back on one at a
     * time.
     */
    public void closeRefresh() {
        binding.mSmartRefreshLayout.setEnableLoadMore(false);
        binding.mSmartRefreshLayout.setEnableRefresh(false);
    }


    /**
     * true hides the whole refresh layout, list included, and shows the empty view; false reverses
     * both.
     */
    public void showEmpty(boolean flag) {
        if (flag) {
            binding.mSmartRefreshLayout.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.mSmartRefreshLayout.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.GONE);
        }
    }

    public void showMessage(String message) {
        // TextUtils.isEmpty is true for both null and "", so neither produces a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showLongToast(message);
        }
    }

    /**
     * These hooks are called from initViews and onViewCreated, in the order described above,
     * during view creation.
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void setAdapter();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        // 0 because the layout comes from the binding in onCreateView, not from a resource id.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    public void setEmptyStyle(int mStyle, String mEmptyTip, View.OnClickListener mClickListener) {
        // The empty view takes the tip first and the style second, the reverse of this method's
        // parameter order.
        binding.empty.setEmptyStyle(mEmptyTip, mStyle, mClickListener);
    }

    public void setEmptyStyle(int mStyle, String mEmptyTip) {
        // Same as the three-argument form but with no click listener.
        binding.empty.setEmptyStyle(mEmptyTip, mStyle, null);
    }
}
