/*
 * Lets one class act as both a Task completion listener and a tab-title strategy, with the type
 * chosen at construction picking the case body that runs. target carries the object each case
 * needs. For a type with no case in a method, that method does nothing.
 */
package common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Callbacks merged into one class; the case number picks the action.
 */
public final class IndexedCallback implements OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Each case casts this to its own type; case 19 needs a String array with one title per tab
     * position.
     */
    private final Object target;
    private final int type;

    public IndexedCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 1:
                // Remote Config fetch and activate finished (target: the RemoteConfigManager).
                if (task.isSuccessful()) {
                    // getResult is read only after success; a failed task carries its cause in
                    // getException instead.
                    Log.d("RemoteConfigManager", "Config params updated: " + task.getResult());
                } else {
                    Log.w("RemoteConfigManager", "Fetch failed", task.getException());
                }
                break;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (type) {
            case 19:
                // History's tabs (target: the tab titles by position).
                tab.setText(((String[]) target)[position]);
                break;
        }
    }
}
