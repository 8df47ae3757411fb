// Stand-in for Realm Java's io.realm.RealmList (Realm's native core can't run here): an unmanaged
// list; the Realm stand-in copies its elements when an owner is stored.
package io.realm;

import java.util.ArrayList;

/**
 * A plain ArrayList here, unlike Realm's RealmList, which extends AbstractList.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
