// Stand-in for Realm Java's DynamicRealmObject under its obfuscated name (Realm's native core can't run here): one
// row, written by column name (a(column, value)). a is the object's state as a migration reads it: e checks that the
// object is still valid (n()), c is its row (getColumnIndex, n(index) the value of a string column, o(index) the
// type of a column).
package app.language;

import io.realm.RealmFieldType;
import io.realm.RealmFile;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class l {
    public final State a;

    l(Object row, List<Object> table) {
        this.a = new State(row, table);
    }

    public void a(String columnName, boolean value) {
        a.e.n();
        RealmFile.set(a.c.row, columnName, value);
    }

    public static final class State {
        public final Validity e;
        public final Row c;

        State(Object row, List<Object> table) {
            this.e = new Validity(row, table);
            this.c = new Row(row);
        }
    }

    public static final class Validity {
        private final Object row;
        private final List<Object> table;

        Validity(Object row, List<Object> table) {
            this.row = row;
            this.table = table;
        }

        /** The row must still be in its table. */
        public void n() {
            for (Object r : table) {
                if (r == row) {
                    return;
                }
            }
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    public static final class Row {
        final Object row;
        private final List<Field> columns = new ArrayList<>();

        Row(Object row) {
            this.row = row;
        }

        public long getColumnIndex(String columnName) {
            Field field = RealmFile.column(row.getClass(), columnName);
            if (!columns.contains(field)) {
                columns.add(field);
            }
            return columns.indexOf(field);
        }

        /** The value of a string column; any other column type is refused. */
        public String n(long columnIndex) {
            Field field = columns.get((int) columnIndex);
            if (field.getType() != String.class) {
                throw new IllegalArgumentException("Wrong type of column '" + field.getName() + "': not a string.");
            }
            try {
                return (String) field.get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        public RealmFieldType o(long columnIndex) {
            Class<?> type = columns.get((int) columnIndex).getType();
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
}
