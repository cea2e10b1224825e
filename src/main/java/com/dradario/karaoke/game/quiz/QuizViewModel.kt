package com.dradario.karaoke.game.quiz

private const val CHECK_IS_PLAYING_DELAY_MS = 100L
/**
 * Fraction of full volume for background music.
 */
private const val BACKGROUND_MUSIC_VOLUME_LEVEL = 0.6f
