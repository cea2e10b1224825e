package com.dradario.karaoke.conductor_dagger

import com.bluelinelabs.conductor.Controller
import dagger.android.AndroidInjector

/**
 * Classes implementing this interface supply [Controller] injectors.
 */
interface HasControllerInjector {
    /**
     * Must not return null, because ControllerInjection.inject checks the result and throws.
     */
    fun controllerInjector(): AndroidInjector<Controller>
}
