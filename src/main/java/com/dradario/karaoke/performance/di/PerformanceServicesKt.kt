/*
 * Holds the @Named keys that link the string providers to their injection points.
 */
@file:JvmName("PerformanceServicesKt")

package com.dradario.karaoke.performance.di

const val SWIPE_TO_CHANGE_EFFECT_HINT = "swipeToChangeEffectHint"
const val VIP_EFFECT_IS_USED_HINT = "vipEffectIsUsedHint"
