/*
 * Contract for checking whether a song's resources are ready and streaming their loading progress
 * as LoadingStatus values.
 */
package com.dradario.karaoke.performance.services

import com.dradario.karaoke.entities.SongDesc
import io.reactivex.Observable

interface IResourceProviderService {

    fun isResourcesLoaded(song: SongDesc): Boolean

    fun loadResourcesFor(song: SongDesc): Observable<LoadingStatus>

}
