/*
 * Wraps a TranslationCallback, so offline results reuse its slot writing and counting on the UI
 * thread.
 */
package base;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

import ve.TranslationService;

/**
 * The offline translation of one text block during a retranslation; the same as the online
 * TranslationCallback.
 */
public class TranslationListener implements TranslationService.Callback {
    /**
     * Built by the constructor from the same arguments that the online callback takes.
     */
    public final TranslationCallback result;

    public TranslationListener(TextPhotoResultActivity activity, String original, int x, int y, int width,
            int height, boolean modifyColor, boolean inverted, int index) {
        this.result = new TranslationCallback(activity, original, x, y, width, height, modifyColor, inverted, index);
    }

    @Override
    public void onSuccess(String translated) {
        result.done(translated);
    }

    @Override
    public void onError(Exception exception) {
        // An offline error keeps the block's original text, just as an online failure does.
        result.done(result.original);
    }
}
