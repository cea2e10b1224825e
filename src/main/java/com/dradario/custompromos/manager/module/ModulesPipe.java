package com.dradario.custompromos.manager.module;

import android.util.Log;

import com.dradario.custompromos.di.DependenciesProvider;
import com.dradario.custompromos.exceptions.ModuleNotFoundException;
import com.dradario.custompromos.exceptions.ModuleOutputNotValidated;
import com.dradario.custompromos.loader.ConfigResponse;
import com.dradario.custompromos.loader.LoadersUtils;
import com.dradario.custompromos.logger.Logger;
import com.dradario.custompromos.utils.Functional;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Class used to create chain of different modules providing same input and retrieving {@linkplain
 * #getCompletion() observable} object with result of complete chain of processors.
 *
 * @param <O>
 *       Type of result of chain
 */
public class ModulesPipe<O> implements Consumer<ConfigResponse> {

	@SuppressWarnings("unused")
	private static final String TAG = "ModulesPipe";
	private final Functional.WrappedFunc2<Integer, Throwable, Boolean> mErrorHandler;
	private final Functional.WrappedFunc<DependenciesProvider> mDependencies;
	private final Observer<ModuleData<Map<String, String>>> mFirstObservable;
	/**
	 * This is a BehaviorSubject, so a subscriber that arrives late to getCompletion still receives
	 * the latest result.
	 */
	private final BehaviorSubject<ModuleData<O>> mLastObservable = BehaviorSubject.create();

	/**
	 * Each module's output is stored here as it emits, before the next module runs. A class that
	 * appears twice in a chain keeps only its latest output.
	 */
	private Map<Class, Object> mMemoized = new HashMap<>();

	/**
	 * Starts chain building. Every module which can be applied to input <code>Map&lt;String, String&gt;</code> can be
	 * passed to this call to build chain.
	 *
	 * @param firstModule
	 *       first module in chain
	 * @param <O1>
	 *       type of first module's output
	 * @return pipe builder which could be used to build entire chain and return pipe
	 */
	public static <O1> Builder<O1> create(
	      Module<Map<String, String>, O1, ?> firstModule) {
		return new Builder<>(firstModule);
	}

	private Logger getLogger() {
		return mDependencies.call().getLogger();
	}

	@SuppressWarnings("NullableProblems")
	private <O> void setMemoizeImpl(Functional.WrappedAction2<Class, ModuleData> action) {
		action.setImpl(new BiConsumer<Class, ModuleData>() {
			@Override public void accept(Class moduleClass, ModuleData result) {
				mDependencies.call().getLogger().d(TAG,
				      "memoization class : " + moduleClass + " , " + result);
				mMemoized.put(moduleClass, result.payload);
			}
		});
	}

	/**
	 * Pipe's term of execution completion. Observable delivers the moduleData produced by the last module in the
	 * chain, or moduleData holding the error if the pipe failed to handle it.
	 *
	 * @return observable which delivers last result.
	 */
	public Observable<ModuleData<O>> getCompletion() {
		// hide() keeps callers from casting back to the subject and pushing their own results.
		return mLastObservable.hide();
	}

	/**
	 * Fast access to output of other module.
	 *
	 * @param moduleClass
	 *       class of module that produced output
	 * @param <T>
	 *       type of output object
	 * @return cached output object which can be null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getModuleOutput(Class<? extends Module<?, T, ?>> moduleClass) throws ModuleNotFoundException {
		// This uses containsKey rather than a null check because a module's stored output may
		// itself be null.
		boolean moduleExists = mMemoized.containsKey(moduleClass);
		if (!moduleExists) {
			mDependencies.call().getLogger().e(TAG, "pipe doesn't contains module : " + moduleClass);
			throw new ModuleNotFoundException(moduleClass);
		}
		Object o = mMemoized.get(moduleClass);
		mDependencies.call().getLogger().d(TAG, "getModuleOutput result : " + o);
		return (T) o;
	}

	/**
	 * Sets provider of dependencies used by the modules of this pipe.
	 *
	 * @param impl
	 *       object that provides dependencies to pipe.
	 */
	public void setDependenciesImpl(Callable<DependenciesProvider> impl) {
		mDependencies.setImpl(impl);
	}

	/**
	 * Sets error handler callback to this pipe. Function is processing error thrown by any module in the chain and
	 * determent if there's need for retrying processing.
	 *
	 * @param errorHandler
	 *       function that accepts current retry count, error object and decides what to do.
	 */
	public void setErrorPolicy(BiFunction<Integer, Throwable, Boolean> errorHandler) {
		mErrorHandler.setImpl(errorHandler);
	}

	private
	@SuppressWarnings("NullableProblems")
	ModulesPipe(Observer<ModuleData<Map<String, String>>> start,
	      Observable<ModuleData<O>> last,
	      Functional.WrappedFunc<DependenciesProvider> dependencies,
	      Functional.WrappedAction2<Class, ModuleData> memoizationStrategy,
	      Functional.WrappedFunc2<Integer, Throwable, Boolean> errorHandler) {
		LoadersUtils.ensureMainLooper();
		mErrorHandler = errorHandler;
		mDependencies = dependencies;
		mFirstObservable = start;
		// There are two retry stages, applied in order. This one handles only validation failures,
		// and every other error goes on to the error policy below.
		last.retry(new BiPredicate<Integer, Throwable>() {
			@Override public boolean test(Integer retryCount, Throwable throwable) throws Exception {
				// Only a RuntimeException whose cause is ModuleOutputNotValidated is handled here.
				// NEED_TO_RETRY resubscribes when the error policy allows it for this retry count,
				// and the first BehaviorSubject replays its last config through the whole chain again.
				if (throwable instanceof RuntimeException && throwable.getCause() instanceof ModuleOutputNotValidated) {
					getLogger().d(TAG, "process ModuleOutputNotValidated");
					ModuleResolveStrategy resolvingType =
					      ((ModuleOutputNotValidated) throwable.getCause()).getResolvingType();
					switch (resolvingType) {
						case NEED_TO_RETRY:
							return mErrorHandler.apply(retryCount, throwable);
						default:
							// Throwing from the predicate ends this stage without a retry, so the
							// outer retry receives the failure instead.
							throw (RuntimeException) throwable;
					}
				}
				getLogger().d(TAG, "propagate error to next retry");
				return false;
			}
		}).retry(new BiPredicate<Integer, Throwable>() {
			@Override public boolean test(Integer retryCount, Throwable throwable) {
				try {
					getLogger().d(TAG, "error occurred "
					      + throwable.getClass() + " trying to handle error");
					getLogger().d(TAG,
					      "stackTrace:\n" + Log.getStackTraceString(throwable));
					// A true result resubscribes the whole chain. Until setErrorPolicy is called,
					// the handler yields false, so errors are not retried.
					return mErrorHandler.apply(retryCount, throwable);
				} catch (Exception e) {
					// An exception thrown by the handler itself is treated as a decision not to
					// retry.
					getLogger().e(TAG, "error occurred in call of resolvingStrategy error : " + e);
					return false;
				}
			}
		}).observeOn(AndroidSchedulers.mainThread())
		      .subscribe(new DisposableObserver<ModuleData<O>>() {
			      @Override
			      public void onComplete() {
				      mLastObservable.onComplete();
			      }

			      @Override
			      public void onError(Throwable throwable) {
				      getLogger().e(TAG, "can't handle error " + throwable.getClass()
				            + " stackTrace:\n" + Log.getStackTraceString(throwable));
				      // Failures reach completion subscribers as an error ModuleData item, never
				      // through onError.
				      mLastObservable.onNext(new ModuleData<O>(throwable));
			      }

			      @Override
			      public void onNext(ModuleData<O> value) {
				      mLastObservable.onNext(value);
			      }
		      });
		setMemoizeImpl(memoizationStrategy);
	}

	/**
	 * Use this method to trigger modules work. Result of execution of modules processing could be received from
	 * {@link #getCompletion()} method
	 *
	 * @param config
	 *       input params of object
	 * @see #getCompletion()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void accept(ConfigResponse config) {
		Logger logger = mDependencies.call().getLogger();
		logger.d(TAG, "onConfigReceived input : " + config);
		// onError terminates the first subject. Later configs are then dropped, and any retry
		// replays this same error.
		if (config == null || config.hasError()) {
			if (config == null) {
				logger.e(TAG, "received null as config");
				mFirstObservable.onError(new IllegalStateException("config is null"));
			} else {
				logger.e(TAG, "received config with error : " + config.getError());
				mFirstObservable.onError(config.getError());
			}
		} else {
			logger.d(TAG, "received valid config");
			// The first module receives the response headers as its input, and the full config
			// travels along as the response.
			mFirstObservable.onNext(new ModuleData<>(config.getHeaders(), config));
		}
	}

	/**
	 * This builder is used to create object of {@link ModulesPipe} by chaining several {@linkplain
	 * com.dradario.custompromos.manager.module.Module modules}
	 *
	 * @param <O>
	 *       type of output of pipe
	 */
	public static class Builder<O> {
		private BehaviorSubject<ModuleData<Map<String, String>>> firstObservable;
		private Observable<ModuleData<O>> mappedObservable;
		private Functional.WrappedFunc<DependenciesProvider> dependencies;
		private Functional.WrappedAction2<Class, ModuleData> memoizationStrategy;
		private Functional.WrappedFunc2<Integer, Throwable, Boolean> errorStrategy;

		private Builder(Module<Map<String, String>, O, ?> module) {
			// The defaults are no retries and no memoization action until the pipe installs one.
			// Dependencies are supplied later through setDependenciesImpl.
			errorStrategy = new Functional.WrappedFunc2<>(Boolean.FALSE);
			memoizationStrategy = new Functional.WrappedAction2<>();
			dependencies = Functional.WrappedFunc.memoized();

			firstObservable = BehaviorSubject.create();
			// Each module is attached with flatMap, and its output is memoized under the module's
			// class right after it emits, so later modules can read it through getModuleOutput.
			mappedObservable = firstObservable.doOnNext(new Consumer<ModuleData<Map<String, String>>>() {
				@Override public void accept(ModuleData<Map<String, String>> result) {
					dependencies.call().getLogger().d(TAG, "ModulePipe onNext value : " + result);
				}
			}).flatMap(
			      module.with(dependencies)).doOnNext(Functional.partial(memoizationStrategy, module.getClass()));
		}

		/**
		 * This builder shares the first subject and all wrapped strategies with the previous
		 * builder, so the built pipe feeds and configures every module added before it.
		 */
		private <I> Builder(Builder<I> builder, Module<I, O, ?> module) {
			dependencies = builder.dependencies;
			memoizationStrategy = builder.memoizationStrategy;
			errorStrategy = builder.errorStrategy;

			firstObservable = builder.firstObservable;
			Function<ModuleData<I>, Observable<ModuleData<O>>> function = module.with(dependencies);
			mappedObservable =
			      builder.mappedObservable.flatMap(function)
			            .doOnNext(Functional.partial(memoizationStrategy, module.getClass()));
		}

		/**
		 * Builds all modules chain to a {@linkplain #create(Module) pipe}.
		 *
		 * @return completed chain pipe
		 * @see #with(Module)
		 */
		public ModulesPipe<O> build() {
			return new ModulesPipe<>(
			      firstObservable, mappedObservable
			      , dependencies, memoizationStrategy, errorStrategy);
		}

		/**
		 * Add next {@linkplain com.dradario.custompromos.manager.module.Module module} to chain
		 *
		 * @param next
		 *       module to be added to chain
		 * @param <O2>
		 *       type of output of module
		 * @return builder to begin new chain or to complete a building.
		 * @see #build()
		 */
		public <O2> Builder<O2> with(
		      Module<O, O2, ?> next) {
			return new Builder<>(this, next);
		}
	}
}
