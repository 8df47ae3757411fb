/*
 * Realm migration step that sets isSingleLine to false and isPortrait to true on each object; the
 * helper argument is ignored.
 */
package app.log;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public class SingleLineMigration implements RealmObjectSchema.Function {
    public SingleLineMigration(MigrationHelper helper) {
    }

    @Override
    public void apply(DynamicRealmObject obj) {
        obj.setBoolean("isSingleLine", false);
        obj.setBoolean("isPortrait", true);
    }
}
