// Stand-in for ML Kit's DownloadConditions (com.google.mlkit.common.model.DownloadConditions).
package com.google.mlkit.common.model;

public class DownloadConditions {
    DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            // Holds no conditions; ML Kit's builder offers requireWifi and requireCharging.
            return new DownloadConditions();
        }
    }
}
