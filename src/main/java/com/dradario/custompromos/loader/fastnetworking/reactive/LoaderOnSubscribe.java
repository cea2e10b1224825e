/*
 * Turns an OkHttp request into an Observable of LoaderResult. deferObservable creates a fresh
 * subscribe hook for every subscription. subscribe hands the emitter to a new LoaderRxAdapter,
 * registers it as the emitter's disposable, and then runs the request synchronously on the
 * subscribing thread.
 */
package com.dradario.custompromos.loader.fastnetworking.reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class LoaderOnSubscribe implements ObservableOnSubscribe<LoaderResult> {

    private Request mRequest;
    private OkHttpClient mClient;

    LoaderOnSubscribe(Request request, OkHttpClient client) {
        mRequest = request;
        mClient = client;
    }

    public static Observable<LoaderResult> deferObservable(final Request request, final OkHttpClient okHttpClient) {
        return Observable.defer(
                new Callable<Observable<LoaderResult>>() {
                    @Override
                    public Observable<LoaderResult> call() throws Exception {
                        return Observable.create(new LoaderOnSubscribe(request, okHttpClient));
                    }
                }
        );
    }

    @Override
    public void subscribe(ObservableEmitter<LoaderResult> emitter) throws Exception {
        LoaderRxAdapter rxAdapter = new LoaderRxAdapter(mRequest, mClient, emitter);
        // Registered before load so that disposing the subscription cancels the call while it is
        // in flight.
        emitter.setDisposable(rxAdapter);
        rxAdapter.load();
    }
}
