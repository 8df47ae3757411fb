/*
 * Holds the fragment whose row clicks a DetectObjectAdapter reports; the constructor only stores
 * it.
 */
package app.translate.listeners;

import solmenia.app.triplens.adapter.DetectObjectAdapter;
import solmenia.app.triplens.fragment.RecyclerViewFragment;

/**
 * Ties a DetectObjectAdapter to its fragment, whose listener receives the row clicks.
 */
public class ObjectAdapterListener implements DetectObjectAdapter.SelectionListener {
    /**
     * Final and set once by the constructor, so the listener stays tied to one fragment.
     */
    public final RecyclerViewFragment fragment;

    public ObjectAdapterListener(RecyclerViewFragment fragment) {
        this.fragment = fragment;
    }
}
