/*
 * Binds RecentLanguage objects to rows of a Realm table named RecentLanguage with four columns:
 * the string primary key id, languageId, typeLanguage and createdAt. A static block builds the
 * expected object schema, while RecentLanguageColumnInfo holds the column indices resolved from a
 * live schema. Each proxy takes its columnInfo and ProxyState from the thread's object context in
 * realm$injectObjectContext, so that context must be set before a proxy is constructed and cleared
 * afterwards, as copyOrUpdate does. Accessors check that the realm is valid and then go through
 * the row. copyOrUpdate moves an object into a Realm, either updating the row with a matching
 * primary key or creating one, and createDetachedCopy builds unmanaged copies down to a depth
 * limit.
 */
package app.language;

import app.model.RecentLanguage;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class RecentLanguageRealmProxy extends RecentLanguage implements RealmObjectProxy, RecentLanguageInterface {

    /**
     * Holds one schema's column index for each of the four RecentLanguage fields, plus
     * maxColumnIndexValue, which sizes the OsObjectBuilder used in copyOrUpdate.
     */
    public static final class RecentLanguageColumnInfo extends ColumnInfo {
        public long idIndex;
        public long languageIdIndex;
        public long typeLanguageIndex;
        public long createdAtIndex;
        public long maxColumnIndexValue;

        public RecentLanguageColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // The class name looked up here must match the name given to the builder in the static
            // block, or the indices would come from a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RecentLanguage");
            // Each field is registered under the same name in Java and in the table; the returned
            // index is what every accessor hands to the row.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.languageIdIndex = addColumnDetails("languageId", "languageId", objectSchemaInfo);
            this.typeLanguageIndex = addColumnDetails("typeLanguage", "typeLanguage", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RecentLanguageColumnInfo src = (RecentLanguageColumnInfo) rawSrc;
            RecentLanguageColumnInfo dst = (RecentLanguageColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.languageIdIndex = src.languageIdIndex;
            dst.typeLanguageIndex = src.typeLanguageIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Stays null until realm$injectObjectContext runs; every accessor, hashCode and equals
     * dereference it, so they cannot be used before then.
     */
    public ProxyState<RecentLanguage> proxyState;
    public RecentLanguageColumnInfo columnInfo;

    static {
        // Declares exactly the four properties that RecentLanguageColumnInfo registers, under the
        // same class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentLanguage", 4, 0);
        // Only id gets these flag values; it is the column that setId treats as the primary key
        // and that copyOrUpdate searches by.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("languageId", RealmFieldType.STRING, false, false, false);
        builder.a("typeLanguage", RealmFieldType.STRING, false, false, false);
        builder.a("createdAt", RealmFieldType.DATE, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    public RecentLanguageRealmProxy() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentLanguageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.n(this.columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (this.proxyState.isUnderConstruction) {
            // the primary key's default value is ignored
            return;
        }
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getLanguageId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.n(this.columnInfo.languageIdIndex);
    }

    @Override
    public void setLanguageId(String value) {
        if (this.proxyState.isUnderConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.l().a(this.columnInfo.languageIdIndex, row.getIndex(), true);
                    return;
                } else {
                    row.l().a(this.columnInfo.languageIdIndex, row.getIndex(), value, true);
                    return;
                }
            } else {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.i(this.columnInfo.languageIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.languageIdIndex, value);
        }
    }

    @Override
    public String getTypeLanguage() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.n(this.columnInfo.typeLanguageIndex);
    }

    @Override
    public void setTypeLanguage(String value) {
        if (this.proxyState.isUnderConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.l().a(this.columnInfo.typeLanguageIndex, row.getIndex(), true);
                    return;
                } else {
                    row.l().a(this.columnInfo.typeLanguageIndex, row.getIndex(), value, true);
                    return;
                }
            } else {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.i(this.columnInfo.typeLanguageIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.typeLanguageIndex, value);
        }
    }

    @Override
    public Date getCreatedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.e(this.columnInfo.createdAtIndex)) {
            return null;
        }
        return this.proxyState.row.d(this.columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(Date value) {
        if (this.proxyState.isUnderConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.l().a(this.columnInfo.createdAtIndex, row.getIndex(), true);
                    return;
                } else {
                    row.l().a(this.columnInfo.createdAtIndex, row.getIndex(), value, true);
                    return;
                }
            } else {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.i(this.columnInfo.createdAtIndex);
        } else {
            this.proxyState.row.a(this.columnInfo.createdAtIndex, value);
        }
    }

    /**
     * Builds a new instance resolved against the given schema on every call; nothing is cached
     * here.
     */
    public static RecentLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentLanguageColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself if it is already managed by a Realm with the same canonical path, and
     * throws IllegalArgumentException if it belongs to a Realm on another thread. A hit in cache
     * returns the earlier result, so one source object maps to a single managed object across one
     * copy.
     */
    public static RecentLanguage copyOrUpdate(Realm realm, RecentLanguageColumnInfo columnInfo, RecentLanguage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentLanguage) cachedRealmObject;
        }
        RecentLanguage realmObject = null;
        boolean canUpdate = update;
        // With update requested the row is found by primary key, a null id using its own lookup;
        // when nothing matches, canUpdate falls back to false and a new row is created below
        // instead.
        if (canUpdate) {
            Table table = realm.schema.getTable(RecentLanguage.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the proxy constructor and cleared in finally,
                    // so a failing constructor still leaves the thread's context empty.
                    objectContext.set(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RecentLanguageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // The existing row is rewritten with all four values, including the unchanged id;
            // realmObject is the proxy built above and already stored in cache.
            Table table = realm.schema.getTable(RecentLanguage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            builder.a(columnInfo.idIndex, object.getId());
            builder.a(columnInfo.languageIdIndex, object.getLanguageId());
            builder.a(columnInfo.typeLanguageIndex, object.getTypeLanguage());
            builder.a(columnInfo.createdAtIndex, object.getCreatedAt());

            builder.n();
        } else {
            // Reuses a cached copy when there is one; otherwise a new row is built from the four
            // values read off the source object.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RecentLanguage) cachedCopy;
            } else {
                Table table = realm.schema.getTable(RecentLanguage.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                builder.a(columnInfo.idIndex, object.getId());
                builder.a(columnInfo.languageIdIndex, object.getLanguageId());
                builder.a(columnInfo.typeLanguageIndex, object.getTypeLanguage());
                builder.a(columnInfo.createdAtIndex, object.getCreatedAt());

                // Create the underlying object and wrap it in a new proxy, rejecting default values.
                UncheckedRow row = builder.a();
                // The new proxy gets column info taken from the realm's schema after checkIndices
                // rather than the columnInfo argument, and acceptDefaultValue false with no
                // excluded fields.
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                schema.checkIndices();
                ColumnInfo recentLanguageColumnInfo = schema.columnIndices.getColumnInfo(RecentLanguage.class);
                copyContext.set(realm, row, recentLanguageColumnInfo, false, Collections.<String> emptyList());
                RecentLanguageRealmProxy realmObjectCopy = new RecentLanguageRealmProxy();
                copyContext.clear();

                // Recording the copy under its source lets later references to the same source
                // object reuse it.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    public static RecentLanguage createDetachedCopy(RecentLanguage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input; with maxDepth 0, a call at depth 0
        // copies while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentLanguage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentLanguage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first cached at depth 2 and met again at depth 1 is
                // refilled with its minDepth lowered to 1, while meeting it again at depth 3
                // returns the cached copy unchanged.
                return (RecentLanguage) cachedObject.object;
            }
            unmanagedObject = (RecentLanguage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copies the four values with plain getter and setter calls; a cached object reached at a
        // lower depth has its fields overwritten.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setLanguageId(realmObject.getLanguageId());
        unmanagedObject.setTypeLanguage(realmObject.getTypeLanguage());
        unmanagedObject.setCreatedAt(realmObject.getCreatedAt());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentLanguage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageId:");
        stringBuilder.append(getLanguageId() != null ? getLanguageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeLanguage:");
        stringBuilder.append(getTypeLanguage() != null ? getTypeLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.l().c();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RecentLanguageRealmProxy.class != o.getClass()) return false;

        RecentLanguageRealmProxy aRecentLanguage = (RecentLanguageRealmProxy)o;

        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = aRecentLanguage.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.l().c();
        String otherTableName = aRecentLanguage.proxyState.row.l().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.row.getIndex() != aRecentLanguage.proxyState.row.getIndex()) return false;

        return true;
    }
}
