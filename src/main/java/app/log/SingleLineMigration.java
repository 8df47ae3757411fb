package app.log;

import app.language.N;
import app.language.l;

public class SingleLineMigration implements N.c_2 {
    public SingleLineMigration(MigrationHelper helper) {
    }

    /**
     * Fixed values: isSingleLine false and isPortrait true, regardless of existing data.
     */
    @Override
    public void a(l realm) {
        realm.a("isSingleLine", false);
        realm.a("isPortrait", true);
    }
}
