/*
 * Click listener whose int type picks the action on the given activity; type 2 finishes the
 * activity, and any other type leaves the click without effect.
 */
package a4;

import android.app.Activity;
import android.view.View;

/**
 * Click listeners merged into one class; the case number picks the body. Case 2: close the
 * screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public IndexedClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 2:
                activity.finish();
                break;
        }
    }
}
