package com.dradario.custompromos.loader.fastnetworking.reactive;

import java.util.Map;

/**
 * One HTTP answer: status code, headers and body (both null unless the code is 200).
 */
public class LoaderResult {

    public final int code;
    public final Map<String, String> headers;
    public final String body;

    public LoaderResult(int code, Map<String, String> headers, String body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
