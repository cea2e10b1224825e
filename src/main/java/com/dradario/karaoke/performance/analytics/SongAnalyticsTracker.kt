/*
 * Reports song playback and recording events to the analytics service through the injected
 * analyst. Only trackSong adds billing details, reading the current premium product at call time.
 * Every other callback sends just the song's display title under the "name" key. The tracker keeps
 * no state of its own between calls, so the listener callbacks can come in any order.
 */
package com.dradario.karaoke.performance.analytics

import com.dradario.analytics.Analyst
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.displayTitle
import com.dradario.karaoke.services.billing.BillingManager

class SongAnalyticsTracker(
    private val analyst: Analyst,
    private val billingService: BillingManager
) : SongEventListener {

    override fun trackSong(song: Song) {
        // The free tier and an empty order id are the defaults. They are kept when billing has no
        // premium product, so the payload always carries both keys.
        var type: String = FREE
        var orderId = EMPTY_VALUE
        // When a premium product exists, both defaults are replaced, for example with its
        // subscription type and its order id.
        billingService.premiumProduct?.let {
            type = it.subscriptionType
            orderId = it.orderId
        }

        // The title goes under "song_name" here, while the lifecycle events below use "name". The
        // config value is always the production constant.
        val body = mapOf(
            SONG_NAME_KEY to song.displayTitle,
            ID_KEY to song.id,
            CONFIG_KEY to CONFIG_PRODUCTION,
            SUBSCRIPTION_PERIOD to type,
            TRANSACTION_KEY to orderId
        )
        analyst.trackEvent(TAG_SONG_TRACKED, body)
    }

    override fun onSongStarted(song: Song) {
        analyst.trackEvent(TAG_SONG_STARTED, mapOf(NAME_KEY to song.displayTitle))
    }

    override fun onSongAborted(song: Song) {
        analyst.trackEvent(TAG_SONG_ABORTED, mapOf(NAME_KEY to song.displayTitle))
    }

    override fun onSongCompleted(song: Song) {
        analyst.trackEvent(TAG_SONG_COMPLETED, mapOf(NAME_KEY to song.displayTitle))
    }

    override fun onRecordViewStart(song: Song) {
        analyst.trackEvent(TAG_RECORD_VIEW_START, mapOf(NAME_KEY to song.displayTitle))
    }

    override fun onRecordViewCompleted(song: Song) {
        analyst.trackEvent(TAG_RECORD_VIEW_COMPLETED, mapOf(NAME_KEY to song.displayTitle))
    }

    override fun onSongSaved(song: Song) {
        analyst.trackEvent(TAG_SONG_SAVED, mapOf(NAME_KEY to song.displayTitle))
    }

    private companion object {
        const val EMPTY_VALUE = ""
        const val CONFIG_KEY = "config"
        const val CONFIG_PRODUCTION = "production"
        const val SUBSCRIPTION_PERIOD = "subscription_period"
        const val TRANSACTION_KEY = "transaction"
        const val FREE = "free"
        const val ID_KEY = "id"
        const val NAME_KEY = "name"
        const val SONG_NAME_KEY = "song_name"
        const val TAG_SONG_TRACKED = "song_tracked"
        const val TAG_SONG_STARTED = "song_started"
        const val TAG_SONG_ABORTED = "song_aborted"
        const val TAG_SONG_COMPLETED = "song_completed"
        const val TAG_RECORD_VIEW_START = "record_view_start"
        const val TAG_RECORD_VIEW_COMPLETED = "record_view_completed"
        const val TAG_SONG_SAVED = "song_saved"
    }
}
