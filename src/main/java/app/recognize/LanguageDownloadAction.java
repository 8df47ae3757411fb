/*
 * Starts a language download after the user confirms a dialog. It strips any suffix after a hyphen
 * from the key, checks connectivity, queues the download and refreshes that adapter row.
 */
package app.recognize;

import a7.AnalyticsLogger;

import android.widget.Toast;

import app.ads.DialogHelper;
import app.ads.TranslationRepository;
import app.log.ConnectionChecker;
import app.model.Language;

import solmenia.app.triplens.activity.LanguageActivity;

/**
 * position is the adapter row that is refreshed after a download starts.
 */
public class LanguageDownloadAction implements DialogHelper.DialogCallback {
    public final LanguageActivity activity;
    public final TranslationRepository languageDb;
    public final Language language;
    public final int position;

    public LanguageDownloadAction(LanguageActivity languageActivity, Language language, TranslationRepository languageDb, int i) {
        this.activity = languageActivity;
        this.language = language;
        this.languageDb = languageDb;
        this.position = i;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // Only the part before the first hyphen is queued. For example, "zh-TW" becomes "zh",
        // "a-b-c" becomes "a", and a key without a hyphen passes through unchanged.
        String key = this.language.getKey();
        if (key.contains("-")) {
            key = key.substring(0, key.indexOf("-"));
        }
        // The download is queued and the row redrawn only when a connection exists, and the early
        // return skips the toast.
        if (ConnectionChecker.isConnected()) {
            AnalyticsLogger.logEvent("Start_Download_Language");
            this.languageDb.enqueueLanguageDownload(key);
            this.activity.adapter.notifyItemChanged(this.position);
            return;
        }
        // Runs when there is no connection; the toast only reports it.
        Toast.makeText(this.activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
