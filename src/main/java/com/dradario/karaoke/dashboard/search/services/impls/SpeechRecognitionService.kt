/*
 * Starts the platform speech recognizer through RxActivityResult and turns the activity result
 * into one optional phrase.
 */
package com.dradario.karaoke.dashboard.search.services.impls

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent

import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService
import com.dradario.karaoke.rx_activity_result2.RxActivityResult

import io.reactivex.Maybe

class SpeechRecognitionService(val activity: Activity) : ISpeechRecognitionService {

    /**
     * The filter drops cancelled or failed results, and first(emptyList()) reduces the stream to
     * one list, falling back to an empty one when no OK result arrives.
     */
    override fun recognizeSpeed(): Maybe<String> {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Tells the recognizer which app is making the request.
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.packageName)
        // The free-form model asks for general dictation rather than search-style queries.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

        // Emits the first recognized phrase, or completes empty when nothing was recognized
        return RxActivityResult.on(activity)
                .startIntent(intent)
                .filter { it.resultCode() == Activity.RESULT_OK }
                .map { it.data().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as List<String> }
                .first(emptyList())
                .filter { it.isNotEmpty() }
                .map { it[0] }
    }
}
