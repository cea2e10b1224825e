/*
 * Represents speech input as a Maybe that emits at most one recognized string.
 */
package com.dradario.karaoke.dashboard.search.services

import io.reactivex.Maybe

interface ISpeechRecognitionService {

    fun recognizeSpeed(): Maybe<String>
}
