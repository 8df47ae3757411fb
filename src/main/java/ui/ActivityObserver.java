/*
 * Observer of a Boolean for a HistoryActivity, with the behaviour picked by type; only type 0
 * acts, and any other type ignores the value.
 */
package ui;

import android.view.View;

import androidx.lifecycle.Observer;

import solmenia.app.triplens.activity.HistoryActivity;

/**
 * Observers merged into one class; the case number picks the screen.
 */
public final class ActivityObserver implements Observer<Boolean> {
    public final HistoryActivity activity;
    public final int type;

    public ActivityObserver(HistoryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Boolean premium) {
        switch (type) {
            case 0:
                // History: no banner for premium users.
                if (Boolean.TRUE.equals(premium)) {
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                }
                break;
        }
    }
}
