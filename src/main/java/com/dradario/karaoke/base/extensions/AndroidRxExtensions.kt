/*
 * Adds observeOnUI to each RxJava 2 reactive type, which moves downstream emissions and terminal
 * events onto the Android main thread. Upstream work keeps whatever scheduler subscribeOn chose;
 * only the operators and subscribers after this call run on the UI thread.
 */
package com.dradario.karaoke.base.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.observeOnUI(): Observable<T> = this.observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.observeOnUI(): Flowable<T> = this.observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.observeOnUI(): Single<T> = this.observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.observeOnUI(): Maybe<T> = this.observeOn(AndroidSchedulers.mainThread())

fun Completable.observeOnUI(): Completable = this.observeOn(AndroidSchedulers.mainThread())
