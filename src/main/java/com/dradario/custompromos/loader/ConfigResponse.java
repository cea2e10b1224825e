/*
 * Holds one configuration result: where it came from, its headers and its JSON text, or the error
 * that replaced them. The factories validate the text by parsing it once. Any null input or parse
 * failure yields an error response with no headers or JSON, which hasError reports as true.
 */
package com.dradario.custompromos.loader;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponse {

    private final Source source;

    private final Map<String, String> headers;

    private final String json;

    private final Exception error;

    private ConfigResponse(Source source,
                           Map<String, String> headers,
                           String json,
                           Exception error) {
        this.source = source;
        this.headers = headers;
        this.json = json;
        this.error = error;
    }

    public static ConfigResponse fromNetwork(Map<String, String> headers, String json) {
        return validateAndCreate(Source.NETWORK, headers, json);
    }


    public static ConfigResponse takeDefault(String json) {
        // Default responses get an empty headers map so that they pass the null check that network
        // responses must also pass.
        return validateAndCreate(Source.DEFAULT, Collections.<String, String>emptyMap(), json);
    }

    /**
     * The parsed object is discarded. Parsing here only ensures that getJSON on a response built
     * by this method will not reach its invalid-json branch.
     */
    private static ConfigResponse validateAndCreate(Source source, Map<String, String> headers, String json) {
        if (headers == null || json == null) {
            return withError(source, new IllegalArgumentException("provider and json can't be null!!"));
        }

        try {
            new JSONObject(json);
        } catch (JSONException e) {
            return withError(source, e);
        }

        return new ConfigResponse(source, headers, json, null);
    }

    /**
     * creates response with error
     *
     * @param source source where response was failed
     * @param e      error
     * @return new response with error
     */
    public static ConfigResponse withError(Source source, Exception e) {
        return new ConfigResponse(source, null, null, e);
    }

    /**
     * Keeps headers, JSON and error unchanged and replaces only the source.
     */
    public ConfigResponse copyWithSource(Source source) {
        return new ConfigResponse(source, headers, json, error);
    }

    public Exception getError() {
        return error;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Parses the stored text anew on every call, so each caller gets its own object and changes
     * made to it are not kept.
     */
    public JSONObject getJSON() {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException("json is invalid");
        }
    }

    public Source getSource() {
        return source;
    }

    public boolean hasError() {
        return error != null || json == null;
    }

    public enum Source {
        /**
         * SerializedName fixes the names Gson writes and reads for each constant.
         */
        @SerializedName("NETWORK") NETWORK,
        @SerializedName("CACHE") CACHE,
        @SerializedName("DEFAULT") DEFAULT
    }
}
