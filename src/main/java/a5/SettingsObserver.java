package a5;

import android.view.View;

import androidx.lifecycle.Observer;

import solmenia.app.triplens.activity.SettingsActivity;

/**
 * Settings: follows the premium state, hiding the premium banner once premium.
 */
public final class SettingsObserver implements Observer<Boolean> {
    public final SettingsActivity activity;

    public SettingsObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean premium) {
        activity.binding.layoutPremium.setVisibility(Boolean.TRUE.equals(premium) ? View.GONE : View.VISIBLE);
    }
}
