/*
 * Supplies the search screen's speech recognition service, built on the activity that
 * SearchComponent's builder passes in and kept once per screen scope.
 */
package com.dradario.karaoke.dashboard.search.di

import android.app.Activity

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService
import com.dradario.karaoke.dashboard.search.services.impls.SpeechRecognitionService

import dagger.Module
import dagger.Provides

@Module
class SearchServices(val activity: Activity) {

    @ScreenScope
    @Provides
    fun provideSpeechRecognitionService(): ISpeechRecognitionService =
            SpeechRecognitionService(activity)
}
