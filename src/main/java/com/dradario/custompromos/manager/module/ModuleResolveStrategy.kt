package com.dradario.custompromos.manager.module

/**
 * The strategy how to resolve a module's [onCreate] or [onConfigLoaded] lifecycle method result.
 * Can be applied to [onCreate] only.
 */
enum class ModuleResolveStrategy {
    /**
     * Skip the error.
     */
    PASS,

    /**
     *  Schedule a lifecycle method retry.
     *  In case of the last retry failure propagate the error and
     *  in order not to lose a new error, ignore [NEED_TO_RETRY] returned result.
     *
     *  @see [LifecycleModule.retryDelay]
     *  @see [LifecycleModule.maxRetryCount]
     */
    NEED_TO_RETRY,

    /**
     * Propagate the error and
     * in order not to lose a new error, ignore [NEED_TO_RETRY] returned result.
     */
    PROPAGATE_ERROR
}
