/*
 * Upgrades the Realm schema in migrate by adding one field per version and filling existing rows
 * through transform objects, each of which is given this helper; isOffline maps a language key to
 * whether an offline model exists.
 */
package app.log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Migration of "tripslen.realm" up to schema version 4. Each step runs when the file predates it,
 * so an old file passes through every later step in order.
 */
public class MigrationHelper implements RealmMigration {
    /** Languages with an on-device translation model (base codes, plus the legacy iw, in, nb). */
    private static final Set<String> OFFLINE_CODES = new HashSet<>(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa", "fi",
            "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn", "ko", "lt",
            "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta",
            "te", "th", "tl", "tr", "uk", "ur", "vi", "zh", "iw", "in", "nb"));

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // 2: recognised text blocks keep whether they are one line and drawn upright
        if (oldVersion < 2) {
            schema.get("TextObject")
                    .addField("isSingleLine", boolean.class)
                    .addField("isPortrait", boolean.class)
                    .transform(new SingleLineMigration(this));
        }
        // 3: detections keep whether they came from the Document tab
        if (oldVersion < 3) {
            schema.get("DetectObject")
                    .addField("isDocument", boolean.class)
                    .transform(new DocumentFlagMigration(this));
        }
        // 4: languages keep whether an offline model exists for them
        if (oldVersion < 4) {
            schema.get("LanguageObject")
                    .addField("offline", boolean.class)
                    .transform(new OfflineKeyMigration(this));
        }
    }

    /** Whether the language with this key (e.g. "pt-BR", "zh-TW") can be translated on the device. */
    public boolean isOffline(String key) {
        // Example: "pt-BR" lowercases to "pt-br", is cut at the dash to "pt" and is found; "ZH-TW"
        // becomes "zh"; "fil" is not in the set and gives false; null gives false.
        if (key == null) {
            return false;
        }
        String base = key.toLowerCase(Locale.US);
        int dash = base.indexOf('-');
        if (dash >= 0) {
            base = base.substring(0, dash);
        }
        return OFFLINE_CODES.contains(base);
    }
}
