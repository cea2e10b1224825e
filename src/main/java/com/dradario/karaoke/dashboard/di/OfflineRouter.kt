/*
 * Callable type that is invoked with an OfflineRouterAction, like a function.
 */
package com.dradario.karaoke.dashboard.di

interface OfflineRouter : (OfflineRouterAction) -> Unit
