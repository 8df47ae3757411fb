/*
 * Realm model stored as RecentLanguage, tying a language id and a typeLanguage string to the time
 * the record was made. Both constructors assign a random UUID primary key and stamp createdAt with
 * the current time. The interface accessors forward to the short-named methods, which read or
 * write the fields directly.
 */
package app.model;

import app.language.RecentLanguageInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

@RealmClass(name = "RecentLanguage")
public class Note extends RealmObject implements RecentLanguageInterface {
    @PrimaryKey
    @RealmField(name = "id")
    public String uuid;

    @RealmField(name = "languageId")
    public String languageId;
    @RealmField(name = "typeLanguage")
    public String typeLanguage;
    /**
     * With no RealmField annotation, the column takes the field name createdAt.
     */
    public Date createdAt;

    public Note() {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(UUID.randomUUID().toString());
        // Stamped at construction, so the date is when the Java object was built, not when it was
        // saved.
        c(new Date());
    }

    /**
     * languageId and typeLanguage are stored through g and d.
     */
    public Note(final String languageId, final String typeLanguage) {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(UUID.randomUUID().toString());
        c(new Date());
        g(languageId);
        d(typeLanguage);
    }

    public String a() {
        return uuid;
    }

    public void a(String id) {
        this.uuid = id;
    }

    /**
     * Writes createdAt; setCreatedAt uses it to overwrite the construction time.
     */
    public void c(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Writes typeLanguage, which t() returns.
     */
    public void d(String typeLanguage) {
        this.typeLanguage = typeLanguage;
    }

    public void g(String languageId) {
        this.languageId = languageId;
    }

    public Date j() {
        return createdAt;
    }

    /**
     * Returns languageId, which g writes.
     */
    public String r() {
        return languageId;
    }

    public String t() {
        return typeLanguage;
    }

    // Readable accessors, named after the RecentLanguage columns.
    @Override
    public String getId() {
        return a();
    }

    @Override
    public void setId(String id) {
        a(id);
    }

    @Override
    public String getLanguageId() {
        return r();
    }

    @Override
    public void setLanguageId(String languageId) {
        g(languageId);
    }

    @Override
    public String getTypeLanguage() {
        return t();
    }

    @Override
    public void setTypeLanguage(String typeLanguage) {
        d(typeLanguage);
    }

    @Override
    public Date getCreatedAt() {
        return j();
    }

    @Override
    public void setCreatedAt(Date createdAt) {
        c(createdAt);
    }
}
