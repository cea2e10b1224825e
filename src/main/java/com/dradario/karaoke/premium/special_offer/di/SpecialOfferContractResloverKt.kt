/*
 * Qualifier keys that tie the named promo and source-screen String providers to their consumers.
 */
@file:JvmName("SpecialOfferContractResloverKt")

package com.dradario.karaoke.premium.special_offer.di

const val PROMO_NAME_PARAM_NAME = "promoName"
const val SOURCE_SCREEN_PARAM_NAME = "sourceScreen"
