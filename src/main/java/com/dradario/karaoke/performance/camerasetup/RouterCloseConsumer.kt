/*
 * A consumer that sends a FinishRoute to the given route handler on each Unit event; the presenter
 * uses it for close clicks.
 */
package com.dradario.karaoke.performance.camerasetup

import com.dradario.karaoke.performance.camerasetup.di.FinishRoute
import com.dradario.karaoke.performance.camerasetup.di.RouteHandler
import io.reactivex.functions.Consumer

class RouterCloseConsumer(private val router: RouteHandler) : Consumer<Unit> {
    override fun accept(t: Unit) {
        router(FinishRoute())
    }
}
