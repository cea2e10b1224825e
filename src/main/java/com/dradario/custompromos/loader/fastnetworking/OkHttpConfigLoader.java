/*
 * Fetches a JSON config over HTTP with OkHttp and hands it to a ConfigLoaderListener, falling back
 * to a cached copy or a bundled asset. loadConfig builds a GET request, adds an If-None-Match
 * header from the EtagStore keyed by the device language, runs it on the IO scheduler and maps the
 * first result on the main thread. processResponse and useCachedResponse choose between
 * onConfigUpdated and onConfigUpdateFailed, and each failing path ends in getCacheOrDefault.
 */
package com.dradario.custompromos.loader.fastnetworking;

import android.content.Context;

import com.dradario.custompromos.ConfigManager;
import com.dradario.custompromos.loader.ConfigResponse;
import com.dradario.custompromos.loader.ConfigLoader;
import com.dradario.custompromos.loader.ConfigLoaderListener;
import com.dradario.custompromos.loader.LoadersUtils;
import com.dradario.custompromos.loader.fastnetworking.reactive.LoaderOnSubscribe;
import com.dradario.custompromos.loader.fastnetworking.reactive.LoaderResult;
import com.dradario.custompromos.loader.localization.EtagStore;
import com.dradario.custompromos.logger.Logger;
import com.dradario.custompromos.promos.cache.Cache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("WeakerAccess")
public class OkHttpConfigLoader extends ConfigLoader {
    private static final String TAG = "OkHttpConfigLoader";
    private static final String ANDROID_POSTFIX = "android";

    private static final String CONFIG_URL = "https://config.example/v2/";
    private static final String DEV_DIRECTORY = "dev/";
    private static final String DATA_DIR = "data/";

    private static final String USER_AGENT = "User-Agent";
    private static final String IF_NONE_MATCH_KEY = "If-None-Match";
    private static final String EMPTY_STRING = "";

    private Context mContext;
    private String mConfigFile;
    private Cache mCache;
    private EtagStore mEtags;

    private Logger mLogger;

    public OkHttpConfigLoader(final Context context, String configFile, Cache cache, EtagStore stores, Logger logger) {
        mContext = context;
        mCache = cache;
        mLogger = logger;
        mConfigFile = configFile;
        mEtags = stores;
    }

    @Override
    @SuppressWarnings("StringBufferReplaceableByString")
    protected String getUrl() {
        StringBuilder builder = new StringBuilder(CONFIG_URL);
        if (ConfigManager.isDebug()) {
            builder.append(DEV_DIRECTORY);
        }
        // For app id "app", build type "release" and language "en" outside debug, the result is
        // CONFIG_URL followed by "app_release?lang=en"; in debug "dev/" comes before the app id.
        builder.append(getAppId()).append("_").append(getBuildType()).
                append("?").append("lang=").append(getLanguage());
        return builder.toString();
    }

    private String getLanguage() {
        return mContext.getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    public void loadConfig(final String url, final long timeout, final ConfigLoaderListener listener) {
        // Every later path reports to the listener, so with no listener the request is not made at
        // all.
        if (listener == null) return;
        // Offline, no request is attempted; the listener gets the cached or default config at
        // once.
        if (!LoadersUtils.isNetworkAvailable(mContext)) {
            useCachedResponse(listener);
            return;
        }

        Request.Builder builder = new Request.Builder().url(url).get();
        log("Making request to " + url);
        // ETags are stored per language, so a request for one language never revalidates content
        // fetched for another.
        if (mEtags.hasEtagFor(getLanguage())) {
            String eTag = mEtags.getEtagFor(getLanguage());
            mLogger.d(TAG, "added ETag to request : " + eTag);
            builder.addHeader(IF_NONE_MATCH_KEY, eTag);
        }

        OkHttpClient client = getHttpClient(getUserAgent(), timeout);
        // firstElement turns the stream into a Maybe, so only the first LoaderResult is used; the
        // listener is always called on the main thread.
        LoaderOnSubscribe.deferObservable(builder.build(), client)
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<LoaderResult, ConfigResponse>() {
                    @Override
                    public ConfigResponse apply(LoaderResult loaderResult) {
                        // Only a 200 is parsed as new content; any other code, such as a 304 after
                        // If-None-Match, falls back to the cached or default config.
                        if (loaderResult.code == HttpURLConnection.HTTP_OK) {
                            return ConfigResponse.fromNetwork(loaderResult.headers, loaderResult.body);
                        } else {
                            return getCacheOrDefault();
                        }
                    }
                })
                .subscribe(new DisposableMaybeObserver<ConfigResponse>() {
                    @Override
                    public void onSuccess(ConfigResponse response) {
                        processResponse(listener, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            log("onError " + e.getMessage());
                        } else {
                            log("onError with undefined error");
                        }
                        // A failed request is reported the same way as being offline.
                        useCachedResponse(listener);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * The timeout is in seconds and applies separately to connect, read and write; a new client is
     * built for each load.
     */
    private static OkHttpClient getHttpClient(final String userAgent, long timeout) {
        return new OkHttpClient().newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Removing first ensures the request carries exactly one User-Agent, the
                        // one given here.
                        return chain.proceed(request.newBuilder()
                                .removeHeader(USER_AGENT).addHeader(USER_AGENT, userAgent).build());
                    }
                })
                .build();
    }

    /**
     * Reads data/<configFile> from the app assets; if it cannot be opened, the default is built
     * from an empty string instead.
     */
    public ConfigResponse getDefault() {
        try {
            return ConfigResponse.takeDefault(LoadersUtils.getString(mContext.getAssets().open(DATA_DIR + mConfigFile)));
        } catch (IOException e) {
            return ConfigResponse.takeDefault(EMPTY_STRING);
        }
    }

    protected void cleanCache() {
        mCache.clean(mConfigFile);
    }

    /**
     * Produces "<http.agent>/<appId>/<appVersion>", the system agent with this app appended.
     */
    private String getUserAgent() {
        return new StringBuilder(System.getProperty("http.agent"))
                .append("/").append(getAppId()).append("/").append(getAppVersion()).toString();
    }

    /**
     * An error in even the cached or default config is reported as onConfigUpdateFailed rather
     * than passed on.
     */
    void useCachedResponse(ConfigLoaderListener listener) {
        ConfigResponse cacheResponse = getCacheOrDefault();
        if (cacheResponse.hasError()) {
            listener.onConfigUpdateFailed();
        } else {
            listener.onConfigUpdated(cacheResponse);
        }
    }

    /**
     * A network response that parsed with an error is replaced by the cached or default config.
     */
    void processResponse(ConfigLoaderListener listener, ConfigResponse response) {
        if (response.hasError()) {
            useCachedResponse(listener);
        } else {
            log("Config received: " + response.getJSON().toString());
            listener.onConfigUpdated(response);
        }
    }

    /**
     * A cached entry is dropped when it is missing or has an error, and the bundled asset is used
     * instead.
     */
    public ConfigResponse getCacheOrDefault() {
        ConfigResponse response = null;
        if (mCache.hasCache(mConfigFile)) {
            log("receive expectedValue cache");
            response = mCache.get(mConfigFile, ConfigResponse.class);
            if (response != null && response.hasError()) {
                response = null;
            }
        }

        if (response == null) {
            log("use default config");
            response = getDefault();
            // ETags are cleared only on this fallback, since the default asset is not the content
            // a stored ETag described.
            mEtags.cleanEtag();
        }
        return response;
    }

    private void log(String message) {
        if (mLogger != null) {
            mLogger.d("PromoConfigLoader", message);
        }
    }
}
