/*
 * Declares two streams: lists of sentence strings, and Syllable values paired with an Int.
 */
package com.dradario.karaoke.services

import com.dradario.karaoke.services.lrc.model.Syllable
import io.reactivex.Observable

interface ILyricService {
    val sentenceObs: Observable<List<String>>
    val syllableObs: Observable<Pair<Int, Syllable>>
}
