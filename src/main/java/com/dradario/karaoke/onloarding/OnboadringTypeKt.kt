/*
 * Maps an integer id to an enum value by linear search. Unknown ids fall back to IDLE or TYPE_1;
 * for example, id 7 gives TYPE_1.
 */
@file:JvmName("OnboadringTypeKt")

package com.dradario.karaoke.onloarding

fun getCustomPremiumScreenType(id: Int): CustomPremiumScreenType =
        CustomPremiumScreenType.values().find { it.id == id } ?: CustomPremiumScreenType.IDLE

fun getOnboardingType(id: Int): OnboadringType = OnboadringType.values().find { it.id == id } ?: OnboadringType.TYPE_1
