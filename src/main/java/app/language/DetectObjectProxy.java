/*
 * Binds a Phrase model to one row of the DetectObject table in a Realm database, so each getter
 * and setter reads or writes a column of that row instead of a Java field. Column positions are
 * resolved once into DetectObjectColumnInfo from the open Realm's schema, and every accessor looks
 * them up through columnInfo. A proxy takes its realm, row and column info from the thread-local
 * object context in realm$injectObjectContext, so callers must fill that context before
 * constructing one and clear it afterwards, as copyOrUpdate and copy do. copyOrUpdate chooses
 * between inserting a new row (copy) and overwriting a row found by primary key (update), while
 * createDetachedCopy goes the other way and builds plain Phrase objects down to a depth limit.
 */
package app.language;

import app.language.internal.ColumnInfo;
import app.language.internal.RealmObjectProxy;
import app.language.internal.Row;
import app.model.Language;
import app.model.Phrase;
import app.model.Setting;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Managed counterpart of Phrase. Accessor names follow Phrase while column names follow the stored
 * schema, so several pairs differ: getAudio reads imageBytes, getStarred reads isHistory,
 * getPinned reads isStarred, getCreatedAt reads detectedAt, getUpdatedAt reads starredAt,
 * isDeleted reads isDocument and getDetectedLanguage reads typeVision.
 */
