/*
 * Exception for an HTTP reply the loader rejected, carrying the status code and the body text read
 * from it.
 */
package com.dradario.custompromos.loader;

public class LoaderError extends Exception {

    public final String errorBody;
    public final int errorCode;

    public LoaderError(String errorBody, int errorCode) {
        super("LoaderError: code: " + errorCode + ", body: " + errorBody);

        this.errorBody = errorBody;
        this.errorCode = errorCode;
    }
}
