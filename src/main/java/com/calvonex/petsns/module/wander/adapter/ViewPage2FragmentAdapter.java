/*
 * Feeds a fixed list of fragments to a ViewPager2 through FragmentStateAdapter, and takes the page
 * count from the size of that list.
 */
package com.calvonex.petsns.module.wander.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over the caller's list of fragments: page i is fragments.get(i). The list is
 * kept, not copied, so the caller can reach the page fragments through it.
 */
public class ViewPage2FragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPage2FragmentAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the instance stored in the list, so position must lie in 0..size-1 or
        // List.get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so a changed list is seen only once the adapter is
        // notified of the change.
        return fragments.size();
    }
}
