// Part of the stand-in for Realm Java (Realm's native core can't run here): the rows of one Realm
// file, kept in memory for the life of the process. Files are keyed by their path in the app's files
// folder, so each app data folder (each Robolectric test has its own) starts empty.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RealmFile {
    private static final Map<String, RealmFile> FILES = new HashMap<>();

    /** Schema version the file was written with. */
    long version;
    /** Rows by model class, in insertion order. */
    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();

    private RealmFile(long version) {
        this.version = version;
    }

    /** Opens the file for a configuration: creates it, or runs the migration when its version is older. */
    static synchronized RealmFile open(RealmConfiguration config) {
        String path = config.getPath();
        RealmFile file = FILES.get(path);
        if (file == null) {
            file = new RealmFile(config.schemaVersion);
            FILES.put(path, file);
        } else if (file.version > config.schemaVersion) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                    config.schemaVersion, file.version));
        } else if (file.version < config.schemaVersion) {
            if (config.migration == null) {
                // Realm throws RealmMigrationNeededException in this case. This stub throws
                // IllegalStateException, so code that catches Realm's exception type will not
                // catch it.
                throw new IllegalStateException("Migration is required due to the following errors:\n- Property version changed from "
                        + file.version + " to " + config.schemaVersion + ".");
            }
            synchronized (file) {
                // A throwing migration leaves its partial changes and the old version in place.
                // Realm runs the migration in a write transaction and rolls it back on failure.
                config.migration.migrate(new DynamicRealm(file), file.version, config.schemaVersion);
                file.version = config.schemaVersion;
            }
        }
        return file;
    }

    synchronized List<Object> table(Class<?> modelClass) {
        List<Object> rows = tables.get(modelClass);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(modelClass, rows);
        }
        return rows;
    }

    /** Rows of the class whose table name (RealmClass name, else the simple name) is className. */
    synchronized List<Object> table(String className) {
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            if (tableName(entry.getKey()).equals(className)) {
                return entry.getValue();
            }
        }
        return new ArrayList<>();
    }

    static String tableName(Class<?> modelClass) {
        RealmClass realmClass = modelClass.getAnnotation(RealmClass.class);
        return realmClass != null && !realmClass.name().isEmpty() ? realmClass.name() : modelClass.getSimpleName();
    }

    /** The field behind a column: the one annotated with that RealmField name, else the field of that name. */
    static Field column(Class<?> modelClass, String columnName) {
        Field byName = null;
        for (Field field : fields(modelClass)) {
            RealmField realmField = field.getAnnotation(RealmField.class);
            if (realmField != null) {
                if (realmField.name().equals(columnName)) {
                    return field;
                }
            } else if (field.getName().equals(columnName)) {
                byName = field;
            }
        }
        if (byName == null) {
            throw new IllegalArgumentException("Invalid query: field '" + columnName + "' not found in class '" + tableName(modelClass) + "'.");
        }
        return byName;
    }

    static Object get(Object row, String columnName) {
        try {
            return column(row.getClass(), columnName).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object row, String columnName, Object value) {
        try {
            column(row.getClass(), columnName).set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field primaryKey(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Every instance field is stored. Nothing is skipped for Realm's @Ignore, which
                // keeps a field out of the file.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Stores a copy of object as a row of its table; linked objects and list elements become rows of
     * their own tables, which the copy links to. A row with the same primary key is replaced (update)
     * or refused; objects without a primary key always add a row.
     */
    synchronized Object store(Object object, boolean update, Map<Object, Object> stored) {
        Object done = stored.get(object);
        if (done != null) {
            return done;
        }
        Class<?> modelClass = object.getClass();
        Field key = primaryKey(modelClass);
        List<Object> rows = table(modelClass);
        int existing = -1;
        // With no primary key, copyToRealmOrUpdate simply adds a row here. Realm refuses to update
        // a class that has no @PrimaryKey.
        if (key != null) {
            Object keyValue = read(key, object);
            for (int i = 0; i < rows.size(); i++) {
                Object rowKey = read(key, rows.get(i));
                if (rowKey == null ? keyValue == null : rowKey.equals(keyValue)) {
                    existing = i;
                    break;
                }
            }
            if (existing >= 0 && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue + " .");
            }
        }
        Object row = newInstance(modelClass);
        stored.put(object, row);
        for (Field field : fields(modelClass)) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = store(value, update, stored);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? store(element, update, stored) : element);
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            write(field, row, value);
        }
        if (existing >= 0) {
            // The old row object is swapped out rather than updated in place. Other rows that
            // linked to it keep the old instance, and a DynamicRealmObject holding it becomes
            // invalid, whereas Realm updates the row in place.
            rows.set(existing, row);
        } else {
            rows.add(row);
        }
        return row;
    }

    /** A detached deep copy of a row, as copyFromRealm gives. */
    static Object copyOf(Object row, Map<Object, Object> copies) {
        if (row == null) {
            return null;
        }
        Object done = copies.get(row);
        if (done != null) {
            return done;
        }
        Object copy = newInstance(row.getClass());
        copies.put(row, copy);
        for (Field field : fields(row.getClass())) {
            Object value = read(field, row);
            if (value instanceof RealmObject) {
                value = copyOf(value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? copyOf(element, copies) : element);
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            write(field, copy, value);
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static Object newInstance(Class<?> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + modelClass.getName() + ": it needs a public no-argument constructor", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
