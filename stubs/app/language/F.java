// Stand-in for Realm Java's RealmConfiguration under its obfuscated name, as the Application calls it: the builder a_2
// takes the file name, the schema version and the migration, and a() builds the io.realm stand-in's configuration.
package app.language;

import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class F {
    final RealmConfiguration configuration;

    F(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a_2 {
        private final RealmConfiguration.Builder builder = new RealmConfiguration.Builder();

        public a_2 a(String name) {
            builder.name(name);
            return this;
        }

        public a_2 a(long schemaVersion) {
            builder.schemaVersion(schemaVersion);
            return this;
        }

        public a_2 a(RealmMigration migration) {
            builder.migration(migration);
            return this;
        }

        public F a() {
            return new F(builder.build());
        }
    }
}
