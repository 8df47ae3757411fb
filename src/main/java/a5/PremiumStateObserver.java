/*
 * LiveData observer whose int type picks the reaction to the premium flag; type 1 acts on the main
 * screen's guide layout.
 */
package a5;

import android.view.View;

import androidx.lifecycle.Observer;

import solmenia.app.triplens.activity.MainActivity;

/**
 * Premium-state observers merged into one class; the case number picks the body. Case 1: the
 * main screen drops its "use offline mode" banner (a free-user upsell) once premium.
 */
public final class PremiumStateObserver implements Observer<Boolean> {
    public final int type;
    public final MainActivity activity;

    public PremiumStateObserver(int type, MainActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean premium) {
        switch (type) {
            case 1:
                // Only a true value hides the layout; false or null leaves it as it is, and
                // nothing here shows it again.
                if (Boolean.TRUE.equals(premium)) {
                    activity.binding.guideLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
