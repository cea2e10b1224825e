/*
 * Intent extra keys for UpgradeStatusActivity's notification flag, source screen name and promo
 * name; PROMO_NAME_KEY stays module-internal.
 */
@file:JvmName("UpgradeStatusActivityKt")

package com.dradario.karaoke.premium.upgrade

const val IS_FROM_NOTIFICATION_KEY =
    "com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.IsFromNotification"

const val SOURCE_KEY =
    "com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.Source"

internal const val PROMO_NAME_KEY =
    "com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.PromoName"
