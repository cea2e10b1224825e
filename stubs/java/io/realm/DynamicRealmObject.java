/*
 * Stand-in for Realm's DynamicRealmObject (see RealmStore): a row read and written by field
 * name, checked against its class's schema.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.List;

public class DynamicRealmObject {

    final RealmStore store;
    private final String className;
    final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    /** The typed object this row became, or came from. */
    Object typed;
    boolean deleted;

    DynamicRealmObject(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public String getType() {
        return className;
    }

    private RealmStore.Column column(String fieldName) {
        RealmStore.Table table = store.table(className);
        RealmStore.Column column = table == null ? null : table.columns.get(fieldName);
        if (column == null) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return column;
    }

    /**
     * Reads work on a closed Realm and from any thread, unlike Realm, whose getters throw then.
     */
    Object value(String fieldName) {
        column(fieldName);
        return values.get(fieldName);
    }

    void put(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    /**
     * No check stops a write to the primary key field, which Realm rejects with an
     * IllegalArgumentException once the object exists.
     */
    private void write(String fieldName, Object value) {
        RealmStore.Column column = column(fieldName);
        if (!store.inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        if (value == null && (column.required || column.list)) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + fieldName + "' to null.");
        }
        values.put(fieldName, RealmStore.normalize(value));
    }

    public long getLong(String fieldName) {
        return ((Number) value(fieldName)).longValue();
    }

    public int getInt(String fieldName) {
        return ((Number) value(fieldName)).intValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) value(fieldName);
    }

    public String getString(String fieldName) {
        return (String) value(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) value(fieldName);
    }

    @SuppressWarnings("unchecked")
    public List<DynamicRealmObject> getList(String fieldName) {
        return (List<DynamicRealmObject>) value(fieldName);
    }

    public boolean isNull(String fieldName) {
        return value(fieldName) == null;
    }

    public boolean hasField(String fieldName) {
        RealmStore.Table table = store.table(className);
        return table != null && table.columns.containsKey(fieldName);
    }

    public void set(String fieldName, Object value) {
        write(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        write(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        write(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        write(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        write(fieldName, value);
    }

    public void setNull(String fieldName) {
        write(fieldName, null);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        RealmStore.Column column = column(fieldName);
        if (column.linkTable == null || column.list) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a link to an object.");
        }
        if (value != null && !column.linkTable.equals(value.getType())) {
            throw new IllegalArgumentException("Type of object is wrong: " + value.getType() + " instead of " + column.linkTable);
        }
        write(fieldName, value);
    }

    public void deleteFromRealm() {
        if (!store.inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(this);
    }

    /**
     * Only deletion makes the row invalid here; in Realm, an object of a closed Realm also reports
     * false.
     */
    public boolean isValid() {
        return !deleted;
    }
}
