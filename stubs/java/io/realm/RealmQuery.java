/*
 * Stand-in for Realm's RealmQuery (see RealmStore): conditions on fields, dotted paths through
 * links and lists ("info.id", "tags.name": any linked value matches), joined by AND, with or()
 * splitting them into alternatives and not() negating the next condition.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E> {

    interface Condition {
        boolean test(Object row);
    }

    interface ValueTest {
        boolean test(Object value);
    }

    final BaseRealm realm;
    final Class<E> type;
    final String tableName;
    /** Alternatives (OR) of conditions that must all hold (AND). */
    private final List<List<Condition>> alternatives = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(BaseRealm realm, Class<E> type, String tableName) {
        this.realm = realm;
        this.type = type;
        this.tableName = tableName;
        alternatives.add(new ArrayList<>());
        table();
    }

    @SuppressWarnings("unchecked")
    RealmStore.Table table() {
        if (type != null) return realm.store.typedTable((Class<? extends RealmObject>) type);
        RealmStore.Table table = realm.store.table(tableName);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + tableName);
        }
        return table;
    }

    boolean matches(Object row) {
        for (List<Condition> all : alternatives) {
            boolean ok = true;
            for (Condition c : all) {
                if (!c.test(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void checkPath(String path) {
        RealmStore.Table table = table();
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            RealmStore.Column column = table.columns.get(parts[i]);
            if (column == null) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' not found in class '%s'.", parts[i], table.name));
            }
            if (i == parts.length - 1) break;
            if (column.linkTable == null) {
                throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' in class '" + table.name + "' is not a link.");
            }
            table = table.type != null
                    ? realm.store.typedTable((Class<? extends RealmObject>) column.type)
                    : realm.store.table(column.linkTable);
        }
    }

    /** The values a path reaches from a row: one per link, one per list element. */
    static List<Object> values(Object row, String path) {
        List<Object> current = Collections.singletonList(row);
        for (String part : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) continue;
                Object v = RealmStore.get(o, part);
                if (v instanceof List) next.addAll((List<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    private RealmQuery<E> add(final String path, final ValueTest test) {
        realm.checkIfValid();
        checkPath(path);
        final boolean negate = negateNext;
        negateNext = false;
        alternatives.get(alternatives.size() - 1).add(row -> {
            boolean any = false;
            for (Object v : values(row, path)) {
                if (test.test(v)) {
                    any = true;
                    break;
                }
            }
            return any != negate;
        });
        return this;
    }

    private static boolean equalStrings(Object v, String value, Case casing) {
        if (v == null || value == null) return v == value;
        // Case-insensitive matching here covers all of Unicode, while Realm's Case.INSENSITIVE
        // only folds Latin-1 letters.
        return casing == Case.INSENSITIVE ? v.toString().equalsIgnoreCase(value) : v.equals(value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> equalStrings(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !equalStrings(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, v -> !RealmStore.same(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // The lower-casing uses Locale.ROOT over any characters, unlike Realm, whose
        // case-insensitive contains only folds Latin-1 letters.
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? v.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : v.toString().contains(value)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        final List<String> list = Arrays.asList(values);
        if (list.isEmpty()) return alwaysFalse(fieldName);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        final List<Long> list = Arrays.asList(values);
        if (list.isEmpty()) return alwaysFalse(fieldName);
        return add(fieldName, v -> {
            for (Long l : list) if (RealmStore.same(v, l)) return true;
            return false;
        });
    }

    private RealmQuery<E> alwaysFalse(String fieldName) {
        return add(fieldName, v -> false);
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> or() {
        // Called first, twice in a row or last, this leaves an empty alternative, which has no
        // conditions and so matches every row. Realm throws there instead, since an OR needs a
        // condition on each side.
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        // On a thread without a looper this gives results that are already loaded, unlike Realm,
        // which throws IllegalStateException for an async query on such a thread.
        return RealmResults.async(this);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
