/*
 * Reports whether multi-subscriptions are enabled in config, reading the flag once and sharing
 * that result.
 */
package com.dradario.karaoke.billing.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.multiSubscriptions
import io.reactivex.Single
import javax.inject.Inject

class IsMultiSubscriptionEnabledUseCase @Inject constructor(
    configHelper: ConfigHelper
) : UseCase<Unit, Single<Boolean>> {

    /**
     * firstOrError takes only the first emitted config value and errors if none arrives. cache
     * gives every later subscriber that same outcome, success or error, without reading the config
     * again.
     */
    private val cachedIsMultisubscriptionEnabled: Single<Boolean> =
        configHelper.multiSubscriptions
            .map { it.enabled }
            .firstOrError()
            .cache()

    override fun execute(param: Unit) = cachedIsMultisubscriptionEnabled
}
