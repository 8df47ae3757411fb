/*
 * A single View.OnClickListener whose action is chosen by the type given at construction. Only
 * case 5 has a body, so a click with any other type does nothing.
 */
package manager;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.ads.PreferencesStore;
import solmenia.app.triplens.activity.IntroActivity;
import solmenia.app.triplens.activity.MainActivity;

/**
 * Click listeners merged into one class; the case number picks the action.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Cast to whatever class the chosen case needs; for case 5 it must be an IntroActivity.
     */
    private final Object target;
    private final int type;

    public ViewClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 5: {
                // Intro "next": the next page, or after the last one the main screen, and the intro
                // is not shown again.
                IntroActivity intro = (IntroActivity) target;
                // With n titles the pages are 0 to n-1. For example, with 3 titles the clicks on
                // pages 0 and 1 advance, and the click on page 2 stores the flag and leaves the
                // intro.
                if (intro.currentPage < ((ArrayList) intro.titles.getValue()).size() - 1) {
                    intro.currentPage++;
                    intro.showPage();
                } else {
                    PreferencesStore.getInstance().put("has_shown_intro", Boolean.TRUE);
                    intro.startActivity(new Intent(intro, MainActivity.class));
                    intro.finish();
                }
                break;
            }
        }
    }
}
