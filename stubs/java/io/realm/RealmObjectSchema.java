/*
 * Stand-in for Realm's RealmObjectSchema (see RealmStore): the fields of one class of a store,
 * changed by migrations; existing rows get each new field's default value.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final List<Class<?>> SUPPORTED = Arrays.asList(String.class, short.class, Short.class,
            int.class, Integer.class, long.class, Long.class, byte.class, Byte.class, boolean.class, Boolean.class,
            float.class, Float.class, double.class, Double.class, byte[].class, Date.class);

    private final DynamicRealm realm;
    private final String className;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    private RealmStore.Table table() {
        realm.checkIfInTransaction();
        return realm.store.table(className);
    }

    private RealmStore.Column column(String fieldName) {
        RealmStore.Column column = table().columns.get(fieldName);
        if (column == null) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return column;
    }

    public boolean hasField(String fieldName) {
        return realm.store.table(className).columns.containsKey(fieldName);
    }

    public String getPrimaryKey() {
        // Gives null when the class has no primary key, unlike Realm, which throws
        // IllegalStateException.
        return realm.store.table(className).primaryKey;
    }

    private RealmObjectSchema addColumn(RealmStore.Column column, boolean primaryKey) {
        RealmStore.Table table = table();
        if (table.columns.containsKey(column.name)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + column.name);
        }
        if (primaryKey) {
            if (table.primaryKey != null) {
                throw new IllegalStateException("A primary key is already defined");
            }
            table.primaryKey = column.name;
        }
        table.columns.put(column.name, column);
        // Every existing row gets the same default value, even for a new primary key field, and
        // nothing checks that key for duplicates. Realm throws when a primary key's values are not
        // unique.
        for (Object row : table.rows) {
            ((DynamicRealmObject) row).values.put(column.name, RealmStore.defaultValue(column));
        }
        realm.store.modCount++;
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!SUPPORTED.contains(fieldType)) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        // A boxed type with PRIMARY_KEY is made required here, whereas in Realm only REQUIRED or a
        // primitive type does that, and a boxed primary key may hold null.
        boolean required = fieldType.isPrimitive() || attrs.contains(FieldAttribute.REQUIRED) || attrs.contains(FieldAttribute.PRIMARY_KEY) && fieldType != String.class;
        return addColumn(new RealmStore.Column(fieldName, fieldType, required, false, null), attrs.contains(FieldAttribute.PRIMARY_KEY));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addColumn(new RealmStore.Column(fieldName, Object.class, false, false, objectSchema.getClassName()), false);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addColumn(new RealmStore.Column(fieldName, Object.class, true, true, objectSchema.getClassName()), false);
    }

    public RealmObjectSchema removeField(String fieldName) {
        RealmStore.Table table = table();
        column(fieldName);
        table.columns.remove(fieldName);
        if (fieldName.equals(table.primaryKey)) table.primaryKey = null;
        for (Object row : table.rows) ((DynamicRealmObject) row).values.remove(fieldName);
        realm.store.modCount++;
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        RealmStore.Table table = table();
        RealmStore.Column old = column(currentFieldName);
        if (table.columns.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        List<RealmStore.Column> columns = new ArrayList<>(table.columns.values());
        table.columns.clear();
        for (RealmStore.Column c : columns) {
            if (c == old) c = new RealmStore.Column(newFieldName, old.type, old.required, old.list, old.linkTable);
            table.columns.put(c.name, c);
        }
        if (currentFieldName.equals(table.primaryKey)) table.primaryKey = newFieldName;
        for (Object row : table.rows) {
            DynamicRealmObject d = (DynamicRealmObject) row;
            d.values.put(newFieldName, d.values.remove(currentFieldName));
        }
        realm.store.modCount++;
        return this;
    }

    /** A field made required turns the nulls it holds into its default value. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        RealmStore.Column column = column(fieldName);
        if (column.type.isPrimitive() || column.linkTable != null) {
            throw new IllegalArgumentException("The field '" + fieldName + "' cannot be made required or nullable");
        }
        column.required = required;
        if (required) {
            for (Object row : table().rows) {
                DynamicRealmObject d = (DynamicRealmObject) row;
                if (d.values.get(fieldName) == null) d.values.put(fieldName, RealmStore.defaultValue(column));
            }
        }
        realm.store.modCount++;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Object row : new ArrayList<>(table().rows)) function.apply((DynamicRealmObject) row);
        }
        return this;
    }
}
