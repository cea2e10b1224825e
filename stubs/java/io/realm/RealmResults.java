/*
 * Stand-in for Realm's RealmResults (see RealmStore): the live result of a query. It runs the
 * query again whenever the store has changed; iterating goes over a snapshot, so deleting while
 * iterating is safe, as in Realm. An async query's results read their rows at once (Realm
 * evaluates a pending query when read) but are loaded, and their listeners told, only on a later
 * pass of the Realm's looper.
 */
package io.realm;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private int rowsModCount;
    private boolean loaded = true;
    private final List<Runnable> loadListeners = new CopyOnWriteArrayList<>();

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        rows();
    }

    /** findAllAsync's results: not loaded until the Realm's looper (if it has one) runs again. */
    static <E> RealmResults<E> async(RealmQuery<E> query) {
        RealmResults<E> results = new RealmResults<>(query, null, Sort.ASCENDING);
        Handler handler = query.realm.handler;
        if (handler != null) {
            results.loaded = false;
            handler.post(() -> {
                if (!query.realm.isClosed()) results.load();
            });
        }
        return results;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> rows() {
        RealmStore store = query.realm.store;
        if (rows == null || rowsModCount != store.modCount) {
            List<E> found = new ArrayList<>();
            for (Object row : new ArrayList<>(query.table().rows)) {
                if (query.matches(row)) found.add((E) row);
            }
            if (sortField != null) {
                Comparator<E> order = (a, b) -> {
                    Object x = RealmStore.get(a, sortField);
                    Object y = RealmStore.get(b, sortField);
                    if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
                    if (x instanceof Number && y instanceof Number) {
                        return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                    }
                    return ((Comparable) x).compareTo(y);
                };
                Collections.sort(found, sortOrder == Sort.DESCENDING ? order.reversed() : order);
            }
            rows = found;
            rowsModCount = store.modCount;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Loads pending results now, telling their listeners. */
    public boolean load() {
        if (!loaded) {
            loaded = true;
            for (Runnable listener : loadListeners) listener.run();
        }
        return true;
    }

    public boolean isValid() {
        return !query.realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        query.realm.checkIfValid();
        query.table();
        if (!query.table().columns.containsKey(fieldName)) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + query.tableName + "'.");
        }
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    public boolean deleteFirstFromRealm() {
        return deleteAt(0);
    }

    public boolean deleteAllFromRealm() {
        query.realm.checkIfValid();
        query.realm.checkIfInTransaction();
        List<E> all = new ArrayList<>(rows());
        for (E row : all) query.realm.store.delete(row);
        return !all.isEmpty();
    }

    private boolean deleteAt(int index) {
        query.realm.checkIfValid();
        query.realm.checkIfInTransaction();
        List<E> all = rows();
        if (all.isEmpty()) return false;
        query.realm.store.delete(all.get(index));
        return true;
    }

    /**
     * Emits these results now, when they load, and after commits that changed the store since the
     * last emission (several commits before the looper's next pass give one emission, as in Realm).
     */
    public Flowable<RealmResults<E>> asFlowable() {
        query.realm.checkIfValid();
        final RealmStore store = query.realm.store;
        return Flowable.create(emitter -> {
            final int[] emittedAt = {store.modCount};
            Runnable emit = () -> {
                emittedAt[0] = store.modCount;
                if (!emitter.isCancelled()) emitter.onNext(this);
            };
            RealmStore.Listener listener = store.addListener(query.realm, () -> {
                if (emittedAt[0] != store.modCount) emit.run();
            });
            loadListeners.add(emit);
            emitter.setCancellable(() -> {
                store.removeListener(listener);
                loadListeners.remove(emit);
            });
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
