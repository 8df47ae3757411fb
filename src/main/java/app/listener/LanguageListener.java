package app.listener;

import models.TextSelection;

/**
 * Source id, target id and the auto-detect flag arrive together in one call.
 */
public interface LanguageListener {
    void onLanguagesChanged(String sourceId, String targetId, boolean autoDetect);

    /** Several text blocks lie under one touch of an overlay view. */
    void onTextSelected(TextSelection selection);
}
