/*
 * Default trial period that TrialSongsFeature uses when none is supplied.
 */
@file:JvmName("TrialSongsFeatureKt")

package com.dradario.karaoke.features

internal const val DEFAULT_TRIAL_PERIOD = 7
