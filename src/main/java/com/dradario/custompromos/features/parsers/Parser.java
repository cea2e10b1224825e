/*
 * Supplies ready-made parsers that each read one value from a JSONObject under a given key and
 * return it as an integer, string, boolean, double, long, float or raw object. Callers pick one
 * and invoke call with the object and key. Each parser is a stateless shared constant, so one
 * instance serves every caller. The string parser also accepts a nested object of translations and
 * picks one for the device locale.
 */
package com.dradario.custompromos.features.parsers;

import com.dradario.custompromos.exceptions.JSONCantFindValueException;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base abstraction for custom parsers
 */
public interface Parser<T> {

    /**
     * Parses the value stored under the given key
     *
     * @param object JSONObject for parse
     * @param key    key under which the value is stored
     * @return parsed value
     * @throws JSONException if the value can't be found or parsed
     */
    T call(JSONObject object, String key) throws JSONException;

    Parser<Integer> INT_PARSER = new Parser<Integer>() {
        public Integer call(JSONObject object, String key) throws JSONException {
            return object.getInt(key);
        }
    };

    Parser<String> STRING_PARSER = new Parser<String>() {
        protected static final String DEFAULT_LOCALE = "en";

        private String optString(JSONObject jsonObject, String key) {
            Object value = jsonObject.opt(key);
            if (value instanceof String) {
                return (String) value;
            } else {
                return null;
            }
        }

        // A plain string is returned as is. A nested object is treated as translations keyed by
        // locale. Any other type, such as a number, fails with JSONException.
        public String call(JSONObject object, String key) throws JSONException {
            Object value = object.get(key);
            if (value instanceof String) {
                return (String) value;
            } else if (value instanceof JSONObject) {
                // Lookup order is language with region, then language alone, then the default. For
                // a device set to language pt and country BR, the keys tried are pt-rBR, pt and
                // en. A value that is present but not a string counts as absent.
                String locale = Locale.getDefault().getLanguage();
                String localeWithCountry = Locale.getDefault().getLanguage() + ParserUtils.REGION_PREFIX + Locale.getDefault().getCountry();

                JSONObject valuesByLocale = (JSONObject) value;

                String valueForKey = optString(valuesByLocale, localeWithCountry);
                if (valueForKey == null) {
                    valueForKey = optString(valuesByLocale, locale);
                }

                if (valueForKey == null) {
                    valueForKey = optString(valuesByLocale, DEFAULT_LOCALE);
                }

                if (valueForKey == null) {
                    throw new JSONException("can't find string for key " + key);
                } else {
                    return valueForKey;
                }

            } else {
                throw new JSONException("can't find string for key " + key);
            }
        }
    };

    Parser<Boolean> BOOL_PARSER = new Parser<Boolean>() {
        public Boolean call(JSONObject object, String key) throws JSONException {
            return object.getBoolean(key);
        }
    };

    Parser<Double> DOUBLE_PARSER = new Parser<Double>() {
        public Double call(JSONObject object, String key) throws JSONException {
            return object.getDouble(key);
        }
    };

    Parser<Long> LONG_PARSER = new Parser<Long>() {
        @SuppressWarnings("ConstantConditions")
        public Long call(JSONObject object, String key) throws JSONException {
            return object.getLong(key);
        }
    };

    Parser<Float> FLOAT_PARSER = new Parser<Float>() {
        @SuppressWarnings("ConstantConditions")
        public Float call(JSONObject object, String key) throws JSONException {
            // The value is cast to Number and narrowed to float, so a stored double loses
            // precision. A value that is not a number fails the cast with ClassCastException
            // rather than JSONException.
            return ((Number) object.get(key)).floatValue();
        }
    };

    /**
     * If no need to create  type to get value from JSON you can use this parser
     */
    Parser<Object> EMPTY_PARSER = new Parser<Object>() {
        @Override
        public Object call(JSONObject object, String key) throws JSONException {
            // Checking has first makes a missing key raise JSONCantFindValueException naming that
            // key. A JSON null counts as present, so it is returned as JSONObject.NULL.
            if (!object.has(key)) {
                throw new JSONCantFindValueException(key);
            }
            return object.get(key);
        }
    };

}
