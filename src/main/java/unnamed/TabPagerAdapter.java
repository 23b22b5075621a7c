package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Supplies the two kinds of tab fragment and their titles to a pager.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    CharSequence titles[];
    int count;

    public TabPagerAdapter(FragmentManager fragmentManager, CharSequence mTitles[], int mCount){
        super(fragmentManager);
        this.titles = mTitles;
        this.count = mCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the category list; every other position gets the app grid.
        if(position == 0)
            return new AppListFragment();
        else
            return new AppGridFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by position, so the array must have at least count entries.
        return titles[position];
    }

    @Override
    public int getCount() {
        // Page count comes from the constructor, not from the titles array.
        return count;
    }
}
