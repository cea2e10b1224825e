package com.controller.inject

import timber.log.Timber
import com.bluelinelabs.conductor.Controller
import dagger.internal.Preconditions

class ControllerInjection {

    companion object Lookup {

        /**
         * Injects the given [Controller] with the injector of the nearest [ControllerInjectorProvider].
         */
        fun inject(controller: Controller) {
            Preconditions.checkNotNull(controller, "controller")

            // The search starts at the parent, so the controller passed in is never used as its
            // own injector.
            val injector = findInjector(controller)
            Timber.d(String.format("An injector for %s was found in %s", controller.javaClass.canonicalName, injector.javaClass.canonicalName))

            // Fail fast when the provider returns no injector.
            Preconditions.checkNotNull(
                    injector.controllerInjector(),
                    "%s.controllerAndroidInjector() returned null", injector.javaClass.canonicalName
            ).inject(controller)
        }

        /**
         * Walks up the parent controllers, then falls back to the Activity and its Application.
         */
        fun findInjector(controller: Controller): ControllerInjectorProvider {
            // Nearest provider wins: ancestor controllers from closest upward, then the root's
            // Activity, then that Activity's Application.
            var current = controller
            var parent: Controller? = null
            while (true) {
                parent = current.parentController
                if (parent == null) {
                    // Fallback to the Activity if no parent Controller was found for this Controller
                    val activity = current.activity
                    if (activity is ControllerInjectorProvider) {
                        val injector = activity as ControllerInjectorProvider
                        Timber.d("${injector.javaClass.canonicalName} was took as injector")
                        return injector
                    }
                    val applicationInjector = activity?.application as? ControllerInjectorProvider
                    if (applicationInjector != null) {
                        Timber.d("${applicationInjector.javaClass.canonicalName} was took as injector")
                        return applicationInjector
                    }
                    // No provider was found. This also covers a root controller with no Activity,
                    // since the application lookup then yields null.
                    break
                }
                if (parent is ControllerInjectorProvider) {
                    return parent
                }
                current = parent
            }

            throw IllegalArgumentException("No injector was found for ${parent?.javaClass?.canonicalName ?: "Undefined"}")
        }
    }
}
