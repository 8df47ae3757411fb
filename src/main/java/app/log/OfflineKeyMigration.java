/*
 * Realm migration step that fills each object's offline flag from MigrationHelper.isOffline,
 * looked up by the object's key string.
 */
package app.log;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class OfflineKeyMigration implements RealmObjectSchema.Function {
    public final MigrationHelper helper;

    public OfflineKeyMigration(MigrationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        String code = obj.getString("key");

        obj.setBoolean("offline", helper.isOffline(code));
    }
}
