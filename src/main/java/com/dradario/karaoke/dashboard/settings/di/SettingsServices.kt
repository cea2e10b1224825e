/*
 * Dagger module providing one screen-scoped UploadingPreferencesService per component.
 */
package com.dradario.karaoke.dashboard.settings.di

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.uploading.service.UploadingPreferencesService

import dagger.Module
import dagger.Provides

@Module
class SettingsServices(private val context: Context) {

    /**
     * Built on the application context rather than the Context given to the module, which may be
     * an activity.
     */
    @ScreenScope
    @Provides
    fun provideUploadingPreferencesService(): UploadingPreferencesService =
        UploadingPreferencesService(context.applicationContext)

}
