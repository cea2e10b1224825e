/*
 * Decides whether an upload may start now. If the preference forbids uploading, the result is
 * false at once. Otherwise it reads the first network update and checks it against the cellular
 * and roaming settings.
 */
package com.dradario.karaoke.uploading.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import io.reactivex.Single

class UploadingAllowedUseCase(
    private val uploadingPreferencesService: UploadingPreferencesService,
    private val networkAccessibilityService: NetworkAccessibilityService
) : UseCase<Unit, Single<Boolean>> {

    /**
     * filter empties the chain when uploading is disallowed, and switchIfEmpty turns that empty
     * result into false.
     */
    override fun execute(param: Unit): Single<Boolean> =
        Single
            .fromCallable { uploadingPreferencesService.isUploadingAllowed }
            .filter { it }
            .flatMapObservable { networkAccessibilityService.getNetworkUpdates() }
            .firstElement()
            .map {
                // Example: connected, cellular allowed, roaming not allowed, currently roaming
                // gives false || false, which is false.
                return@map when {
                    !it.isConnected -> false
                    uploadingPreferencesService.canUseCellularNetwork -> uploadingPreferencesService.canUploadWhenRoaming || !it.isRoaming
                    else -> !it.isMobile
                }
            }
            .switchIfEmpty(Single.just(false))
}
