/*
 * Drives dashboard state with Rx relays. Back presses become exit dialog data unless a screen
 * transition is running. Game back presses pop the game stack once the exit use case passes.
 * Network song updates are written to the database, and each attach triggers a local trial grant.
 * dispose runs the base cleanup and then closes the Realm.
 */
package com.dradario.karaoke.dashboard

import com.bluelinelabs.conductor.Router
import com.dradario.karaoke.analytics.ScreenAnalyticsContract
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.game.config.BaseGameConfig
import com.dradario.karaoke.game.extensions.popToRootWithAnimation
import com.dradario.karaoke.premium.localtrial.usecase.GrantTrialUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.realm.Realm

class DashboardViewModel(
        private val realm: Realm,
        networkService: SongsNetworkService,
        dbService: SongsDbService,
        private val screenAnalytics: ScreenAnalyticsContract,
        private val getExitDialogDataUseCase: GetExitDialogDataUseCase,
        private val grantLocalTrialUseCase: GrantTrialUseCase,
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst
) : DashboardContract.ViewModel() {

    /**
     * Keeps the last opened game's config, so a later game exit can log its level and type.
     */
    override val onGameScreenOpen: BehaviorRelay<BaseGameConfig> = BehaviorRelay.create()
    /**
     * Proceeds only when the use case's first value is true; a null from execute does nothing.
     */
    override val gameBackButtonClicks: Consumer<Router> = Consumer { router ->
        gameExitDialogShowUseCase.execute(Unit)?.firstOrError()?.filter { it }
                ?.safetySubscribe {
                    router.popToRootWithAnimation()
                    onGameScreenOpen.value?.also { singNGuessAnalyst.logGameExit(it.levelId, it.gameType.analystName) }
                }
                ?.addTo(disposable)
    }
    override val backButtonClicks: Relay<Unit> = PublishRelay.create()
    override val exitDialogVisibility: Relay<ExitDialogData> = PublishRelay.create()
    override val screenTransition: Relay<Boolean> = BehaviorRelay.createDefault(false)

    init {

        // Drops error responses and splits each payload by isDeleted, removing deleted songs
        // before saving the rest. Both database calls run even when a list is empty.
        subscribeTillDestroy(networkService.responseObs
                .filter { !it.hasError }
                .map { it.payload }) { values ->
            val removedSongs = ArrayList<Song>()
            val updatedSongs = ArrayList<Song>()
            for (value in values) {
                (if (value.isDeleted) removedSongs else updatedSongs).add(value)
            }
            dbService.removeSongs(removedSongs)
            dbService.saveOrUpdateSongs(updatedSongs)
        }

        // withLatestFrom pairs each press with the transition flag and keeps the press only when
        // the flag is false. While a transition runs, true becomes false and the press is dropped.
        // switchMap drops a pending lookup when a new press arrives.
        subscribeTillDestroy(backButtonClicks
                .withLatestFrom(screenTransition, BiFunction { _: Unit, flag: Boolean -> !flag })
                .filter { it }
                .switchMap { getExitDialogDataUseCase.execute(Unit) }) { data ->
            exitDialogVisibility.accept(data)
        }

        subscribeForGrantingLocalTrial()
    }

    private fun subscribeForGrantingLocalTrial() {
        // Each attach that emits true starts a trial grant; switchMapCompletable cancels any grant
        // still running when the next attach comes.
        val updateLocalTrialUponScreenAttaching = attachedRelay
                .filter { it }
                .switchMapCompletable {  grantLocalTrialUseCase.execute(Unit) }

        subscribeTillDestroy(updateLocalTrialUponScreenAttaching) {}
    }

    override fun dispose() {
        super.dispose()
        realm.close()
    }

    override fun onTabSelected(screenName: String) {
        screenAnalytics.screenShown(screenName)
    }
}
