/*
 * Routes object list events to ObjectsViewerActivity. See-more calls showMoreObjects(false) and
 * logs an event. A tap selects an object by index and then shows it. A long press hands the string
 * to handleLongClick.
 */
package app.recognize;

import a7.AnalyticsLogger;

import solmenia.app.triplens.activity.ObjectsViewerActivity;
import solmenia.app.triplens.adapter.ObjectAdapter;

public class ObjectAdapterListener implements ObjectAdapter.ObjectActionListener {
    public final ObjectsViewerActivity activity;

    public ObjectAdapterListener(ObjectsViewerActivity objectsViewerActivity) {
        this.activity = objectsViewerActivity;
    }

    @Override
    public void onSeeMoreClicked() {
        activity.showMoreObjects(false);
        AnalyticsLogger.logEvent("Tap_See_More_Object");
    }

    @Override
    public void onObjectClicked(int i) {
        ObjectsViewerActivity.selectObject(activity, i);
        ObjectsViewerActivity.showSelectedObject(activity);
    }

    @Override
    public void onObjectLongClicked(String str) {
        ObjectsViewerActivity.handleLongClick(activity, str);
    }
}
