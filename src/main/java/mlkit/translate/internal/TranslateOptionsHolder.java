package mlkit.translate.internal;

/** Marker type taken by the {@link LanguagePair} constructor. */
public final class TranslateOptionsHolder {
}
