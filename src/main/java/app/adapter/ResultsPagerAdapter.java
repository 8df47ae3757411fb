package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import b.l.a.B;
import b.l.a.h_2;
import b.l.a.o;

import solmenia.app.triplens.fragment.RecyclerViewFragment;

/**
 * Page 0 is "Recent" and page 1 is "Starred". Any other position returns null for both the
 * fragment and the title.
 */
public class ResultsPagerAdapter extends B {
    public int pageCount;

    public ResultsPagerAdapter(o fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public h_2 c(int position) {
        // Each fragment is created once with its is_starred_fragment argument, then the cached
        // instance is returned on later calls.
        switch (position) {
            case 0: {
                if (this.recentFragment == null) {
                    h_2 fragment = new RecyclerViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_starred_fragment", false);
                    fragment.m(bundle);
                    this.recentFragment = fragment;
                }
                return this.recentFragment;
            }
            case 1: {
                if (this.starredFragment == null) {
                    h_2 fragment = new RecyclerViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_starred_fragment", true);
                    fragment.m(bundle);
                    this.starredFragment = fragment;
                }
                return this.starredFragment;
            }
        }
        return null;
    }

    @Override
    public CharSequence a(int position) {
        switch (position) {
            case 0:
                return "Recent";
            case 1:
                return "Starred";
        }
        return null;
    }


    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Left empty so pages are never destroyed.
    }

    /**
     * Cached so repeated c() calls return the same instance. Pages are never destroyed, so the
     * cached instance stays valid.
     */
    public h_2 starredFragment;
    public h_2 recentFragment;
}
