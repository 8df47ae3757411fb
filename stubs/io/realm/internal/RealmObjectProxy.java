// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (Realm's native core can't run here). The Realm
// stand-in makes no proxies, so no model is one and the models' "instanceof RealmObjectProxy" blocks never run.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's proxy interface also has realmGet$proxyState.
     */
    void realm$injectObjectContext();
}
