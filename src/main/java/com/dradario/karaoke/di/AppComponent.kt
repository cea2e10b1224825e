/*
 * Root singleton Dagger component for the application; it assembles the listed modules and, as an
 * AndroidInjector of KaraokeApp, injects the app object itself.
 */
package com.dradario.karaoke.di

import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.features.AppParamsFeature
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import io.reactivex.Observable
import javax.inject.Singleton

@Singleton
@Component(modules = [

    AndroidSupportInjectionModule::class,
    AndroidInjectionModule::class,
    AuthServices::class,
    AppModule::class,
    DatabaseModule::class,
    NetworkModule::class,
    AppServices::class,
    ActivityBinder::class,
    ServiceBinder::class

])
interface AppComponent : AndroidInjector<KaraokeApp> {
    /**
     * The builder takes the app instance and an Observable of AppParamsFeature as bound instances,
     * so both must be supplied before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance fun application(app: KaraokeApp): Builder
        @BindsInstance fun configObs(conf: Observable<AppParamsFeature>): Builder
        fun build(): AppComponent
    }
}
