/*
 * Named type for actions taking Unit, so Dagger can provide them by class.
 */
package com.dradario.karaoke.dashboard.playback.factories

internal abstract class UnitAction : (Unit) -> Unit
