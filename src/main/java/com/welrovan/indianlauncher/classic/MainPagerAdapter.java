/*
 * Supplies MainActivity's two pages. The constructor creates both fragments once and stores them
 * on the activity, and getItem hands back those same instances. getPageTitle reads from the
 * activity's tabTitles and records the requested position in pageIndex.
 */
package com.welrovan.indianlauncher.classic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrovan.theme.ApplyThemeFragment;
import com.welrovan.theme.ThemeListFragment;

class MainPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager fm) {
        super(fm);
        this.activity = mainActivity;
        this.activity.themeListFragment = new ThemeListFragment();
        this.activity.applyThemeFragment = new ApplyThemeFragment();
    }

    public int getCount() {
        // Fixed at two to match the two tabTitles entries and the cases in getItem.
        return 2;
    }

    // Returns the fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // Position 0 and any unlisted position return applyThemeFragment; position 1 returns
        // themeListFragment.
        switch(position){
            case 1:
                return activity.themeListFragment ;
            case 0:
                return  activity.applyThemeFragment ;
            default:
                return  activity.applyThemeFragment ;
        }
    }

    public CharSequence getPageTitle(int position) {
        // Overwritten on every title lookup, so it holds the last position the tab strip asked
        // about, which may differ from the page on screen.
        activity.pageIndex = position;
        return this.activity.tabTitles[position];
    }
}
