/*
 * Runs one OkHttp call in blocking mode and reports its outcome to an Rx emitter. A success or a
 * 304 becomes a LoaderResult followed by completion. A status of 400 and above, or any other
 * failure, becomes an error. Disposing cancels the call, and the inherited boolean makes load run
 * at most once per adapter.
 */
package com.dradario.custompromos.loader.fastnetworking.reactive;

import android.util.Log;

import com.dradario.custompromos.loader.LoaderError;
import com.dradario.custompromos.utils.OkHttpHeadersUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Okio;

public final class LoaderRxAdapter extends AtomicBoolean implements Disposable {

    private final Call call;
    private final ObservableEmitter<? super LoaderResult> emitter;

    LoaderRxAdapter(Request request, OkHttpClient client, ObservableEmitter<LoaderResult> emitter) {
        this.call = client.newCall(request);
        this.emitter = emitter;
    }

    /**
     * Closes the body quietly; it is used once a response has been handled or has failed.
     */
    private void closeResponse(Response response) {
        // Called on every exit path of load, including after an exception when response may still
        // be null. Any failure while closing is swallowed.
        if (response != null
                && response.body() != null
                && response.body().source() != null) {
            try {
                response.body().source().close();
            } catch (Exception e) {

            }
        }
    }

    private Throwable createError(Response response) {
        String message;

        try {
            // Reads the whole body as UTF-8 into the error message. If reading fails, the message
            // becomes Undefined error; the status code is kept either way.
            message = Okio.buffer(response.body().source()).readUtf8();
        } catch (IOException e) {
            message = "Undefined error";
        }

        return new LoaderError(message, response.code());
    }

    private void log(String msg) {
        Log.d("LoaderRxAdapter", msg);
    }

    public void dispose() {
        log("unsubscribe");
        this.call.cancel();
    }

    public boolean isDisposed() {
        // Disposal is tracked only through the call's cancelled flag; the adapter keeps no
        // separate flag for it.
        return this.call.isCanceled();
    }

    public void load() {
        // The first call flips the inherited flag from false to true. Later calls find it true and
        // return without sending the request again.
        if (this.compareAndSet(false, true)) {
            Response response = null;

            try {
                response = this.call.execute();
                int statusCode = response.code();

                // 4xx and 5xx response codes.
                if (statusCode >= 400) {
                    // Each emit is guarded by the emitter's disposed state, so a subscription that
                    // was disposed receives nothing.
                    if (!this.emitter.isDisposed()) {
                        this.emitter.onError(this.createError(response));
                    }

                    closeResponse(response);
                    return;
                }

                if (response.isSuccessful() || statusCode == 304) {

                    if (!this.emitter.isDisposed()) {
                        // 200 - we need to parse request
                        if (statusCode == 200) {
                            Map<String, String> headers = OkHttpHeadersUtils.transformToMap(response.headers());
                            String responseBody = response.body().string();
                            this.emitter.onNext(new LoaderResult(statusCode, headers, responseBody));
                        }

                        // other codes carry no body to parse
                        else {
                            this.emitter.onNext(new LoaderResult(statusCode, null, null));
                        }

                        this.emitter.onComplete();
                    }

                    closeResponse(response);
                    return;
                }

                // Remaining unsuccessful codes below 400, except 304.
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(this.createError(response));
                }

                closeResponse(response);
                return;
            } catch (Exception e) {
                // Any exception, including the IOException OkHttp raises when dispose cancels the
                // call, closes the body. It is passed to onError only if the subscriber has not
                // disposed.
                log("exception in handling of response  : " + e);
                closeResponse(response);
                Exceptions.throwIfFatal(e);
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(e);
                }
            }
        }
    }
}
