/*
 * Runs a consumer with a value, logging any Exception it throws under the CONSUMER tag instead of
 * propagating it.
 */
@file:JvmName("RxExtensions")

package com.dradario.custompromos.utils

import com.dradario.custompromos.logger.Logger
import io.reactivex.functions.Consumer

internal fun <T> Consumer<T>.safeAccept(value: T, logger: Logger) {
    try {
        accept(value)
    } catch (e: Exception) {
        logger.e("CONSUMER", e)
    }
}
