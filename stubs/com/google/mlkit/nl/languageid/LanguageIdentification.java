// Stand-in for ML Kit's LanguageIdentification (com.google.mlkit.nl.languageid.LanguageIdentification).
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
