/*
 * Provides small functional helpers over RxJava's function interfaces: wrappers that are handed
 * out first and get their implementation later through Wrapper.setImpl, an Optional that carries
 * either a value or an error, and partial overloads that fix the leading arguments of a function.
 * A wrapper forwards each call to whichever target is set at call time, so setImpl can swap
 * behaviour while the wrapper is already in use. Before any target is set, several wrappers do
 * nothing or return a default result.
 */
package com.dradario.custompromos.utils;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.concurrent.Callable;

public class Functional {

    /**
     * With no target, accept does nothing, so values delivered before setImpl are dropped rather
     * than queued.
     */
    public static class WrappedAction<I> implements Consumer<I>, Wrapper<Consumer<I>> {
        private Consumer<I> mImpl;
        @Override
        public void accept(I t) throws Exception {
            if (mImpl != null) {
                mImpl.accept(t);
            }
        }
        @Override
        public void setImpl(Consumer<I> target) {
            mImpl = target;
        }
    }

    public static class WrappedAction2<I1, I2> implements BiConsumer<I1, I2>, Wrapper<BiConsumer<I1, I2>> {

        private BiConsumer<I1, I2> mImpl;

        @Override
        public void setImpl(BiConsumer<I1, I2> target) {
            mImpl = target;
        }

        @Override
        public void accept(I1 t1, I2 t2) throws Exception {
            mImpl.accept(t1, t2);
        }
    }

    /**
     * apply returns defaultResult while no target is set, e.g. new
     * WrappedFunction<>(false).apply(x) gives false; wrapped is volatile, so a target set on one
     * thread is seen by apply on another.
     */
    public static class WrappedFunction<I, O> implements Function<I, O>, Wrapper<Function<I, O>> {
        private O defaultResult;
        private volatile Function<I, O> wrapped;
        public WrappedFunction(O defaultResult) {
            this.defaultResult = defaultResult;
        }
        @Override
        public O apply(I t) throws Exception {
            return wrapped == null ? defaultResult : wrapped.apply(t);
        }

        @Override
        public void setImpl(Function<I, O> target) {
            wrapped = target;
        }
    }

    /**
     * memoizedResult holds the default for withDefault instances and the cached result for
     * memoized ones; the private constructor means instances come only from those two factories.
     */
    public static class WrappedFunc<O> implements Callable<O>, Wrapper<Callable<O>> {

        private O memoizedResult;
        private boolean isMemoized = false;
        private volatile Callable<O> mImpl;

        private WrappedFunc() {
        }

