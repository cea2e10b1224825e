/*
 * Sealed base for routes; subclasses must share this package and module.
 */
package com.dradario.karaoke.performance.routing

sealed class Route {

    companion object

}
