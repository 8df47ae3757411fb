package app.model;

import app.language.L;
import app.language.Z;
import g.d.b.r;

import java.util.Date;
import java.util.UUID;

public class Note extends L implements Z {
    public String uuid;

    public String title;
    public String body;
    public Date createdAt;

    /**
     * Both constructors set a new random UUID and the current time as createdAt.
     */
    public Note() {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
        }
        a(UUID.randomUUID().toString());
        c(new Date());
    }

    /**
     * languageId is stored as title and typeLanguage as body, through g and d.
     */
    public Note(final String languageId, final String typeLanguage) {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
        }
        a(UUID.randomUUID().toString());
        c(new Date());
        g(languageId);
        d(typeLanguage);
    }

    @Override
    public String a() {
        return uuid;
    }

    @Override
    public void a(String id) {
        this.uuid = id;
    }

    @Override
    public void c(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Despite the parameter name, this writes body, which t() returns.
     */
    @Override
    public void d(String typeLanguage) {
        this.body = typeLanguage;
    }

    @Override
    public void g(String languageId) {
        this.title = languageId;
    }

    @Override
    public Date j() {
        return createdAt;
    }

    @Override
    public String r() {
        return title;
    }

    @Override
    public String t() {
        return body;
    }
}
