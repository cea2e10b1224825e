/*
 * Stand-in for Realm's Realm (see RealmStore): the typed access to a store. Instances are cached
 * per thread and configuration and counted, as Realm does; queries, transactions, copies and
 * deletions work on the in-memory store, and asFlowable re-emits after each commit that changed
 * it.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class Realm extends BaseRealm {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    static File applicationDirectory;
    private static RealmConfiguration defaultConfiguration;
    private static final Object DEFAULT_MODULE = new Object();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    /** Stores live under the app's files folder; a new folder (a new app's data) starts a new default. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        File directory = context.getFilesDir();
        if (!directory.equals(applicationDirectory)) {
            applicationDirectory = directory;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /**
     * Gives one fixed plain Object, unlike Realm, which gives an instance of the generated default
     * module (or null when none was generated).
     */
    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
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
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * A null configuration fails here with a NullPointerException, unlike Realm, which throws
     * IllegalArgumentException. A cached instance is also returned for any configuration with the
     * same path, whereas Realm throws when two differing configurations open the same file.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm != null && !realm.isClosed()) {
            realm.referenceCount++;
            return realm;
        }
        realm = new Realm(configuration, openStore(configuration, false));
        instances.put(configuration.getPath(), realm);
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    @Override
    void onClosed() {
        Map<String, Realm> instances = INSTANCES.get();
        if (instances.get(getPath()) == this) instances.remove(getPath());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, RealmStore.tableName(clazz));
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /**
     * Runs the transaction on its own Realm instance, then calls back on this instance's looper
     * (right away on a thread without one).
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        Throwable failure = null;
        // The transaction runs here, synchronously on the calling thread, before this method
        // returns, unlike Realm, which runs it on a background thread and returns at once.
        Realm background = new Realm(configuration, store);
        try {
            background.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            background.close();
        }
        final Throwable error = failure;
        Runnable callback = () -> {
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            }
        };
        // On a thread without a looper the callback runs at once, whereas Realm throws
        // IllegalStateException there when a callback is given, since it cannot deliver it.
        if (handler != null) handler.post(callback);
        else callback.run();
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNull(object);
        return store.copy(this, object, false, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNull(object);
        return store.copy(this, object, true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : new ArrayList<>(objects)) copyToRealmOrUpdate(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkIfValid();
        checkIfInTransaction();
        for (Object row : new ArrayList<>(store.typedTable(clazz).rows)) store.delete(row);
    }

    private <E extends RealmObject> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) return new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            copies.add(store.copy(this, object, update, done));
        }
        return copies;
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /** Emits this Realm now and after every commit that changed the store. */
    public Flowable<Realm> asFlowable() {
        checkIfValid();
        return Flowable.create(emitter -> {
            RealmStore.Listener listener = store.addListener(this, () -> {
                if (!emitter.isCancelled()) emitter.onNext(this);
            });
            emitter.setCancellable(() -> store.removeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
