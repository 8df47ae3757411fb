/*
 * Bottom sheet button for offline mode: it closes the sheet, then opens the language selector when
 * ad settings are enabled or the upgrade screen otherwise.
 */
package app.recognize;

import a7.AnalyticsLogger;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.AdSettings;
import solmenia.app.triplens.activity.MainActivity;

public class OfflineModeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public OfflineModeClickListener(MainActivity activity, BottomSheetDialog dialog) {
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

        // The event is logged after either branch, so every tap is counted.
        AnalyticsLogger.logEvent("Tap_Offline_Mode");
    }
}
