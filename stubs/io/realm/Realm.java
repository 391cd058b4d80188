// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A handle on one in-memory store. All instances opened with the same configuration name share
 * that store; objects are kept by reference, so what a query returns is the stored object itself.
 */
public class Realm {

    private static final Map<String, Store> STORES = new HashMap<String, Store>();

    /**
     * One background thread runs the async transactions, one after the other, in the order given.
     */
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "RealmAsyncTransaction");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Nothing to set up for an in-memory store; kept so the application's call compiles.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
        }
        return new Realm(configuration, store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(store, clazz);
    }

    /**
     * Plain: each write below is atomic on its own, and an exception between begin and commit
     * leaves nothing locked.
     */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Ends the transaction; each write is applied at once, so none is undone.
     */
    public void cancelTransaction() {
        inTransaction = false;
    }

    /**
     * Stores the object itself. When its class has a @PrimaryKey field and a stored object has the
     * same key value, that object is replaced in its place; otherwise the object is added as a new
     * row.
     *
     * @return the stored object, which is the one passed in
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return store.put(object);
    }

    /**
     * A detached copy of a stored object, as Realm makes one: its stored fields, with the objects and
     * lists it links to copied too; @Ignore fields keep their defaults. Changing the copy leaves the
     * store as it is.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        synchronized (store) {
            return detach(object);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E detach(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : Store.fields(object.getClass())) {
                Object value = field.get(object);
                if (value instanceof RealmObject) {
                    value = detach((RealmObject) value);
                } else if (value instanceof RealmList) {
                    RealmList<RealmObject> list = new RealmList<RealmObject>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element == null ? null : detach((RealmObject) element));
                    }
                    value = list;
                }
                field.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the transaction on a background thread, holding the store's lock, then posts onSuccess
     * or onError to the Looper of the calling thread (the main Looper when the caller has none).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        final Handler handler = new Handler(looper);
        ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                Realm backgroundRealm = new Realm(configuration, store);
                Throwable failure = null;
                synchronized (store) {
                    try {
                        transaction.execute(backgroundRealm);
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                backgroundRealm.close();
                if (failure == null) {
                    if (onSuccess != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess.onSuccess();
                            }
                        });
                    }
                } else if (onError != null) {
                    final Throwable error = failure;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onError.onError(error);
                        }
                    });
                } else {
                    failure.printStackTrace();
                }
            }
        });
        return new RealmAsyncTask();
    }

    /**
     * Nothing to release: the store lives on for the other instances of its configuration.
     */
    public void close() {
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * The rows of one configuration, one list per model class, in insertion order. Every read and
     * write synchronizes on the store.
     */
    static final class Store {

        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<Class<?>, List<RealmObject>>();

        /**
         * The live row list of a class; the caller must hold the store's lock.
         */
        List<RealmObject> rows(Class<?> clazz) {
            List<RealmObject> rows = tables.get(clazz);
            if (rows == null) {
                rows = new ArrayList<RealmObject>();
                tables.put(clazz, rows);
            }
            return rows;
        }

        synchronized <E extends RealmObject> E put(E object) {
            List<RealmObject> rows = rows(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = read(key, object);
                for (int i = 0; i < rows.size(); i++) {
                    RealmObject row = rows.get(i);
                    if (Objects.equals(read(key, row), id)) {
                        if (row != object) {
                            row.store = null;
                            rows.set(i, object);
                        }
                        object.store = this;
                        return object;
                    }
                }
            }
            if (indexOf(rows, object) < 0) {
                rows.add(object);
            }
            object.store = this;
            return object;
        }

        synchronized void remove(RealmObject object) {
            List<RealmObject> rows = rows(object.getClass());
            int index = indexOf(rows, object);
            if (index >= 0) {
                rows.remove(index);
            }
            object.store = null;
        }

        private static int indexOf(List<RealmObject> rows, RealmObject object) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * A stored field of the class or its superclasses: not static, not transient, not @Ignore.
         *
         * @return the field, or null when there is none of that name
         */
        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            return null;
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<Field>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        }
    }
}
