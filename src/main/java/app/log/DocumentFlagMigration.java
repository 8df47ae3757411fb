package app.log;

import app.language.N;
import app.language.l;

public class DocumentFlagMigration implements N.c_2 {
    public DocumentFlagMigration(MigrationHelper helper) {
    }

    /**
     * isDocument always gets false, whatever the existing data holds.
     */
    @Override
    public void a(l realm) {
        realm.a("isDocument", false);
    }
}
