/*
 * Hides the activity's offline guide layout with GONE, so the layout also stops taking space; it
 * is a Runnable so it can be posted.
 */
package app.recognize;

import android.view.View;

import solmenia.app.triplens.activity.MainActivity;

public class HideOfflineLayoutTask implements Runnable {
    public final MainActivity activity;

    public HideOfflineLayoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.guideOfflineLayout.setVisibility(View.GONE);
    }
}
