/*
 * Callable type that takes Unit, so callers invoke it as router(Unit).
 */
package com.dradario.karaoke.dashboard.di

interface SearchRouter : (Unit) -> Unit
