/*
 * Builds a playback controller for the given song resources and delivers it asynchronously.
 */
package com.dradario.karaoke.performance.services.media

import com.dradario.karaoke.performance.services.SongResources

import io.reactivex.Observable

interface IPlaybackControllerFactory {
    fun createPlaybackController(resources: SongResources): Observable<IPlaybackController>
}
