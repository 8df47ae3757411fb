// Stand-in for Realm Java's io.realm.RealmMigration (Realm's native core can't run here).
package io.realm;

/** Called by the Realm stand-in when a file is opened with a higher schema version than it has. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
