// Stand-in for Realm Java's io.realm.RealmObject (Realm's native core can't run here): the base
// class of the app's models. Objects stay plain Java objects; the Realm stand-in keeps copies.
package io.realm;

/**
 * Empty here, unlike Realm's RealmObject, which has methods such as isValid and deleteFromRealm.
 */
public abstract class RealmObject {
}
