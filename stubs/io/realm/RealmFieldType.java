// Stand-in for Realm Java's io.realm.RealmFieldType (Realm's native core can't run here): the column types of the
// stand-in's tables.
package io.realm;

/**
 * Realm's enum also has value-list and linking-object types.
 */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST
}
