/*
 * Decides whether the intro song should be shown: the introSong feature from configHelper must be
 * enabled, and the stored app preference must allow it.
 */
package com.dradario.karaoke.dashboard.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.introSong
import com.dradario.karaoke.services.AppPreferencesService
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowIntroSongUseCase @Inject constructor(
    private val appPreferencesService: AppPreferencesService,
    private val configHelper: ConfigHelper
) : UseCase<Unit, Single<Boolean>> {

    override fun execute(param: Unit): Single<Boolean> {
        // Only the first emitted config counts. An empty source makes the Single fail with
        // NoSuchElementException, and because && short-circuits, the preference is read only when
        // the feature is enabled.
        return configHelper.introSong
            .firstOrError()
            .map { it.enabled && appPreferencesService.shouldShowIntro() }
    }
}
