/*
 * Base class for view models that ties RxJava subscriptions to one shared CompositeDisposable, so
 * disposing the view model cancels all of them together. Subclasses can build lazily created
 * subjects with emitter and receiver. They subscribe sources through the subscribeTillDestroy
 * overloads, which add each subscription to the shared container. Most overloads take no error
 * consumer and log errors with Timber. The two-argument forms only reorder arguments and delegate
 * to the extension forms. dispose and isDisposed forward to the container.
 */
package com.dradario.karaoke.base

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * A caller-supplied container is disposed together with this view model, along with anything else
 * it holds.
 */
abstract class BaseViewModel(protected val disposable: CompositeDisposable = CompositeDisposable()) : Disposable {

    /**
     * Created with no initial value, so subscribers receive nothing until the first accept.
     */
    val attachedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Starts at true, so a new subscriber sees true until another value is accepted.
     */
    open val screenVisibilityRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)

    /**
     * The added disposable is disposed when this view model is disposed.
     */
    protected fun disposeOnDestroy(disposables: Disposable) {
        disposable.add(disposables)
    }

    // Lazily creates a subject that replays the latest value emitted by the source.
    protected fun <T : Any> emitter(value: T? = null, source: () -> Observable<T>): Lazy<BehaviorSubject<T>> {
        // NONE mode does no locking, so the first access should come from a single thread. The
        // source is only subscribed on that first access. For example, emitter(0) { src } replays
        // 0 to subscribers until src emits.
        return lazy(LazyThreadSafetyMode.NONE) {
            val subject = if (value == null) BehaviorSubject.create<T>() else BehaviorSubject.createDefault<T>(value)
            source().safetySubscribe(subject)
            subject
        }
    }

    // Lazily creates a subject and lets the caller wire it up on first access.
    protected fun <T> receiver(initBlock: (Subject<T>) -> Unit): Lazy<PublishSubject<T>> {
        // initBlock runs once, before the subject is returned, so any wiring it sets up is in
        // place before a caller can push values.
        return lazy(LazyThreadSafetyMode.NONE) {
            val subject = PublishSubject.create<T>()
            initBlock(subject)
            subject
        }
    }

    /**
     * After an error the stream ends and the error is only logged.
     */
    protected fun <T> Flowable<T>.subscribeTillDestroy(consumer: Consumer<in T>) {
        disposable.add(subscribe(consumer, Consumer { Timber.e(it) }))
    }

    protected infix fun <T : Any> Observable<T>.subscribeTillDestroy(obs: Observer<T>) {
        // The subscription returned by safetySubscribe is still added to the container, so it ends
        // with the view model.
        disposable.add(safetySubscribe(obs))
    }

    protected infix fun <T> Observable<T>.subscribeTillDestroy(consumer: Consumer<in T>) {
        disposable.add(subscribe(consumer, Consumer { Timber.e(it) }))
    }

    protected fun <T> Observable<T>.subscribeTillDestroy(next: Consumer<in T>, error: Consumer<in Throwable>) {
        disposable.add(subscribe(next, error))
    }

    /**
     * Unlike the neighbouring overloads this one is public.
     */
    infix fun <T> Observable<T>.subscribeTillDestroy(block: (T) -> Unit) {
        disposable.add(subscribe(Consumer { block(it) }, Consumer { Timber.e(it) }))
    }

    protected fun <T> Observable<T>.subscribeTillDestroy() {
        disposable.add(subscribe(Consumer { }, Consumer { Timber.e(it) }))
    }

    /**
     * Wraps the lambda and falls through to the Consumer and Action form below.
     */
    protected fun <T> Maybe<T>.subscribeTillDestroy(success: (T) -> Unit) {
        subscribeTillDestroy(Consumer { success(it) })
    }

    protected fun <T> Maybe<T>.subscribeTillDestroy(success: Consumer<in T>) {
        // The empty Action means a Maybe that completes without a value does nothing.
        subscribeTillDestroy(success, Action { })
    }

    protected fun <T> Maybe<T>.subscribeTillDestroy(success: (T) -> Unit, completion: () -> Unit) {
        subscribeTillDestroy(Consumer { success(it) }, Action { completion() })
    }

    protected fun <T> Maybe<T>.subscribeTillDestroy(success: Consumer<in T>, completion: Action) {
        disposable.add(subscribe(success, Consumer { Timber.e(it) }, completion))
    }

    protected fun Completable.subscribeTillDestroy(completion: (Unit) -> Unit) {
        // The Action passes Unit to the lambda because the lambda's type expects one argument.
        subscribeTillDestroy(Action { completion.invoke(Unit) })
    }

    protected fun Completable.subscribeTillDestroy(completion: Action) {
        disposable.add(subscribe(completion, Consumer { Timber.e(it) }))
    }

    protected fun <T> Single<T>.subscribeTillDestroy(completion: Consumer<in T>) {
        disposable.add(subscribe(completion, Consumer { Timber.e(it) }))
    }

    protected fun <T> Single<T>.subscribeTillDestroy(completion: (T) -> Unit) {
        disposable.add(subscribe(Consumer { completion.invoke(it) }, Consumer { Timber.e(it) }))
    }

    // Two-argument forms, for callers that pass the source first.
    @JvmName("subscribeObservableTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Observable<T>, consumer: Consumer<in T>) = source.subscribeTillDestroy(consumer)

    /**
     * Without JvmName, each of these would compile to the same JVM signature as the matching
     * extension form, for example subscribeTillDestroy(Observable, Consumer), and the class would
     * not compile.
     */
    @JvmName("subscribeObservableTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Observable<T>, block: (T) -> Unit) = source.subscribeTillDestroy(block)

    @JvmName("subscribeObservableTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Observable<T>) = source.subscribeTillDestroy()

    @JvmName("subscribeObservableTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Observable<T>, next: Consumer<in T>, error: Consumer<in Throwable>) =
        source.subscribeTillDestroy(next, error)

    @JvmName("subscribeFlowableTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Flowable<T>, consumer: Consumer<in T>) = source.subscribeTillDestroy(consumer)

    @JvmName("subscribeSingleTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Single<T>, consumer: Consumer<in T>) = source.subscribeTillDestroy(consumer)

    @JvmName("subscribeSingleTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Single<T>, block: (T) -> Unit) = source.subscribeTillDestroy(block)

    /**
     * The success value is dropped, and only an error is logged.
     */
    @JvmName("subscribeSingleTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Single<T>) = source.subscribeTillDestroy { _: T -> }

    @JvmName("subscribeMaybeTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Maybe<T>, consumer: Consumer<in T>) = source.subscribeTillDestroy(consumer)

    @JvmName("subscribeMaybeTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Maybe<T>, block: (T) -> Unit) = source.subscribeTillDestroy(block)

    @JvmName("subscribeMaybeTillDestroy")
    protected fun <T> subscribeTillDestroy(source: Maybe<T>) = source.subscribeTillDestroy { _: T -> }

    @JvmName("subscribeCompletableTillDestroy")
    protected fun subscribeTillDestroy(source: Completable, completion: () -> Unit) = source.subscribeTillDestroy(Action { completion() })

    @JvmName("subscribeCompletableTillDestroy")
    protected fun subscribeTillDestroy(source: Completable) = source.subscribeTillDestroy(Action { })

    /**
     * Once disposed, CompositeDisposable disposes anything added later at once, so subscriptions
     * made after this call never stay active.
     */
    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposable.isDisposed
    }
}
