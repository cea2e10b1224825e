package com.dradario.karaoke.base

import com.dradario.karaoke.util.subscribeToSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.j.b_2
import io.reactivex.j.d
import io.reactivex.l
import io.reactivex.p
import io.reactivex.v
import io.reactivex.x

/**
 * Every subscription made through the helpers below goes into this one composite, so dispose()
 * ends all of them at once.
 */
abstract class RxPresenter(private val disposable: CompositeDisposable = CompositeDisposable()) : Disposable {

    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so the first access must come from one thread.
     * initBlock runs once, on that first access, before the value is returned.
     */
    protected fun <T> createLazySubject(initBlock: (d<T>) -> Unit): Lazy<b_2<T>> {
        return lazy(LazyThreadSafetyMode.NONE, SubjectFactory(initBlock))
    }

    protected fun <T> l<T>.subscribeMaybeBlock(completion: (T) -> Unit) {
        subscribeMaybe(CompletionValueConsumer(completion))
    }

    protected fun <T> l<T>.subscribeMaybe(completion: Consumer<T>) {
        // Every helper passes an error consumer along with the value consumer, so a failing source
        // never lacks an error handler.
        disposable.a(this.a(completion, CompletableErrorLogger))
    }

    protected fun <T> p<T>.subscribeConsumer(consumer: Consumer<T>) {
        disposable.a(subscribe(consumer, ErrorLogger))
    }

    protected fun <T> p<T>.subscribeBlock(block: (T) -> Unit) {
        disposable.a(subscribe(FunctionConsumer(block), BlockErrorLogger))
    }

    protected fun <T> p<T>.subscribeIgnoringResult() {
        // Values are dropped here, so only errors from this source are seen.
        disposable.a(subscribe(NoOpConsumer, SubscribeErrorLogger))
    }

    protected fun <T> x<T>.subscribeSingleBlock(completion: (T) -> Unit) {
        disposable.a(this.a(BlockValueConsumer(completion), CompletionErrorLogger))
    }

    protected fun <T> x<T>.subscribeSingle(completion: Consumer<T>) {
        disposable.a(this.a(completion, SingleErrorLogger))
    }

    protected fun <T> p<T>.subscribeObserver(obs: v<T>) {
        disposable.a(this.subscribeToSubject(obs))
    }

    /**
     * This ends every subscription added through the helpers above.
     */
    override fun dispose() = disposable.dispose()

    override fun isDisposed(): Boolean = disposable.isDisposed

    private class SubjectFactory<T>(private val initBlock: (d<T>) -> Unit) : () -> b_2<T> {

        override fun invoke(): b_2<T> = createSubject()

        private fun createSubject(): b_2<T> = b_2.a<T>().apply { initBlock(this) }

    }

    /**
     * The six error consumers share one body: each forwards the throwable to the same call.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = b.a.a_2.b(e)
    }

    private class BlockValueConsumer<T>(val block: (T) -> Unit) : Consumer<T> {
        override fun accept(value: T) = block(value)
    }

    private object CompletionErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = b.a.a_2.b(e)
    }

    private object BlockErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = b.a.a_2.b(e)
    }

    private object NoOpConsumer : Consumer<Any?> {
        override fun accept(value: Any?) {
        }
    }

    private object SubscribeErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = b.a.a_2.b(e)
    }

    private object CompletableErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = b.a.a_2.b(e)
    }

    private object SingleErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) = logError(error)
        private fun logError(e: Throwable) = b.a.a_2.b(e)
    }

    private class CompletionValueConsumer<T>(val block: (T) -> Unit) : Consumer<T> {
        override fun accept(value: T) = block(value)
    }

}
