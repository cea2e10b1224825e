/*
 * Length in milliseconds of the hide and show slide animations.
 */
package com.dradario.karaoke.views

internal const val DURATION = 300L
