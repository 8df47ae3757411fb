// Stand-in for Realm Java's io.realm.DynamicRealmObject (Realm's native core can't run here): one
// row read and written by column name.
package io.realm;

public class DynamicRealmObject {
    private final Object row;

    DynamicRealmObject(Object row) {
        this.row = row;
    }

    public String getString(String fieldName) {
        Object value = RealmFile.get(row, fieldName);
        if (value != null && !(value instanceof String)) {
            throw new IllegalArgumentException("'" + fieldName + "' is not a 'STRING'.");
        }
        return (String) value;
    }

    public void setBoolean(String fieldName, boolean value) {
        RealmFile.set(row, fieldName, value);
    }
}
