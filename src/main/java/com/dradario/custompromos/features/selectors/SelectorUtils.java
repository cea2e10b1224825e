package com.dradario.custompromos.features.selectors;

import com.dradario.custompromos.features.parsers.CustomParser;
import com.google.gson.internal.Primitives;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectorUtils {

    /**
     * common selector that builds objects of type {@code T} with a {@link CustomParser}
     *
     * @param parser custom parser for type {@code T}
     * @param <T>    type of object
     * @return selector as wrapper for parser
     */
    public static <T> Selector<T> customSelectorFor(final CustomParser<T> parser) {
        // With a null parser every element yields null, and customArrayParser skips such elements.
        return new Selector<T>() {
            @Override
            public T get(JSONArray jsonArray, int index) throws JSONException {
                if (parser == null) {
                    return null;
                }
                // Each element must be a JSON object; otherwise getJSONObject throws
                // JSONException.
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                return parser.instantiate(jsonObject);
            }
        };
    }

    /**
     * common selector for primitives
     *
     * @param primitiveType type of primitive
     * @param <T>           type of primitive
     * @return selector with return type {@code T}
     */
    public static <T> Selector<T> primitiveSelector(Class<T> primitiveType) {
        // Primitive classes are wrapped as in primitiveParser. No Float selector exists, so float
        // types get null, like any other unsupported type.
        if (primitiveType.isPrimitive()) {
            primitiveType = Primitives.wrap(primitiveType);
        }

        if (primitiveType == Boolean.class) {
            return (Selector<T>) Selector.BOOLEAN_SELECTOR;
        }

        if (primitiveType == Integer.class) {
            return (Selector<T>) Selector.INT_SELECTOR;
        }

        if (primitiveType == Long.class) {
            return (Selector<T>) Selector.LONG_SELECTOR;
        }

        if (primitiveType == String.class) {
            return (Selector<T>) Selector.STRING_SELECTOR;
        }

        if (primitiveType == Double.class) {
            return (Selector<T>) Selector.DOUBLE_SELECTOR;
        }

        return null;
    }
}
