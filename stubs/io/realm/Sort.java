// Stand-in for Realm Java's io.realm.Sort (Realm's native core can't run here).
package io.realm;

public enum Sort {
    /**
     * Realm also has ASCENDING.
     */
    DESCENDING
}
