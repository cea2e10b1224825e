/*
 * Declares two file-private Long constants: a delay and an animation duration.
 */
package com.dradario.karaoke.performance.tune

private const val VIDEO_BG_CHANGE_DELAY = 1000L
private const val EFFECTS_HIDE_ANIMATION_DURATION = 250L
