// Stand-in for Realm Java's io.realm.DynamicRealm (Realm's native core can't run here): the file's
// rows as a migration sees them, by table and column name.
package io.realm;

public class DynamicRealm {
    private final RealmFile file;
    private final RealmConfiguration configuration;

    DynamicRealm(RealmFile file, RealmConfiguration configuration) {
        this.file = file;
        this.configuration = configuration;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(file);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }
}
