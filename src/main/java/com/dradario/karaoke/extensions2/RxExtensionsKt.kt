/*
 * Kotlin extension helpers for RxJava 2: they move observation onto the Android main thread,
 * subscribe with errors logged through Timber, forward items into an Observer, chain actions after
 * a Completable and make a set of Boolean subjects mutually exclusive. The subscribing helpers
 * return their Disposable, so the caller owns disposal.
 */
package com.dradario.karaoke.extensions2

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observer
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.concurrent.Future

fun <T> Observable<T>.observeOnUI(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.observeOnUI(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.observeOnUI(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Only onNext is forwarded, so completion of the source never reaches the subject and errors go to
 * errorHandler instead.
 */
fun <T : Any> Observable<T>.subscribeToSubject(subject: Observer<T>, errorHandler: (Throwable) -> Unit): Disposable = subscribe(subject::onNext, errorHandler)

fun <T : Any> Observable<T>.subscribeToSubject(subject: Observer<T>): Disposable = subscribeToSubject(subject, { Timber.e(it) })

fun <T> Observable<T>.subscribeWithLog(consumer: (T) -> Unit): Disposable = subscribe(consumer, { Timber.e(it) })

fun <T> Observable<T>.subscribeWithLog(consumer: Consumer<T>): Disposable = subscribe(consumer, Consumer { Timber.e(it) })

fun <T> Single<T>.subscribeWithLog(consumer: (T) -> Unit): Disposable = subscribe(consumer, { Timber.e(it) })

fun <T> Maybe<T>.subscribeWithLog(consumer: (T) -> Unit): Disposable = subscribe(consumer, { Timber.e(it) })

fun Completable.andThenAction(action: () -> Unit): Completable = andThen(Completable.fromAction(action))

fun <T> Future<T>.toObservable() = Observable.fromFuture(this)!!

/**
 * Returns a membership predicate, for example inArray(1, 2)(2) is true and inArray(1, 2)(3) is
 * false.
 */
fun <T> inArray(vararg items: T) = { v: T ->
    items.contains(v)
}

//Reactive
// Whenever one subject emits true, pushes false into all the others.
fun Array<Subject<Boolean>>.resetOthersOnTrue(): Disposable {
    // Each subject's values are tagged with its index, and the other indices get false. With three
    // subjects, if subject 1 emits true then indices minus 1 gives [0, 2], and both receive false.
    // Those false values are filtered out, so the pushes do not loop back.
    return Observable.merge(
        mapIndexed { i, subject ->
            subject.map { i to it }
        }
    )
            .filter { (_, boolean) -> boolean }
            .map { (i, _) -> i }
            .flatMap { index -> Observable.fromIterable((indices - index)) }
            .map { this[it] }
            .subscribe { it.onNext(false) }
}

/**
 * Checking isDisposed first skips the call when the Disposable is already released.
 */
fun Disposable.disposeSafely() {
    if (!isDisposed) dispose()
}
