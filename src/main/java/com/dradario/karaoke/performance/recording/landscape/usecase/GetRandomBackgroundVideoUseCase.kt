/*
 * Picks one background video path at random from the list the injected data source provides,
 * taking no real input.
 */
package com.dradario.karaoke.performance.recording.landscape.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.performance.recording.landscape.data.BackgroundVideoDataSource
import javax.inject.Inject

class GetRandomBackgroundVideoUseCase @Inject constructor(
        private val backgroundVideoDataSource: BackgroundVideoDataSource
) : UseCase<Unit, String> {

    /**
     * Kotlin's random() throws NoSuchElementException if provideFiles returns an empty list.
     */
    override fun execute(param: Unit): String =
            backgroundVideoDataSource.provideFiles().random()
}
