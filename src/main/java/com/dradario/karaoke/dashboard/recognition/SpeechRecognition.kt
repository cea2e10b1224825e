/*
 * Abstracts speech input as a Maybe holding the recognized text.
 */
package com.dradario.karaoke.dashboard.recognition

import io.reactivex.Maybe

interface SpeechRecognition {
    fun recognize(): Maybe<String>
}
