/*
 * Tests MigrationHelper by writing tripslen.realm at an old schema version and reopening it at
 * version 4 with the migration attached. From version 1 every step runs: the document and
 * single-line flags are reset, portrait is set, and each language's offline flag is recomputed.
 * From version 3 only the offline flags change.
 */
package app.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.Language;
import app.model.Phrase;
import app.model.Setting;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MigrationHelperTest {

    /** A file written at the given schema version: one document detection with one text block, two languages. */
    private static void writeOldFile(long version) {
        // The file name must match openCurrent, so that reopening finds this data and sees its
        // older schema version.
        Realm old = Realm.getInstance(new RealmConfiguration.Builder().name("tripslen.realm").schemaVersion(version).build());
        old.executeTransaction(realm -> {
            RealmList<Setting> blocks = new RealmList<>();
            blocks.add(new Setting("Hola", "Hello", 0, 0, 40, 10, true, false));
            realm.copyToRealm(new Phrase("Hola", "Hello", null, null, null, blocks, "document", true));
            realm.copyToRealm(new Language("Chinese (Traditional)", "zh-TW", "left", "zh-TW", 2, "tw", false));
            // This language is written with offline true but must come out false, so the migration
            // overwrites stored flags rather than keeping them.
            realm.copyToRealm(new Language("Klingon", "tlh", "left", "", 2, "auto", true));
        });
        old.close();
    }

    private static Realm openCurrent() {
        return Realm.getInstance(new RealmConfiguration.Builder().name("tripslen.realm").schemaVersion(4)
                .migration(new MigrationHelper()).build());
    }

    @Test
    public void fileFromVersion1PassesEveryStep() {
        writeOldFile(1);
        Realm realm = openCurrent();
        Phrase detection = realm.where(Phrase.class).findFirst();
        assertFalse(detection.isDocument());
        assertFalse(detection.getDetectedTexts().get(0).isSingleLine());
        assertTrue(detection.getDetectedTexts().get(0).isPortrait());
        assertTrue(realm.where(Language.class).equalTo("key", "zh-TW").findFirst().getOffline());
        assertFalse(realm.where(Language.class).equalTo("key", "tlh").findFirst().getOffline());
    }

    @Test
    public void fileFromVersion3OnlyGetsTheOfflineFlags() {
        writeOldFile(3);
        Realm realm = openCurrent();
        Phrase detection = realm.where(Phrase.class).findFirst();
        // Flags written true stay true here, which shows the earlier steps are skipped for a
        // version 3 file.
        assertTrue(detection.isDocument());
        assertTrue(detection.getDetectedTexts().get(0).isSingleLine());
        assertTrue(realm.where(Language.class).equalTo("key", "zh-TW").findFirst().getOffline());
    }
}
