/*
 * Stand-in for Realm's BaseRealm (see RealmStore): what Realm and DynamicRealm share: opening a
 * store (running the configuration's migration when the stored schema version is older),
 * transactions, change notifications on the opening thread's looper, reference-counted closing.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.Locale;

import io.realm.exceptions.RealmMigrationNeededException;

public abstract class BaseRealm implements Closeable {

    final RealmConfiguration configuration;
    final RealmStore store;
    final Handler handler;
    int referenceCount = 1;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
    }

    static RealmStore openStore(RealmConfiguration config, boolean dynamic) {
        RealmStore store = RealmStore.of(config, new boolean[1]);
        synchronized (store) {
            long stored = store.schemaVersion;
            long wanted = config.getSchemaVersion();
            if (dynamic || stored == wanted) return store;
            if (stored > wanted) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Provided schema version %d is less than last set version %d.", wanted, stored));
            }
            RealmMigration migration = config.getMigration();
            if (migration == null) {
                throw new RealmMigrationNeededException(config.getPath(),
                        "Realm on disk need to migrate from v" + stored + " to v" + wanted);
            }
            store.toDynamic();
            DynamicRealm realm = new DynamicRealm(config, store);
            realm.beginTransaction();
            try {
                migration.migrate(realm, stored, wanted);
                store.schemaVersion = wanted;
                realm.commitTransaction();
            } catch (RuntimeException e) {
                realm.cancelTransaction();
                throw e;
            } finally {
                realm.close();
            }
            return store;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    /**
     * Checks only for closing, unlike Realm, which also throws when an instance is used from a
     * thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!store.inTransaction()) {
            throw new IllegalStateException("Changes to Realm data can only be done inside a transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        if (store.commit(this)) store.notifyListeners();
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        store.cancel();
    }

    /** Each getInstance needs its close; the last one closes the instance. */
    @Override
    public void close() {
        if (closed) return;
        if (--referenceCount > 0) return;
        if (store.inTransaction()) store.cancel();
        closed = true;
        store.removeListeners(this);
        onClosed();
    }

    void onClosed() {
    }
}
