package com.dradario.custompromos.features.parsers;

import androidx.annotation.Nullable;

import com.dradario.custompromos.features.AnnotatedStateResolver;
import com.dradario.custompromos.features.FeatureStateResolver;
import com.dradario.custompromos.features.selectors.Selector;
import com.google.gson.internal.Primitives;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utils for Parsers
 */
public class ParserUtils {

    /**
     * prefix for combine locale and region
     */
    public static final String REGION_PREFIX = "-r";

    /**
     * Holds static helpers only.
     */
    private ParserUtils() {
    }

    /**
     * customArrayParser with type {@link List} which contains items that represent JSONArray as objects of {@code T}
     * additionally can contain index field
     *
     * @param arraySelector selected which will generate objects {@code T} when it going from {@link JSONArray}
     * @param <T>           type of objects
     * @return specialized parser
     */
    public static <T> Parser<List<T>> customArrayParser(final Selector<T> arraySelector) {
        return new Parser<List<T>>() {
            private static final String DEFAULT_LOCALE = "en";

            @Override
            public List<T> call(JSONObject object, String key) throws JSONException {
                JSONArray jsonArray = object.optJSONArray(key);

                if (jsonArray == null) {
                    jsonArray = optLocalizedJSONArray(object, key, DEFAULT_LOCALE);
                }

                if (jsonArray == null) {
                    throw new JSONException("can't find array for key " + key);
                } else {
                    List<T> result = new ArrayList<T>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Items the selector returns as null are dropped. Index fields still get
                        // the position in the JSON array, not in the result, so with item 1
                        // dropped the kept items carry 0 and 2.
                        T featureState = arraySelector.get(jsonArray, i);
                        if (featureState != null) {
                            for (Field field : AnnotatedStateResolver.getIndexFields(featureState)) {
                                try {
                                    // Lets private index fields be written. The field must accept
                                    // an int value.
                                    field.setAccessible(true);
                                    field.set(featureState, i);
                                } catch (IllegalAccessException e) {
                                    // The failure is only printed; the item is still added with
                                    // its index field unset.
                                    e.printStackTrace();
                                }
                            }
                            result.add(featureState);
                        }
                    }

                    return result;
                }
            }
        };
    }

    /**
     * common parser for enums
     *
     * @param clazz enum type
     * @param <T>   enum type
     * @return parser that extracts string from JSON and transforms it to enum
     */
    public static <T> Parser<List<T>> enumArrayParser(final Class clazz) {
        return new Parser<List<T>>() {
            @Override
            public List<T> call(JSONObject object, String key) throws JSONException {
                JSONArray jsonArray = object.getJSONArray(key);
                if (jsonArray == null) {
                    return null;
                }

                List<T> result = new ArrayList<T>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Every element must be a string. It is mapped through
                    // FeatureStateResolver.valueOf and cast unchecked to T.
                    String value = jsonArray.getString(i);
                    T enumInstance = (T) FeatureStateResolver.valueOf(clazz, value);
                    result.add(enumInstance);
                }
                return result;
            }
        };
    }

    @Nullable
    private static JSONArray optLocalizedJSONArray(JSONObject object, String key, String defaultLocale) throws JSONException {
        try {
            JSONObject jsonObject = object.optJSONObject(key);

            String locale = Locale.getDefault().getLanguage();
            String localeCountry = Locale.getDefault().getLanguage() + REGION_PREFIX + Locale.getDefault().getCountry();


            JSONArray valueForkey = jsonObject.optJSONArray(localeCountry);
            if (valueForkey == null) {
                valueForkey = jsonObject.optJSONArray(locale);
            }

            if (valueForkey == null) {
                valueForkey = jsonObject.optJSONArray(defaultLocale);
            }
            return valueForkey;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * common parser to extract primitives values
     *
     * @param primitiveType type of primitive
     * @param <T>           type of primitive
     * @return parser that extracts primitive types from JSON
     */
    public static <T> Parser<T> primitiveParser(Class<T> primitiveType) {
        // Wrapping makes int.class and Integer.class map to the same parser. Unsupported types get
        // null, so callers must check the result.
        if (primitiveType.isPrimitive()) {
            primitiveType = Primitives.wrap(primitiveType);
        }

        if (primitiveType == Boolean.class) {
            return (Parser<T>) Parser.BOOL_PARSER;
        }

        if (primitiveType == Integer.class) {
            return (Parser<T>) Parser.INT_PARSER;
        }

        if (primitiveType == Long.class) {
            return (Parser<T>) Parser.LONG_PARSER;
        }

        if (primitiveType == String.class) {
            return (Parser<T>) Parser.STRING_PARSER;
        }

        if (primitiveType == Double.class) {
            return (Parser<T>) Parser.DOUBLE_PARSER;
        }

        if (primitiveType == Float.class) {
            return (Parser<T>) Parser.FLOAT_PARSER;
        }

        return null;
    }
}
