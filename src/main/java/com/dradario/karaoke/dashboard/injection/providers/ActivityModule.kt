/*
 * Supplies the SpeechRecognition binding for injection, built on the Activity passed to the
 * constructor, so speech input is launched from that Activity.
 */
package com.dradario.karaoke.dashboard.injection.providers

import android.app.Activity
import com.dradario.karaoke.dashboard.recognition.SpeechRecognition
import com.dradario.karaoke.dashboard.recognition.activity.ActivitySpeechRecognition
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun provideSpeechRecognition(): SpeechRecognition = ActivitySpeechRecognition(activity)

}
