/*
 * Observer of a Boolean for an ObjectsViewerActivity, with the behaviour picked by type; only type
 * 0 acts, and other types ignore changes.
 */
package ui;

import android.view.View;

import androidx.lifecycle.Observer;

import solmenia.app.triplens.activity.ObjectsViewerActivity;

/**
 * Observers merged into one class; the case number picks the screen.
 */
public final class LiveDataObserver implements Observer<Boolean> {
    public final int type;
    public final ObjectsViewerActivity activity;

    public LiveDataObserver(int type, ObjectsViewerActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean premium) {
        switch (type) {
            case 0:
                // Objects viewer: premium hides the banner and lists every object (no "See More").
                if (Boolean.TRUE.equals(premium)) {
                    activity.adsLayout.setVisibility(View.GONE);
                }
                // The list is rebound for every value, true, false or null; only true touches the
                // ads layout.
                activity.labelAdapter.notifyDataSetChanged();
                break;
        }
    }
}
