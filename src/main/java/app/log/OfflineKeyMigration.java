package app.log;

import app.language.N;
import app.language.l;

import io.realm.RealmFieldType;

import java.util.Locale;

/**
 * Computes the offline value from this object's "key" string through helper.isOffline.
 */
public class OfflineKeyMigration implements N.c_2 {
    public final MigrationHelper helper;

    public OfflineKeyMigration(MigrationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(l realm) {
        realm.a.e.n();

        // Read the "key" string column, reporting a type mismatch the way Realm does
        long columnIndex = realm.a.c.getColumnIndex("key");
        String code;
        try {
            code = realm.a.c.n(columnIndex);
        } catch (IllegalArgumentException e) {
            RealmFieldType expectedType = RealmFieldType.STRING;
            RealmFieldType actualType = realm.a.c.o(columnIndex);
            if (actualType != expectedType) {
                // INTEGER and OBJECT take "an", giving e.g. "'key' is not a 'STRING', but an
                // 'INTEGER'."
                String expectedArticle = expectedType != RealmFieldType.INTEGER && expectedType != RealmFieldType.OBJECT ? "" : "n";
                String actualArticle = actualType != RealmFieldType.INTEGER && actualType != RealmFieldType.OBJECT ? "" : "n";
                throw new IllegalArgumentException(String.format(Locale.US, "'%s' is not a%s '%s', but a%s '%s'.",
                        "key", expectedArticle, expectedType, actualArticle, actualType));
            }
            throw e;
        }

        realm.a("offline", helper.isOffline(code));
    }
}
