/*
 * Two static helpers for view lookups: find returns the match typed as View, while
 * findChildViewById lets the caller's expected type pick the return type; both give null when no
 * child has the id.
 */
package a7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id among the children of a binding's root (not the root itself), through
 * ViewBindings.findChildViewById.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
