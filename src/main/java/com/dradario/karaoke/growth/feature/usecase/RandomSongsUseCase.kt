/*
 * Declares a use case that takes an Int and emits lists of SongDesc.
 */
package com.dradario.karaoke.growth.feature.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.entities.SongDesc
import io.reactivex.Observable

interface RandomSongsUseCase : UseCase<Int, Observable<List<SongDesc>>>
