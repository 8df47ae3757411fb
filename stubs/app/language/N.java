// Stand-in for Realm Java's RealmObjectSchema under its obfuscated name (Realm's native core can't run here). The
// model classes already declare every column, so addField only checks that the column is declared by the table's
// rows; transform hands each row of the table, as an l, to the function (c_2, Realm's RealmObjectSchema.Function).
package app.language;

import io.realm.RealmFile;

import java.util.List;

public class N {
    private final RealmFile file;
    private final String className;

    public N(RealmFile file, String className) {
        this.file = file;
        this.className = className;
    }

    public N addField(String fieldName, Class<?> fieldType) {
        for (Object row : file.table(className)) {
            RealmFile.column(row.getClass(), fieldName);
        }
        return this;
    }

    public N transform(c_2 function) {
        synchronized (file) {
            List<Object> rows = file.table(className);
            for (Object row : rows) {
                function.a(new l(row, rows));
            }
        }
        return this;
    }

    public interface c_2 {
        void a(l obj);
    }
}
