/*
 * Stand-in for Realm's native storage engine (librealm-jni, an Android-only library): one in-memory
 * "Realm file" per path, holding its tables, schema version, write lock and change listeners.
 * Tables hold typed RealmObject instances (the managed objects the app reads and changes in
 * place) or, while a DynamicRealm works on it (migrations), DynamicRealmObject rows; the store
 * converts a table between the two forms on demand.
 */
package io.realm;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Model classes met so far, by table name, so dynamic tables can be turned back into them. */
    private static final Map<String, Class<? extends RealmObject>> CLASSES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    final String path;
    long schemaVersion;
    final Map<String, Table> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    /** Raised on every write, so live results know when to run their query again. */
    int modCount;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private IdentityHashMap<Object, Object[]> txValues;
    private Map<Table, List<Object>> txRows;

    static final class Column {
        final String name;
        Class<?> type;
        boolean required;
        boolean list;
        String linkTable;

        Column(String name, Class<?> type, boolean required, boolean list, String linkTable) {
            this.name = name;
            this.type = type;
            this.required = required;
            this.list = list;
            this.linkTable = linkTable;
        }
    }

    static final class Table {
        final String name;
        Class<? extends RealmObject> type;
        final LinkedHashMap<String, Column> columns = new LinkedHashMap<>();
        String primaryKey;
        final List<Object> rows = new ArrayList<>();

        Table(String name) {
            this.name = name;
        }
    }

    static final class Listener {
        final BaseRealm realm;
        final Runnable action;

        Listener(BaseRealm realm, Runnable action) {
            this.realm = realm;
            this.action = action;
        }
    }

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /** The store of a configuration, created at its schema version the first time. */
    static RealmStore of(RealmConfiguration config, boolean[] created) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            created[0] = store == null;
            if (store == null) {
                store = new RealmStore(config.getPath(), config.getSchemaVersion());
                STORES.put(config.getPath(), store);
            }
            return store;
        }
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            return STORES.remove(config.getPath()) != null;
        }
    }

    // ---- fields of model classes ----

    static Map<String, Field> fields(Class<?> type) {
        synchronized (FIELDS) {
            Map<String, Field> fields = FIELDS.get(type);
            if (fields == null) {
                fields = new LinkedHashMap<>();
                List<Class<?>> chain = new ArrayList<>();
                for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    chain.add(0, c);
                }
                for (Class<?> c : chain) {
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                        f.setAccessible(true);
                        fields.put(f.getName(), f);
                    }
                }
                FIELDS.put(type, fields);
            }
            return fields;
        }
    }

    static String tableName(Class<?> type) {
        return type.getSimpleName();
    }

    @SuppressWarnings("unchecked")
    static Class<?> listElementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
            if (arg instanceof java.lang.reflect.WildcardType) {
                return (Class<?>) ((java.lang.reflect.WildcardType) arg).getUpperBounds()[0];
            }
        }
        return Object.class;
    }

    /** Records a model class and those it links to, and returns its table. */
    @SuppressWarnings("unchecked")
    static void register(Class<? extends RealmObject> type) {
        synchronized (CLASSES) {
            if (CLASSES.get(tableName(type)) == type) return;
            CLASSES.put(tableName(type), type);
        }
        for (Field f : fields(type).values()) {
            Class<?> target = RealmList.class.isAssignableFrom(f.getType()) ? listElementType(f) : f.getType();
            if (RealmObject.class.isAssignableFrom(target)) register((Class<? extends RealmObject>) target);
        }
    }

    private static Table typedTableShape(Class<? extends RealmObject> type) {
        Table table = new Table(tableName(type));
        table.type = type;
        for (Field f : fields(type).values()) {
            boolean list = RealmList.class.isAssignableFrom(f.getType());
            Class<?> target = list ? listElementType(f) : f.getType();
            String link = RealmObject.class.isAssignableFrom(target) ? tableName(target) : null;
            table.columns.put(f.getName(), new Column(f.getName(), list ? target : f.getType(), f.getType().isPrimitive(), list, link));
            if (f.isAnnotationPresent(PrimaryKey.class)) table.primaryKey = f.getName();
        }
        return table;
    }

    // ---- reading and writing values of rows, typed or dynamic ----

    static Object get(Object row, String field) {
        if (row instanceof DynamicRealmObject) return ((DynamicRealmObject) row).value(field);
        Field f = fields(row.getClass()).get(field);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + field + "' not found in class '" + tableName(row.getClass()) + "'.");
        }
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object row, Field f, Object value) {
        try {
            f.set(row, coerce(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object coerce(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }

    /** The value a new column gives existing rows. */
    static Object defaultValue(Column c) {
        if (c.list) return new RealmList<>();
        if (c.linkTable != null) return null;
        Class<?> t = c.type;
        if (t == boolean.class || t == Boolean.class) return c.required ? Boolean.FALSE : null;
        if (t == String.class) return c.required ? "" : null;
        if (t == Date.class || t == byte[].class) return c.required ? (t == Date.class ? new Date(0) : new byte[0]) : null;
        if (t == float.class || t == Float.class) return c.required ? 0f : null;
        if (t == double.class || t == Double.class) return c.required ? 0d : null;
        return c.required || t.isPrimitive() ? 0L : null;
    }

    // ---- tables ----

    /** The table of a model class, turning dynamic tables back into typed ones first. */
    Table typedTable(Class<? extends RealmObject> type) {
        register(type);
        Table table = tables.get(tableName(type));
        if (table == null || table.type == null) {
            toTyped();
            table = tables.get(tableName(type));
        }
        // A model class the store has not seen yet gets an empty table here on first use. Realm
        // instead fails for a class that is not part of the configuration's schema.
        if (table == null) {
            table = typedTableShape(type);
            tables.put(table.name, table);
        }
        return table;
    }

    Table table(String name) {
        return tables.get(name);
    }

    Table tableOf(Object row) {
        String name = row instanceof DynamicRealmObject ? ((DynamicRealmObject) row).getType() : tableName(row.getClass());
        return tables.get(name);
    }

    Object findByPrimaryKey(Table table, Object key) {
        if (table.primaryKey == null) return null;
        for (Object row : table.rows) {
            if (same(get(row, table.primaryKey), key)) return row;
        }
        return null;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    // ---- typed writes ----

    /** copyToRealm / copyToRealmOrUpdate: the managed counterpart of an object graph. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copy(BaseRealm realm, E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (object == null) return null;
        if (object.store == this && !object.deleted) return object;
        Object already = done.get(object);
        if (already != null) return (E) already;
        Table table = typedTable(object.getClass());
        E target = null;
        // A class without a primary key ignores update in this stub and always gains a new row.
        // Realm's copyToRealmOrUpdate instead throws IllegalArgumentException for a class that has
        // no @PrimaryKey.
        if (table.primaryKey != null) {
            Object key = get(object, table.primaryKey);
            target = (E) findByPrimaryKey(table, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            try {
                java.lang.reflect.Constructor<? extends RealmObject> ctor = object.getClass().getDeclaredConstructor();
                ctor.setAccessible(true);
                target = (E) ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("A RealmObject needs a constructor without arguments: " + object.getClass(), e);
            }
        }
        done.put(object, target);
        for (Field f : fields(object.getClass()).values()) {
            set(target, f, managedValue(realm, get(object, f.getName()), update, done));
        }
        if (fresh) {
            target.attach(this);
            table.rows.add(target);
        }
        modCount++;
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object managedValue(BaseRealm realm, Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmObject) return copy(realm, (RealmObject) value, update, done);
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object item : (RealmList) value) {
                list.add(item instanceof RealmObject ? copy(realm, (RealmObject) item, update, done) : item);
            }
            return list;
        }
        return value;
    }

    /** Removes a row, and every link and list entry that points at it. */
    void delete(Object row) {
        Table table = tableOf(row);
        // A row that is unknown, or already removed, is ignored here without a sign. Realm's
        // deleteFromRealm throws for an unmanaged object or for one that is no longer valid.
        if (table == null || !table.rows.remove(row)) return;
        if (row instanceof RealmObject) ((RealmObject) row).deleted = true;
        if (row instanceof DynamicRealmObject) ((DynamicRealmObject) row).deleted = true;
        for (Table t : tables.values()) {
            for (Column c : t.columns.values()) {
                if (!table.name.equals(c.linkTable)) continue;
                for (Object other : t.rows) {
                    Object v = get(other, c.name);
                    if (c.list && v instanceof List) {
                        Iterator<?> it = ((List<?>) v).iterator();
                        while (it.hasNext()) if (it.next() == row) it.remove();
                    } else if (v == row) {
                        if (other instanceof DynamicRealmObject) ((DynamicRealmObject) other).put(c.name, null);
                        else set(other, fields(other.getClass()).get(c.name), null);
                    }
                }
            }
        }
        modCount++;
    }

    /** Objects the app linked in place (a setter or a list add) become managed as Realm does on commit. */
    private void manageLinked(BaseRealm realm) {
        // In this stub, unmanaged objects put into a managed field, or added to a managed
        // RealmList, stay unmanaged until commit calls this. Realm copies them into the store
        // inside the setter or add call itself, so inside the transaction they are already managed
        // there.
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Table t : new ArrayList<>(tables.values())) {
            if (t.type == null) continue;
            for (Object row : new ArrayList<>(t.rows)) {
                for (Field f : fields(row.getClass()).values()) {
                    Object v = get(row, f.getName());
                    if (v instanceof RealmObject && ((RealmObject) v).store != this) {
                        set(row, f, copy(realm, (RealmObject) v, true, done));
                    } else if (v instanceof RealmList) {
                        @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) v;
                        for (int i = 0; i < list.size(); i++) {
                            Object item = list.get(i);
                            if (item instanceof RealmObject && ((RealmObject) item).store != this) {
                                list.set(i, copy(realm, (RealmObject) item, true, done));
                            }
                        }
                    }
                }
            }
        }
    }

    // ---- transactions ----

    void begin() {
        // The lock is reentrant, so a second begin on the same thread enters again and takes a new
        // snapshot in place of the first. Realm instead throws IllegalStateException when a Realm
        // already in a write transaction begins another.
        writeLock.lock();
        txRows = new HashMap<>();
        txValues = new IdentityHashMap<>();
        for (Table t : tables.values()) {
            txRows.put(t, new ArrayList<>(t.rows));
            for (Object row : t.rows) txValues.put(row, values(row));
        }
        modCount++;
    }

    private static Object[] values(Object row) {
        if (row instanceof DynamicRealmObject) {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Object> e : ((DynamicRealmObject) row).values.entrySet()) {
                out.add(e.getKey());
                out.add(e.getValue() instanceof List ? ((List<?>) e.getValue()).toArray() : e.getValue());
            }
            return out.toArray();
        }
        Map<String, Field> fields = fields(row.getClass());
        Object[] out = new Object[fields.size()];
        int i = 0;
        for (Field f : fields.values()) {
            Object v = get(row, f.getName());
            out[i++] = v instanceof List ? ((List<?>) v).toArray() : v;
        }
        return out;
    }

    /** Ends the transaction; true when it changed anything. */
    boolean commit(BaseRealm realm) {
        try {
            manageLinked(realm);
            boolean changed = changedSinceBegin();
            modCount++;
            return changed;
        } finally {
            txRows = null;
            txValues = null;
            writeLock.unlock();
        }
    }

    private boolean changedSinceBegin() {
        if (txRows.size() != tables.size()) return true;
        for (Table t : tables.values()) {
            List<Object> before = txRows.get(t);
            if (before == null || before.size() != t.rows.size()) return true;
            for (int i = 0; i < before.size(); i++) {
                Object row = t.rows.get(i);
                if (before.get(i) != row || !Arrays.deepEquals(txValues.get(row), values(row))) return true;
            }
        }
        return false;
    }

    /** Puts back the rows and values the store had when the transaction began. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void cancel() {
        try {
            tables.keySet().retainAll(namesOf(txRows.keySet()));
            for (Map.Entry<Table, List<Object>> e : txRows.entrySet()) {
                Table t = e.getKey();
                tables.put(t.name, t);
                t.rows.clear();
                t.rows.addAll(e.getValue());
                for (Object row : t.rows) {
                    Object[] saved = txValues.get(row);
                    if (row instanceof RealmObject) ((RealmObject) row).deleted = false;
                    if (row instanceof DynamicRealmObject) {
                        DynamicRealmObject d = (DynamicRealmObject) row;
                        d.deleted = false;
                        d.values.clear();
                        for (int i = 0; i < saved.length; i += 2) {
                            Object v = saved[i + 1];
                            if (v instanceof Object[]) {
                                RealmList list = new RealmList();
                                list.addAll(Arrays.asList((Object[]) v));
                                v = list;
                            }
                            d.values.put((String) saved[i], v);
                        }
                        continue;
                    }
                    int i = 0;
                    for (Field f : fields(row.getClass()).values()) {
                        Object v = saved[i++];
                        if (v instanceof Object[]) {
                            List list = (List) get(row, f.getName());
                            list.clear();
                            list.addAll(Arrays.asList((Object[]) v));
                        } else {
                            set(row, f, v);
                        }
                    }
                }
            }
            modCount++;
        } finally {
            txRows = null;
            txValues = null;
            writeLock.unlock();
        }
    }

    private static List<String> namesOf(Iterable<Table> tables) {
        List<String> names = new ArrayList<>();
        for (Table t : tables) names.add(t.name);
        return names;
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    // ---- change listeners ----

    Listener addListener(BaseRealm realm, Runnable action) {
        Listener l = new Listener(realm, action);
        listeners.add(l);
        return l;
    }

    void removeListener(Listener l) {
        listeners.remove(l);
    }

    void removeListeners(BaseRealm realm) {
        for (Listener l : listeners) if (l.realm == realm) listeners.remove(l);
    }

    /** Tells every open Realm of this store about a commit, on its own looper when it has one. */
    void notifyListeners() {
        for (final Listener l : listeners) {
            Handler handler = l.realm.handler;
            Runnable run = () -> {
                if (!l.realm.isClosed() && listeners.contains(l)) l.action.run();
            };
            // With no handler, the action runs at once on the thread that calls this, before the
            // loop goes on. Realm delivers change notifications only through a looper, and refuses
            // change listeners on a thread that has none.
            if (handler != null) handler.post(run);
            else run.run();
        }
    }

    // ---- typed <-> dynamic ----

    /** Turns every typed table into DynamicRealmObject rows (for a DynamicRealm). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void toDynamic() {
        IdentityHashMap<Object, DynamicRealmObject> map = new IdentityHashMap<>();
        List<Table> typed = new ArrayList<>();
        for (Table t : tables.values()) {
            if (t.type == null) continue;
            typed.add(t);
            for (Object row : t.rows) {
                DynamicRealmObject d = new DynamicRealmObject(this, t.name);
                d.typed = row;
                map.put(row, d);
            }
        }
        for (Table t : typed) {
            List<Object> rows = new ArrayList<>();
            for (Object row : t.rows) {
                DynamicRealmObject d = map.get(row);
                for (Column c : t.columns.values()) {
                    Object v = get(row, c.name);
                    if (c.list) {
                        RealmList list = new RealmList();
                        if (v != null) for (Object item : (List<?>) v) list.add(item instanceof RealmObject ? map.get(item) : normalize(item));
                        d.values.put(c.name, list);
                    } else {
                        d.values.put(c.name, v instanceof RealmObject ? map.get(v) : normalize(v));
                    }
                }
                rows.add(d);
            }
            t.rows.clear();
            t.rows.addAll(rows);
            t.type = null;
        }
        modCount++;
    }

    static Object normalize(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        return v;
    }

    /** Turns the dynamic tables of known model classes back into typed objects, checking the schema. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void toTyped() {
        List<Table> convert = new ArrayList<>();
        for (Table t : tables.values()) {
            if (t.type != null) continue;
            Class<? extends RealmObject> type;
            synchronized (CLASSES) {
                type = CLASSES.get(t.name);
            }
            if (type == null) continue;
            Table shape = typedTableShape(type);
            List<String> errors = new ArrayList<>();
            // This stub asks for a migration only when a column is added or removed, matched by
            // name. Realm also demands one when a field changes its type or nullability, or when
            // the primary key changes.
            for (String name : shape.columns.keySet()) {
                if (!t.columns.containsKey(name)) errors.add("Property '" + t.name + "." + name + "' has been added.");
            }
            for (String name : t.columns.keySet()) {
                if (!shape.columns.containsKey(name)) errors.add("Property '" + t.name + "." + name + "' has been removed.");
            }
            if (!errors.isEmpty()) {
                throw new RealmMigrationNeededException(path, "Migration is required due to the following errors:\n- " + String.join("\n- ", errors));
            }
            convert.add(t);
        }
        IdentityHashMap<Object, RealmObject> map = new IdentityHashMap<>();
        for (Table t : convert) {
            Class<? extends RealmObject> type;
            synchronized (CLASSES) {
                type = CLASSES.get(t.name);
            }
            for (Object row : t.rows) {
                try {
                    java.lang.reflect.Constructor<? extends RealmObject> ctor = type.getDeclaredConstructor();
                    ctor.setAccessible(true);
                    map.put(row, ctor.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("A RealmObject needs a constructor without arguments: " + type, e);
                }
            }
        }
        for (Table t : convert) {
            Class<? extends RealmObject> type;
            synchronized (CLASSES) {
                type = CLASSES.get(t.name);
            }
            Table shape = typedTableShape(type);
            List<Object> rows = new ArrayList<>();
            for (Object row : t.rows) {
                DynamicRealmObject d = (DynamicRealmObject) row;
                RealmObject target = map.get(d);
                for (Field f : fields(type).values()) {
                    Object v = d.values.get(f.getName());
                    if (v instanceof List) {
                        RealmList list = new RealmList();
                        for (Object item : (List<?>) v) list.add(item instanceof DynamicRealmObject ? typedOf((DynamicRealmObject) item, map) : coerce(item, shape.columns.get(f.getName()).type));
                        set(target, f, list);
                    } else if (v instanceof DynamicRealmObject) {
                        set(target, f, typedOf((DynamicRealmObject) v, map));
                    } else if (v != null || !f.getType().isPrimitive()) {
                        set(target, f, v);
                    }
                }
                target.attach(this);
                d.typed = target;
                rows.add(target);
            }
            t.rows.clear();
            t.rows.addAll(rows);
            t.type = type;
            t.columns.clear();
            t.columns.putAll(shape.columns);
            t.primaryKey = shape.primaryKey;
        }
        modCount++;
    }

    private static Object typedOf(DynamicRealmObject d, IdentityHashMap<Object, RealmObject> map) {
        RealmObject o = map.get(d);
        return o != null ? o : d.typed;
    }
}
