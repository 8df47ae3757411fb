package app.model;

import app.language.H;
import app.language.L;
import app.language.V;
import g.d.b.r;

import java.util.Date;
import java.util.UUID;

/**
 * Constructors fill fields through the overloaded one-letter setters, so the argument type decides
 * which field each value lands in.
 */
public class Phrase extends L implements V {
    public String uuid;

    public String text;
    public String translation;
    public String detectedLanguage;
    public byte[] audio;
    public Date createdAt;
    public Date updatedAt;
    public boolean deleted;
    public Boolean starred;
    public Boolean pinned;
    public Boolean archived;

    public Language sourceLanguage;
    public Language targetLanguage;
    public H<Setting> alternatives;

    public Phrase() {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
        }
        // Each construction draws a new random UUID string.
        a(UUID.randomUUID().toString());
        // A boxed Boolean selects b(Boolean), which sets starred, so new phrases start starred.
        b(Boolean.valueOf(true));
        // a(Boolean) sets pinned to false.
        a(Boolean.valueOf(false));
        // Only createdAt is stamped; updatedAt stays null until b(Date) is called.
        a(new Date());
        // A primitive false selects b(boolean), which clears deleted.
        b(false);
        this.archived = false;
    }

    public Phrase(final String text, String translation, final Language sourceLanguage, final Language targetLanguage, final byte[] audio, final H<Setting> alternatives,
                                          final String detectedLanguage, final boolean deleted) {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
        }
        // Same defaults as the no-argument constructor, applied first so the arguments below
        // override them.
        a(UUID.randomUUID().toString());
        b(Boolean.valueOf(true));
        a(Boolean.valueOf(false));
        a(new Date());
        b(false);
        this.archived = false;
        b(text);
        c(translation);
        a(sourceLanguage);
        b(targetLanguage);
        a(audio);
        a(alternatives);
        k(detectedLanguage);
        // Replaces the deleted = false default set above with the caller's value.
        b(deleted);
    }

    @Override
    public boolean A() {
        return deleted;
    }

    @Override
    public Language B() {
        return targetLanguage;
    }

    @Override
    public H D() {
        return alternatives;
    }

    /**
     * Returns detectedLanguage, not a name from sourceLanguage or targetLanguage.
     */
    public String getLanguageLabel() {
        return g();
    }

    /**
     * Can be null, because starred is a boxed Boolean and b(null) is accepted.
     */
    public Boolean getStarredValue() {
        return f();
    }

    @Override
    public String a() {
        return uuid;
    }

    @Override
    public void a(Language sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    @Override
    public void a(H alternatives) {
        this.alternatives = alternatives;
    }

    @Override
    public void a(Boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void a(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void a(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void a(byte[] audio) {
        this.audio = audio;
    }

    @Override
    public String b() {
        return text;
    }

    @Override
    public void b(Language targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    @Override
    public void b(Boolean starred) {
        this.starred = starred;
    }

    @Override
    public void b(String text) {
        this.text = text;
    }

    @Override
    public void b(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void b(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public String c() {
        return translation;
    }

    @Override
    public void c(String translation) {
        this.translation = translation;
    }

    @Override
    public Boolean f() {
        return starred;
    }

    @Override
    public String g() {
        return detectedLanguage;
    }

    @Override
    public Date h() {
        return createdAt;
    }

    @Override
    public byte[] i() {
        return audio;
    }

    @Override
    public void k(String detectedLanguage) {
        this.detectedLanguage = detectedLanguage;
    }

    @Override
    public Date o() {
        return updatedAt;
    }

    @Override
    public Language v() {
        return sourceLanguage;
    }

    @Override
    public Boolean x() {
        return pinned;
    }
}
