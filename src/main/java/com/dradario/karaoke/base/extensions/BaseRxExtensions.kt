/*
 * Extension helpers over RxJava 2 and RxRelay. Most wrap subscribe so that errors go to Timber or
 * to a handler the caller passes, and callers need not write an error callback. Other helpers
 * throttle button streams, pair or combine sources, build predicates, and link switch streams so
 * that at most one of them stays on.
 */
package com.dradario.karaoke.base.extensions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Window lengths in milliseconds, used by longThrottleFirst and shortThrottleFirst below.
 */
private const val BUTTONS_THROTTLE_INTERVAL_LONG = 1000L
private const val BUTTONS_THROTTLE_INTERVAL_SHORT = 500L

/**
 * Errors are logged with Timber.e. As in any Rx stream, no items arrive after the error.
 */
fun <T> Observable<T>.safetySubscribe(consumer: (T) -> Unit): Disposable = this.subscribe(
        consumer,
        { Timber.e(it) }
)

fun <T> Maybe<T>.safetySubscribe(consumer: (T) -> Unit): Disposable = this.subscribe(
        consumer,
        { Timber.e(it) }
)

fun Completable.safetySubscribe(): Disposable = this.subscribe(
        {},
        { Timber.e(it) }
)

/**
 * The error is handed to errorHandler and is not logged here.
 */
fun Completable.safetySubscribe(action: () -> Unit, errorHandler: (Throwable) -> Unit): Disposable {
    return this.subscribe(
            { action() },
            { errorHandler(it) }
    )
}

/**
 * Pushes Unit into the consumer. The JvmName lets Java code call this as accept(consumer).
 */
@JvmName("accept")
fun Consumer<Unit>.accept() = accept(Unit)

fun <T : Any> Single<T>.safetySubscribe(subject: Observer<T>): Disposable = safetySubscribe(subject, { Timber.e(it) })
fun <T : Any> Observable<T>.safetySubscribe(subject: Observer<T>): Disposable = safetySubscribe(subject, { Timber.e(it) })

/**
 * Only items reach the subject. An error goes to errorHandler, not to subject.onError, so the
 * subject stays open.
 */
fun <T : Any> Single<T>.safetySubscribe(subject: Observer<T>, errorHandler: (Throwable) -> Unit): Disposable = this.subscribe(
        { subject.onNext(it) },
        { errorHandler.invoke(it) }
)

/**
 * Completion and errors are not forwarded to the subject, so it can keep taking items from other
 * sources.
 */
fun <T : Any> Observable<T>.safetySubscribe(subject: Observer<T>, errorHandler: (Throwable) -> Unit): Disposable = this.subscribe(
        { subject.onNext(it) },
        { errorHandler.invoke(it) }
)

fun <T> Single<T>.safetySubscribe(): Disposable = this.subscribe(
        {},
        { Timber.e(it) }
)

fun <T> Flowable<T>.safetySubscribe(consumer: (T) -> Unit): Disposable = this.subscribe(
        consumer,
        { Timber.e(it) }
)

fun <T> Single<T>.safetySubscribe(consumer: (T) -> Unit): Disposable = this.subscribe(
        consumer,
        { Timber.e(it) }
)

fun <T> Observable<T>.safetySubscribe(consumer: Consumer<in T>): Disposable = this.subscribe(
        consumer,
        { Timber.e(it) }
)

fun <T> Single<T>.safetySubscribe(consumer: Consumer<in T>): Disposable = this.subscribe(
        consumer,
        { Timber.e(it) }
)

/**
 * Passes the first item, then drops items until the interval ends. For example, with 500 ms, taps
 * at 0, 300 and 600 ms let 0 and 600 through.
 */
internal fun <T> Observable<T>.throttleFirstMilliseconds(interval: Long): Observable<T> = throttleFirst(
        interval,
        TimeUnit.MILLISECONDS
)

fun <T> Observable<T>.shortThrottleFirst(): Observable<T> = throttleFirstMilliseconds(BUTTONS_THROTTLE_INTERVAL_SHORT)

fun <T> Observable<T>.longThrottleFirst(): Observable<T> = throttleFirstMilliseconds(BUTTONS_THROTTLE_INTERVAL_LONG)

/**
 * Emits one Pair once both Singles succeed. It fails if either Single fails.
 */
fun <T1, T2> Single<T1>.zipPair(secondSource: Single<T2>) =
        zipWith<T2, Pair<T1, T2>>(secondSource, BiFunction { t1, t2 -> t1 to t2 })

/**
 * Two-argument forms: the source, then what takes its items; errors are logged.
 */
