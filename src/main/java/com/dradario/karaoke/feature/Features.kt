/*
 * Exposes remote features as Observable extension properties on ConfigHelper, each getter calling
 * onFeature with its key and target class.
 */
package com.dradario.karaoke.feature

import com.dradario.analytics.promo.feature.AmplitudeLoggingFeature
import com.dradario.custompromos.helper.ConfigHelper
import io.reactivex.Observable

private const val AMPLITUDE_LOGGING = "amplitude_logging_feature"
private const val PREMIUM_TOP_SONGS = "top_songs_vip"
private const val TOP_SONGS = "top_songs"
private const val CAROUSEL = "carousel"

val ConfigHelper.amplitudeLogging: Observable<AmplitudeLoggingFeature>
    get() = onFeature(AMPLITUDE_LOGGING, AmplitudeLoggingFeature::class.java)

val ConfigHelper.carousel: Observable<CarouselFeature>
    get() = onFeature(CAROUSEL, CarouselFeature::class.java)

/**
 * Both song lists use SongsOrderingFeature and differ only in config key, top_songs_vip versus
 * top_songs.
 */
val ConfigHelper.premiumTopSongs: Observable<SongsOrderingFeature>
    get() = onFeature(PREMIUM_TOP_SONGS, SongsOrderingFeature::class.java)

val ConfigHelper.topSongs: Observable<SongsOrderingFeature>
    get() = onFeature(TOP_SONGS, SongsOrderingFeature::class.java)
