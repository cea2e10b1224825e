package com.dradario.custompromos.features.parsers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser of a nested object: builds a {@code T} from the JSON object stored under the key.
 */
public abstract class CustomParser<T> implements Parser<T> {

    public abstract T instantiate(JSONObject json) throws JSONException;

    @Override
    public T call(JSONObject object, String key) throws JSONException {
        return instantiate(object.getJSONObject(key));
    }
}
