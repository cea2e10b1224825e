package com.dradario.custompromos;

import com.dradario.custompromos.di.DependenciesProvider;
import com.dradario.custompromos.di.ModuleDependencies;
import com.dradario.custompromos.exceptions.ModuleOutputNotValidated;
import com.dradario.custompromos.logger.Logger;
import com.dradario.custompromos.manager.module.ModuleResolveStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * {@link Module} contains operational logic of whole library
 *
 * Module takes an input in form of {@link ModuleData}
 * of specific type I - (Input)
 * <p/>
 * And outputs converted data with new type O - (Output)
 * <p/>
 * purpose of type D - (Dependency) is to provide immutable data and helpers
 * that are used in child methods.
 */
@SuppressWarnings({"WeakerAccess", "TryFinallyCanBeTryWithResources"})
public abstract class Module<I, O, D extends ModuleDependencies>
        implements BiFunction<D, ModuleData<I>, ModuleData<O>> {

    private static final String TAG = "Module";
    // Validators are kept in a set, so adding an equal validator twice keeps only one, and the
    // order in which they run is not fixed.
    private Set<ModuleOutputValidator<O, D>> mValidators = new HashSet<>();

    /**
     * Actual work of module
     *
     * @param json   unpacked content of promos json
     * @param deps   provided or cached or injected dependencies
     * @param param  any extra param parsed in previous blocks
     * @return       data mapped from json with context of {@link D} created
     */
    protected abstract O process(JSONObject json, D deps, I param);

    /*
     * Maps the general dependencies provider to the dependencies of this module.
     */
    protected abstract Callable<D> mapDependencies(Callable<DependenciesProvider> provider);

    @Override
    public ModuleData<O> apply(final D deps, final ModuleData<I> input) {
        final Logger logger = deps.getUpper().getLogger();

        // Errored input is thrown rather than passed on, so process() only ever sees input without
        // an error.
        if (input.hasError()) {
            logger.v(TAG, "input contains error : " + input.getError());
            throw new RuntimeException(input.getError());
        }

        logger.v(TAG, "call method input : " + input.toString());
        // The output keeps the input's response, so its source and headers carry through every
        // module step.
        return new ModuleData<>(
                process(input.getJSON(), deps, input.payload),
                input.getResponse());
    }

    /**
     * Add callback for validating of module parse steps
     * This method can be called multiple times.
     *
     * @return this Module instance for subsequent calls
     */
    public Module<I, O, D> validateWith(ModuleOutputValidator<O, D> validator) {
        mValidators.add(validator);
        return this;
    }

    /**
     * Use this method to add dependencies to your module instance
     *
     * @param dependencies Callable with properties that can provide value when called
     *                     ready to be used in process or apply methods
     * @return function mapping module input to observable of validated module output
     */
    public Function<ModuleData<I>, Observable<ModuleData<O>>> with(final Callable<DependenciesProvider> dependencies) {

        return new Function<ModuleData<I>, Observable<ModuleData<O>>>() {
            @Override
            public Observable<ModuleData<O>> apply(final ModuleData<I> iModuleData) {
                // mapDependencies runs on every call of this function, so the dependencies are
                // mapped and resolved afresh for each input item.
                return Observable.just(mapDependencies(dependencies))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<Callable<D>, D>() {
                            @Override
                            @SuppressWarnings("all")
                            public D apply(Callable<D> dCallable) {
                                try {
                                    return dCallable.call();
                                } catch (Throwable t) {
                                    // Checked exceptions from the callable are rethrown as they
                                    // are instead of being wrapped.
                                    throw rethrow(t);
                                }
                            }

                            // rethrows checked exceptions without wrapping them
                            private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                                // The cast is erased, so there is no runtime check and any
                                // Throwable is thrown unchanged. The RuntimeException return type
                                // only lets the caller write "throw rethrow(t)".
                                throw (T) t;
                            }

                        })
                        .observeOn(Schedulers.io())
                        .map(new Function<D, ModuleData<O>>() {
                            @Override
                            public ModuleData<O> apply(D deps) {
                                ModuleData<O> data = Module.this.apply(deps, iModuleData);
                                // The first validator that returns anything but PASS stops the
                                // item, and the failure names that validator's class and its
                                // result.
                                for (ModuleOutputValidator<O, D> validator : mValidators) {
                                    final ModuleResolveStrategy result = validator.validateOutput(data.payload, deps);
                                    if (result != ModuleResolveStrategy.PASS) {
                                        throw Exceptions.propagate(new ModuleOutputNotValidated(validator.getClass(), result));
                                    }
                                }
                                return data;
                            }
                        });
            }
        };
    }
}
