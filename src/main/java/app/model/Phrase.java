/*
 * Realm model stored as DetectObject, recording one recognition result. It holds the original and
 * translated text, the source and target Language links, the image bytes, a list of text objects,
 * the detection type, and the history, starred and document flags. Both constructors set a random
 * UUID, mark the phrase as in history and not starred, stamp createdAt, and clear isDocument and
 * archived; the full constructor then fills in the content. Short-named overloads read or write
 * the fields, and the readable getters forward to them, several under more than one name.
 */
package app.model;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

@RealmClass(name = "DetectObject")
public class Phrase extends RealmObject {
    /**
     * This is the primary key, stored in the id column.
     */
    @PrimaryKey
    @RealmField(name = "id")
    public String uuid;

    @RealmField(name = "originalText")
    public String text;
    @RealmField(name = "translatedText")
    public String translation;
    @RealmField(name = "typeVision")
    public String typeVision;
    @RealmField(name = "imageBytes")
    public byte[] imageBytes;
    @RealmField(name = "detectedAt")
    public Date createdAt;
    @RealmField(name = "starredAt")
    public Date starredAt;
    @RealmField(name = "isDocument")
    public boolean isDocument;
    /**
     * Boxed, unlike isDocument, so isHistory and isStarred can hold null as well as true or false.
     */
    @RealmField(name = "isHistory")
    public Boolean isHistory;
    @RealmField(name = "isStarred")
    public Boolean isStarred;
    /**
     * With no RealmField annotation, the column is named archived; no accessor exists here, and
     * only the constructors set it.
     */
    public Boolean archived;

    @RealmField(name = "fromLanguage")
    public Language sourceLanguage;
    @RealmField(name = "toLanguage")
    public Language targetLanguage;
    /**
     * A Realm list of Setting objects, stored in the textObjects column.
     */
    @RealmField(name = "textObjects")
    public RealmList<Setting> alternatives;

    public Phrase() {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(UUID.randomUUID().toString());
        // A boxed Boolean selects b(Boolean), which sets isHistory, so new phrases start in the history.
        b(Boolean.valueOf(true));
        // a(Boolean) sets isStarred to false.
        a(Boolean.valueOf(false));
        // Only createdAt is stamped; starredAt stays null until b(Date) is called.
        a(new Date());
        // A primitive false selects b(boolean), which clears isDocument.
        b(false);
        this.archived = false;
    }

    public Phrase(final String text, String translation, final Language sourceLanguage, final Language targetLanguage, final byte[] imageBytes, final RealmList<Setting> alternatives,
                                          final String typeVision, final boolean isDocument) {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(UUID.randomUUID().toString());
        // Applies the same defaults as the no-argument constructor before the caller's values.
        b(Boolean.valueOf(true));
        a(Boolean.valueOf(false));
        a(new Date());
        b(false);
        this.archived = false;
        b(text);
        c(translation);
        a(sourceLanguage);
        b(targetLanguage);
        a(imageBytes);
        a(alternatives);
        k(typeVision);
        // Replaces the isDocument = false default set above with the caller's value.
        b(isDocument);
    }

    public boolean A() {
        return isDocument;
    }

    public Language B() {
        return targetLanguage;
    }

    /**
     * Returns a raw RealmList; getDetectedTexts casts it to RealmList<Setting> with the unchecked
     * warning suppressed.
     */
    public RealmList D() {
        return alternatives;
    }

    /**
     * The detection type (typeVision): "object", "text" or "document".
     */
    public String getTypeVision() {
        return g();
    }

    /**
     * Can be null, because isHistory is a boxed Boolean and b(null) is accepted.
     */
    public Boolean isHistory() {
        return f();
    }

    public String a() {
        return uuid;
    }

    public void a(Language sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    /**
     * The parameter is raw, so any RealmList is accepted at compile time.
     */
    public void a(RealmList alternatives) {
        this.alternatives = alternatives;
    }

    /**
     * Overloads are chosen by static argument type: a(Boolean) sets isStarred, a(String) uuid,
     * a(Date) createdAt and a(Language) sourceLanguage, so a bare a(null) is ambiguous and needs a
     * cast.
     */
    public void a(Boolean isStarred) {
        this.isStarred = isStarred;
    }

    public void a(String uuid) {
        this.uuid = uuid;
    }

    public void a(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void a(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public String b() {
        return text;
    }

    public void b(Language targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void b(Boolean isHistory) {
        this.isHistory = isHistory;
    }

    public void b(String text) {
        this.text = text;
    }

    /**
     * This is the only setter for starredAt, which stays unchanged unless a caller passes a date
     * here.
     */
    public void b(Date starredAt) {
        this.starredAt = starredAt;
    }

    public void b(boolean isDocument) {
        this.isDocument = isDocument;
    }

    public String c() {
        return translation;
    }

    public void c(String translation) {
        this.translation = translation;
    }

    public Boolean f() {
        return isHistory;
    }

    public String g() {
        return typeVision;
    }

    public Date h() {
        return createdAt;
    }

    public byte[] i() {
        return imageBytes;
    }

    /**
     * Writes typeVision, which g and getTypeVision read back.
     */
    public void k(String typeVision) {
        this.typeVision = typeVision;
    }

    public Date o() {
        return starredAt;
    }

    public Language v() {
        return sourceLanguage;
    }

    public Boolean x() {
        return isStarred;
    }

    // Readable accessors the screens call.
    public String getUuid() {
        return a();
    }

    /**
     * Returns the same primary key as getUuid.
     */
    public String getId() {
        return a();
    }

    /** The recognised text (originalText). */
    public String getRecognizedText() {
        return b();
    }

    /**
     * Returns text, as do getRecognizedText and getSourceText.
     */
    public String getOriginalText() {
        return b();
    }

    public String getSourceText() {
        return b();
    }

    public String getTranslation() {
        return c();
    }

    /**
     * Returns translation, as getTranslation does.
     */
    public String getTranslatedText() {
        return c();
    }

    public Language getSourceLanguage() {
        return v();
    }

    /**
     * Returns sourceLanguage, as getSourceLanguage does.
     */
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

    /**
     * Counts a null isStarred as not starred: if x() returns null, the result is false.
     */
    public boolean isStarred() {
        return Boolean.TRUE.equals(x());
    }

    /**
     * Changes only isStarred; starredAt keeps its old value.
     */
    public void setStarred(boolean starred) {
        a(Boolean.valueOf(starred));
    }

    /**
     * Returns createdAt, which is stored in the detectedAt column.
     */
    public Date getCreatedAt() {
        return h();
    }

    public Date getStarredAt() {
        return o();
    }

    public boolean isDocument() {
        return A();
    }

    /** isDocument, under the name TextPhotoResultActivity calls: a document's background can be removed. */
    public boolean canRemoveBackground() {
        return A();
    }
}