        /**
         * With no impl, a withDefault instance returns its default and a memoized one throws
         * IllegalStateException; any exception from the impl is rethrown
         * wrapped in a RuntimeException.
         */
        @Override
        public O call() {
            // A cached null counts as not cached, so a memoized target that returns null is called
            // again on the next call.
            if (isMemoized && memoizedResult != null) {
                return memoizedResult;
            }
            if (mImpl == null) {
                if (!isMemoized) {
                    return memoizedResult;
                }
                throw new IllegalStateException("WrappedFunction doesn't have impl");
            }
            try {
                O result = mImpl.call();
                // Once a non-null result is cached, later setImpl calls no longer change the
                // outcome: with a target returning 5, then swapped for one returning 7, call()
                // still gives 5.
                if (isMemoized) {
                    this.memoizedResult = result;
                }
                return result;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        @Override
        public void setImpl(Callable<O> target) {
            this.mImpl = target;
        }

        /**
         * Leaves isMemoized false, so call() runs the target on every call and returns defRes only
         * while no target is set.
         */
        public static <O> WrappedFunc<O> withDefault(O defRes) {
            final WrappedFunc<O> result = new WrappedFunc<>();
            result.memoizedResult = defRes;
            return result;
        }

        public static <O> WrappedFunc<O> memoized() {
            final WrappedFunc<O> res = new WrappedFunc<>();
            res.isMemoized = true;
            return res;
        }
    }

    /**
     * Two-argument form of WrappedFunction: apply returns defaultResult until setImpl supplies a
     * target.
     */
    public static class WrappedFunc2<I1, I2, O> implements BiFunction<I1, I2, O>, Wrapper<BiFunction<I1, I2, O>> {
        private O defaultResult;
        private volatile BiFunction<I1, I2, O> wrapped;

        public WrappedFunc2(O defaultResult) {
            this.defaultResult = defaultResult;
        }
        @Override
        public O apply(I1 i1, I2 i2) throws Exception {
            return wrapped == null ? defaultResult : wrapped.apply(i1, i2);
        }

        @Override
        public void setImpl(BiFunction<I1, I2, O> target) {
            wrapped = target;
        }
    }

    /**
     * accept is a no-op until a target is set; wrapped is volatile for cross-thread visibility.
     */
    public static class WrappedBiConsumer<I1, I2> implements BiConsumer<I1, I2>, Wrapper<BiConsumer<I1, I2>> {
        private volatile BiConsumer<I1, I2> wrapped;

        @Override
        public void setImpl(BiConsumer<I1, I2> target) {
            wrapped = target;
        }

        @Override
        public void accept(I1 i1, I2 i2) throws Exception {
            if (wrapped != null) {
                wrapped.accept(i1, i2);
            }
        }
    }

    /**
     * Holds a value or an error, never both, because each private constructor sets only one field.
     * NULL is one shared empty instance, while opt(null) builds a separate empty one, so an
     * identity check against NULL does not catch every empty Optional.
     */
    public static final class Optional<T> {

        public static Optional NULL = new Optional<>(null);

        private Optional(T value) {
            this.value = value;
        }

        private Optional(RuntimeException exc) {
            this.error = exc;
        }

        private T value;
        private RuntimeException error;

        /**
         * Any throwable is wrapped in a new IllegalStateException, which get() throws unchecked
         * because the value is null.
         */
        public static final <T> Optional<T> error(Throwable err) {
            return new Optional<>(new IllegalStateException(err));
        }

        public static final <T> Optional<T> nil() {
            return NULL;
        }

        public static <T> Optional<T> opt(T val) {
            return new Optional<>(val);
        }

        public T get() {
            if (value == null && error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Returns null both for an empty Optional and for an error one, because the thrown error
         * is caught.
         */
        public T getSilently() {
            try {
                return get();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Runs op only for a non-null value; an error Optional has a null value, so op is skipped
         * and the error is not thrown.
         */
        public void let(Consumer<T> op) throws Exception {
            if (op == null) {
                throw new IllegalArgumentException();
            }
            final T value = this.value;
            if (value != null) {
                op.accept(value);
            }
        }

        /**
         * Any exception from mapper is rethrown wrapped in a RuntimeException. A null mapper
         * result gives a new empty Optional, and an empty or error source returns NULL, so the
         * source's error does not carry over to the result.
         */
        public <V> Optional<V> map(Function<T, V> mapper) {
            if (mapper == null) {
                throw new IllegalArgumentException();
            } else {
                final T value = this.value;
                if (value != null) {
                    try {
                        return new Optional<>(mapper.apply(value));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    return (Optional<V>) NULL;
                }
            }
        }

        /**
         * Ignores any stored error: an error Optional returns defaultValue instead of throwing.
         */
        public T withDefault(T defaultValue) {
            if (defaultValue == null) {
                throw new IllegalArgumentException("Default value can't be null");
            }
            return value != null ? value : defaultValue;
        }

    }

    /**
     * Each setImpl call replaces the previous target; the wrappers above read the target afresh on
     * every call.
     */
    public interface Wrapper<T> {
        public void setImpl(T target);
    }

    public interface Predicate<T> {
        boolean invoke(T... t);
    }

    public interface Comparator {
        boolean invoke(int expected, int actual);
    }

    public interface Named {
        String getName();
    }

    /**
     * Each partial overload fixes the leading arguments and returns a function of the rest, e.g.
     * partial((a, b) -> a + b, 2) applied to 3 gives 5.
     */
    public static <I> Action partial(Consumer<I> action1, I val1) {
        return () -> action1.accept(val1);
    }

    public static <I, O> Callable<O> partial(Function<I, O> func, I val) {
        return () -> func.apply(val);
    }

    public static <I1, I2, I3, O> Function<I3, O> partial(Function3<I1, I2, I3, O> func, I1 val1, I2 val2) {
        return (val3) -> func.apply(val1, val2, val3);
    }

    public static <I1, I2, O> Function<I2, O> partial(BiFunction<I1, I2, O> func, I1 val1) {
        return (val2) -> func.apply(val1, val2);
    }

    public static <I1, I2> Consumer<I2> partial(BiConsumer<I1, I2> consumer, I1 t) {
        return t1 -> consumer.accept(t, t1);
    }
    /**
     * The Callable is called each time the returned consumer runs, so the first argument is read
     * at call time rather than fixed when partial is called.
     */
    public static <I1, I2> Consumer<I2> partial(BiConsumer<I1, I2> consumer, Callable<I1> t) {
        return t1 -> consumer.accept(t.call(), t1);
    }

    public static <I1, I2, O> Function<I2, O> partial(BiFunction<I1, I2, O> aBiFunction, Callable<I1> callable) {
        return (i2) -> aBiFunction.apply(callable.call(), i2);
    }

    public static <I1, I2, I3, O> BiFunction<I2, I3, O> partial(Function3<I1, I2, I3, O> func, I1 val1) {
        return (val2, val3) -> func.apply(val1, val2, val3);
    }

    /**
     * val1 is called before val2 on every invocation, following Java's left-to-right argument
     * evaluation.
     */
    public static <I1, I2, I3, O> Function<I3, O> partial(Function3<I1, I2, I3, O> func, Callable<I1> val1, Callable<I2> val2) {
        return (val3) -> func.apply(val1.call(), val2.call(), val3);
    }

}
