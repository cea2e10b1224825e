/*
 * Holds app-wide settings as a serializable data class. Each property is tagged with a
 * FeatureField key and marked Optional, and each has a default value, most of them taken from the
 * companion object. Implementing java.io.Serializable lets the object go anywhere standard Java
 * serialization is used.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import java.io.Serializable

data class AppParamsFeature(
    @FeatureField("contentURL")
    @Optional var contentUrl: String = DEFAULT_CONTENT_URL,
    @FeatureField("baseURL")
    @Optional var baseUrl: String = DEFAULT_ENDPOINT,
    @FeatureField("songbookContent")
    @Optional var songbookContent: String = DEFAULT_SONGBOOK_CONTENT,
    @FeatureField("resourceLoadingTimeout")
    @Optional var resourceTimeout: Long = DEFAULT_LOADING_TIMEOUT,
    @FeatureField("useDialogWithSmiles")
    @Optional var useDialogWithSmiles: Boolean = false,
    @FeatureField("musicVolume")
    @Optional var musicVolume: Float = DEFAULT_MUSIC_VOLUME,
    @FeatureField("defaultLatencyMs")
    @Optional var defaultLatencyMs: Float = DEFAULT_LATENCY_MS,
    @FeatureField("songsconfigloadingtimeout")
    @Optional var songLoadingTimeout: Long = DEFAULT_LOADING_TIMEOUT,
    @FeatureField("enablePurchasesHistoryCheck")
    @Optional var enablePurchasesHistoryCheck: Boolean = true
) : Serializable {

    /**
     * These are the constructor defaults. The contentUrl default is the endpoint default followed
     * by "/" and the songbook content default, but each is written out as its own literal, so
     * editing one does not change the others.
     */
    companion object {
        const val DEFAULT_CONTENT_URL = "https://karaoke.example/v1"
        const val DEFAULT_ENDPOINT = "https://karaoke.example"
        const val DEFAULT_SONGBOOK_CONTENT = "v1"
        const val DEFAULT_MUSIC_VOLUME = 0.6f
        const val DEFAULT_LATENCY_MS = 120f

        /**
         * Both resourceTimeout and songLoadingTimeout use this default, so changing it moves both;
         * the code here does not state a unit.
         */
        const val DEFAULT_LOADING_TIMEOUT = 15L
    }

}
