/*
 * Realm migration step that sets isDocument to false on each object it is applied to; the helper
 * argument is ignored.
 */
package app.log;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class DocumentFlagMigration implements RealmObjectSchema.Function {
    public DocumentFlagMigration(MigrationHelper helper) {
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setBoolean("isDocument", false);
    }
}
