/*
 * Maps the Language model onto rows of the Realm table named LanguageObject, which has eight
 * columns. LanguageObjectColumnInfo looks up each column's index in the schema, and a proxy bound
 * through d() to a realm, a row and a column info reads and writes its fields at those indexes.
 * copyOrUpdate decides whether an incoming object is returned as is, taken from the cache, written
 * over the row with the same id through update, or inserted through copy. Both update and copy
 * write every field through an OsObjectBuilder. createDetachedCopy goes the other way, filling a
 * plain Language from a proxy up to a depth limit, and equals and hashCode identify a proxy by
 * realm path, table name and row index.
 */
package app.language;

import app.model.Language;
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
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Each getter calls n() on the realm held in proxyState.e, then reads its column by index from the
 * row held in proxyState.c. The setters follow the three-way rule described at setLocalizedName.
 */
public class LanguageObjectRealmProxy extends Language
        implements RealmObjectProxy, LanguageObjectAccessor {

    /**
     * Holds the column index of each of the eight fields, plus maxColumnIndexValue, which is
     * handed to every OsObjectBuilder. Adding a field means adding an index here, in the
     * constructor and in the copy method. It also needs a builder call in
     * createExpectedObjectSchemaInfo with the count raised from 8, and handling in copy, update,
     * createDetachedCopy and toString.
     */
    public static final class LanguageObjectColumnInfo extends ColumnInfo {
        public long idIndex;
        public long localizedNameIndex;
        public long keyIndex;
        public long textAlignmentIndex;
        public long ttsIndex;
        public long typeIndex;
        public long flagIndex;
        public long offlineIndex;
        public long maxColumnIndexValue;

        public LanguageObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the number of columns resolved below and the field count given to the
            // schema builder.
            super(8, true);
            // Indexes are looked up by column name in the LanguageObject schema, so they hold only
            // for the schema they were read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LanguageObject");
            idIndex = a("id", "id", objectSchemaInfo);
            localizedNameIndex = a("localizedName", "localizedName", objectSchemaInfo);
            keyIndex = a("key", "key", objectSchemaInfo);
            textAlignmentIndex = a("textAlignment", "textAlignment", objectSchemaInfo);
            ttsIndex = a("tts", "tts", objectSchemaInfo);
            typeIndex = a("type", "type", objectSchemaInfo);
            flagIndex = a("flag", "flag", objectSchemaInfo);
            offlineIndex = a("offline", "offline", objectSchemaInfo);
            // Read only after every column has been resolved; copy and update pass it to
            // OsObjectBuilder.
            maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final LanguageObjectColumnInfo srcInfo = (LanguageObjectColumnInfo) src;
            final LanguageObjectColumnInfo dstInfo = (LanguageObjectColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.localizedNameIndex = srcInfo.localizedNameIndex;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.textAlignmentIndex = srcInfo.textAlignmentIndex;
            dstInfo.ttsIndex = srcInfo.ttsIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.flagIndex = srcInfo.flagIndex;
            dstInfo.offlineIndex = srcInfo.offlineIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until d() binds the proxy. Every accessor, equals and hashCode
     * dereference proxyState, so on an unbound proxy they throw NullPointerException.
     */
    public LanguageObjectColumnInfo columnInfo;
    public ProxyState<Language> proxyState;

    public LanguageObjectRealmProxy() {
        this.proxyState.a();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void d() {
        // Binding happens only once; a second call keeps the first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold the values set by copyOrUpdate or copy. Its d flag becomes
        // proxyState.f, which decides whether setters write at all when proxyState.b is true.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.b.get();
        this.columnInfo = (LanguageObjectColumnInfo) context.c;

        this.proxyState = new ProxyState<Language>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g_3 = context.e;
    }

    /**
     * Returns the state set by d(), or null before binding; copyOrUpdate reads an object's realm
     * through it.
     */
    @Override
    public ProxyState<?> e() {
        return proxyState;
    }


    @Override
    public String getId() {
        // n() on the owning realm comes before every read, here and in each of the other getters.
        proxyState.e.n();
        return proxyState.c.n(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // Ignored while under construction; afterwards the primary key cannot change.
        if (!proxyState.b) {
            // Neither branch ever writes the id; copy and update put it into the row through
            // OsObjectBuilder, and update uses it to find the row to overwrite.
            proxyState.e.n();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getLocalizedName() {
        proxyState.e.n();
        return proxyState.c.n(columnInfo.localizedNameIndex);
    }

    @Override
    public void setLocalizedName(String value) {
        // When proxyState.b is false, the value goes straight into the row: null clears the column
        // through i(), and anything else goes through setString. When proxyState.b is true and
        // proxyState.f is false, the call is silently dropped; copy and copyOrUpdate set that flag
        // to false. Only when both are true is the write passed to row.l() together with the row's
        // index. setKey, setTextAlignment, setTts and setFlag follow the same steps.
        if (!proxyState.b) {
            proxyState.e.n();
            if (value == null) {
                proxyState.c.i(columnInfo.localizedNameIndex);
                return;
            }
            proxyState.c.setString(columnInfo.localizedNameIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.l().a(columnInfo.localizedNameIndex, row.getIndex(), true);
        } else {
            row.l().a(columnInfo.localizedNameIndex, row.getIndex(), (String) value, true);
        }
    }

    @Override
    public String getKey() {
        proxyState.e.n();
        return proxyState.c.n(columnInfo.keyIndex);
    }

    @Override
    public void setKey(String value) {
        if (!proxyState.b) {
            proxyState.e.n();
            if (value == null) {
                proxyState.c.i(columnInfo.keyIndex);
                return;
            }
            proxyState.c.setString(columnInfo.keyIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.l().a(columnInfo.keyIndex, row.getIndex(), true);
        } else {
            row.l().a(columnInfo.keyIndex, row.getIndex(), (String) value, true);
        }
    }

    @Override
    public String getTextAlignment() {
        proxyState.e.n();
        return proxyState.c.n(columnInfo.textAlignmentIndex);
    }

    @Override
    public void setTextAlignment(String value) {
        if (!proxyState.b) {
            proxyState.e.n();
            if (value == null) {
                proxyState.c.i(columnInfo.textAlignmentIndex);
                return;
            }
            proxyState.c.setString(columnInfo.textAlignmentIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.l().a(columnInfo.textAlignmentIndex, row.getIndex(), true);
        } else {
            row.l().a(columnInfo.textAlignmentIndex, row.getIndex(), (String) value, true);
        }
    }

    @Override
    public String getTts() {
        proxyState.e.n();
        return proxyState.c.n(columnInfo.ttsIndex);
    }

    @Override
    public void setTts(String value) {
        if (!proxyState.b) {
            proxyState.e.n();
            if (value == null) {
                proxyState.c.i(columnInfo.ttsIndex);
                return;
            }
            proxyState.c.setString(columnInfo.ttsIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.l().a(columnInfo.ttsIndex, row.getIndex(), true);
        } else {
            row.l().a(columnInfo.ttsIndex, row.getIndex(), (String) value, true);
        }
    }

    @Override
    public int getType() {
        proxyState.e.n();
        // The column is read as a long and narrowed to int. Values in int range come back
        // unchanged, but a stored 4294967297 reads back as 1.
        return (int)proxyState.c.b(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        // Same branches as setLocalizedName without the null case, since an int cannot be null;
        // the value is widened to long, so setType(-3) stores -3.
        if (!proxyState.b) {
            proxyState.e.n();
            proxyState.c.b(columnInfo.typeIndex, (long) value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        row.l().a(columnInfo.typeIndex, row.getIndex(), (long)value, true);
    }

    @Override
    public String getFlag() {
        proxyState.e.n();
        return proxyState.c.n(columnInfo.flagIndex);
    }

    @Override
    public void setFlag(String value) {
        if (!proxyState.b) {
            proxyState.e.n();
            if (value == null) {
                proxyState.c.i(columnInfo.flagIndex);
                return;
            }
            proxyState.c.setString(columnInfo.flagIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.l().a(columnInfo.flagIndex, row.getIndex(), true);
        } else {
            row.l().a(columnInfo.flagIndex, row.getIndex(), (String) value, true);
        }
    }

    @Override
    public boolean getOffline() {
        proxyState.e.n();
        // a(index) on the row yields the boolean directly; like setType, setOffline has no null
        // branch.
        return proxyState.c.a(columnInfo.offlineIndex);
    }

    @Override
    public void setOffline(boolean value) {
        if (!proxyState.b) {
            proxyState.e.n();
            proxyState.c.a(columnInfo.offlineIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        row.l().a(columnInfo.offlineIndex, row.getIndex(), value, true);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 must equal the number of builder.a calls below and the count passed in
        // LanguageObjectColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LanguageObject", 8, 0);
        // id is the only column with the first two flags set. type and offline, the only
        // non-string columns, are the only ones with the last flag set.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("localizedName", RealmFieldType.STRING, false, false, false);
        builder.a("key", RealmFieldType.STRING, false, false, false);
        builder.a("textAlignment", RealmFieldType.STRING, false, false, false);
        builder.a("tts", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("flag", RealmFieldType.STRING, false, false, false);
        builder.a("offline", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Each call builds a fresh instance, with indexes resolved against the given schema.
     */
    public static LanguageObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LanguageObjectColumnInfo(schemaInfo);
    }

    public static Language copyOrUpdate(Realm realm, LanguageObjectColumnInfo columnInfo, Language object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> exclude){


        // An object already attached to a realm is checked first. Differing c values raise
        // IllegalArgumentException, and an equal realm path in d_4.f returns the object unchanged,
        // with no copy.
        if (object instanceof RealmObjectProxy){
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.e().e != null){
                BaseRealm otherRealm = realmObjectProxy.e().e;
                if (otherRealm.c != realm.c){
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d_4.f.equals(realm.d_4.f)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.b.get();
        Language proxyObject = null;
        // The cache maps source objects to proxies already made with the same map, so an object
        // seen before yields that proxy instead of a second row.
        RealmObjectProxy realmObjectProxy = cache.get(object);

        if (realmObjectProxy != null){
            proxyObject = (Language)realmObjectProxy;
            return proxyObject;
        }else {

            if (update){
                Table table = realm.k.b(Language.class);
                // Update works by id only: a null id uses the one-argument lookup, and any other
                // id is searched by value. A result of -1 means no row matches, so update=true
                // with an id of "en" absent from the table ends in copy.
                long index = columnInfo.idIndex;
                String value = object.getId();
                long rowIndex;
                if (value == null){
                    rowIndex = table.a(index);
                }else {
                    rowIndex = table.a(index, value);
                }

                if (rowIndex == -1) {
                    update = false;
                }else {
                    // objectContext.a() sits in finally, so it runs even when building the proxy
                    // throws.
                    try {
                        UncheckedRow row = table.f(rowIndex);
                        objectContext.a = realm;
                        objectContext.b = row;
                        objectContext.c = columnInfo;
                        objectContext.d = false;
                        objectContext.e = Collections.<String>emptyList();
                        proxyObject = new LanguageObjectRealmProxy();
                        // The existing row's proxy is cached before update runs. The caller
                        // therefore gets that proxy back with its row overwritten from object.
                        cache.put(object,(RealmObjectProxy)proxyObject);
                    }finally {
                        objectContext.a();
                    }
                }
            }
        }

        // update is false here if it started false or if no row held the id.
        if (update){
            return update(realm,columnInfo, proxyObject, object, cache, exclude);
        }else {
            return copy(realm,columnInfo,object,update,cache,exclude);
        }
    }

    /**
     * Writes every field of newObject through OsObjectBuilder into the row matched by id, then
     * calls n(). realmObject is returned as given and is never read; a null from a getter is
     * passed to the builder like any other value.
     */
    public static Language update(Realm realm, LanguageObjectColumnInfo columnInfo, Language realmObject, Language newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> type_objs) {

        Table table = realm.k.b(Language.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, type_objs);
        osObjectBuilder.a(columnInfo.idIndex, newObject.getId());
        osObjectBuilder.a(columnInfo.localizedNameIndex, newObject.getLocalizedName());
        osObjectBuilder.a(columnInfo.keyIndex, newObject.getKey());
        osObjectBuilder.a(columnInfo.textAlignmentIndex, newObject.getTextAlignment());
        osObjectBuilder.a(columnInfo.ttsIndex, newObject.getTts());
        osObjectBuilder.a(columnInfo.typeIndex, newObject.getType());
        osObjectBuilder.a(columnInfo.flagIndex, newObject.getFlag());
        osObjectBuilder.a(columnInfo.offlineIndex, Boolean.valueOf(newObject.getOffline()));
        osObjectBuilder.n();

        return realmObject;
    }

    public static Language copy(Realm realm, LanguageObjectColumnInfo columnInfo, Language newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> type_obj){

        // A cache hit returns the proxy made earlier without writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null){
            return (Language)cachedRealmObject;
        }else {
            Table table = realm.k.b(Language.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, type_obj);
            osObjectBuilder.a(columnInfo.idIndex, newObject.getId());
            osObjectBuilder.a(columnInfo.localizedNameIndex, newObject.getLocalizedName());
            osObjectBuilder.a(columnInfo.keyIndex, newObject.getKey());
            osObjectBuilder.a(columnInfo.textAlignmentIndex, newObject.getTextAlignment());
            osObjectBuilder.a(columnInfo.ttsIndex, newObject.getTts());
            osObjectBuilder.a(columnInfo.typeIndex, Integer.valueOf(newObject.getType()));
            osObjectBuilder.a(columnInfo.flagIndex, newObject.getFlag());
            osObjectBuilder.a(columnInfo.offlineIndex, Boolean.valueOf(newObject.getOffline()));
            // a() on the builder yields the new row, which the proxy below wraps.
            UncheckedRow row = osObjectBuilder.a();

            // Wrap the new row in a proxy, using the column info from the realm's schema.
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.b.get();
            // The proxy's column info comes from the realm's schema; the columnInfo parameter
            // supplies only the builder's indexes.
            RealmSchema schema = realm.p();
            schema.a();
            ColumnInfo schemaColumnInfo = schema.f.a(Language.class);
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = schemaColumnInfo;
            objectContext.d = false;
            objectContext.e = Collections.<String>emptyList();
            LanguageObjectRealmProxy languageObject = new LanguageObjectRealmProxy();
            objectContext.a();
            // Caching under newObject lets later calls that use the same map return this proxy.
            cache.put(newObject, languageObject);
            return languageObject;
        }
    }

    /**
     * Returns null past maxDepth or for null input. The depth bookkeeping lets one detached object
     * be reused: an object first reached at depth 3 and met again at depth 1 is refilled, and its
     * recorded depth drops to 1. Met again at depth 3 or deeper, the stored copy is returned as it
     * is.
     */
    public static Language createDetachedCopy(Language realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache){
        if (currentDepth > maxDepth || realmObject == null){
            return null;
        }

        //noinspection unchecked
        CacheData<Language> cachedObject = (CacheData)(cache.get(realmObject));

        Language languageObject = null;
        if (cachedObject == null){
            languageObject = new Language();
            // The new copy is cached, with the depth at which it was first reached, before its
            // fields are filled.
            cache.put(realmObject,new CacheData<RealmModel>(currentDepth, languageObject));
        }else {
            if (currentDepth >= cachedObject.a){
                //noinspection unchecked
                return (Language)cachedObject.b;
            }else {
                languageObject = cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        ((LanguageObjectAccessor)languageObject).setId(((LanguageObjectAccessor)realmObject).getId());
        ((LanguageObjectAccessor)languageObject).setLocalizedName(((LanguageObjectAccessor)realmObject).getLocalizedName());
        ((LanguageObjectAccessor)languageObject).setKey(((LanguageObjectAccessor)realmObject).getKey());
        ((LanguageObjectAccessor)languageObject).setTextAlignment(((LanguageObjectAccessor)realmObject).getTextAlignment());
        ((LanguageObjectAccessor)languageObject).setTts(((LanguageObjectAccessor)realmObject).getTts());
        ((LanguageObjectAccessor)languageObject).setType(((LanguageObjectAccessor)realmObject).getType());
        ((LanguageObjectAccessor)languageObject).setFlag(((LanguageObjectAccessor)realmObject).getFlag());
        ((LanguageObjectAccessor)languageObject).setOffline(((LanguageObjectAccessor)realmObject).getOffline());
        // The returned object is the same one stored in the cache, so a later call with the same
        // map and no lower depth returns it unchanged.
        return languageObject;

    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object". Otherwise the result looks like
        // LanguageObject = proxy[{id:en},{localizedName:null},...,{offline:false}], with null
        // strings shown as null.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LanguageObject = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedName:");
        stringBuilder.append(getLocalizedName() != null ? getLocalizedName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textAlignment:");
        stringBuilder.append(getTextAlignment() != null ? getTextAlignment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tts:");
        stringBuilder.append(getTts() != null ? getTts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flag:");
        stringBuilder.append(getFlag() != null ? getFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offline:");
        stringBuilder.append(getOffline());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so equal proxies get equal
        // hashes. With a null path, a null table name and row 5: 17*31 = 527, 527*31 = 16337, and
        // 16337*31 + 5 = 506452.
        String realmName = proxyState.e.d_4.f;
        String tableName = proxyState.c.l().c();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded by xoring its high 32 bits into the low ones before narrowing to
        // int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact LanguageObjectRealmProxy instances can be equal; a plain Language or a
        // subclass never is.
        if (o == null || LanguageObjectRealmProxy.class != o.getClass()) return false;

        LanguageObjectRealmProxy aLanguageObject = (LanguageObjectRealmProxy) o;

        String path = proxyState.e.d_4.f;
        String otherPath = aLanguageObject.proxyState.e.d_4.f;
        // Paths are compared null-safely: two nulls match, but a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.l().c();
        String otherTableName = aLanguageObject.proxyState.c.l().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies with the same realm path, table name and row index are equal whatever their
        // field values.
        if (proxyState.c.getIndex() != aLanguageObject.proxyState.c.getIndex()) return false;

        return true;
    }

}