@JvmName("safetySubscribeObservableFunction")
fun <T> safetySubscribe(observable: Observable<T>, onNext: (T) -> Unit): Disposable = observable.safetySubscribe(onNext)

@JvmName("safetySubscribeObservableConsumer")
fun <T> safetySubscribe(observable: Observable<T>, consumer: Consumer<in T>): Disposable = observable.safetySubscribe(consumer)

@JvmName("safetySubscribeSingleFunction")
fun <T> safetySubscribe(observable: Single<T>, onNext: (T) -> Unit): Disposable = observable.safetySubscribe(onNext)

@JvmName("safetySubscribeSingleConsumer")
fun <T> safetySubscribe(observable: Single<T>, onNext: Consumer<in T>): Disposable = observable.safetySubscribe(onNext)

/**
 * Items arrive through observeOnUI, and errors are logged rather than handed to the consumer.
 */
fun <T> Observable<T>.subscribeUIChanges(consumer: Consumer<in T>): Disposable =
        this.observeOnUI().subscribe(consumer, Consumer { Timber.e(it) })

fun <T> Single<T>.subscribeUIChanges(consumer: Consumer<in T>): Disposable =
        this.observeOnUI().subscribe(consumer, Consumer { Timber.e(it) })

@JvmName("subscribeUIChangesObservable")
fun <T> subscribeUIChanges(observable: Observable<T>, consumer: Consumer<in T>): Disposable = observable.subscribeUIChanges(consumer)

@JvmName("subscribeUIChangesSingle")
fun <T> subscribeUIChanges(single: Single<T>, consumer: Consumer<in T>): Disposable = single.subscribeUIChanges(consumer)

/**
 * Helper extension method to avoid nesting function literals in `Consumer{ foo(it) }` blocks
 * instead we can write `Consumer(::foo)` hence improving readability.
 */
fun <T : Any> Observer<T>.asConsumer(): Consumer<T> = Consumer { onNext(it) }

inline fun <reified I, reified O> Iterable<Observable<I>>.combineLatest(noinline combiner: (Array<I>) -> O):
        Observable<O> {
    return Observable.combineLatest(this) { inputs ->
        inputs.map { it as I }.toTypedArray().let(combiner)
    }
}

/**
 * Builds a membership predicate. For example, oneOf(1, 2) returns true for 2 and false for 3.
 */
fun <T> oneOf(vararg items: T): (T) -> Boolean = { it in items }

fun <T> notOneOf(vararg items: T): (T) -> Boolean = { it !in items }

/**
 * Re-emits the current value to every subscriber. It does nothing when the relay has no value yet.
 */
fun <T> BehaviorRelay<T>.repeatLastValue() {
    this.value?.let { accept(it) }
}

fun <T> Future<T>.toObservable(): Observable<T> = Observable.fromFuture(this)

/**
 * The action runs only after this Completable completes without error.
 */
fun Completable.andThenRun(action: () -> Unit): Completable = andThen(Completable.fromAction(action))

fun <T> Observable<T>.skipFirst(): Observable<T> = this.skip(1)

/**
 * Keeps at most one switch of the group on: when one emits `true`, all the others get `false`.
 */
@Suppress("ReactiveStreamsUnusedPublisher")
fun Array<Relay<Boolean>>.applyGroupSwitch(): Disposable {
    // Trace with three relays: relay 1 emits true, so the pair (1, true) passes the filter,
    // indices minus 1 gives [0, 2], and relays 0 and 2 get false. Those false values flow back
    // into the merge but are filtered out, so they cause no further emissions. Disposing the
    // result removes the link.
    return Observable.merge(this
            .mapIndexed { index, subject -> subject.map { index to it } })
            .filter { it.second }
            .map { it.first }
            .flatMap { activeIndex -> Observable.fromIterable(this@applyGroupSwitch.indices - activeIndex) }
            .map(this::get)
            .subscribe { it.accept(false) }
}

/**
 * Keeps at most one switch of the group on: when one emits `true`, all the others get `false`.
 */
@Suppress("ReactiveStreamsUnusedPublisher")
fun Array<Subject<Boolean>>.applyGroupSwitch(): Disposable {
    // Works the same as the Relay version, but pushes false with onNext.
    return Observable.merge(this
            .mapIndexed { index, subject -> subject.map { index to it } })
            .filter { it.second }
            .map { it.first }
            .flatMap { activeIndex -> Observable.fromIterable(this@applyGroupSwitch.indices - activeIndex) }
            .map(this::get)
            .subscribe { it.onNext(false) }
}
