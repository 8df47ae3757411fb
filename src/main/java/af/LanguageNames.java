/*
 * Delegates to the language's own localized name; no lookup happens here.
 */
package af;

import app.model.Language;

/**
 * The name a language is shown under.
 */
public final class LanguageNames {
    public static String getDisplayName(Language language) {
        return language.getLocalizedName();
    }
}
