/*
 * Has Dagger generate an Android injector for UploadingService in ServiceScope, with
 * UploadingModule's bindings. AndroidInjectionModule supplies the injector map this needs.
 */
package com.dradario.karaoke.di

import com.dradario.karaoke.uploading.UploadingService
import com.dradario.karaoke.uploading.di.UploadingModule
import com.dradario.karaoke.uploading.di.scope.ServiceScope
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector

@Module(includes = [AndroidInjectionModule::class])
interface ServiceBinder {

    @ServiceScope
    @ContributesAndroidInjector(modules = [UploadingModule::class])
    fun uploadingService(): UploadingService
}
