/*
 * Base class for a pipeline step that turns the config JSON carried by a ModuleData into a typed
 * output. with() wraps a module as an Rx function. It resolves the module's own dependencies by
 * calling the supplied Callable on the Android main thread, then runs apply on the io scheduler.
 * apply rethrows any carried error; otherwise it passes the response JSON to the subclass's
 * process and pairs the result with the same ConfigResponse. Subclasses define only how
 * dependencies are mapped and how JSON is processed.
 */
package com.dradario.custompromos.manager.module;

import com.dradario.custompromos.di.DependenciesProvider;
import com.dradario.custompromos.di.ModuleDependencies;
import com.dradario.custompromos.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public abstract class Module<InputT, OutputT, DependenciesT extends ModuleDependencies>
      implements BiFunction<DependenciesT, ModuleData<InputT>, ModuleData<OutputT>> {
	@SuppressWarnings("unused")
	private static final String TAG = "Module";

	public Function<ModuleData<InputT>, Observable<ModuleData<OutputT>>> with(
	      final Callable<DependenciesProvider> dependencies) {
		return new Function<ModuleData<InputT>, Observable<ModuleData<OutputT>>>() {
			@Override public Observable<ModuleData<OutputT>> apply(ModuleData<InputT> inputModuleData) {
				// mapDependenciesProvider runs on the caller's thread when this function is
				// applied, while the Callable it returns is only invoked on the main thread.
				return Observable.just(mapDependenciesProvider(dependencies))
				      .observeOn(AndroidSchedulers.mainThread())
				      .map(new Function<Callable<DependenciesT>, DependenciesT>() {
					      @Override public DependenciesT apply(Callable<DependenciesT> dependency) throws Exception {
						      return (dependency.call());
					      }
				      }).observeOn(Schedulers.io())
				      .map(new Function<DependenciesT, ModuleData<OutputT>>() {
					      @Override
					      public ModuleData<OutputT> apply(DependenciesT dependenciesT) throws Exception {
						      return Module.this.apply(dependenciesT,
						            inputModuleData);
					      }
				      });
			}
		};
	}

	@SuppressWarnings("unchecked")
	@Override
	public ModuleData<OutputT> apply(DependenciesT dependencies, ModuleData<InputT> moduleData) {
		final Logger logger = dependencies.getUpper().getLogger();
		if (moduleData.hasError()) {
			logger.v(TAG, "moduleData contains error : " + moduleData.getError());
			// Throwing inside the Rx map turns an error-carrying input into onError for the whole
			// chain rather than passing it to process.
			throw new RuntimeException(moduleData.getError());
		}
		logger.v(TAG, "call method moduleData : " + moduleData);
		// The original response is passed on, so the next module's getJSON reads the same config
		// JSON, not this module's output.
		return new ModuleData<>(process(moduleData.getJSON(), dependencies), moduleData.getResponse());
	}

	protected abstract Callable<DependenciesT> mapDependenciesProvider(Callable<DependenciesProvider> dependencies);

	protected abstract OutputT process(JSONObject input, DependenciesT dependencies);
}
