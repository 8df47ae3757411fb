// Stand-in for Realm Java's io.realm.RealmSchema (Realm's native core can't run here).
package io.realm;

public class RealmSchema {
    private final RealmFile file;

    RealmSchema(RealmFile file) {
        this.file = file;
    }

    /** The table of that name (a model's RealmClass name, else its simple name). */
    public RealmObjectSchema get(String className) {
        // Never null here, unlike Realm, which returns null for an unknown class.
        return new RealmObjectSchema(file, className);
    }
}
