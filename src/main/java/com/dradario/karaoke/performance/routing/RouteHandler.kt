/*
 * Function type that receives a Route; ActivityRouterFactory builds one acting on
 * PerformanceActivity.
 */
package com.dradario.karaoke.performance.routing

interface RouteHandler : (Route) -> Unit
