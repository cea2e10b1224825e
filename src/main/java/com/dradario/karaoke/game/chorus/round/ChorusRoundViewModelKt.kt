package com.dradario.karaoke.game.chorus.round

private const val VIDEO_PREVIEW_STARTED_DELAY = 750L
private const val VIDEO_FILTER = "rome"
private const val MAX_PROGRESS = 100F
/**
 * A Double so dividing milliseconds keeps fractions, for example 1500 / 1000.0 = 1.5.
 */
private const val MILLISECONDS_IN_SECOND = 1000.0
