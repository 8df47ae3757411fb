// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy under its obfuscated name g.d.b.r
// (Realm's native core can't run here). The Realm stand-in makes no proxies, so no model is one and
// the models' "instanceof r" blocks never run.
package g.d.b;

public interface r {
    /** realm$injectObjectContext() */
    void d();
}
