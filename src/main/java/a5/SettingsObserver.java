/*
 * Plays two roles, chosen by the constructor: built with the settings activity it observes the
 * premium flag, and built with the remote config client it continues a fetch task; the other field
 * is then null, so each instance serves one role.
 */
package a5;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import hb.RemoteConfigClient;

import solmenia.app.triplens.activity.SettingsActivity;

/**
 * Settings: follows the premium state, hiding the premium banner once premium. Remote config (MainActivity's fetch):
 * once fetched, activates the fetched values.
 */
@SuppressWarnings("rawtypes")
public final class SettingsObserver implements Observer<Boolean>, SuccessContinuation {
    public final SettingsActivity activity;
    public final RemoteConfigClient remoteConfig;

    public SettingsObserver(SettingsActivity activity) {
        this.activity = activity;
        this.remoteConfig = null;
    }

    public SettingsObserver(RemoteConfigClient remoteConfig) {
        this.activity = null;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object unused) {
        // Returning the activate task makes the chained task finish only once the fetched values
        // are active.
        return remoteConfig.activate();
    }

    @Override
    public void onChanged(Boolean premium) {
        // Null counts as not premium, so the banner stays shown until a true value arrives.
        activity.binding.layoutPremium.setVisibility(Boolean.TRUE.equals(premium) ? View.GONE : View.VISIBLE);
    }
}
