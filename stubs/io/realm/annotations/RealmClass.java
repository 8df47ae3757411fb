// Stand-in for Realm Java's io.realm.annotations.RealmClass (Realm's native core can't run here).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The table name of a model class whose Java name differs; RealmSchema.get looks tables up by it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
    /**
     * Only name here, unlike Realm's RealmClass, which also has value, embedded and
     * fieldNamingPolicy.
     */
    String name() default "";
}
