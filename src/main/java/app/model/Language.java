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
    @PrimaryKey
    @RealmField(name = "id")
    public String uuid;

    @RealmField(name = "localizedName")
    public String code;

    @RealmField(name = "key")
    public String name;

    @RealmField(name = "textAlignment")
    public String nativeName;
    @RealmField(name = "tts")
    public String flag;
    @RealmField(name = "flag")
    public String dialect;
    @RealmField(name = "type")
    public int sortOrder;
    @RealmField(name = "offline")
		public boolean enabled;

    /**
     * Only uuid is set; the strings stay null, sortOrder 0 and enabled false.
     */
    public Language() {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(UUID.randomUUID().toString());
    }

    /**
     * Parameter names don't match their fields: localizedName goes to code, key to name,
     * textAlignment to nativeName, tts to flag, type to sortOrder, flag to dialect, offline to
     * enabled.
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
        a(offline);
    }

    public boolean E() {
        return enabled;
    }

    public String F() {
        return dialect;
    }

    public String a() {
        return uuid;
    }

    public void a(String id) {
        this.uuid = id;
    }

    /**
     * The offline argument is stored as enabled, which E() returns.
     */
    public void a(boolean offline) {
        this.enabled = offline;
    }

    public void d(int type) {
        this.sortOrder = type;
    }

    public void e(String tts) {
        this.flag = tts;
    }

    public void f(String flag) {
        this.dialect = flag;
    }

    public void h(String localizedName) {
        this.code = localizedName;
    }

    public void i(String textAlignment) {
        this.nativeName = textAlignment;
    }

    public void j(String key) {
        this.name = key;
    }

    public String l() {
        return name;
    }

    public String q() {
        return code;
    }

    public int s() {
        return sortOrder;
    }

    public String w() {
        return flag;
    }

    public String z() {
        return nativeName;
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
