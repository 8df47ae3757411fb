/*
 * Marks which side a language pick applies to; as an enum it passes through Intents intact and
 * compares by identity.
 */
package app.translate.modes;

/**
 * The side a language is chosen for: source, target, or the language to detect. It travels in the
 * "type_language_extra" Intent extra (an enum is Serializable) and its name is stored as a recent
 * language's typeLanguage.
 */
public enum Direction {
    FROM,
    TO,
    DETECT
}
