/*
 * Holds a single int constant named translate_models_metadata.
 */
package mlkit.translate.internal;

public final class TranslateModelsMetadataId {

    public static final int translate_models_metadata = 2131623936;

}
