// Stand-in for Realm Java's io.realm.annotations.RealmField (Realm's native core can't run here).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The column name of a field whose Java name differs; queries and migrations use the column name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RealmField {
    /**
     * Required here, unlike Realm's, where value may be given instead.
     */
    String name();
}
