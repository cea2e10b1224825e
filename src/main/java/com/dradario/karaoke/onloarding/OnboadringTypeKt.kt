@file:JvmName("OnboadringTypeKt")

package com.dradario.karaoke.onloarding

/**
 * Searches values() linearly, so unmatched ids fall back: for example, 0 or 6 gives TYPE_1 below.
 */
fun Int.getCustomPremiumScreenType(): CustomPremiumScreenType =
        CustomPremiumScreenType.values().find { it.id == this } ?: CustomPremiumScreenType.IDLE

fun Int.getOnboardingType(): OnboadringType = OnboadringType.values().find { it.id == this } ?: OnboadringType.TYPE_1
