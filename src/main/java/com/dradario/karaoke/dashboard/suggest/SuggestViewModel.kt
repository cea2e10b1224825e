/*
 * Drives the suggestions screen. When a song becomes ready, it loads suggested songs into a relay
 * that the view observes, and it reports the screen opening to analytics once the first list
 * arrives. Clicking a suggestion opens that song, but a VIP song needs a local trial or premium
 * first, or the premium screen opens instead.
 */
package com.dradario.karaoke.dashboard.suggest

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.di.PremiumRouter
import com.dradario.karaoke.dashboard.di.SongRouter
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer

/**
 * Performance source tag sent to the song router, paired with the clicked song.
 */
private const val SUGGEST_PERFORMANCE_SOURCE = "by_artist_suggest"

class SuggestViewModel(
    private val suggestedSongsUseCase: GetSuggestedSongsUseCase,
    private val songRouter: SongRouter,
    private val premiumRouter: PremiumRouter,
    private val billingService: BillingService,
    private val checkLocalTrialUseCase: CheckLocalTrialUseCase,
    private val dashboardAnalytics: DashboardAnalyticsContract
) : SuggestContract.ViewModel() {

    /**
     * Holds the saved flag of the latest ready song. It is set before the query subscribes, so the
     * opening analytics event reads it.
     */
    private var songSaved = false

    override val onSongReadyConsumer: Consumer<Song> = Consumer { song ->
        songSaved = song.saved
        subscribeTillDestroy(suggestedSongsUseCase.execute(song), suggestedSongsObserver)
    }

    override val onBackPressed: Consumer<Unit> = Consumer {
        dashboardAnalytics.closeSuggestScreen()
    }

    override val onSongClicked: Consumer<Song> = Consumer { song ->
        val toRouter: (Song, String) -> Unit = { selectedSong, perfSource ->
            songRouter.invoke(selectedSong to perfSource)
        }
        if (song.isVip) {
            // Only VIP songs reach this check, and routing waits for the trial result.
            safetySubscribe(checkLocalTrialUseCase.execute(false)) {
                // The premium screen opens only when the trial check returns false and there is no
                // premium. Either one unlocks the song.
                if (!it && !billingService.hasPremium()) {
                    premiumRouter.invoke(PremiumSource.PREMIUM_SONG)
                } else {
                    toRouter.invoke(song, SUGGEST_PERFORMANCE_SOURCE)
                }
            }
        } else {
            toRouter.invoke(song, SUGGEST_PERFORMANCE_SOURCE)
        }
    }
    override val suggestedSongsObserver: PublishRelay<List<Song>> = PublishRelay.create()

    /**
     * Must stay below the relay declaration, because initializers run in order. PublishRelay does
     * not replay, so this subscription has to exist before the first list is emitted.
     */
    init {
        // Reports the screen opening once the first batch of suggestions arrives
        subscribeTillDestroy(suggestedSongsObserver.firstOrError()) { suggests ->
            dashboardAnalytics.openSuggestScreen(
                songsNumber = suggests.size,
                artist = suggests.first().author,
                songTitles = suggests.map { it.title },
                saved = songSaved
            )
        }
    }
}
