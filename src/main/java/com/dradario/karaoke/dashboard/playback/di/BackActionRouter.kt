/*
 * Gives the Unit-to-Unit callback its own type so Dagger can bind and inject it.
 */
package com.dradario.karaoke.dashboard.playback.di

abstract class BackActionRouter : (Unit) -> Unit
