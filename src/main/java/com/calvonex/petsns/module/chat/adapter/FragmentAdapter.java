/*
 * Supplies a ViewPager2 with pages from the list held in fragmentList, which a constructor or
 * setFragmentList provides. The pager asks getItemCount for the page count and createFragment for
 * each page, and both read the same list. A null list gives zero pages.
 */
package com.calvonex.petsns.module.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    private static final String TAG = "FragmentAdapter";
    /**
     * Starts as an empty list, so constructors without a list give zero pages. A list passed in is
     * stored by reference, not copied.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public FragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    public FragmentAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        fragmentList = fragments;
    }

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public FragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    public FragmentAdapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        fragmentList = fragments;
    }

    /**
     * Swaps the list reference only; the pager sees the new size after the caller notifies the
     * adapter.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position past the end, for example 3 with a 3-item list, gets a blank Fragment instead
        // of throwing, so the pager still has a page to show.
        if (fragmentList!=null && fragmentList.size()>position) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        if (fragmentList==null) {
            return 0;
        }
        return fragmentList.size();
    }
}
