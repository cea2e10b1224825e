/*
 * Abstracts reading one typed element from an org.json JSONArray, so array-handling code can take
 * the element type as a parameter. The constants cover boolean, int, long, string and double, each
 * delegating to the matching JSONArray getter.
 */
package com.dradario.custompromos.features.selectors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads one element of a JSON array as a {@code T}.
 */
public interface Selector<T> {

    /**
     * Throws JSONException when the index is out of range or the element cannot be converted to T.
     */
    T get(JSONArray jsonArray, int index) throws JSONException;

    Selector<Boolean> BOOLEAN_SELECTOR = new Selector<Boolean>() {
        @Override
        public Boolean get(JSONArray jsonArray, int index) throws JSONException {
            return jsonArray.getBoolean(index);
        }
    };

    /**
     * getInt also accepts numeric strings and decimals and truncates them, so 3.7 reads as 3.
     */
    Selector<Integer> INT_SELECTOR = new Selector<Integer>() {
        @Override
        public Integer get(JSONArray jsonArray, int index) throws JSONException {
            return jsonArray.getInt(index);
        }
    };

    Selector<Long> LONG_SELECTOR = new Selector<Long>() {
        @Override
        public Long get(JSONArray jsonArray, int index) throws JSONException {
            return jsonArray.getLong(index);
        }
    };

    Selector<String> STRING_SELECTOR = new Selector<String>() {
        @Override
        public String get(JSONArray jsonArray, int index) throws JSONException {
            // getString converts non-string elements to their text instead of failing.
            return jsonArray.getString(index);
        }
    };

    Selector<Double> DOUBLE_SELECTOR = new Selector<Double>() {
        @Override
        public Double get(JSONArray jsonArray, int index) throws JSONException {
            return jsonArray.getDouble(index);
        }
    };
}
