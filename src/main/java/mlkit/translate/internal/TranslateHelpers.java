/*
 * Empty final class that declares no fields or methods.
 */
package mlkit.translate.internal;

public final class TranslateHelpers {
}
