/*
 * Hides the activity's guide text view with GONE, so the view also stops taking layout space; it
 * is a Runnable so it can be posted.
 */
package app.recognize;

import android.view.View;

import solmenia.app.triplens.activity.MainActivity;

public class HideGuideTextTask implements Runnable {
    public final MainActivity activity;

    public HideGuideTextTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.guideTextView.setVisibility(View.GONE);
    }
}
