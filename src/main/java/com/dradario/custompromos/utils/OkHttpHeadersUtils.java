package com.dradario.custompromos.utils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;

/**
 * Turns OkHttp headers into a map. Header names are case-insensitive, so the map is too: "ETag"
 * from a server is found under "Etag".
 */
public final class OkHttpHeadersUtils {

    private OkHttpHeadersUtils() {
    }

    public static Map<String, String> transformToMap(Headers headers) {
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String name : headers.names()) {
            result.put(name, headers.get(name));
        }
        return result;
    }
}
