/*
 * Stores and queries saved detections in the default Realm; each method opens its own Realm
 * instance and closes it before returning, so callers never hold a Realm.
 */
package app.ads;

import app.model.Phrase;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The saved detections (Realm table DetectObject, model Phrase). A detection shows in the recent tab
 * while isHistory is set and in the starred tab while isStarred is set; it is deleted once it is
 * in neither.
 */
public class RealmDataStore {
    private static RealmDataStore instance;

    public static synchronized RealmDataStore getInstance() {
        if (instance == null) {
            instance = new RealmDataStore();
        }
        return instance;
    }

    /** Adds the detection, or replaces the saved one with the same id. */
    public void saveDetection(Phrase detection) {
        Realm realm = Realm.getDefaultInstance();
        // copyToRealmOrUpdate matches on the primary key, so saving the same detection twice keeps
        // one row.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(detection));
        realm.close();
    }

    /** Starred tab: newest star first. Recent tab: newest detection first. Detached copies. */
    public ArrayList<Phrase> getDetections(boolean starredMode) {
        Realm realm = Realm.getDefaultInstance();
        // Copying before close keeps the results usable after the Realm is closed, which a live
        // result would not be.
        ArrayList<Phrase> detections = realm.copyFromRealm(realm.where(Phrase.class)
                .equalTo(starredMode ? "isStarred" : "isHistory", Boolean.TRUE)
                .sort(starredMode ? "starredAt" : "detectedAt", Sort.DESCENDING)
                .findAll());
        realm.close();
        return detections;
    }

    /** Sets isStarred and starredAt. */
    public void updateDetection(Phrase detection, boolean starred, Date starredAt) {
        // The passed object is changed as well as the stored row, so a list holding it shows the
        // new state without reloading; a row missing by id is skipped.
        detection.setStarred(starred);
        detection.b(starredAt);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Phrase row = r.where(Phrase.class).equalTo("id", detection.getUuid()).findFirst();
            if (row != null) {
                row.setStarred(starred);
                row.b(starredAt);
            }
        });
        realm.close();
    }

    /** Sets isHistory: whether the detection stays in the recent tab. */
    public void setDetectionInHistory(Phrase detection, boolean inHistory) {
        // As in updateDetection, both the caller's object and the stored row are updated.
        detection.b(Boolean.valueOf(inHistory));
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Phrase row = r.where(Phrase.class).equalTo("id", detection.getUuid()).findFirst();
            if (row != null) {
                row.b(Boolean.valueOf(inHistory));
            }
        });
        realm.close();
    }

    public void deleteDetection(Phrase detection) {
        Realm realm = Realm.getDefaultInstance();
        // Deletion is by id, so any copy of the detection removes the stored row; a missing row
        // deletes nothing.
        realm.executeTransaction(r -> r.where(Phrase.class).equalTo("id", detection.getUuid()).findAll().deleteAllFromRealm());
        realm.close();
    }

    /**
     * Takes the detections off one tab: off the starred tab, a detection still in the recent tab
     * only loses its star; off the recent tab, a starred one only leaves the history. Any other is
     * deleted.
     */
    public void clearDetectionFlags(List<Phrase> detections, boolean starredMode) {
        for (Phrase detection : detections) {
            // Example: in the starred tab, a detection with isHistory true is unstarred with
            // starredAt set to now and stays in recent; one with isHistory false or null is
            // deleted.
            if (starredMode && Boolean.TRUE.equals(detection.isHistory())) {
                updateDetection(detection, false, new Date());
            } else if (!starredMode && Boolean.TRUE.equals(detection.isStarred())) {
                setDetectionInHistory(detection, false);
            } else {
                deleteDetection(detection);
            }
        }
    }
}
