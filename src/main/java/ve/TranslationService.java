/*
 * Translates text with ML Kit tasks chained into one pipeline. The source code comes from language
 * identification or straight from the caller. The continuation then rejects an undetermined
 * result, skips translation when source and target already match, and otherwise runs an on-device
 * translator. The outcome goes to the Callback.
 */
package ve;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.TranslatorOptions;

/**
 * Offline translation with the on-device models (ML Kit). An empty source code is identified from
 * the text first. The callback is called on the main thread.
 */
public final class TranslationService {
    private static final TranslationService INSTANCE = new TranslationService();

    public interface Callback {
        void onSuccess(String translated);

        void onError(Exception exception);
    }

    private TranslationService() {
    }

    public static TranslationService getInstance() {
        return INSTANCE;
    }

    public static void translate(String text, String fromCode, String toCode, Callback callback) {
        Task<String> source = fromCode.isEmpty()
                ? LanguageIdentification.getClient().identifyLanguage(text) : Tasks.forResult(fromCode);
        source.onSuccessTask(code -> {
            // Throwing inside onSuccessTask fails the chained task, so an unidentified language
            // reaches onError instead of onSuccess.
            if (code.equals(LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG)) {
                throw new IllegalArgumentException("The language of the text could not be identified");
            }
            // A detected or given source equal to toCode returns the text unchanged, and no
            // translator is built.
            if (code.equals(toCode)) {
                return Tasks.forResult(text);
            }
            return Translation.getClient(new TranslatorOptions.Builder().setSourceLanguage(code)
                    .setTargetLanguage(toCode).build()).translate(text);
        }).addOnSuccessListener(callback::onSuccess).addOnFailureListener(callback::onError);
    }
}
