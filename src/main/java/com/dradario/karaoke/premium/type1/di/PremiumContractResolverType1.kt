/*
 * Qualifier names for the activity's source-screen and promo-name bindings.
 */
package com.dradario.karaoke.premium.type1.di

const val SOURCE_SCREEN_PARAM_NAME = "sourceScreen"

const val PROMO_NAME_PARAM_NAME = "promoName"
