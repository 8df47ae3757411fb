// Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit.nl.languageid.LanguageIdentifier): the language
// whose installed apertium dictionary knows most of the words; "und" when none can tell.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

import standin.Tools;

public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.call(Tools.WORKER, () -> {
            try {
                return Tools.identify(text);
            } catch (IOException e) {
                return UNDETERMINED_LANGUAGE_TAG;
            }
        });
    }
}
