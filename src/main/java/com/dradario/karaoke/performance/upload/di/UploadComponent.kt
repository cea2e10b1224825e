/*
 * Dagger subcomponent that injects UploadScreen from three modules. Its builder seeds the view
 * model and routing modules from the screen, so routes go to the hosting PerformanceActivity.
 */
package com.dradario.karaoke.performance.upload.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.upload.UploadScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [UploadContractResolver::class, UploadCoordinatorModule::class, UploadServices::class])
@ScreenScope
interface UploadComponent : AndroidInjector<UploadScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UploadScreen>() {
        abstract fun coordinator(module: UploadCoordinatorModule): Builder
        abstract fun services(services: UploadServices) : Builder
        abstract fun contractResolver(contractResolver: UploadContractResolver): Builder

        /**
         * Each screen instance gets a fresh UploadContractResolver, and a coordinator module bound
         * to its own activity. The cast throws ClassCastException if the screen is hosted by
         * another activity. UploadServices is not set here.
         */
        override fun seedInstance(instance: UploadScreen) {
            contractResolver(UploadContractResolver())
            coordinator(UploadCoordinatorModule(instance.activity as PerformanceActivity))
        }

    }

}
