/*
 * Lists users that match a keyword, page by page, through SearchResultUserVm. onRefresh resets
 * pageNo to 1 and onLoadMore increments it, and both read the keyword straight from the arguments
 * rather than from the field. initData creates the view model, requests the current page and
 * observes requestData with the activity as lifecycle owner.
 */
package com.calvonex.petsns.module.search.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.module.search.adapter.SearchResultUserAdapter;
import com.calvonex.petsns.module.search.vm.SearchResultUserVm;
import com.calvonex.petsns.module.wander.ui.fragment.BasicListVbFragment;

/**
 * 搜索用户
 */
public class SearchUserFragment extends BasicListVbFragment {

    SearchResultUserVm searchResultUserVm;
    private String type;
    private String keyword;
    private int pageNo = 1;
    private SearchResultUserAdapter mAdapter;

    public SearchUserFragment() {
    }

    /**
     * Stores type and keyword under the keys that initView and the request methods read back.
     */
    public static SearchUserFragment newInstance(String type, String keyword) {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        pageNo = 1;

        // The keyword comes from the arguments on every request.
        searchResultUserVm.searchUser(requireActivity(), getArguments().getString("keyword"), pageNo);
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        searchResultUserVm.searchUser(requireActivity(), getArguments().getString("keyword"), pageNo);
    }

    @Override
    public void setAdapter() {
        mAdapter = new SearchResultUserAdapter(requireActivity());

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(requireActivity());
    }

    @Override
    public void initView() {
        type = getArguments().getString("type");
        keyword = getArguments().getString("keyword");

        binding.rvContent.setAdapter(mAdapter);

    }

    @Override
    public void initData() {

        searchResultUserVm = new SearchResultUserVm();
        searchResultUserVm.searchUser(requireActivity(), getArguments().getString("keyword"), pageNo);
        searchResultUserVm.requestData.observe(requireActivity(), bean -> {


        });

    }
}
