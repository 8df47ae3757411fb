/*
 * Two-tab pager whose "Recent" and "Starred" pages are each a RecyclerViewFragment. The
 * "is_starred_fragment" argument tells each fragment which list it shows. getItem builds each
 * fragment on first request and caches it in a field, and destroyItem does nothing, so the same
 * two instances stay in use for the adapter's lifetime.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import solmenia.app.triplens.fragment.RecyclerViewFragment;

public class ResultsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Only positions 0 and 1 have a fragment and a title, so a count above 2 makes getItem return
     * null for the extra pages.
     */
    public int pageCount;

    public ResultsPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Delegates to getItem, so it also creates and caches the fragment if it has not been
     * requested yet.
     */
    public Fragment getFragment(int position) {
        return getItem(position);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: {
                if (this.recentFragment == null) {
                    Fragment fragment = new RecyclerViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_starred_fragment", false);
                    fragment.setArguments(bundle);
                    this.recentFragment = fragment;
                }
                return this.recentFragment;
            }
            case 1: {
                if (this.starredFragment == null) {
                    Fragment fragment = new RecyclerViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_starred_fragment", true);
                    fragment.setArguments(bundle);
                    this.starredFragment = fragment;
                }
                return this.starredFragment;
            }
        }
        // Any position other than 0 or 1 falls through to null.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Recent";
            case 1:
                return "Starred";
        }
        return null;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Left empty so pages are never destroyed.
    }

    /**
     * Cached so repeated getItem() calls return the same instance. Pages are never destroyed, so the
     * cached instance stays valid.
     */
    public Fragment starredFragment;
    public Fragment recentFragment;
}
