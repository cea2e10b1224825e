/*
 * Supplies the game map screen with a map model and a force-unlock flag. Both are pulled from
 * config in init and held in BehaviorRelays, so a rebound view receives the latest values
 * immediately.
 */
package com.dradario.karaoke.game

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.features.showGames
import com.dradario.karaoke.game.env.SingNGuessModel
import com.dradario.karaoke.game.promo.unlockGameLevels
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class SingNGuessViewModel(
    checkVersionAndGetGameMapConfigUseCase: UseCase<Boolean, Observable<SingNGuessModel>>,
    configHelper: ConfigHelper
) : SingNGuessContract.ViewModel() {

    private var timerSubscription: Disposable = Disposables.disposed()

    override val onMapReady: BehaviorRelay<SingNGuessModel> = BehaviorRelay.create()
    override val levelsForceUnlocked = BehaviorRelay.create<Boolean>()

    init {
        // Each showGames emission runs the use case again with its isDefaultGames flag, and every
        // resulting model is pushed to onMapReady on the UI thread.
        safetySubscribe(configHelper.showGames.flatMap {
            checkVersionAndGetGameMapConfigUseCase.execute(it.isDefaultGames)
        }.observeOnUI(), onMapReady)
        // Only the first unlockGameLevels value is used; its enabled field becomes the
        // force-unlock flag.
        subscribeTillDestroy(
            configHelper.unlockGameLevels.firstOrError().map { it.enabled },
            levelsForceUnlocked
        )
    }

    override fun dispose() {
        super.dispose()
        timerSubscription.dispose()
    }
}