public class DetectObjectProxy extends Phrase
    implements RealmObjectProxy, DetectObjectRealmInterface 
{
    /**
     * Column indices for this proxy's table. They are taken from the object context on injection
     * and stay null until realm$injectObjectContext runs.
     */
    public DetectObjectColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. Every accessor goes through it, so it
     * must be set before any getter or setter runs.
     */
    public ProxyState<Phrase> proxyState;
    /**
     * Wrapper over the textObjects list column, built lazily and cached by getAlternatives so that
     * repeated calls return the same RealmList instance.
     */
    public RealmList<Setting> textObjectsList;

    /**
     * Built once when the class loads. It declares the persisted properties that the DetectObject
     * table is expected to have.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Maps each stored property name to its column index in the open Realm's DetectObject table.
     * The indices depend on the actual file schema, so they are read at runtime rather than fixed.
     */
    public static final class DetectObjectColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long originalTextColumnIndex;
        public long translatedTextColumnIndex;
        public long fromLanguageColumnIndex;
        public long toLanguageColumnIndex;
        public long imageBytesColumnIndex;
        public long textObjectsColumnIndex;
        public long typeVisionColumnIndex;
        public long isHistoryColumnIndex;
        public long isStarredColumnIndex;
        public long detectedAtColumnIndex;
        public long starredAtColumnIndex;
        public long isDocumentColumnIndex;
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder.
         */
        public long maxColumnIndex;

        public DetectObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of thirteen matches the number of addColumnDetails calls below.
            super(13, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DetectObject");
            // addColumnDetails finds the property in the object schema and returns its column
            // index. The same name is passed as both the Java name and the stored name.
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.originalTextColumnIndex = this.addColumnDetails("originalText", "originalText", objectSchemaInfo);
            this.translatedTextColumnIndex = this.addColumnDetails("translatedText", "translatedText", objectSchemaInfo);
            this.fromLanguageColumnIndex = this.addColumnDetails("fromLanguage", "fromLanguage", objectSchemaInfo);
            this.toLanguageColumnIndex = this.addColumnDetails("toLanguage", "toLanguage", objectSchemaInfo);
            this.imageBytesColumnIndex = this.addColumnDetails("imageBytes", "imageBytes", objectSchemaInfo);
            this.textObjectsColumnIndex = this.addColumnDetails("textObjects", "textObjects", objectSchemaInfo);
            this.typeVisionColumnIndex = this.addColumnDetails("typeVision", "typeVision", objectSchemaInfo);
            this.isHistoryColumnIndex = this.addColumnDetails("isHistory", "isHistory", objectSchemaInfo);
            this.isStarredColumnIndex = this.addColumnDetails("isStarred", "isStarred", objectSchemaInfo);
            this.detectedAtColumnIndex = this.addColumnDetails("detectedAt", "detectedAt", objectSchemaInfo);
            this.starredAtColumnIndex = this.addColumnDetails("starredAt", "starredAt", objectSchemaInfo);
            this.isDocumentColumnIndex = this.addColumnDetails("isDocument", "isDocument", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(final ColumnInfo columnInfo, final ColumnInfo destination) {
            DetectObjectColumnInfo info1;
            DetectObjectColumnInfo childInfo;
            info1 = (DetectObjectColumnInfo)columnInfo;
            childInfo = (DetectObjectColumnInfo)destination;
            childInfo.idColumnIndex = info1.idColumnIndex;
            childInfo.originalTextColumnIndex = info1.originalTextColumnIndex;
            childInfo.translatedTextColumnIndex = info1.translatedTextColumnIndex;
            childInfo.fromLanguageColumnIndex = info1.fromLanguageColumnIndex;
            childInfo.toLanguageColumnIndex = info1.toLanguageColumnIndex;
            childInfo.imageBytesColumnIndex = info1.imageBytesColumnIndex;
            childInfo.textObjectsColumnIndex = info1.textObjectsColumnIndex;
            childInfo.typeVisionColumnIndex = info1.typeVisionColumnIndex;
            childInfo.isHistoryColumnIndex = info1.isHistoryColumnIndex;
            childInfo.isStarredColumnIndex = info1.isStarredColumnIndex;
            childInfo.detectedAtColumnIndex = info1.detectedAtColumnIndex;
            childInfo.starredAtColumnIndex = info1.starredAtColumnIndex;
            childInfo.isDocumentColumnIndex = info1.isDocumentColumnIndex;
            childInfo.maxColumnIndex = info1.maxColumnIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs, which requires realm$injectObjectContext
     * to have been called first. Marking construction finished ends the window in which setters
     * write default values through the table.
     */
    public DetectObjectProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DetectObjectColumnInfo)objectContext.columnInfo;
        (this.proxyState = new ProxyState<Phrase>(this)).realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }
    
    @Override
    public String getUuid() {
        // Checks that the Realm is open and is being used on its own thread before the row is
        // touched, as every getter here does.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public void setUuid(final String str) {
        // The primary key is only written while the object is being constructed
        if (this.proxyState.underConstruction) {
            // Nothing is written here. During construction the id column is filled by the builder
            // in copy or update, and any call after construction ends throws, either from
            // checkIfValid or from the RealmException below.
            return;
        }
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getText() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.originalTextColumnIndex);
    }

    @Override
    public void setText(final String str) {
        // During construction, writes are dropped unless the context accepts default values.
        // Accepted writes go to the table, and the trailing true marks them as default values.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            // Null goes through setNull because setString takes only a non-null string. Clearing
            // the cell needs its own call.
            if (str == null) {
                row.getTable().setNull(this.columnInfo.originalTextColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setString(this.columnInfo.originalTextColumnIndex, row.getIndex(), str, true);
            }
            return;
        }
        // After construction, the write goes straight to the row once the validity check passes,
        // and null clears the column. The other scalar setters below follow this same two-path
        // shape.
        this.proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.originalTextColumnIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.originalTextColumnIndex, str);
    }

    @Override
    public String getTranslation() {
        // Reads the translatedText column, which is nullable, so null comes back for an empty
        // cell.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.translatedTextColumnIndex);
    }

    @Override
    public void setTranslation(final String str) {
        // Same construction rule as setText, applied to the translatedText column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.translatedTextColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setString(this.columnInfo.translatedTextColumnIndex, row.getIndex(), str, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.translatedTextColumnIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.translatedTextColumnIndex, str);
    }

    @Override
    public Language getSourceLanguage() {
        this.proxyState.realm.checkIfValid();
        // An empty link gives null rather than a proxy. Otherwise realm.get builds a new Language
        // proxy for the linked row on each call, with no excluded fields.
        if (this.proxyState.row.isNullLink(this.columnInfo.fromLanguageColumnIndex)) {
            return null;
        }
        return this.proxyState.realm.get(Language.class, this.proxyState.row.getLink(this.columnInfo.fromLanguageColumnIndex), false, Collections.emptyList());
    }

    @Override
    public void setSourceLanguage(final Language language) {
        // During construction the link is skipped unless default values are accepted and
        // fromLanguage is not listed in excludeFields.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("fromLanguage")) {
                return;
            }
            Language fromLanguage = language;
            // An unmanaged Language has no row to link to, so it is first copied into this Realm.
            // An object that is already a proxy is used as is.
            if (fromLanguage != null && !(fromLanguage instanceof RealmObjectProxy)) {
                fromLanguage = ((Realm)this.proxyState.realm).copyToRealm(fromLanguage, new ImportFlag[0]);
            }
            final Row row = this.proxyState.row;
            if (fromLanguage == null) {
                row.nullifyLink(this.columnInfo.fromLanguageColumnIndex);
                return;
            }
            // Checks that the Language is a valid object of this Realm before its row index is
            // written as the link target. The trailing true marks the write as a default value.
            this.proxyState.checkValidObject(fromLanguage);
            row.getTable().setLink(this.columnInfo.fromLanguageColumnIndex, row.getIndex(), ((RealmObjectProxy)fromLanguage).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        // Outside construction there is no copy step, so the passed Language goes straight to
        // checkValidObject, and only its row index is stored.
        this.proxyState.realm.checkIfValid();
        if (language == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.fromLanguageColumnIndex);
            return;
        }
        this.proxyState.checkValidObject(language);
        this.proxyState.row.setLink(this.columnInfo.fromLanguageColumnIndex, ((RealmObjectProxy)language).realmGet$proxyState().row.getIndex());
    }

    @Override
    public Language getTargetLanguage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.toLanguageColumnIndex)) {
            return null;
        }
        // Same link read as getSourceLanguage, applied to the toLanguage column.
        return this.proxyState.realm.get(Language.class, this.proxyState.row.getLink(this.columnInfo.toLanguageColumnIndex), false, Collections.emptyList());
    }

    @Override
    public void setTargetLanguage(final Language language) {
        // Mirrors setSourceLanguage for the toLanguage column, including the copy of an unmanaged
        // Language and the excludeFields check.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("toLanguage")) {
                return;
            }
            Language toLanguage = language;
            if (toLanguage != null && !(toLanguage instanceof RealmObjectProxy)) {
                toLanguage = ((Realm)this.proxyState.realm).copyToRealm(toLanguage, new ImportFlag[0]);
            }
            final Row row = this.proxyState.row;
            if (toLanguage == null) {
                row.nullifyLink(this.columnInfo.toLanguageColumnIndex);
                return;
            }
            this.proxyState.checkValidObject(toLanguage);
            row.getTable().setLink(this.columnInfo.toLanguageColumnIndex, row.getIndex(), ((RealmObjectProxy)toLanguage).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (language == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.toLanguageColumnIndex);
            return;
        }
        this.proxyState.checkValidObject(language);
        this.proxyState.row.setLink(this.columnInfo.toLanguageColumnIndex, ((RealmObjectProxy)language).realmGet$proxyState().row.getIndex());
    }

    @Override
    public byte[] getAudio() {
        // Reads the imageBytes binary column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBinaryByteArray(this.columnInfo.imageBytesColumnIndex);
    }

    @Override
    public void setAudio(final byte[] array) {
        // Same construction rule as the other scalar setters, but for the binary imageBytes
        // column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (array == null) {
                row.getTable().setNull(this.columnInfo.imageBytesColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setBinaryByteArray(this.columnInfo.imageBytesColumnIndex, row.getIndex(), array, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (array == null) {
            this.proxyState.row.setNull(this.columnInfo.imageBytesColumnIndex);
            return;
        }
        this.proxyState.row.setBinaryByteArray(this.columnInfo.imageBytesColumnIndex, array);
    }

    @Override
    public RealmList<Setting> getAlternatives() {
        this.proxyState.realm.checkIfValid();
        // Returns the cached wrapper when there is one, so all callers share one RealmList. The
        // first call wraps the row's OsList for the textObjects column and stores it.
        if (this.textObjectsList != null) {
            return this.textObjectsList;
        }
        final OsList list = this.proxyState.row.getModelList(this.columnInfo.textObjectsColumnIndex);
        this.textObjectsList = new RealmList<Setting>(Setting.class, list, this.proxyState.realm);
        return this.textObjectsList;
    }

    @Override
    public void setAlternatives(RealmList<Setting> linkView) {
        if (this.proxyState.underConstruction) {
            // During construction the list is ignored unless default values are accepted and
            // textObjects is not excluded.
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("textObjects")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is copied into this
            // Realm. Null and already managed elements are kept as they are. A managed list skips
            // this step.
            if (linkView != null && !linkView.isManaged()) {
                final Realm realm = (Realm)this.proxyState.realm;
                final RealmList<Setting> list = new RealmList<Setting>();
                for (final Setting textObject : linkView) {
                    Setting setting;
                    if (textObject == null || RealmObject.isManaged(textObject)) {
                        setting = textObject;
                    }
                    else {
                        setting = realm.copyToRealm(textObject, new ImportFlag[0]);
                    }
                    list.add(setting);
                }
                linkView = list;
            }
        }
        // The construction block does not return, so both paths fall through to write the list
        // into the row.
        this.proxyState.realm.checkIfValid();
        final OsList list2 = this.proxyState.row.getModelList(this.columnInfo.textObjectsColumnIndex);
        // If the sizes differ or the list is null, the stored list is cleared first, and a null
        // list leaves it empty. Example: with 3 stored rows and a new list of 2 items, removeAll
        // runs and is followed by two addRow calls.
        if (linkView == null || linkView.size() != list2.size()) {
            list2.removeAll();
            if (linkView == null) {
                return;
            }
            for (int j = 0; j < linkView.size(); ++j) {
                final Setting setting2 = linkView.get(j);
                // Each element must be a valid managed object of this Realm, since only its row
                // index is stored in the list.
                this.proxyState.checkValidObject(setting2);
                list2.addRow(((RealmObjectProxy)setting2).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            // Same size: overwrite the rows in place
            for (int i = 0; i < linkView.size(); ++i) {
                // Example: with 2 stored rows and 2 new items, positions 0 and 1 are replaced with
                // setRow, so the list is never emptied and rebuilt.
                final Setting setting3 = linkView.get(i);
                this.proxyState.checkValidObject(setting3);
                list2.setRow(i, ((RealmObjectProxy)setting3).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public Date getCreatedAt() {
        this.proxyState.realm.checkIfValid();
        // The explicit null check returns null for an empty cell instead of calling getDate on it.
        if (this.proxyState.row.isNull(this.columnInfo.detectedAtColumnIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.detectedAtColumnIndex);
    }

    @Override
    public void setCreatedAt(final Date date) {
        // Same construction rule as the other scalar setters, for the detectedAt date column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.detectedAtColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setDate(this.columnInfo.detectedAtColumnIndex, row.getIndex(), date, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (date == null) {
            this.proxyState.row.setNull(this.columnInfo.detectedAtColumnIndex);
            return;
        }
        this.proxyState.row.setDate(this.columnInfo.detectedAtColumnIndex, date);
    }

    @Override
    public Date getUpdatedAt() {
        this.proxyState.realm.checkIfValid();
        // Reads the starredAt column, with the same null handling as getCreatedAt.
        if (this.proxyState.row.isNull(this.columnInfo.starredAtColumnIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.starredAtColumnIndex);
    }

    @Override
    public void setUpdatedAt(final Date date) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.starredAtColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setDate(this.columnInfo.starredAtColumnIndex, row.getIndex(), date, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (date == null) {
            this.proxyState.row.setNull(this.columnInfo.starredAtColumnIndex);
            return;
        }
        this.proxyState.row.setDate(this.columnInfo.starredAtColumnIndex, date);
    }

    @Override
    public Boolean getStarred() {
        this.proxyState.realm.checkIfValid();
        // isHistory is a nullable boolean column. The isNull check is needed because getBoolean
        // returns a primitive, which cannot express an empty cell.
        if (this.proxyState.row.isNull(this.columnInfo.isHistoryColumnIndex)) {
            return null;
        }
        return this.proxyState.row.getBoolean(this.columnInfo.isHistoryColumnIndex);
    }

    @Override
    public void setStarred(final Boolean value) {
        // Writes the isHistory column, where null clears the cell and true or false is stored as a
        // boolean.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isHistoryColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setBoolean(this.columnInfo.isHistoryColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.isHistoryColumnIndex);
            return;
        }
        this.proxyState.row.setBoolean(this.columnInfo.isHistoryColumnIndex, value);
    }

    @Override
    public Boolean getPinned() {
        this.proxyState.realm.checkIfValid();
        // Reads the nullable isStarred column, with the same null handling as getStarred.
        if (this.proxyState.row.isNull(this.columnInfo.isStarredColumnIndex)) {
            return null;
        }
        return this.proxyState.row.getBoolean(this.columnInfo.isStarredColumnIndex);
    }

    @Override
    public void setPinned(final Boolean value) {
        // Writes the isStarred column, with the same null and construction handling as setStarred.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isStarredColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setBoolean(this.columnInfo.isStarredColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.isStarredColumnIndex);
            return;
        }
        this.proxyState.row.setBoolean(this.columnInfo.isStarredColumnIndex, value);
    }

    @Override
    public boolean isDeleted() {
        // isDocument is declared required in the schema, so the primitive is returned directly
        // without a null check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isDocumentColumnIndex);
    }

    @Override
    public void setDeleted(final boolean value) {
        // There is no null branch, because the value is a primitive and the column is required.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isDocumentColumnIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isDocumentColumnIndex, value);
    }

    @Override
    public String getDetectedLanguage() {
        this.proxyState.realm.checkIfValid();
        // Reads the nullable typeVision string column.
        return this.proxyState.row.getString(this.columnInfo.typeVisionColumnIndex);
    }

    @Override
    public void setDetectedLanguage(final String str) {
        // Same construction rule as setText, applied to the typeVision column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.typeVisionColumnIndex, row.getIndex(), true);
            }
            else {
                row.getTable().setString(this.columnInfo.typeVisionColumnIndex, row.getIndex(), str, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.typeVisionColumnIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.typeVisionColumnIndex, str);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares thirteen persisted properties and no computed ones. For each
        // addPersistedProperty the three booleans are primary key, indexed and required, so id is
        // the indexed primary key and isDocument is the only required column. The link properties
        // point at the LanguageObject and TextObject tables.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DetectObject", 13, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("originalText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("translatedText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("fromLanguage", RealmFieldType.OBJECT, "LanguageObject");
        builder.addPersistedLinkProperty("toLanguage", RealmFieldType.OBJECT, "LanguageObject");
        builder.addPersistedProperty("imageBytes", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedLinkProperty("textObjects", RealmFieldType.LIST, "TextObject");
        builder.addPersistedProperty("typeVision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isHistory", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isStarred", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("detectedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("starredAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isDocument", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static DetectObjectColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        // Takes the open Realm's schema, and the constructor resolves the column indices from it.
        return new DetectObjectColumnInfo(osSchemaInfo);
    }

    public static Phrase createDetachedCopy(final Phrase phrase, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Returns null when past the depth limit or for null input, so links deeper than maxDepth
        // are left null in the copy.
        if (currentDepth > maxDepth || phrase == null) {
            return null;
        }
        // The map is shared across the whole walk, so an object reached twice gives one detached
        // copy and a cycle does not recurse forever.
        final RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(phrase);
        Phrase phrase2;
        if (cacheData == null) {
            phrase2 = new Phrase();
            map.put(phrase, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (Phrase)phrase2));
        }
        else {
            // A cached copy made at the same or a shallower depth is already filled at least as
            // deep, so it is returned. If it was made deeper, for example minDepth 2 and now
            // reached at depth 1, its fields are filled again so its children reach one level
            // further.
            if (currentDepth >= cacheData.minDepth) {
                return (Phrase) cacheData.object;
            }
            phrase2 = (Phrase) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        phrase2.setUuid(phrase.getUuid());
        phrase2.setText(phrase.getText());
        phrase2.setTranslation(phrase.getTranslation());
        // Linked languages are copied one level deeper. With maxDepth 0 the depth-1 calls return
        // null, so both languages end up null.
        phrase2.setSourceLanguage(LanguageObjectRealmProxy.createDetachedCopy(phrase.getSourceLanguage(), currentDepth + 1, maxDepth, map));
        phrase2.setTargetLanguage(LanguageObjectRealmProxy.createDetachedCopy(phrase.getTargetLanguage(), currentDepth + 1, maxDepth, map));
        phrase2.setAudio(phrase.getAudio());
        // At the limit the list is set to null rather than left empty, since every element would
        // be past maxDepth. Example: currentDepth 0 and maxDepth 1 copy the list, and each element
        // is copied at depth 1.
        if (currentDepth == maxDepth) {
            phrase2.setAlternatives(null);
        }
        else {
            final RealmList<Setting> alternatives = phrase.getAlternatives();
            final RealmList<Setting> textObjects = new RealmList<Setting>();
            // The new list is attached before it is filled, and elements are then appended to that
            // same instance.
            phrase2.setAlternatives(textObjects);
            final int size = alternatives.size();
            for (int i = 0; i < size; ++i) {
                textObjects.add(SettingRealmProxy.createDetachedCopy(alternatives.get(i), currentDepth + 1, maxDepth, map));
            }
        }
        phrase2.setDetectedLanguage(phrase.getDetectedLanguage());
        phrase2.setStarred(phrase.getStarred());
        phrase2.setPinned(phrase.getPinned());
        phrase2.setCreatedAt(phrase.getCreatedAt());
        phrase2.setUpdatedAt(phrase.getUpdatedAt());
        phrase2.setDeleted(phrase.isDeleted());
        return phrase2;
    }

    public static Phrase copyOrUpdate(final Realm realm, final DetectObjectColumnInfo detectObjectColumnInfo, final Phrase phrase, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // An object already managed by a Realm on this thread and in the same file is returned
        // unchanged. One managed on another thread throws.
        if (phrase instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)phrase;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm realm2 = realmObjectProxy.realmGet$proxyState().realm;
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A different canonical path means another Realm file on the same thread, so the
                // object falls through and is copied into this one.
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return phrase;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The map records objects already handled in this operation, so one source object yields
        // one managed object.
        final RealmObjectProxy realmObjectProxy2 = map.get(phrase);
        if (realmObjectProxy2 != null) {
            return (Phrase) realmObjectProxy2;
        }
        Phrase phrase2 = null;
        boolean updateExisting = false;
        if (update) {
            // Look up an existing row by primary key
            final Table table = realm.getSchema().getTable(Phrase.class);
            final long idColumnIndex = detectObjectColumnInfo.idColumnIndex;
            final String uuid = phrase.getUuid();
            long rowIndex;
            // A null uuid searches for the row whose id is null, because findFirstString is used
            // only for a non-null key. Both lookups return -1 when no row matches.
            if (uuid == null) {
                rowIndex = table.findFirstNull(idColumnIndex);
            }
            else {
                rowIndex = table.findFirstString(idColumnIndex, uuid);
            }
            if (rowIndex != -1L) {
                // The context must be filled before new DetectObjectProxy() so that the proxy
                // binds to the found row. With acceptDefaultValue false, setter calls during
                // construction do not write into that row. The finally clears the context even if
                // construction throws.
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.getUncheckedRow(rowIndex);
                    objectContext.columnInfo = detectObjectColumnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    phrase2 = new DetectObjectProxy();
                    map.put(phrase, (RealmObjectProxy)phrase2);
                }
                finally {
                    objectContext.clear();
                }
                // Set only when a row was found. With update true but no match, control falls to
                // copy and a new row is inserted.
                updateExisting = update;
            }
        }
        if (updateExisting) {
            return update(realm, detectObjectColumnInfo, phrase, phrase2, map, set);
        }
        return copy(realm, detectObjectColumnInfo, phrase, update, map, set);
    }


    private static Phrase copy(final Realm realm, final DetectObjectColumnInfo detectObjectColumnInfo, final Phrase phrase, final boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // The map is checked again, since copy can also be reached directly.
        final RealmObjectProxy realmObjectProxy = map.get(phrase);
        if (realmObjectProxy != null) {
            return (Phrase) realmObjectProxy;
        }
        // Scalar columns are written in one builder pass. Links and the list are left out because
        // their targets may still need to be created.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(Phrase.class), detectObjectColumnInfo.maxColumnIndex, set);
        builder.addString(detectObjectColumnInfo.idColumnIndex, phrase.getUuid());
        builder.addString(detectObjectColumnInfo.originalTextColumnIndex, phrase.getText());
        builder.addString(detectObjectColumnInfo.translatedTextColumnIndex, phrase.getTranslation());
        builder.addByteArray(detectObjectColumnInfo.imageBytesColumnIndex, phrase.getAudio());
        builder.addString(detectObjectColumnInfo.typeVisionColumnIndex, phrase.getDetectedLanguage());
        builder.addBoolean(detectObjectColumnInfo.isHistoryColumnIndex, phrase.getStarred());
        builder.addBoolean(detectObjectColumnInfo.isStarredColumnIndex, phrase.getPinned());
        builder.addDate(detectObjectColumnInfo.detectedAtColumnIndex, phrase.getCreatedAt());
        builder.addDate(detectObjectColumnInfo.starredAtColumnIndex, phrase.getUpdatedAt());
        builder.addBoolean(detectObjectColumnInfo.isDocumentColumnIndex, Boolean.valueOf(phrase.isDeleted()));
        // Inserts the row and returns it, so the proxy below can bind to it.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        final ColumnInfo phraseColumnInfo = realm.getSchema().getColumnInfo(Phrase.class);
        // Follows the same context steps as copyOrUpdate: fill the context, construct the proxy,
        // then clear the context.
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = phraseColumnInfo;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = Collections.emptyList();
        final DetectObjectProxy detectObjectProxy = new DetectObjectProxy();
        objectContext.clear();
        // Registered before links are followed, so a cycle back to this phrase finds the new proxy
        // in the map instead of inserting it again.
        map.put(phrase, detectObjectProxy);
        // Links are set through the proxy's setters after construction has ended, so they write
        // directly to the row. Each target comes from the map or from a recursive copyOrUpdate
        // that uses the same update flag.
        final Language sourceLanguage2 = phrase.getSourceLanguage();
        if (sourceLanguage2 == null) {
            detectObjectProxy.setSourceLanguage(null);
        }
        else {
            Language language3 = (Language)map.get(sourceLanguage2);
            if (language3 == null) {
                language3 = LanguageObjectRealmProxy.copyOrUpdate(realm, (LanguageObjectRealmProxy.LanguageObjectColumnInfo) realm.getSchema().getColumnInfo(Language.class), sourceLanguage2, update, map, set);
            }
            detectObjectProxy.setSourceLanguage(language3);
        }
        final Language targetLanguage2 = phrase.getTargetLanguage();
        if (targetLanguage2 == null) {
            detectObjectProxy.setTargetLanguage(null);
        }
        else {
            Language language4 = (Language)map.get(targetLanguage2);
            if (language4 == null) {
                language4 = LanguageObjectRealmProxy.copyOrUpdate(realm, (LanguageObjectRealmProxy.LanguageObjectColumnInfo) realm.getSchema().getColumnInfo(Language.class), targetLanguage2, update, map, set);
            }
            detectObjectProxy.setTargetLanguage(language4);
        }
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order with managed elements.
        final RealmList<Setting> alternatives2 = phrase.getAlternatives();
        if (alternatives2 != null) {
            final RealmList<Setting> alternatives3 = detectObjectProxy.getAlternatives();
            alternatives3.clear();
            for (int j = 0; j < alternatives2.size(); ++j) {
                final Setting setting3 = alternatives2.get(j);
                Setting setting4 = (Setting)map.get(setting3);
                if (setting4 == null) {
                    setting4 = SettingRealmProxy.copyOrUpdate(realm, (SettingRealmProxy.SettingColumnInfo) realm.getSchema().getColumnInfo(Setting.class), setting3, update, map, set);
                }
                alternatives3.add(setting4);
            }
        }
        return detectObjectProxy;
    }

    private static Phrase update(final Realm realm, final DetectObjectColumnInfo detectObjectColumnInfo, final Phrase phrase, final Phrase existing, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // Builds values for every column, links and list included, then writes them over the
        // existing row in one step.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(Phrase.class), detectObjectColumnInfo.maxColumnIndex, set);
        builder.addString(detectObjectColumnInfo.idColumnIndex, phrase.getUuid());
        builder.addString(detectObjectColumnInfo.originalTextColumnIndex, phrase.getText());
        builder.addString(detectObjectColumnInfo.translatedTextColumnIndex, phrase.getTranslation());
        final Language sourceLanguage = phrase.getSourceLanguage();
        // A null link is written as null, which removes any link the row had before.
        if (sourceLanguage == null) {
            builder.addNull(detectObjectColumnInfo.fromLanguageColumnIndex);
        }
        else {
            final Language language = (Language)map.get(sourceLanguage);
            if (language != null) {
                builder.addObject(detectObjectColumnInfo.fromLanguageColumnIndex, language);
            }
            else {
                // Unlike copy, related objects are always copied with update set to true, so they
                // also overwrite matching rows by primary key.
                builder.addObject(detectObjectColumnInfo.fromLanguageColumnIndex, LanguageObjectRealmProxy.copyOrUpdate(realm, (LanguageObjectRealmProxy.LanguageObjectColumnInfo) realm.getSchema().getColumnInfo(Language.class), sourceLanguage, true, map, set));
            }
        }
        final Language targetLanguage = phrase.getTargetLanguage();
        if (targetLanguage == null) {
            builder.addNull(detectObjectColumnInfo.toLanguageColumnIndex);
        }
        else {
            final Language language2 = (Language)map.get(targetLanguage);
            if (language2 != null) {
                builder.addObject(detectObjectColumnInfo.toLanguageColumnIndex, language2);
            }
            else {
                builder.addObject(detectObjectColumnInfo.toLanguageColumnIndex, LanguageObjectRealmProxy.copyOrUpdate(realm, (LanguageObjectRealmProxy.LanguageObjectColumnInfo) realm.getSchema().getColumnInfo(Language.class), targetLanguage, true, map, set));
            }
        }
        builder.addByteArray(detectObjectColumnInfo.imageBytesColumnIndex, phrase.getAudio());
        final RealmList<Setting> alternatives = phrase.getAlternatives();
        if (alternatives != null) {
            final RealmList<Setting> list = new RealmList<Setting>();
            for (int i = 0; i < alternatives.size(); ++i) {
                final Setting setting = alternatives.get(i);
                Setting setting2 = (Setting)map.get(setting);
                if (setting2 == null) {
                    setting2 = SettingRealmProxy.copyOrUpdate(realm, (SettingRealmProxy.SettingColumnInfo) realm.getSchema().getColumnInfo(Setting.class), setting, true, map, set);
                }
                list.add(setting2);
            }
            builder.addObjectList(detectObjectColumnInfo.textObjectsColumnIndex, list);
        }
        else {
            // A null source list is written as an empty list, so the row's previous elements are
            // removed.
            builder.addObjectList(detectObjectColumnInfo.textObjectsColumnIndex, new RealmList<RealmModel>());
        }
        builder.addString(detectObjectColumnInfo.typeVisionColumnIndex, phrase.getDetectedLanguage());
        builder.addBoolean(detectObjectColumnInfo.isHistoryColumnIndex, phrase.getStarred());
        builder.addBoolean(detectObjectColumnInfo.isStarredColumnIndex, phrase.getPinned());
        builder.addDate(detectObjectColumnInfo.detectedAtColumnIndex, phrase.getCreatedAt());
        builder.addDate(detectObjectColumnInfo.starredAtColumnIndex, phrase.getUpdatedAt());
        builder.addBoolean(detectObjectColumnInfo.isDocumentColumnIndex, Boolean.valueOf(phrase.isDeleted()));
        // Writes into the row that existing is already bound to, so that same proxy is returned
        // and no new row is made.
        builder.updateExistingObject();
        return existing;
    }

    @Override
    public int hashCode() {
        // The hash combines the file path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike. Example: with both string hashes 0 and index 5,
        // 527*31 = 16337, 16337*31 = 506447, and adding 5 gives 506452.
        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String name = this.proxyState.row.getTable().getName();
        final long index = this.proxyState.row.getIndex();
        // (int)(index ^ index >>> 32) folds the 64-bit index into an int. For index 5 the high
        // half is 0, so it contributes 5.
        return (((17 * 31 + ((path != null) ? path.hashCode() : 0)) * 31 + ((name != null) ? name.hashCode() : 0)) * 31 + (int)(index ^ index >>> 32));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // This is an exact class check, so a plain Phrase holding the same values is never equal
        // to a proxy.
        if (DetectObjectProxy.class != o.getClass()) {
            return false;
        }
        final DetectObjectProxy detectObjectProxy = (DetectObjectProxy)o;
        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String path2 = detectObjectProxy.proxyState.realm.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        }
        else if (path2 != null) {
            return false;
        }
        final String name = this.proxyState.row.getTable().getName();
        final String name2 = detectObjectProxy.proxyState.row.getTable().getName();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        }
        else if (name2 != null) {
            return false;
        }
        return this.proxyState.row.getIndex() == detectObjectProxy.proxyState.row.getIndex();
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("DetectObject = proxy[");
        sb.append("{id:");
        // index starts as the text null and is used further down as the fallback for starredAt.
        Object index = "null";
        this.proxyState.realm.checkIfValid();
        Object value;
        // Each string column is read twice, once to test for null and once to print it. An empty
        // cell prints as the text null.
        if (this.proxyState.row.getString(this.columnInfo.idColumnIndex) != null) {
            this.proxyState.realm.checkIfValid();
            value = this.proxyState.row.getString(this.columnInfo.idColumnIndex);
        }
        else {
            value = "null";
        }
        sb.append(value);
        sb.append("}");
        sb.append(",");
        sb.append("{originalText:");
        this.proxyState.realm.checkIfValid();
        Object value2;
        if (this.proxyState.row.getString(this.columnInfo.originalTextColumnIndex) != null) {
            this.proxyState.realm.checkIfValid();
            value2 = this.proxyState.row.getString(this.columnInfo.originalTextColumnIndex);
        }
        else {
            value2 = "null";
        }
        sb.append(value2);
        sb.append("}");
        sb.append(",");
        sb.append("{translatedText:");
        this.proxyState.realm.checkIfValid();
        Object value3;
        if (this.proxyState.row.getString(this.columnInfo.translatedTextColumnIndex) != null) {
            this.proxyState.realm.checkIfValid();
            value3 = this.proxyState.row.getString(this.columnInfo.translatedTextColumnIndex);
        }
        else {
            value3 = "null";
        }
        sb.append(value3);
        sb.append("}");
        sb.append(",");
        sb.append("{fromLanguage:");
        this.proxyState.realm.checkIfValid();
        Object o;
        // Links print only the target type name or null, not the linked object's fields, so
        // printing never follows a link.
        if (this.proxyState.row.isNullLink(this.columnInfo.fromLanguageColumnIndex)) {
            o = null;
        }
        else {
            o = this.proxyState.realm.get(Language.class, this.proxyState.row.getLink(this.columnInfo.fromLanguageColumnIndex), false, Collections.emptyList());
        }
        Object obj;
        if (o != null) {
            obj = "LanguageObject";
        }
        else {
            obj = "null";
        }
        sb.append(obj);
        sb.append("}");
        sb.append(",");
        sb.append("{toLanguage:");
        this.proxyState.realm.checkIfValid();
        Object o2;
        if (this.proxyState.row.isNullLink(this.columnInfo.toLanguageColumnIndex)) {
            o2 = null;
        }
        else {
            o2 = this.proxyState.realm.get(Language.class, this.proxyState.row.getLink(this.columnInfo.toLanguageColumnIndex), false, Collections.emptyList());
        }
        Object obj2;
        if (o2 != null) {
            obj2 = "LanguageObject";
        }
        else {
            obj2 = "null";
        }
        sb.append(obj2);
        sb.append("}");
        sb.append(",");
        sb.append("{imageBytes:");
        this.proxyState.realm.checkIfValid();
        Object value4;
        // A non-null byte array goes through append(Object), which prints the array's default
        // identity text rather than its bytes.
        if (this.proxyState.row.getBinaryByteArray(this.columnInfo.imageBytesColumnIndex) != null) {
            this.proxyState.realm.checkIfValid();
            value4 = this.proxyState.row.getBinaryByteArray(this.columnInfo.imageBytesColumnIndex);
        }
        else {
            value4 = "null";
        }
        sb.append(value4);
        sb.append("}");
        sb.append(",");
        sb.append("{textObjects:");
        // The list prints as its size only, for example RealmList<TextObject>[3]. Calling
        // getAlternatives also caches the wrapper as a side effect.
        sb.append("RealmList<TextObject>[").append(this.getAlternatives().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{typeVision:");
        this.proxyState.realm.checkIfValid();
        Object value5;
        if (this.proxyState.row.getString(this.columnInfo.typeVisionColumnIndex) != null) {
            this.proxyState.realm.checkIfValid();
            value5 = this.proxyState.row.getString(this.columnInfo.typeVisionColumnIndex);
        }
        else {
            value5 = "null";
        }
        sb.append(value5);
        sb.append("}");
        sb.append(",");
        sb.append("{isHistory:");
        Object starred;
        // The boolean and date getters are called twice, once to test and once to print. Labels
        // use the stored column names, so getStarred prints under isHistory.
        if (this.getStarred() != null) {
            starred = this.getStarred();
        }
        else {
            starred = "null";
        }
        sb.append(starred);
        sb.append("}");
        sb.append(",");
        sb.append("{isStarred:");
        Object pinned;
        if (this.getPinned() != null) {
            pinned = this.getPinned();
        }
        else {
            pinned = "null";
        }
        sb.append(pinned);
        sb.append("}");
        sb.append(",");
        sb.append("{detectedAt:");
        Object createdAt;
        if (this.getCreatedAt() != null) {
            createdAt = this.getCreatedAt();
        }
        else {
            createdAt = "null";
        }
        sb.append(createdAt);
        sb.append("}");
        sb.append(",");
        sb.append("{starredAt:");
        // There is no else branch: when starredAt is empty, index still holds the text null.
        if (this.getUpdatedAt() != null) {
            index = this.getUpdatedAt();
        }
        sb.append(index);
        sb.append("}");
        sb.append(",");
        sb.append("{isDocument:");
        this.proxyState.realm.checkIfValid();
        // isDocument is required, so it is read and printed directly without a null check.
        sb.append(this.proxyState.row.getBoolean(this.columnInfo.isDocumentColumnIndex));
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
