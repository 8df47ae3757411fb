/*
 * Forwards copy and share actions from a text dialog to the ObjectsViewerActivity's copyText and
 * shareText, passing the string unchanged in both cases.
 */
package app.recognize;

import app.ads.DialogHelper;

import solmenia.app.triplens.activity.ObjectsViewerActivity;

public class ObjectsViewerSearchListener implements DialogHelper.TextActionCallback {
    public final ObjectsViewerActivity activity;

    public ObjectsViewerSearchListener(ObjectsViewerActivity objectsViewerActivity) {
        this.activity = objectsViewerActivity;
    }

    @Override
    public void onCopy(String str) {
        this.activity.copyText(str);
    }

    @Override
    public void onShare(String str) {
        this.activity.shareText(str);
    }
}
