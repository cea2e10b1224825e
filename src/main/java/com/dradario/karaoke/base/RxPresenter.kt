/*
 * Base presenter whose protected extension functions subscribe RxJava streams and add each
 * resulting Disposable to one CompositeDisposable, so a single dispose() cancels them all. Each
 * subscribe variant pairs the value handler with an error consumer that logs through Timber.d. A
 * stream error is therefore logged and does not reach RxJava's missing-error-handler path. Once
 * the presenter is disposed, the composite disposes anything added to it right away, so later
 * subscriptions stop at once.
 */
package com.dradario.karaoke.base

import com.dradario.karaoke.extensions2.subscribeToSubject
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

abstract class RxPresenter(private val disposable: CompositeDisposable = CompositeDisposable()) : Disposable {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access must come from one
     * thread; initBlock runs once, on the new subject, before it is returned.
     */
    protected fun <T> createLazySubject(initBlock: (Subject<T>) -> Unit): Lazy<PublishSubject<T>> {
        return lazy(LazyThreadSafetyMode.NONE, SubjectFactory(initBlock))
    }

    protected fun <T> Maybe<T>.subscribeMaybeBlock(completion: (T) -> Unit) {
        subscribeMaybe(CompletionValueConsumer(completion))
    }

    /**
     * If the Maybe completes empty, completion is never called; only a value or an error reaches a
     * handler.
     */
    protected fun <T> Maybe<T>.subscribeMaybe(completion: Consumer<T>) {
        disposable.add(this.subscribe(completion, CompletableErrorLogger))
    }

    protected fun <T> Observable<T>.subscribeConsumer(consumer: Consumer<T>) {
        disposable.add(subscribe(consumer, ErrorLogger))
    }

    protected fun <T> Observable<T>.subscribeBlock(block: (T) -> Unit) {
        disposable.add(subscribe(FunctionConsumer(block), BlockErrorLogger))
    }

    /**
     * Values are discarded and errors are logged, so the stream runs only for its side effects.
     */
    protected fun <T> Observable<T>.subscribeIgnoringResult() {
        disposable.add(subscribe(NoOpConsumer, SubscribeErrorLogger))
    }

    protected fun <T> Single<T>.subscribeSingleBlock(completion: (T) -> Unit) {
        disposable.add(this.subscribe(BlockValueConsumer(completion), CompletionErrorLogger))
    }

    protected fun <T> Single<T>.subscribeSingle(completion: Consumer<T>) {
        disposable.add(this.subscribe(completion, SingleErrorLogger))
    }

    protected fun <T : Any> Observable<T>.subscribeObserver(obs: Observer<T>) {
        // The Disposable returned by subscribeToSubject is tracked with the others and ends on
        // dispose().
        disposable.add(this.subscribeToSubject(obs))
    }

    /**
     * Irreversible: the composite stays disposed, and every later subscription through these
     * helpers is cancelled as it is added.
     */
    override fun dispose() = disposable.dispose()

    override fun isDisposed(): Boolean = disposable.isDisposed

    private class SubjectFactory<T>(private val initBlock: (Subject<T>) -> Unit) : () -> PublishSubject<T> {

        override fun invoke(): PublishSubject<T> = createSubject()

        /**
         * apply hands the fresh subject to initBlock and then returns that same subject.
         */
        private fun createSubject(): PublishSubject<T> = PublishSubject.create<T>().apply { initBlock(this) }

    }

    /**
     * Logs at debug level and swallows the error, so the failed stream simply ends.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = Timber.d(e)
    }

    private class BlockValueConsumer<T>(val block: (T) -> Unit) : Consumer<T> {
        override fun accept(value: T) = block(value)
    }

    private object CompletionErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = Timber.d(e)
    }

    private object BlockErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = Timber.d(e)
    }

    /**
     * Typed as Any? so it can be passed for any T, because subscribe accepts a consumer of a
     * supertype.
     */
    private object NoOpConsumer : Consumer<Any?> {
        override fun accept(value: Any?) {
        }
    }

    private object SubscribeErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = Timber.d(e)
    }

    private object CompletableErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = Timber.d(e)
    }

    private object SingleErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = Timber.d(e)
    }

    private class CompletionValueConsumer<T>(val block: (T) -> Unit) : Consumer<T> {
        override fun accept(value: T) = block(value)
    }

}
