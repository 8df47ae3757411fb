/*
 * Each request carries its block's position, size and color flags, so the Setting rebuilt in done
 * matches the block it replaces. The activity counts each finished request through
 * onItemTranslated, whichever way it ended.
 */
package base;

import app.model.Setting;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

import ye.OnlineTranslator;

/**
 * The online translation of one text block during a retranslation: stores the block with its new
 * translation (or with its original text when the request fails) in the activity's result slot and
 * counts it done, on the UI thread.
 */
public class TranslationCallback implements OnlineTranslator.Callback {
    public final TextPhotoResultActivity activity;
    public final String original;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final boolean modifyColor;
    public final boolean inverted;
    /**
     * This block's slot in activity.translationResults; it is checked against the array length
     * before any write.
     */
    public final int index;

    public TranslationCallback(TextPhotoResultActivity activity, String original, int x, int y, int width,
            int height, boolean modifyColor, boolean inverted, int index) {
        this.activity = activity;
        this.original = original;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.modifyColor = modifyColor;
        this.inverted = inverted;
        this.index = index;
    }

    /**
     * Shared by both outcomes here and by TranslationListener, so the online and offline paths
     * fill slots the same way.
     */
    public final void done(String translated) {
        activity.runOnUiThread(() -> {
            // The slots are gone once the retranslation has completed.
            if (activity.translationResults != null && index < activity.translationResults.length) {
                // The stored Setting keeps the original text alongside the result, with the
                // block's geometry and flags unchanged.
                activity.translationResults[index] = new Setting(original, translated, x, y, width, height,
                        modifyColor, inverted);
            }
            // Called even when no slot was written, so every request counts exactly once toward
            // completion.
            activity.onItemTranslated();
        });
    }

    @Override
    public void onSuccess(String translated) {
        done(translated);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // On failure the original text stands in for the translation, so the block still shows
        // text and the count still advances.
        done(original);
    }
}
