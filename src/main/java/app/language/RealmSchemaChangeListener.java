package app.language;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;

import java.util.Map;

/**
 * Refreshes the cached schema information of a Realm when its schema changes.
 */
public class RealmSchemaChangeListener implements OsSharedRealm.SchemaChangedCallback {

    /**
     * Realm whose cached schema data this listener refreshes.
     */
    public final BaseRealm realm;

    public RealmSchemaChangeListener(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public void onSchemaChanged() {
        RealmSchema schema = realm.getSchema();
        if (schema != null) {
            // Reinitialize the cached ColumnInfo with the latest schema.
            ColumnIndices columnIndices = schema.columnIndices;
            if (columnIndices != null) {
                // ColumnInfo instances are updated in place, not replaced, because proxies keep
                // references to the instance they were given.
                for (Map.Entry<Class<? extends RealmModel>, ColumnInfo> entry : columnIndices.classToColumnInfoMap.entrySet()) {
                    ColumnInfo newColumnInfo = columnIndices.mediator.createColumnInfo(entry.getKey(), columnIndices.osSchemaInfo);
                    entry.getValue().copyFrom(newColumnInfo);
                }
            }

            // Clear the cached Table and object schema lookups.
            schema.dynamicClassToTable.clear();
            // Cached lookups are dropped so the next access rebuilds them against the new schema.
            schema.classToTable.clear();
            schema.classToSchema.clear();
            schema.dynamicClassToSchema.clear();
        }
    }
}
