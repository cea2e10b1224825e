package com.dradario.karaoke.game.usecase

/**
 * These star thresholds apply only when the feature config does not override them.
 */
private const val DEFAULT_START_LEVEL_SECOND_STAR = 20

private const val DEFAULT_START_LEVEL_THIRD_STAR = 60

/**
 * Used when the feature config has no pointsPerRound.
 */
private const val DEFAULT_POINTS_PER_ROUND = 300
