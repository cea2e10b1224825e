/*
 * Asks the platform speech recognizer for free-form text through an activity-result round trip and
 * reduces the reply to a single string. Only a RESULT_OK reply is kept, and its EXTRA_RESULTS list
 * is read. first(emptyList()) turns the stream into a Single. If no OK result arrives, the empty
 * default is then filtered out, so the Maybe completes with no value. Otherwise the first entry is
 * emitted.
 */
package com.dradario.karaoke.dashboard.recognition.activity

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import com.dradario.karaoke.dashboard.recognition.SpeechRecognition
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import com.dradario.karaoke.rx_activity_result2.Result
import com.dradario.karaoke.rx_activity_result2.RxActivityResult

class ActivitySpeechRecognition(private val activity: Activity) : SpeechRecognition {

    override fun recognize(): Maybe<String> {
        return RxActivityResult
                .on(activity)
                .startIntent(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, javaClass.`package`!!.name)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                })
                .filter(ResultOkFilter)
                .map(ResultListExtractor)
                .first(emptyList())
                .filter(NonEmptyFilter)
                .map(FirstResultMapper)
    }

    private object ResultOkFilter : Predicate<Result<Activity>> {
        override fun test(result: Result<Activity>): Boolean = result.resultCode() == Activity.RESULT_OK
    }

    private object ResultListExtractor : Function<Result<Activity>, List<String>> {
        override fun apply(result: Result<Activity>): List<String> {
            return result.data().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as List<String>
        }
    }

    private object NonEmptyFilter : Predicate<List<String>> {
        override fun test(result: List<String>): Boolean = result.isNotEmpty()
    }

    private object FirstResultMapper : Function<List<String>, String> {
        /**
         * Example: the list ["play hello", "play yellow"] gives "play hello"; the empty case never
         * reaches this mapper because NonEmptyFilter removed it.
         */
        override fun apply(result: List<String>): String = result[0]
    }
}
