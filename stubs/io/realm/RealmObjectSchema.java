// Stand-in for Realm Java's io.realm.RealmObjectSchema (Realm's native core can't run here). The
// model classes already declare every column, so addField only checks that the column is declared by the table's
// rows; transform hands each row of the table, as a DynamicRealmObject, to the function.
package io.realm;

import java.util.List;

public class RealmObjectSchema {
    private final RealmFile file;
    private final String className;

    RealmObjectSchema(RealmFile file, String className) {
        this.file = file;
        this.className = className;
    }

    /**
     * Adds no column, unlike Realm: it only checks that each stored row's class declares it, so an
     * empty table checks nothing.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        for (Object row : file.table(className)) {
            RealmFile.column(row.getClass(), fieldName);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        synchronized (file) {
            List<Object> rows = file.table(className);
            for (Object row : rows) {
                function.apply(new DynamicRealmObject(row, rows));
            }
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
