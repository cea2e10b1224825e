/*
 * Describes the recording screen model: song details, camera flags, a cache of loaded resources, a
 * call that starts loading and a stream of loaded resources.
 */
package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.SongResources
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

interface Model : SongDesc {

    var songResource: SongResources?
    val song: Song
    val withCamera: Boolean
    val isFrontCamera: Boolean

    val resourceLoadedObs: Maybe<SongResources>

    fun load(): Disposable

}
