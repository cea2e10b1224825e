/*
 * Fills model objects from JSON by reflection, reading each FeatureField-annotated field under the
 * annotation's name with a parser chosen by the field's type. Parsers are built lazily and cached
 * per class in mParsers, so nested custom classes, arrays, enums and maps reuse them.
 * resolveState(Object, ...) walks an object's eligible fields, including inherited ones, and reads
 * values through UnresolvedFeature.get. resolveState(JSONObject, ...) turns untyped JSON into a
 * map, recursing into nested objects and arrays. Index-annotated numeric fields are skipped both
 * there and in custom parsers.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.annotations.FeatureField;
import com.dradario.custompromos.annotations.Index;
import com.dradario.custompromos.annotations.Optional;
import com.dradario.custompromos.features.parsers.CustomParser;
import com.dradario.custompromos.features.parsers.Parser;
import com.dradario.custompromos.features.parsers.ParserUtils;
import com.dradario.custompromos.features.selectors.SelectorUtils;
import com.dradario.custompromos.logger.Logger;
import com.dradario.custompromos.utils.Functional;
import com.google.gson.internal.Primitives;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnotatedStateResolver extends FeatureStateResolver {

    private static final String TAG = "AnnotatedStateResolver";

    /**
     * getParserFor adds entries here on first use, so the map passed in must be mutable.
     */
    private Map<Class, Parser> mParsers;

    private Logger mLogger;

    public AnnotatedStateResolver(Map<Class, Parser> parsers, Logger logger) {
        mParsers = parsers;
        mLogger = logger;
    }

    private static boolean checkFieldAnnotation(Field field) {
        return field.isAnnotationPresent(FeatureField.class);
    }

    /**
     * Picks a parser kind in this order: arrays, primitives/wrappers/String, enums, exactly Map,
     * then a reflective custom parser for anything else. A List or a HashMap field type therefore
     * lands in the last branch.
     */
    private <I, T, O extends Parser<I>> O createParser(final Class<I> clazz) {
        if (clazz.isArray())
            return (O) generateArrayParser((Class) clazz);
        else if (isPrimitive(clazz))
            return (O) ParserUtils.primitiveParser(clazz);
        else if (clazz.isEnum())
            return (O) generateEnumParser((Class<Enum>) clazz);
        else if (clazz == Map.class)
            return (O) generateMapParser();
        else
            return (O) generateCustomParser(clazz);
    }

    @SuppressWarnings("unchecked")
    private <T> Parser<T[]> generateArrayParser(Class<T[]> clazz) {
        // Element parsing follows the component type. Primitive items use a primitive selector and
        // enums use an enum array parser. Any other class reuses or creates the cached parser for
        // that class, which must be a CustomParser.
        Class<?> itemClass = clazz.getComponentType();
        final Parser listParser = isPrimitive(itemClass)
                ? ParserUtils.customArrayParser(SelectorUtils.primitiveSelector(itemClass))
                : itemClass.isEnum()
                    ? ParserUtils.enumArrayParser(itemClass)
                    : ParserUtils.customArrayParser(SelectorUtils.customSelectorFor(
                        (CustomParser) getParserFor(itemClass)
                    ));
        return new Parser<T[]>() {
            @Override
            public T[] call(JSONObject json, String fieldName) throws JSONException {
                List<Object> list = (List<Object>) listParser.call(json, fieldName);
                // Copies the parsed list into a typed array; three JSON strings for a String[]
                // field give a String[3].
                return list.toArray((T[]) Array.newInstance(itemClass, list.size()));
            }
        };
    }

    private <T> CustomParser<T> generateCustomParser(final Class<T> clazz) {
        // Creates the object through its no-arg constructor, then fills each eligible non-index
        // field from json. Field parsers are looked up at parse time rather than when this parser
        // is built. A missing or malformed field is tolerated only with Optional, and then keeps
        // its default value.
        return new CustomParser<T>() {
            @Override
            public T instantiate(JSONObject json) throws JSONException {
                T result = null;
                try {
                    // If instantiation fails, the error is logged and rethrown as a
                    // JSONException.
                    result = instantiateWithDefault(clazz);
                    for (Field field : getModifiedFields(result)) {
                        if (isIndexField(field)) continue;
                        field.setAccessible(true);
                        Parser parser = getParserFor(field.getType());
                        try {
                            Object value = parser.call(json, getName(field));
                            field.set(result, value);
                        } catch (JSONException e) {
                            if (!isOptional(field)) throw e;
                        }
                    }
                } catch (FeatureInstantiationException e) {
                    mLogger.e(TAG, e);
                    throw new JSONException(e.getMessage());
                } catch (IllegalAccessException e) {
                    mLogger.e(TAG, e);
                }
                return result;
            }
        };
    }

    private static Parser<Enum> generateEnumParser(final Class<Enum> clazz) {
        return new Parser<Enum>() {
            @Override
            public Enum call(JSONObject json, String fieldName) throws JSONException {
                // getString throws when the key is absent. The text is matched through valueOf, so
                // WithNamePolicy and NameChecker enums get their own matching.
                String value = json.getString(fieldName);
                return valueOf(clazz, value);
            }
        };
    }

    private Parser<Map<String, Object>> generateMapParser() {
        return new Parser<Map<String, Object>>() {
            @SuppressWarnings("unchecked")
            @Override
            public Map<String, Object> call(JSONObject json, String field) throws JSONException {
                // Entries are copied as raw org.json values, so nested objects and arrays stay
                // JSONObject/JSONArray.
                Map<String, Object> value = new HashMap<>();
                JSONObject object = json.getJSONObject(field);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object t = object.get(key);
                    value.put(key, t);
                }
                return value;
            }
        };
    }

    public static <T> List<Field> getIndexFields(T object) {
        List<Field> result = new ArrayList<>();
        for (Field field: getModifiedFields(object)) {
            if (isIndexField(field)) {
                result.add(field);
            }
        }
        return result;
    }

    /**
     * Gathers eligible fields from the object's class, then each superclass up to Object, with
     * subclass fields first.
     */
    public static List<Field> getModifiedFields(Object object) {
        Class<?> mClass = object.getClass();
        List<Field> result = new ArrayList<>(getModifiedFields(mClass));
        while (mClass.getSuperclass() != null) {
            mClass = mClass.getSuperclass();
            result.addAll(getModifiedFields(mClass));
        }
        return result;
    }

    /**
     * An empty FeatureField value is rejected rather than falling back to the Java field name.
     */
    private static String getName(Field field) {
        Annotation[] annotations = field.getDeclaredAnnotations();
        for (Annotation a : annotations) {
            if (FeatureField.class.isAssignableFrom(a.getClass())) {
                String name = ((FeatureField) a).value();
                if ("".equals(name)) {
                    throw new IllegalStateException("Can't get field name from annotation");
                }
                return name;
            }
        }
        throw new IllegalArgumentException("parsing field without annotation");
    }

    /**
     * Chooses a parser from the runtime type of a raw JSON value; anything unlisted, null
     * included, gets the Map parser. The Class literals bind to the Class overload, not back to
     * this method.
     */
    private Parser getParserFor(Object object) {
        if (object instanceof Integer)
            return getParserFor(Integer.class);
        else if (object instanceof Long)
            return getParserFor(Long.class);
        else if (object instanceof Float)
            return getParserFor(Float.class);
        else if (object instanceof Double)
            return getParserFor(Double.class);
        else if (object instanceof Boolean)
            return getParserFor(Boolean.class);
        else if (object instanceof String)
            return getParserFor(String.class);
        else return getParserFor(Map.class);
    }

    /**
     * Requires a declared no-arg constructor, made accessible so private ones work. Each
     * reflective failure becomes a FeatureInstantiationException, and a constructor's own
     * exception is reported by its cause.
     */
    private <T> T instantiateWithDefault(Class<T> clazz) throws FeatureInstantiationException {
        Constructor<T> mConstructor;
        try {
            mConstructor = clazz.getDeclaredConstructor();
            mConstructor.setAccessible(true);
            return mConstructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new FeatureInstantiationException("Can't find constructor");
        } catch (IllegalAccessException e) {
            throw new FeatureInstantiationException("Illegal access to constructor");
        } catch (InstantiationException e) {
            throw new FeatureInstantiationException("Can't instantiate feature");
        } catch (InvocationTargetException e) {
            throw new FeatureInstantiationException(String.valueOf(e.getCause()));
        }
    }

    /**
     * An index field needs Index and a numeric primitive or wrapper type, with primitives boxed
     * first. An Index on a String or boolean field is ignored, and that field is parsed normally.
     */
    private static boolean isIndexField(Field field) {
        Class<?> mClass = field.getType();
        if (!field.isAnnotationPresent(Index.class)) return false;
        if (!isPrimitive(mClass)) return false;
        if (mClass.isPrimitive()) mClass = Primitives.wrap(mClass);
        return Number.class.isAssignableFrom(mClass);
    }

    private static boolean isOptional(Field field) {
        return field.isAnnotationPresent(Optional.class);
    }

    /**
     * Only JSONObject elements are resolved into maps; nested arrays and scalars are kept raw.
     */
    private List<Object> mapToList(JSONArray array, UnresolvedFeature feature) throws JSONException {
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object object = array.get(i);
            if (object instanceof JSONObject) {
                JSONObject jsonElement = (JSONObject) object;
                object = resolveState(jsonElement, feature);
            }
            result.add(object);
        }
        return result;
    }

    /**
     * Objects recurse into maps and arrays become lists. Scalars are re-read from json with the
     * parser for their runtime type, so 5 uses the Integer parser.
     */
    private Object parseField(UnresolvedFeature feature, String fieldName, JSONObject json, Object fromJson) throws JSONException {
        Object object;
        if (fromJson instanceof JSONObject) {
            object = resolveState((JSONObject) fromJson, feature);
        } else if (fromJson instanceof JSONArray) {
            object = mapToList((JSONArray) fromJson, feature);
        } else {
            object = feature.get(fieldName, getParserFor(fromJson), json).get();
        }
        return object;
    }

    @Override
    public void resolveState(Object object, UnresolvedFeature feature) {
        for (Field field : getModifiedFields(object)) {
            if (isIndexField(field)) continue;
            String fieldName = getName(field);
            Class fieldType = field.getType();
            // The first generic argument is cast to Class, so a List field needs a concrete,
            // non-wildcard element class.
            if (fieldType == List.class) {
                // registers a parser for the list item type
                Class<?> itemClass = (Class<?>) ((ParameterizedType)field.getGenericType())
                        .getActualTypeArguments()[0];
                getParserFor(itemClass);
            }
            field.setAccessible(true);
            Functional.Optional maybeObject = feature.get(fieldName, getParserFor(fieldType));
            try {
                field.set(object, maybeObject.get());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                mLogger.e(TAG,
                        "can't set field : " + field.getName() + " " + e.getMessage());
            } catch (RuntimeException e) {
                if (!isOptional(field)) throw e;
            }
        }
    }

    /**
     * A field qualifies only if it has FeatureField and is not transient, final or static.
     */
    private static List<Field> getModifiedFields(Class<?> mClass) {
        List<Field> result = new ArrayList<>();
        Field[] fields = mClass.getDeclaredFields();
        for (Field field: fields) {
            int mods = field.getModifiers();
            boolean isTransient = Modifier.isTransient(mods);
            boolean isFinal = Modifier.isFinal(mods);
            boolean isStatic = Modifier.isStatic(mods);
            boolean isNotIgnored = checkFieldAnnotation(field);
            if (isTransient || isFinal || isStatic || !isNotIgnored)
                continue;
            result.add(field);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private <T> Parser<T> getParserFor(Class<T> clazz) {
        if (!mParsers.containsKey(clazz)) {
            mParsers.put(clazz, createParser(clazz));
        }
        return mParsers.get(clazz);
    }

    @Override
    public Map<String, Object> resolveState(JSONObject json, UnresolvedFeature feature) {
        Map<String, Object> mMap = new HashMap<>();
        try {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                Object fromJson = json.get(fieldName);
                mMap.put(fieldName, parseField(feature, fieldName, json, fromJson));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mMap;
    }

}
