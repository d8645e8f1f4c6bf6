/*
 * Pairs each tab title with a fragment of the same index for a pager. The page count comes from
 * the title list, so the fragment list needs at least as many entries as there are titles, in the
 * same order.
 */
package com.zallanix.jugao.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> tabList;
    private List<Fragment> fragmentList;

    public ViewPagerAdapter(FragmentManager fm, List<String> list, List<Fragment> fragments) {
        super(fm);
        tabList = list;
        fragmentList = fragments;
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }
}
