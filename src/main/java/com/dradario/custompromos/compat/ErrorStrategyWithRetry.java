/*
 * Serves as an RxJava retry predicate for config loading. Given the attempt count, it decides
 * whether to retry. Before allowing a retry, it runs the fallback strategy on the loader and
 * pushes the result to the ConfigManager.
 */
package com.dradario.custompromos.compat;

import com.dradario.custompromos.loader.ConfigLoader;
import com.dradario.custompromos.loader.ConfigResponse;
import com.dradario.custompromos.manager.ConfigManager;

import io.reactivex.functions.BiFunction;

public class ErrorStrategyWithRetry implements BiFunction<Integer, Throwable, Boolean> {

    private BiFunction<ConfigLoader, Integer, ConfigResponse> mStrategy;
    private int mRetryThreshold;
    private ConfigManager mManager;
    private ConfigLoader mLoader;

    public ErrorStrategyWithRetry(
            ConfigManager manager,
            ConfigLoader loader,
            BiFunction<ConfigLoader, Integer, ConfigResponse> strategy,
            int retryThreshold) {

        mStrategy = strategy;
        mRetryThreshold = retryThreshold;
        mManager = manager;
        mLoader = loader;
    }
    @Override
    public Boolean apply(Integer integer, Throwable notUsed) throws Exception {
        // The threshold is inclusive. With a threshold of 3, counts up to 3 run the strategy and
        // return true, and 4 returns false. An exception from the strategy propagates to the
        // caller.
        if (integer > mRetryThreshold) return false;
        mManager.onConfigUpdated(mStrategy.apply(mLoader, integer));
        return true;
    }

}
