package app.model;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

/**
 * Constructors fill fields through the overloaded one-letter setters, so the argument type decides
 * which field each value lands in.
 */
@RealmClass(name = "DetectObject")
public class Phrase extends RealmObject {
    @PrimaryKey
    @RealmField(name = "id")
    public String uuid;

    @RealmField(name = "originalText")
    public String text;
    @RealmField(name = "translatedText")
    public String translation;
    @RealmField(name = "typeVision")
    public String detectedLanguage;
    @RealmField(name = "imageBytes")
    public byte[] audio;
    @RealmField(name = "detectedAt")
    public Date createdAt;
    @RealmField(name = "starredAt")
    public Date updatedAt;
    @RealmField(name = "isDocument")
    public boolean deleted;
    @RealmField(name = "isHistory")
    public Boolean starred;
    @RealmField(name = "isStarred")
    public Boolean pinned;
    public Boolean archived;

    @RealmField(name = "fromLanguage")
    public Language sourceLanguage;
    @RealmField(name = "toLanguage")
    public Language targetLanguage;
    @RealmField(name = "textObjects")
    public RealmList<Setting> alternatives;

    public Phrase() {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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

    public Phrase(final String text, String translation, final Language sourceLanguage, final Language targetLanguage, final byte[] audio, final RealmList<Setting> alternatives,
                                          final String detectedLanguage, final boolean deleted) {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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

    public boolean A() {
        return deleted;
    }

    public Language B() {
        return targetLanguage;
    }

    public RealmList D() {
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

    public String a() {
        return uuid;
    }

    public void a(Language sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public void a(RealmList alternatives) {
        this.alternatives = alternatives;
    }

    public void a(Boolean pinned) {
        this.pinned = pinned;
    }

    public void a(String uuid) {
        this.uuid = uuid;
    }

    public void a(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void a(byte[] audio) {
        this.audio = audio;
    }

    public String b() {
        return text;
    }

    public void b(Language targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void b(Boolean starred) {
        this.starred = starred;
    }

    public void b(String text) {
        this.text = text;
    }

    public void b(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void b(boolean deleted) {
        this.deleted = deleted;
    }

    public String c() {
        return translation;
    }

    public void c(String translation) {
        this.translation = translation;
    }

    public Boolean f() {
        return starred;
    }

    public String g() {
        return detectedLanguage;
    }

    public Date h() {
        return createdAt;
    }

    public byte[] i() {
        return audio;
    }

    public void k(String detectedLanguage) {
        this.detectedLanguage = detectedLanguage;
    }

    public Date o() {
        return updatedAt;
    }

    public Language v() {
        return sourceLanguage;
    }

    public Boolean x() {
        return pinned;
    }

    // Readable accessors the screens call. The column names differ from the field names: starred is
    // isHistory, pinned is isStarred, updatedAt is starredAt, deleted is isDocument.
    public String getUuid() {
        return a();
    }

    public String getId() {
        return a();
    }

    /** The recognised text (originalText). */
    public String getRecognizedText() {
        return b();
    }

    public String getOriginalText() {
        return b();
    }

    public String getSourceText() {
        return b();
    }

    public String getTranslation() {
        return c();
    }

    public String getTranslatedText() {
        return c();
    }

    public Language getSourceLanguage() {
        return v();
    }

    public Language getFromLanguage() {
        return v();
    }

    public Language getTargetLanguage() {
        return B();
    }

    public Language getToLanguage() {
        return B();
    }

    /** The PNG of the result photo (imageBytes). */
    public byte[] getImageData() {
        return i();
    }

    @SuppressWarnings("unchecked")
    public RealmList<Setting> getDetectedTexts() {
        return D();
    }

    /** The detection type (typeVision): "object", "text" or "document". */
    public String getDetectedLanguage() {
        return g();
    }

    /** isStarred */
    public Boolean getPinned() {
        return x();
    }

    public boolean isStarred() {
        return Boolean.TRUE.equals(x());
    }

    public void setStarred(boolean starred) {
        a(Boolean.valueOf(starred));
    }

    public Date getCreatedAt() {
        return h();
    }

    /** starredAt */
    public Date getUpdatedAt() {
        return o();
    }

    /** isDocument */
    public boolean isDeleted() {
        return A();
    }

    /** isDocument, under the name TextPhotoResultActivity calls: a document's background can be removed. */
    public boolean canRemoveBackground() {
        return A();
    }
}
