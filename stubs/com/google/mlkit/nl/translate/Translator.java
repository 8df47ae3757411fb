// Stand-in for ML Kit's on-device Translator (com.google.mlkit.nl.translate.Translator): needs both language
// models downloaded (English is built in), then hands the text on to Debian's apertium.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.RemoteModelManager;

import standin.Tools;

public class Translator {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    /**
     * This Translator has no downloadModelIfNeeded; a model counts as ready only after
     * RemoteModelManager.download.
     */
    private static boolean ready(String language) {
        return language.equals("en") || RemoteModelManager.isDownloaded(new TranslateRemoteModel(language));
    }

    public Task<String> translate(String text) {
        if (!ready(options.source) || !ready(options.target)) {
            return Tasks.forException(new MlKitException("Translation model is not downloaded"));
        }
        return Tasks.call(Tools.WORKER, () -> Tools.translate(text, options.source, options.target));
    }
}
