/*
 * Stateless route that asks the handler to pop the current controller.
 */
package com.dradario.karaoke.performance.routing

object FinishRoute : Route()
