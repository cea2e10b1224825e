/*
 * Stand-in for Realm's RealmObject (see RealmStore): the base of the app's model classes. An
 * object returned by a Realm (copyToRealm, a query) is managed: it is the row itself, so its
 * setters change the stored data.
 */
package io.realm;

public abstract class RealmObject {

    transient RealmStore store;
    transient boolean deleted;

    void attach(RealmStore store) {
        this.store = store;
        this.deleted = false;
    }

    public final boolean isManaged() {
        return store != null;
    }

    /** True while unmanaged, or managed and not deleted. */
    public final boolean isValid() {
        return store == null || !deleted;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        if (!store.inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(this);
    }

    public static void deleteFromRealm(RealmObject object) {
        object.deleteFromRealm();
    }

    public static boolean isValid(RealmObject object) {
        return object.isValid();
    }

    public static boolean isManaged(RealmObject object) {
        return object.isManaged();
    }
}
