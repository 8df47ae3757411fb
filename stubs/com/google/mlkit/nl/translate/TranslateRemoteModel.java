// Stand-in for ML Kit's TranslateRemoteModel (com.google.mlkit.nl.translate.TranslateRemoteModel): one language's model.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

public class TranslateRemoteModel extends RemoteModel {
    private final String language;

    TranslateRemoteModel(String language) {
        this.language = language;
    }

    @Override
    public String getModelNameForStore() {
        return "translate:" + language;
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
