// Stand-in for Realm Java's io.realm.RealmResults (Realm's native core can't run here): the stored
// rows a query matched, in order.
package io.realm;

import java.util.ArrayList;

/**
 * An editable ArrayList here, unlike Realm's RealmResults, which is live and rejects add and
 * remove.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> modelClass;

    RealmResults(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
    }

    /** Deletes these rows from their table (inside a transaction) and empties the results. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean any = !isEmpty();
        synchronized (realm.file) {
            java.util.List<Object> rows = realm.file.table(modelClass);
            for (E row : this) {
                rows.removeIf(stored -> stored == row);
            }
        }
        clear();
        return any;
    }
}
