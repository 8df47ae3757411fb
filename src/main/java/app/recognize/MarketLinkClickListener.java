package app.recognize;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import solmenia.app.triplens.activity.SettingsActivity;

/**
 * Opens the store page for packageName from the dialog.
 */
public class MarketLinkClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final String packageName;

    public MarketLinkClickListener(SettingsActivity settingsActivity, String str) {
        this.activity = settingsActivity;
        this.packageName = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Every button other than the positive one does nothing.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + this.packageName));
                this.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
