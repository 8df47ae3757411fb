package app.model;

import app.language.L;
import app.language.X;
import g.d.b.r;

import java.util.UUID;

public class Language extends L implements X {
    public String uuid;

    public String code;

    public String name;

    public String nativeName;
    public String flag;
    public String dialect;
    public int sortOrder;
		public boolean enabled;

    /**
     * Only uuid is set; the strings stay null, sortOrder 0 and enabled false.
     */
    public Language() {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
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
        if (this instanceof r) {
            ((r) this).d();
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

    @Override
    public boolean E() {
        return enabled;
    }

    @Override
    public String F() {
        return dialect;
    }

    @Override
    public String a() {
        return uuid;
    }

    @Override
    public void a(String id) {
        this.uuid = id;
    }

    /**
     * The offline argument is stored as enabled, which E() returns.
     */
    @Override
    public void a(boolean offline) {
        this.enabled = offline;
    }

    @Override
    public void d(int type) {
        this.sortOrder = type;
    }

    @Override
    public void e(String tts) {
        this.flag = tts;
    }

    @Override
    public void f(String flag) {
        this.dialect = flag;
    }

    @Override
    public void h(String localizedName) {
        this.code = localizedName;
    }

    @Override
    public void i(String textAlignment) {
        this.nativeName = textAlignment;
    }

    @Override
    public void j(String key) {
        this.name = key;
    }

    @Override
    public String l() {
        return name;
    }

    @Override
    public String q() {
        return code;
    }

    @Override
    public int s() {
        return sortOrder;
    }

    @Override
    public String w() {
        return flag;
    }

    @Override
    public String z() {
        return nativeName;
    }
}
