/*
 * Exposes detected notes as an RxJava stream of integer values.
 */
package com.dradario.karaoke.services.audio

import io.reactivex.Observable

interface NoteDetectedListener {
    val noteDetected: Observable<Int>
}
