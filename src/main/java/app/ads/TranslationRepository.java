/*
 * Tracks on-device translation models: enqueueLanguageDownload marks a code pending and starts the
 * ML Kit download, whose callbacks move the code to downloadedLanguages or drop it, and
 * deleteLanguage removes a code after ML Kit deletes its model; every change ends with
 * RefreshHub.notifyRefresh so screens reload.
 */
package app.ads;

import app.hub.RefreshHub;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The offline translation models: the language codes whose model is on the device and those being
 * downloaded. One instance for the process (the Application keeps it as dataManager).
 */
public class TranslationRepository {
    private static TranslationRepository instance;

    // English ships with ML Kit, so its model is always on the device
    public final ArrayList<String> downloadedLanguages = new ArrayList<>(Collections.singletonList("en"));
    public final ArrayList<String> pendingLanguages = new ArrayList<>();

    public static synchronized TranslationRepository getInstance() {
        if (instance == null) {
            instance = new TranslationRepository();
        }
        return instance;
    }

    // Marks the language pending, then downloads its model
    public void enqueueLanguageDownload(String code) {
        // The contains check keeps one pending entry per code, but the download is started again
        // on every call.
        if (!pendingLanguages.contains(code)) {
            pendingLanguages.add(code);
        }
        downloadLanguage(code);
    }

    // Downloads a model: on success the language is downloaded, on failure it is no longer pending;
    // the listeners (and so the language screens' reload) run on the main thread
    public void downloadLanguage(String code) {
        // The default DownloadConditions set no Wi-Fi or charging requirement.
        RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder(code).build(), new DownloadConditions.Builder().build())
                .addOnSuccessListener(result -> {
                    pendingLanguages.remove(code);
                    // The contains guard keeps downloadedLanguages free of duplicates when a model
                    // that is already listed downloads again.
                    if (!downloadedLanguages.contains(code)) {
                        downloadedLanguages.add(code);
                    }
                    RefreshHub.getInstance().notifyRefresh();
                })
                .addOnFailureListener(e -> {
                    pendingLanguages.remove(code);
                    RefreshHub.getInstance().notifyRefresh();
                });
    }

    // Deletes the model of a key; a region suffix ("zh-CN") is cut to the model's code
    public void deleteLanguage(String key) {
        // Example: "pt-BR" becomes "pt"; only the first dash counts, and a key without a dash is
        // used whole.
        String code = key.contains("-") ? key.substring(0, key.indexOf("-")) : key;
        RemoteModelManager.getInstance().deleteDownloadedModel(new TranslateRemoteModel.Builder(code).build())
                .addOnSuccessListener(result -> {
                    // The list changes only on success; a failed delete leaves the code listed and
                    // sends no refresh.
                    downloadedLanguages.remove(code);
                    RefreshHub.getInstance().notifyRefresh();
                });
    }
}
