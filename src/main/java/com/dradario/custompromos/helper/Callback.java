package com.dradario.custompromos.helper;

import io.reactivex.observers.DisposableObserver;

/**
 * Implementation of Rx callback
 */
public abstract class Callback<T> extends DisposableObserver<T> {

    /** determines complete event is not using */
    @Override
    public final void onComplete() {}
}
