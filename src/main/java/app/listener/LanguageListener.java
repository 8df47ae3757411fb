package app.listener;

/**
 * Source id, target id and the auto-detect flag arrive together in one call.
 */
public interface LanguageListener {
    void onLanguagesChanged(String sourceId, String targetId, boolean autoDetect);
}
