// Stand-in for Realm Java's io.realm.DynamicRealmObject (Realm's native core can't run here): one row of a table as
// a migration sees it, read and written by column name. Each access first checks that the row is still in its table.
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DynamicRealmObject extends RealmObject {
    private final Object row;
    private final List<Object> table;

    DynamicRealmObject(Object row, List<Object> table) {
        this.row = row;
        this.table = table;
    }

    public void setBoolean(String fieldName, boolean value) {
        // Only the table is checked here. Realm also refuses access from another thread or after
        // the Realm is closed.
        checkIfValid();
        // There is no column-type check here, so a non-boolean column fails inside reflection's
        // Field.set rather than in Realm's own type check.
        RealmFile.set(row, fieldName, value);
    }

    /** The value of a string column; any other column type is refused. */
    public String getString(String fieldName) {
        checkIfValid();
        Field column = RealmFile.column(row.getClass(), fieldName);
        RealmFieldType expectedType = RealmFieldType.STRING;
        RealmFieldType actualType = fieldType(column.getType());
        if (actualType != expectedType) {
            // INTEGER and OBJECT take "an", giving e.g. "'key' is not a 'STRING', but an
            // 'INTEGER'."
            String expectedArticle = expectedType != RealmFieldType.INTEGER && expectedType != RealmFieldType.OBJECT ? "" : "n";
            String actualArticle = actualType != RealmFieldType.INTEGER && actualType != RealmFieldType.OBJECT ? "" : "n";
            throw new IllegalArgumentException(String.format(Locale.US, "'%s' is not a%s '%s', but a%s '%s'.",
                    fieldName, expectedArticle, expectedType, actualArticle, actualType));
        }
        return (String) RealmFile.get(row, fieldName);
    }

    /** The row must still be in its table. */
    private void checkIfValid() {
        for (Object r : table) {
            if (r == row) {
                return;
            }
        }
        throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
    }

    private static RealmFieldType fieldType(Class<?> type) {
        if (type == String.class) return RealmFieldType.STRING;
        if (type == boolean.class || type == Boolean.class) return RealmFieldType.BOOLEAN;
        if (type == float.class || type == Float.class) return RealmFieldType.FLOAT;
        if (type == double.class || type == Double.class) return RealmFieldType.DOUBLE;
        if (type == byte[].class) return RealmFieldType.BINARY;
        if (type == Date.class) return RealmFieldType.DATE;
        if (RealmList.class.isAssignableFrom(type)) return RealmFieldType.LIST;
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) return RealmFieldType.INTEGER;
        return RealmFieldType.OBJECT;
    }
}
