/*
 * Stand-in for Realm's DynamicRealm (see RealmStore): access to a store by class and field names,
 * as migrations get it: schema changes, queries and new objects.
 */
package io.realm;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        RealmStore store = openStore(configuration, true);
        synchronized (store) {
            store.toDynamic();
        }
        return new DynamicRealm(configuration, store);
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return new RealmSchema(this);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, null, className);
    }

    public DynamicRealmObject createObject(String className) {
        // For a class with a primary key, this passes a null key on, where Realm throws and asks
        // for createObject(String, Object).
        return createObject(className, null);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        RealmStore.Table table = store.table(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        if (table.primaryKey != null && store.findByPrimaryKey(table, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        DynamicRealmObject object = new DynamicRealmObject(store, className);
        for (RealmStore.Column column : table.columns.values()) {
            object.values.put(column.name, RealmStore.defaultValue(column));
        }
        if (table.primaryKey != null) {
            object.values.put(table.primaryKey, RealmStore.normalize(primaryKeyValue));
        }
        table.rows.add(object);
        store.modCount++;
        return object;
    }
}
