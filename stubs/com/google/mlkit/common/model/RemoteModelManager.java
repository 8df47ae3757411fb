// Stand-in for ML Kit's RemoteModelManager (com.google.mlkit.common.model.RemoteModelManager): a download
// marks the model downloaded (kept for the process; it fails with no network), a delete unmarks it.
package com.google.mlkit.common.model;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.HashSet;
import java.util.Set;

import standin.Tools;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private static final Set<String> DOWNLOADED = new HashSet<>();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    /**
     * A plain static check, where ML Kit's isModelDownloaded is an instance method answering with
     * a Task.
     */
    public static synchronized boolean isDownloaded(RemoteModel model) {
        return DOWNLOADED.contains(model.getModelNameForStore());
    }

    static synchronized void mark(RemoteModel model, boolean downloaded) {
        if (downloaded) {
            DOWNLOADED.add(model.getModelNameForStore());
        } else {
            DOWNLOADED.remove(model.getModelNameForStore());
        }
    }

    /**
     * The conditions are ignored and any connection counts, where ML Kit waits until the required
     * ones hold.
     */
    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        // Models come over the network: without one the download fails, as ML Kit's does
        NetworkInfo network = ((ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        return Tasks.call(Tools.WORKER, () -> {
            if (!online) {
                throw new MlKitException("No network to download the model");
            }
            mark(model, true);
            return null;
        });
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        return Tasks.call(Tools.WORKER, () -> {
            mark(model, false);
            return null;
        });
    }
}
