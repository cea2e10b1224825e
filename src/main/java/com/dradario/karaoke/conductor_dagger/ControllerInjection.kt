/*
 * Resolves which object injects a Conductor controller and then applies its injector. The search
 * tries the parent controllers from nearest upward, then the controller's activity, then that
 * activity's application. The first of these that implements HasControllerInjector supplies the
 * AndroidInjector used by inject.
 */
package com.dradario.karaoke.conductor_dagger

import android.app.Activity
import android.app.Application
import com.bluelinelabs.conductor.Controller
import dagger.internal.Preconditions
import timber.log.Timber

internal class ControllerInjection private constructor() {

    companion object {

        /**
         * Injects `controller` with the injector of the nearest [HasControllerInjector] among its parents,
         * its activity or its application, throwing if none is found.
         */
        fun inject(controller: Controller) {
            Preconditions.checkNotNull(controller, "controller")
            val hasControllerInjector = findHasControllerInjector(controller)
            Timber.d(String.format("An injector for %s was found in %s", controller.javaClass.canonicalName, hasControllerInjector.javaClass.canonicalName))

            val controllerInjector = hasControllerInjector.controllerInjector()
            // Guards against an implementation returning null, so the failure names the class at
            // fault rather than surfacing later as a bare null dereference.
            Preconditions.checkNotNull(controllerInjector, "%s.controllerAndroidInjector() returned null", hasControllerInjector.javaClass.canonicalName)

            controllerInjector.inject(controller)
        }

        /**
         * Finds the [HasControllerInjector] implementation for `controller`.
         */
        fun findHasControllerInjector(controller: Controller): HasControllerInjector {
            // Starts at the controller itself, but the loop replaces it with its parent before the
            // first check, so the controller's own implementation is never used.
            var parent = controller

            while (true) {
                // The Elvis break ends the walk at the root controller, whose parentController is
                // null.
                parent = parent.parentController ?: break
                if (parent is HasControllerInjector) {
                    return parent
                }
            }

            // activity is null for a controller not attached to a host; the is-check then fails
            // and the search moves on.
            val controllerActivity: Activity? = controller.activity
            if (controllerActivity is HasControllerInjector) {
                Timber.d(controllerActivity.javaClass.canonicalName + " was took as injector")
                return controllerActivity
            }

            val controllerApplication: Application? = controller.activity?.application
            if (controllerApplication is HasControllerInjector) {
                Timber.d(controllerApplication.javaClass.canonicalName + " was took as injector")
                return controllerApplication
            }

            throw IllegalArgumentException(String.format("No injector was found for %s", "Undefined"))
        }
    }

}
