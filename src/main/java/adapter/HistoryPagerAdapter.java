/*
 * Creates the history pager's fragments on demand and remembers each one by position, so other
 * code can reach a live page.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.translate.modes.ContentType;

import java.util.HashSet;
import java.util.Set;

import solmenia.app.triplens.fragment.RecyclerViewFragment;

/**
 * The history screen's two pages: 0 recent, 1 starred. Both pages share one set of filter chips.
 */
public class HistoryPagerAdapter extends FragmentStateAdapter {
    public final RecyclerViewFragment[] fragments = new RecyclerViewFragment[2];
    /**
     * One set serves both pages; it is handed to every fragment by reference, so a filter change
     * is seen by both.
     */
    public final Set<ContentType> filters = new HashSet<>();

    public HistoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        RecyclerViewFragment fragment = new RecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_starred_fragment", position == 1);
        fragment.setArguments(bundle);
        fragment.selectedItems = filters;
        // Storing the fragment here is what lets getFragment return it; a second creation for the
        // same position replaces the earlier one.
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at the array length, 2; any position other than 0 or 1 makes
        // getFragment throw ArrayIndexOutOfBoundsException.
        return fragments.length;
    }

    /**
     * The page made by this adapter, or null while it is not created (or was restored by the
     * system instead).
     */
    public RecyclerViewFragment getFragment(int position) {
        return fragments[position];
    }
}
