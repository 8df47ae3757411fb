// Stand-in for ML Kit's RemoteModel (com.google.mlkit.common.model.RemoteModel): a model fetched on demand.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    /** The key the stand-in model store files the model under. */
    public abstract String getModelNameForStore();
}
