// Stands in for Realm Java (io.realm.Realm): each realm file is an in-memory store shared by every instance in the process.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> rollback;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private static class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
        long schemaVersion;
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store = stores.get(configuration.getPath());
        if (store == null) {
            store = new Store();
            store.schemaVersion = configuration.getSchemaVersion();
            stores.put(configuration.getPath(), store);
        } else if (store.schemaVersion < configuration.getSchemaVersion()) {
            if (configuration.getMigration() == null) {
                throw new IllegalStateException("Realm on disk need to migrate from v" + store.schemaVersion + " to v" + configuration.getSchemaVersion());
            }
            configuration.getMigration().migrate(new DynamicRealm(), store.schemaVersion, configuration.getSchemaVersion());
            store.schemaVersion = configuration.getSchemaVersion();
        }
        // A new instance comes back on every call, unlike Realm Java, which hands back the cached
        // instance of the calling thread.
        return new Realm(store);
    }

    @Override
    public void close() {
        if (rollback != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkOpen();
        // The lock is reentrant, so a second begin on the same instance does not fail as it does
        // in Realm Java, which throws IllegalStateException for a nested write transaction; here
        // it replaces the saved snapshot instead.
        store.writeLock.lock();
        synchronized (store) {
            rollback = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : store.tables.entrySet()) {
                rollback.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        rollback = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(rollback);
        }
        rollback = null;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (rollback != null) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            LinkedHashMap<Object, RealmObject> table = store.tables.remove(clazz);
            if (table != null) {
                for (RealmObject object : table.values()) {
                    object.realm = null;
                }
            }
        }
    }

    void remove(RealmObject object) {
        checkInTransaction();
        synchronized (store) {
            LinkedHashMap<Object, RealmObject> table = store.tables.get(object.getClass());
            if (table == null || !table.values().remove(object)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            object.realm = null;
        }
    }

    <E extends RealmObject> List<E> objects(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            LinkedHashMap<Object, RealmObject> table = store.tables.get(clazz);
            List<E> result = new ArrayList<>();
            if (table != null) {
                for (RealmObject object : table.values()) {
                    result.add(clazz.cast(object));
                }
            }
            return result;
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        Field primaryKey = null;
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                primaryKey = field;
            }
        }
        if (update && primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        try {
            Constructor<? extends RealmObject> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E managed = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                // Field values are copied as they are, so a referenced RealmObject stays
                // unmanaged, whereas Realm Java copies linked objects too.
                field.set(managed, field.get(object));
            }
            Object key = primaryKey != null ? primaryKey.get(object) : new Object();
            synchronized (store) {
                LinkedHashMap<Object, RealmObject> table = store.tables.get(object.getClass());
                if (table == null) {
                    table = new LinkedHashMap<>();
                    store.tables.put(object.getClass(), table);
                }
                if (!update && table.containsKey(key)) {
                    // Realm Java throws RealmPrimaryKeyConstraintException here, not
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
                RealmObject replaced = table.put(key, managed);
                if (replaced != null) {
                    replaced.realm = null;
                }
            }
            managed.realm = this;
            return managed;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass() + " into Realm", e);
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private void checkOpen() {
        // No thread check is made here, unlike Realm Java, which throws IllegalStateException when
        // an instance is used from a thread other than its own.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (rollback == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
