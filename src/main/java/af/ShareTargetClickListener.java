/*
 * Handles a tap in the share-target list by sending the text, as plain text, straight to the
 * tapped app's activity.
 */
package af;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import pe.ShareTargetAdapter;

import solmenia.app.triplens.activity.SettingsActivity;

/**
 * The share-target chooser: sends the text to the chosen app, then closes the dialog.
 */
public final class ShareTargetClickListener implements AdapterView.OnItemClickListener {
    public final AlertDialog dialog;
    public final ShareTargetAdapter adapter;
    public final String text;
    public final SettingsActivity activity;

    public ShareTargetClickListener(AlertDialog dialog, ShareTargetAdapter adapter, String text, SettingsActivity activity) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityInfo target = adapter.getItem(position).activityInfo;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Naming the package and activity makes the intent explicit, so the system chooser is
        // skipped and only the picked app receives the text.
        intent.setClassName(target.packageName, target.name);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
        // The dialog is dismissed only after startActivity returns; if starting throws, the dialog
        // stays open.
        dialog.dismiss();
    }
}
