package com.dradario.karaoke.conductor_dagger

import com.bluelinelabs.conductor.Controller
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.Multibinds

/**
 * A [Module] declaring the multibound map of [AndroidInjector.Factory] instances keyed by their
 * corresponding [Controller] type.
 */
@Module
internal abstract class ControllerInjectionModule private constructor() {

    @Multibinds
    internal abstract fun controllerInjectorFactories(): Map<Class<out Controller>, AndroidInjector.Factory<out Controller>>

}
