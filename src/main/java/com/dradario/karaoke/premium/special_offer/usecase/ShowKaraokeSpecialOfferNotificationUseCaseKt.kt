/*
 * Notification ID and channel ID shared by the special offer use cases.
 */
@file:JvmName("ShowKaraokeSpecialOfferNotificationUseCaseKt")

package com.dradario.karaoke.premium.special_offer.usecase

const val SPECIAL_OFFER_NOTIFICATION_ID = 22032
internal const val CHANNEL_ID = "0x005612"
