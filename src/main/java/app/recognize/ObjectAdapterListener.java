package app.recognize;

import a7.AnalyticsLogger;

import app.ads.DialogHelper;

import solmenia.app.triplens.activity.ObjectsViewerActivity;
import solmenia.app.triplens.adapter.ObjectAdapter;

/**
 * Routes adapter events to ObjectsViewerActivity. Taps and see-more also log analytics events.
 */
public class ObjectAdapterListener implements ObjectAdapter.ObjectActionListener {
    public final ObjectsViewerActivity activity;

    public ObjectAdapterListener(ObjectsViewerActivity objectsViewerActivity) {
        this.activity = objectsViewerActivity;
    }

    @Override
    public void onSeeMoreClicked() {
        activity.openUpgradePremium(false);
        AnalyticsLogger.logEvent("Tap_See_More_Object");
    }

    @Override
    public void onObjectClicked(int i) {
        // The selection is stored before it is shown; keep this order.
        activity.selectedIndex = i;
        activity.showCurrentEntry();
    }

    @Override
    public void onObjectLongClicked(String str) {
        DialogHelper.getInstance().showCopyShareDialog(activity, str, new ObjectsViewerSearchListener(activity));
    }
}
