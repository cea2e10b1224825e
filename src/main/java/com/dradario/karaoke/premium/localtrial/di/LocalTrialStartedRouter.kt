/*
 * A Unit-to-Unit function type, so the view model can pass it directly as the click handler.
 */
package com.dradario.karaoke.premium.localtrial.di

interface LocalTrialStartedRouter : (Unit) -> Unit
