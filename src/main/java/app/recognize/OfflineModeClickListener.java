package app.recognize;

import android.view.View;

import app.ads.AdSettings;
import solmenia.app.triplens.activity.MainActivity;

/**
 * Opens the language selector when ads are enabled, otherwise the upgrade screen.
 */
public class OfflineModeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final d.h.b.d.e.h_2 dialog;

    public OfflineModeClickListener(MainActivity activity, d.h.b.d.e.h_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (AdSettings.getInstance().isEnabled()) {
            activity.openLanguageSelector(null, null, true);
        } else {
            activity.openUpgradePremium(false);
        }

        // The tap is logged on both branches, after navigation starts.
        d.h.c.a.d.c_2.e("Tap_Offline_Mode");
    }
}
