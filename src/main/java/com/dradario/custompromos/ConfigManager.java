/*
 * Builds a configuration manager that loads a promo config, runs it through a module pipeline,
 * caches good results and reports success as a stream of booleans. The nested Builder assembles a
 * DependenciesProvider, a ConfigLoader (an OkHttpConfigLoader unless one is injected), a retrying
 * error strategy and a ModulesPipe, then wires them into one instance. Calling load() asks the
 * loader to update, and the loader reports back through onConfigUpdated or onConfigUpdateFailed,
 * which both feed the pipe. The pipe's completion stream is watched twice: once from setModules to
 * cache successful results, and once by each load() caller to save ETags and map results to true
 * or false. The loader and pipe are only set inside build(), so an instance is usable only after
 * build() returns.
 */
package com.dradario.custompromos;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dradario.custompromos.compat.ErrorStrategyWithRetry;
import com.dradario.custompromos.compat.LoggerWithMode;
import com.dradario.custompromos.configure.PurchaseDescr;
import com.dradario.custompromos.di.DependenciesProvider;
import com.dradario.custompromos.di.DependenciesProviderImpl;
import com.dradario.custompromos.exceptions.ModuleNotFoundException;
import com.dradario.custompromos.loader.ConfigLoader;
import com.dradario.custompromos.loader.ConfigLoaderListener;
import com.dradario.custompromos.loader.VersionManager;
import com.dradario.custompromos.loader.fastnetworking.OkHttpConfigLoader;
import com.dradario.custompromos.loader.localization.EtagStore;
import com.dradario.custompromos.logger.Analytics;
import com.dradario.custompromos.logger.Logger;
import com.dradario.custompromos.rxbinding.ActivityObservable;
import com.dradario.custompromos.rxbinding.ActivityState;
import com.dradario.custompromos.utils.CollectionsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Class responsible for managing config loading, updating etc.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ConfigManager implements ConfigLoaderListener {

    // Default config name; it is passed to the loader as the file to fetch and is also the key
    // under which results are cached.
    private static final String CONFIG_FILE = "promos.json";
    // Header read from network responses in load(); its value is stored per UI language in the
    // EtagStore.
    private static final String ETAG_KEY = "Etag";
    private static final String VERSION_KEY = ConfigManager.class.getSimpleName() + ".AppVersion";
    private static final String TAG = "ConfigManager";

    // Both fields are null until Builder.build() calls setLoader and setModules, so load() and the
    // callbacks rely on that step having run.
    private ConfigLoader mLoader;
    private ModulesPipe mModules;

    private DependenciesProvider mDependencies;
    private String mConfigName;
    private EtagStore mEtagStore;
    // Static, so it is overwritten by every constructor call, and the most recently built manager
    // decides the value seen by isDebug() and isVerboseMode().
    private static boolean isDebug;

    // Private, so instances come only from Builder.build(), which always supplies the loader and
    // pipe afterwards.
    private ConfigManager(final DependenciesProvider dependencies, final String configName) {
        mDependencies = dependencies;
        isDebug = checkMode(dependencies.getContext());
        mConfigName = configName;
        // Created here so build() can hand this same store to the default OkHttpConfigLoader,
        // which shares it with load() when ETags are saved.
        mEtagStore = new EtagStore(dependencies.getContext());
    }

    public DependenciesProvider getDependencies() {
        return mDependencies;
    }

    public Logger getLogger() { return mDependencies.getLogger(); }

    public void setLoader(ConfigLoader loader) {
        mLoader = loader;
    }

    // Subscribes once for the manager's lifetime, so every later completion, from any load() call,
    // is cached under mConfigName on an io thread.
    private void setModules(ModulesPipe modules) {
        mModules = modules;
        mModules.getCompletion().filter(new Predicate<ModuleData<?>>() {
            @Override
            public boolean test(ModuleData<?> input) {
                // Errored results are skipped, so a failed load or parse never overwrites a
                // previously cached config.
                return !input.hasError();
            }
        }).observeOn(Schedulers.io()).subscribe(new Consumer<ModuleData<?>>() {
            @Override
            public void accept(ModuleData<?> data) {
                mDependencies.getLogger().v(TAG, "source of config : " + data.getResponse().getSource());
                // Re-tags the response as CACHE before storing it, so when it is read back later
                // it does not look like a fresh network result and load() will not save its ETag
                // again.
                ConfigResponse response = data.getResponse().copyWithSource(ConfigResponse.Source.CACHE);
                mDependencies.getLogger().d(TAG, "caching data : " + data.getJSON().toString());
                mDependencies.getCache().put(mConfigName, response);
            }
        });
    }

    public static boolean isVerboseMode() {
        return isDebug;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    private boolean checkMode(Context context) {
        // Non-zero only when the FLAG_DEBUGGABLE bit is set in the application's flags, i.e. the
        // installed build is debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * starts config loading
     *
     * @return observable emitting true in case
     * of successful config load and apply,
     * false otherwise
     */
    public Observable<Boolean> load() {
        // Loading is started first; results come back asynchronously through onConfigUpdated or
        // onConfigUpdateFailed into mModules, whose completion stream is returned.
        startLoader(getContext());
        return mModules.getCompletion()
                .doOnNext(new Consumer<ModuleData<?>>() {
                    @Override
                    public void accept(ModuleData<?> pModuleData) {
                        if (!pModuleData.hasError()) {
                            ConfigResponse response = pModuleData.getResponse();
                            // Only fresh network responses carry an ETag worth keeping; cached or
                            // default responses leave the stored ETag unchanged.
                            if (response.getSource() != ConfigResponse.Source.NETWORK) {
                                return;
                            }
                            String etag = response.getHeaders().get(ETAG_KEY);
                            mDependencies.getLogger().d(TAG, "handling ETag : " + etag);
                            // The ETag is stored per language code, so with the locale set to "en"
                            // and later "de", each language keeps its own ETag.
                            mEtagStore.saveEtag(etag, getLanguage());
                        }
                    }
                })
                .map(new Function<ModuleData<?>, Boolean>() {
                    @Override
                    public Boolean apply(ModuleData<?> pModuleData) {
                        // Any error maps to false; the message is logged only when an error object
                        // is present.
                        boolean result = !pModuleData.hasError();
                        if (!result && pModuleData.getError() != null) {
                            mDependencies.getLogger().d(TAG, "parsing failed, error : " + pModuleData.getError().getMessage());
                        }
                        return result;
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean pBoolean) {
                        mDependencies.getLogger().d(TAG, "load onNext : " + pBoolean);
                    }
                });
    }

    private String getLanguage() {
        // Two-letter language code of the current locale, for example "en", used as the key for
        // ETag storage.
        return mDependencies.getContext().getResources().getConfiguration().locale.getLanguage();
    }

    private Context getContext() {
        return mDependencies.getContext();
    }

    private void startLoader(Context context) {
        // Passes this manager as the listener, so the loader's outcome arrives through the two
        // callbacks below.
        mLoader.updateConfig(this);
    }

    @Override
    public void onConfigUpdated(ConfigResponse result) {
        // Forwards whatever response the loader produced (network, cache or default) into the
        // module pipeline.
        mModules.accept(result);
    }

    @Override
    public void onConfigUpdateFailed() {
        mDependencies.getLogger().e(TAG, "onConfigUpdateFailed");
        // A failure is turned into an error response labelled CACHE, so the caching subscriber in
        // setModules skips it and load() maps it to false.
        mModules.accept(ConfigResponse.withError(ConfigResponse.Source.CACHE, new IllegalStateException("Can't get valid response")));
    }

    public <O> O getModuleOutput(Class<? extends Module> module) throws ModuleNotFoundException {
        // Unchecked cast: the type O chosen by the caller must match the module's real output, or
        // a ClassCastException appears where the result is used.
        return (O) mModules.getModuleOutput(module);
    }

    public static Builder create(Application context) {
        // Rejected early, since the Builder passes this Application to the lifecycle provider,
        // dependencies, loader and version manager.
        if (context == null) {
            throw new IllegalArgumentException("Application can't be null!");
        }
        return new Builder(context);
    }

    public static class Builder {

        private Application mmContext;

        public static final Function<Set<PurchaseDescr>, Observable<Set<String>>> DEFAULT_PURCHASE_PROVIDER = new Function<Set<PurchaseDescr>, Observable<Set<String>>>() {
            @Override
            public Observable<Set<String>> apply(Set<PurchaseDescr> purchases) {
                // Reports no purchases for any input by emitting a single empty set.
                return Observable.just(Collections.<String>emptySet());
            }
        };

        private static final Function<Application, Observable<ActivityState>> DEFAULT_LIFECYCLE_PROVIDER = new Function<Application, Observable<ActivityState>>() {
            @Override
            public Observable<ActivityState> apply(Application application) {
                return ActivityObservable.create(application);
            }
        };

        private static final BiFunction<ConfigLoader, Integer, ConfigResponse> DEFAULT_ERROR_STRATEGY = new BiFunction<ConfigLoader, Integer, ConfigResponse>() {
            @Override
            public ConfigResponse apply(ConfigLoader configLoader, Integer erroredAttemptNumber) {
                // The first failed attempt falls back to cache or default; any later attempt, such
                // as attempt 2, goes straight to the default config.
                if (erroredAttemptNumber == 1) {
                    return configLoader.getCacheOrDefault();
                }
                return configLoader.getDefault();
            }
        };

        private static final Function<Activity, Boolean> DEFAULT_ACTIVITY_PROMO_FILTER = new Function<Activity, Boolean>() {
            @Override
            public Boolean apply(Activity activity) {
                // A null activity never qualifies for promos.
                if (activity == null) {
                    return false;
                }

                // Substring match on package names: with the application class in "app.main" and
                // an activity in "app.main.ui", "app.main.ui" contains "app.main", so the result
                // is true; an activity in "lib.other" gives false.
                return activity.getClass().getPackage().getName().contains(activity.getApplication().getClass().getPackage().getName());
            }
        };

        /**
         * Builds a filter that accepts an activity whose package name contains any of the given
         * strings; with no packages, every activity is rejected.
         */
        private static Function<Activity, Boolean> generatePromoActivityWhitelisted(String... packages) {
            CollectionsUtils.newHashSet(packages);
            return new Function<Activity, Boolean>() {
                @Override
                public Boolean apply(Activity activity) {
                    if (activity == null) {
                        return false;
                    }
                    final String activityPackage = activity.getClass().getPackage().getName();
                    for (String appPackage : packages) {
                        if (activityPackage.contains(appPackage)) {
                            return true;
                        }
                    }
                    return false;
                }
            };
        }

        /**
         * EMPTY is a sentinel, and build() replaces it with an OkHttpConfigLoader when no loader
         * was set.
         */
        private ConfigLoader mmLoader = ConfigLoader.EMPTY;
        private int mmRetryCount = 2;
        private LogLevel mmMode = LogLevel.VERBOSE;
        private BuildType mmType = BuildType.GOOGLE;
        private Analytics mmAnalytics = Analytics.EMPTY_IMPL;
        private Logger mmLogger = Logger.DEFAULT_ANDROID_IMPL;
        private PlatformType mmPlatformType = PlatformType.PHONE;
        private String mmConfigPath = ConfigManager.CONFIG_FILE;
        private PromoOrientation mmPromoOrientation = PromoOrientation.SENSOR;
        private BiFunction<ConfigLoader, Integer, ConfigResponse> mmErrorHandler = DEFAULT_ERROR_STRATEGY;
        private Function<Activity, Boolean> mmActivityPromoFilter = DEFAULT_ACTIVITY_PROMO_FILTER;
        private Function<Set<PurchaseDescr>, Observable<Set<String>>> mmPurchasedProvider = DEFAULT_PURCHASE_PROVIDER;
        /**
         * Timeout in seconds, as taken by timeout(long seconds) and passed to the loader's
         * setTimeout.
         */
        private long mmTimeout = 5;
        /**
         * Placeholder pipe used when modules(...) is never called; build() still sets its error
         * policy and dependencies.
         */
        private ModulesPipe mmModules = ModulesPipe.EMPTY;
        private Function<Application, Observable<ActivityState>> mmLifecycleProvider = DEFAULT_LIFECYCLE_PROVIDER;

        private Builder(Application context) {
            mmContext = context;
        }

        public Builder logLevel(LogLevel mode) {
            mmMode = mode;
            return this;
        }

        public Builder loader(ConfigLoader loader) {
            mmLoader = loader;
            return this;
        }

        public Builder retryCount(int retryCount) {
            mmRetryCount = retryCount;
            return this;
        }

        public Builder promoOrientation(PromoOrientation promoOrientation) {
            this.mmPromoOrientation = promoOrientation;
            return this;
        }

        public Builder activityFilter(Function<Activity, Boolean> activityPromoFilter) {
            this.mmActivityPromoFilter = activityPromoFilter;
            return this;
        }

        public Builder promoActivities(String... packages) {
            this.mmActivityPromoFilter = generatePromoActivityWhitelisted(packages);
            return this;
        }

        public Builder errorStrategy(BiFunction<ConfigLoader, Integer, ConfigResponse> errorStrategy) {
            this.mmErrorHandler = errorStrategy;
            return this;
        }

        public Builder buildType(BuildType type) {
            mmType = type;
            return this;
        }

        public Builder configName(String name) {
            // Changes both the file the default loader fetches and the cache key used by the
            // manager.
            mmConfigPath = name;
            return this;
        }

        public Builder analytics(Analytics analytics) {
            mmAnalytics = analytics;
            return this;
        }

        public Builder timeout(long seconds) {
            mmTimeout = seconds;
            return this;
        }

        /**
         * method to intercept activity lifecycle states
         *
         * @param lifecycleProvider - function that provides Observable with events matching activity lifecycle
         * @return builder instance
         */
        public Builder lifecycle(Function<Application, Observable<ActivityState>> lifecycleProvider) {
            mmLifecycleProvider = lifecycleProvider;
            return this;
        }

        /**
         * custom method to add parsing step
         *
         * @param modules - injected pipe with module processing
         * @return builder instance
         */
        public Builder modules(ModulesPipe modules) {
            mmModules = modules;
            return this;
        }

        public Builder purchaseProvider(Function<Set<PurchaseDescr>, Observable<Set<String>>> provider) {
            mmPurchasedProvider = provider;
            return this;
        }

        public Builder logger(Logger logger) {
            mmLogger = logger;
            return this;
        }

        public Builder platform(PlatformType platform) {
            mmPlatformType = platform;
            return this;
        }

        private static Logger wrap(Logger log, LogLevel level) {
            // Applies the chosen log level on top of the given logger; build() uses this wrapper
            // for the dependencies.
            return new LoggerWithMode(level, log);
        }

        public ConfigManager build() {
            // A BehaviorSubject replays the latest lifecycle state to each new subscriber, so
            // consumers that subscribe after build() still see the current activity state.
            BehaviorSubject<ActivityState> lifecycleSubject = BehaviorSubject.create();

            try {
                // The lifecycle source is subscribed here at build time, not lazily, so events are
                // collected from this point on.
                mmLifecycleProvider.apply(mmContext).subscribe(lifecycleSubject);
            } catch (Exception e) {
                // Any provider exception becomes an IllegalStateException whose message carries
                // the original exception's text.
                throw new IllegalStateException("Exception occurred in lifecycle provider e: " + e);
            }

            final DependenciesProvider dependency = new DependenciesProviderImpl(
                    mmContext,
                    mmAnalytics,
                    wrap(mmLogger, mmMode),
                    mmPromoOrientation,
                    mmPlatformType,
                    lifecycleSubject,
                    mmPurchasedProvider,
                    mmActivityPromoFilter);

            // Created before the loader so the default loader can reuse this instance's EtagStore.
            final ConfigManager instance = new ConfigManager(dependency, mmConfigPath);

            // Identity check against the sentinel, so any injected loader is kept as is.
            if (mmLoader == ConfigLoader.EMPTY) {
                mmLoader = new OkHttpConfigLoader(
                        mmContext,
                        mmConfigPath,
                        dependency.getCache(),
                        instance.mEtagStore,
                        mmLogger);
            }

            // Version manager and timeout are applied whether the loader was injected or created
            // above.
            mmLoader.setVersionManager(new VersionManager(mmContext, mmType));
            mmLoader.setTimeout(mmTimeout);

            // Combines the manager, loader, fallback strategy and retry count into the policy the
            // pipe applies when a step fails.
            final ErrorStrategyWithRetry errorHandler = new ErrorStrategyWithRetry(
                    instance,
                    mmLoader,
                    mmErrorHandler,
                    mmRetryCount);

            mmModules.setErrorPolicy(errorHandler);
            // Supplies dependencies lazily through a Callable; the pipe receives the same provider
            // the manager holds.
            mmModules.setDependenciesImpl(new Callable<DependenciesProvider>() {
                @Override
                public DependenciesProvider call() {
                    return instance.mDependencies;
                }
            });

            // Done last, after the pipe is configured, because setModules immediately subscribes
            // to its completion stream.
            instance.setLoader(mmLoader);
            instance.setModules(mmModules);

            return instance;
        }
    }

    public enum LogLevel {
        DEBUG, VERBOSE, ERROR, SILENT
    }

    public enum BuildType {
        GOOGLE("android"),
        AMAZON("amazon");

        /**
         * Suffix tied to each build type; the type is passed to VersionManager in build().
         */
        public final String postfix;

        BuildType(String postfix) {
            this.postfix = postfix;
        }
    }

    public enum PlatformType {
        TABLET("tablet"), PHONE("phone");

        private String platform;

        PlatformType(String platform) {
            this.platform = platform;
        }
    }

    public enum PromoOrientation {
        LANDSCAPE,
        PORTRAIT,
        SENSOR
    }
}
