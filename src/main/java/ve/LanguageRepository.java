/*
 * Static Realm helpers. Each method opens the default Realm, works on it and closes it, so
 * TranslatorApplication.initRealm must have run first. Results are detached copies made with
 * copyFromRealm, which stay usable after the close. Recent languages are Note rows keyed by
 * languageId and typeLanguage. Several methods are aliases that delegate to one implementation.
 */
package ve;

import app.ads.RealmDataStore;
import app.model.Language;
import app.model.Note;
import app.model.Phrase;
import app.translate.modes.Direction;

import camera.translator.realtime.R;

import io.realm.Realm;
import io.realm.Sort;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solmenia.app.triplens.application.TranslatorApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The language list (the Realm "LanguageObject" table, filled from res/raw/languages.json), the
 * recent languages of each direction, and the saved detections looked up by id. Every member is
 * static; callers reach them through getInstance() as well.
 */
public class LanguageRepository {

    public static LanguageRepository instance;

    public static synchronized LanguageRepository getInstance() {
        if (instance == null) {
            instance = new LanguageRepository();
        }
        fillLanguages();
        return instance;
    }

    // A new database gets the languages that ship with the app
    public static void fillLanguages() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Any one row counts as seeded, so a partly filled table is never topped up.
            if (realm.where(Language.class).findFirst() != null) {
                return;
            }
            InputStream in = TranslatorApplication.getInstance().getResources().openRawResource(R.raw.languages);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The file must be a JSON array of objects. Each field read below is required, and a
            // missing one throws a JSONException, which is rethrown below as
            // IllegalStateException.
            JSONArray rows = new JSONArray(out.toString("UTF-8"));
            realm.beginTransaction();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                Language language = new Language(row.getString("localizedName"), row.getString("key"),
                        row.getString("textAlignment"), row.getString("tts"), row.getInt("type"),
                        row.getString("flag"), row.getBoolean("offline"));
                language.setId(row.getString("id"));
                // Rows that share a primary key end up as one row, and the later row in the file
                // wins.
                realm.copyToRealmOrUpdate(language);
            }
            realm.commitTransaction();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("res/raw/languages.json can't be read", e);
        } finally {
            realm.close();
        }
    }

    public static Language findById(String id) {
        Realm realm = Realm.getDefaultInstance();
        Language language = realm.where(Language.class).equalTo("id", id).findFirst();
        // Copied before the close because a managed object can't be read after its Realm closes;
        // null when no row has the id.
        language = language != null ? realm.copyFromRealm(language) : null;
        realm.close();
        return language;
    }

    public static Language findLanguage(String id) {
        return findById(id);
    }

    public static Language getLanguage(String id) {
        return findById(id);
    }

    public static Language findByCode(String code) {
        Realm realm = Realm.getDefaultInstance();
        Language language = realm.where(Language.class).equalTo("key", code).findFirst();
        language = language != null ? realm.copyFromRealm(language) : null;
        realm.close();
        return language;
    }

    // The languages whose type (0 detect only, 1 translate only, 2 both) is one of types
    public static ArrayList<Language> getLanguages(Integer[] types) {
        // contains compares with Integer.equals, so boxed values match by value: with types {1,
        // 2}, a language whose getDetectSupport() is 0 is left out.
        List<Integer> wanted = Arrays.asList(types);
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Language> languages = new ArrayList<>();
        for (Language language : realm.copyFromRealm(realm.where(Language.class).findAll())) {
            if (wanted.contains(language.getDetectSupport())) {
                languages.add(language);
            }
        }
        realm.close();
        return languages;
    }

    // The newest recent language of the direction, else English as source and Spanish as target
    public static Language getSelectedLanguage(Direction direction) {
        Realm realm = Realm.getDefaultInstance();
        Note recent = realm.where(Note.class).equalTo("typeLanguage", direction.toString())
                .sort("createdAt", Sort.DESCENDING).findFirst();
        String languageId = recent != null ? recent.getLanguageId() : null;
        realm.close();
        Language language = languageId != null ? findById(languageId) : null;
        // If the newest Note names an id that is no longer in the table, the fallback id applies;
        // the result is null only if that id is missing too.
        return language != null ? language : findById(direction == Direction.TO ? "es" : "en");
    }

    // A language picked again replaces its older entry of the same direction
    public static void saveRecent(Note recent) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The delete and the insert share one transaction. Picking the same languageId for the
        // same direction again therefore leaves a single row, the new Note.
        realm.where(Note.class).equalTo("languageId", recent.getLanguageId())
                .equalTo("typeLanguage", recent.getTypeLanguage()).findAll().deleteAllFromRealm();
        realm.copyToRealm(recent);
        realm.commitTransaction();
        realm.close();
    }

    public static void addRecentLanguage(Note recent) {
        saveRecent(recent);
    }

    public static Phrase getDetectObject(String id) {
        Realm realm = Realm.getDefaultInstance();
        Phrase phrase = realm.where(Phrase.class).equalTo("id", id).findFirst();
        phrase = phrase != null ? realm.copyFromRealm(phrase) : null;
        realm.close();
        return phrase;
    }

    public static Phrase findDetectObject(String id) {
        return getDetectObject(id);
    }

    /**
     * Delegates to RealmDataStore.updateDetection; updateStarred and setStarred are further
     * aliases of this method.
     */
    public static void updateFavorite(Phrase detection, boolean starred, Date date) {
        RealmDataStore.getInstance().updateDetection(detection, starred, date);
    }

    public static void updateStarred(Phrase detection, boolean starred, Date date) {
        updateFavorite(detection, starred, date);
    }

    public static void setStarred(Phrase detection, boolean starred, Date date) {
        updateFavorite(detection, starred, date);
    }
}
