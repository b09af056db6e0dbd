/*
 * Pages through a fixed list of fragments that the caller passes in, with the page count and each
 * page taken straight from that list.
 */
package com.mivivio.luxury.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public ViewPageAdapter(List<Fragment> fragments, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        // The caller's list is stored as given, so later changes to it change what the pager
        // shows.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override @NonNull
    public Fragment getItem(int position) {
        // Position must lie in range of the list, or get throws.
        return fragments.get(position);
    }
}
