// Stand-in for Realm Java's io.realm.DynamicRealm (Realm's native core can't run here): the file's
// rows as a migration sees them, by table and column name.
package io.realm;

public class DynamicRealm {
    private final RealmFile file;

    DynamicRealm(RealmFile file) {
        this.file = file;
    }

    /**
     * Only getSchema exists here. Realm's DynamicRealm also queries, creates and deletes objects.
     */
    public RealmSchema getSchema() {
        return new RealmSchema(file);
    }
}
