package com.dradario.karaoke.ads

import io.reactivex.Single

/**
 * Provides parameters for advertising.
 */
interface AdConfigDataProvider {

    /**
     * Emits a single AdConfigData or an error.
     */
    fun requestAdConfigFeature(): Single<AdConfigData>
}
