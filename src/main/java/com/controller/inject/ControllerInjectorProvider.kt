package com.controller.inject

import com.bluelinelabs.conductor.Controller
import dagger.android.AndroidInjector

/**
 * Provides the Android injector for controllers
 */
interface ControllerInjectorProvider {
    /**
     * Implemented by parent controllers, the Activity or the Application. The nearest one in the
     * chain is used.
     */
    fun controllerInjector(): AndroidInjector<Controller>
}
