/*
 * A Runnable whose body is chosen by caseId. Only case 5 does anything; every other value falls
 * through to a no-op. For case 5, target must be a TextTranslatorActivity with pdfFile set, or the
 * cast or the URI lookup fails.
 */
package solmenia.app.triplens.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

/**
 * Runnables merged into one class; the case number picks the body. Case 5 runs after the text
 * translator's PDF export and hands the PDF on through the share sheet.
 */
public final class PdfShareRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public PdfShareRunnable(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 5: {
                TextTranslatorActivity activity = (TextTranslatorActivity) target;
                // The authority must match a FileProvider declared for the app, and getUriForFile
                // throws if the file lies outside that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", activity.pdfFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this flag the receiving app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Share using"));
                break;
            }
            default:
                break;
        }
    }
}
