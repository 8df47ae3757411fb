/*
 * Realm model stored as the LanguageObject class, describing one language by its key, localized
 * name, text alignment, tts string, flag, type and offline flag. Each column has a short-named
 * getter and setter that read or write the field directly. The interface accessors and the extra
 * aliases such as getCode and isOfflineSupported all forward to those, so the fields are the only
 * state. Both constructors give the object a fresh random UUID as its primary key.
 */
package app.model;

import app.language.LanguageObjectAccessor;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.util.UUID;

@RealmClass(name = "LanguageObject")
public class Language extends RealmObject implements LanguageObjectAccessor {
    /**
     * This is the primary key in the id column, so its value must be unique within the Realm.
     */
    @PrimaryKey
    @RealmField(name = "id")
    public String uuid;

    @RealmField(name = "localizedName")
    public String localizedName;

    @RealmField(name = "key")
    public String key;

    @RealmField(name = "textAlignment")
    public String textAlignment;
    @RealmField(name = "tts")
    public String tts;
    @RealmField(name = "flag")
    public String flag;
    @RealmField(name = "type")
    public int type;
    @RealmField(name = "offline")
    public boolean offline;

    /**
     * Only uuid is set; the strings stay null, type 0 and offline false.
     */
    public Language() {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(UUID.randomUUID().toString());
    }

    /**
     * Fills every column through the short setters; the overloads are picked by argument type.
     */
    public Language(final String localizedName, final String key, final String textAlignment, final String tts,
                                        final int type, final String flag, final boolean offline) {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(UUID.randomUUID().toString());
        h(localizedName);
        j(key);
        i(textAlignment);
        e(tts);
        d(type);
        f(flag);
        // A boolean argument selects a(boolean), the offline setter, not the id setter a(String).
        a(offline);
    }

    /**
     * Returns offline; getOffline, isOfflineSupported and supportsOffline all forward here.
     */
    public boolean E() {
        return offline;
    }

    /**
     * Returns flag; getFlag and getFlagName both forward here.
     */
    public String F() {
        return flag;
    }

    public String a() {
        return uuid;
    }

    public void a(String id) {
        this.uuid = id;
    }

    /**
     * This is one of two a setters: a boolean writes offline, while a String writes uuid.
     */
    public void a(boolean offline) {
        this.offline = offline;
    }

    public void d(int type) {
        this.type = type;
    }

    public void e(String tts) {
        this.tts = tts;
    }

    public void f(String flag) {
        this.flag = flag;
    }

    public void h(String localizedName) {
        this.localizedName = localizedName;
    }

    public void i(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void j(String key) {
        this.key = key;
    }

    /**
     * Returns key; getKey and getCode both forward here.
     */
    public String l() {
        return key;
    }

    public String q() {
        return localizedName;
    }

    /**
     * Returns type; getType and getDetectSupport both forward here.
     */
    public int s() {
        return type;
    }

    /**
     * Returns tts; getTts and getSpeechCode both forward here.
     */
    public String w() {
        return tts;
    }

    public String z() {
        return textAlignment;
    }

    // Readable accessors, named after the LanguageObject columns.
    @Override
    public String getId() {
        return a();
    }

    @Override
    public void setId(String id) {
        a(id);
    }

    @Override
    public String getLocalizedName() {
        return q();
    }

    @Override
    public void setLocalizedName(String localizedName) {
        h(localizedName);
    }

    @Override
    public String getKey() {
        return l();
    }

    @Override
    public void setKey(String key) {
        j(key);
    }

    @Override
    public String getTextAlignment() {
        return z();
    }

    @Override
    public void setTextAlignment(String textAlignment) {
        i(textAlignment);
    }

    @Override
    public String getTts() {
        return w();
    }

    @Override
    public void setTts(String tts) {
        e(tts);
    }

    @Override
    public int getType() {
        return s();
    }

    @Override
    public void setType(int type) {
        d(type);
    }

    @Override
    public String getFlag() {
        return F();
    }

    @Override
    public void setFlag(String flag) {
        f(flag);
    }

    /**
     * Uses a get prefix for a boolean column, matching the LanguageObjectAccessor interface.
     */
    @Override
    public boolean getOffline() {
        return E();
    }

    @Override
    public void setOffline(boolean offline) {
        a(offline);
    }

    // The names other screens call for the same columns.
    /** The key, e.g. "en" or "zh-CN". */
    public String getCode() {
        return l();
    }

    /** The type column: 0 detect only, 1 translate only, 2 both. */
    public int getDetectSupport() {
        return s();
    }

    public String getFlagName() {
        return F();
    }

    public boolean isOfflineSupported() {
        return E();
    }

    public boolean supportsOffline() {
        return E();
    }

    public String getSpeechCode() {
        return w();
    }
}
