/* Stand-in for Realm's RealmSchema (see RealmStore): the classes of a store, as a DynamicRealm sees them. */
package io.realm;

public class RealmSchema {

    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    /** The schema of a class, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public boolean contains(String className) {
        return realm.store.table(className) != null;
    }

    public RealmObjectSchema create(String className) {
        realm.checkIfInTransaction();
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        realm.store.tables.put(className, new RealmStore.Table(className));
        realm.store.modCount++;
        return new RealmObjectSchema(realm, className);
    }
}
