// Stand-in for Realm Java's io.realm.Realm (Realm's native core can't run here). Rows live in
// memory for the life of the process (RealmFile); writes store copies of the given objects, queries
// return the stored rows, and copyFromRealm gives detached copies. Opening a file written with an
// older schema version runs the configuration's migration.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final RealmFile file;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.file = RealmFile.open(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        // Unlike Realm, init sets no default configuration here, so this throws until
        // setDefaultConfiguration runs, even after init.
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a separate instance with its own transaction flag. Realm hands back one
        // reference-counted instance per thread and configuration.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public <E> RealmQuery<E> where(Class<E> modelClass) {
        checkOpen();
        return new RealmQuery<>(this, modelClass);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Runs the transaction between begin and commit; a throwing transaction ends it and rethrows. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Writes made before the throw stay stored, whereas Realm cancels the transaction and
            // rolls them back.
            inTransaction = false;
        }
    }

    public <E> E copyToRealm(E object) {
        checkInTransaction();
        // The returned row is the stored object itself, so later field changes alter the stored
        // data outside any transaction, which Realm's managed objects refuse.
        return store(object, false);
    }

    public <E> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store(object, true);
    }

    public void delete(Class<?> modelClass) {
        checkInTransaction();
        synchronized (file) {
            file.table(modelClass).clear();
        }
    }

    @SuppressWarnings("unchecked")
    public <E> E copyFromRealm(E row) {
        checkOpen();
        synchronized (file) {
            return (E) RealmFile.copyOf(row, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public <E> ArrayList<E> copyFromRealm(Iterable<E> rows) {
        checkOpen();
        ArrayList<E> copies = new ArrayList<>();
        Map<Object, Object> copied = new IdentityHashMap<>();
        synchronized (file) {
            for (E row : rows) {
                copies.add((E) RealmFile.copyOf(row, copied));
            }
        }
        return copies;
    }

    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) file.store(object, update, new IdentityHashMap<>());
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
