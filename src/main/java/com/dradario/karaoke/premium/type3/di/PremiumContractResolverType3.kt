package com.dradario.karaoke.premium.type3.di

internal const val SOURCE_SCREEN_PARAM_NAME = "sourceScreen"

internal const val PROMO_NAME_PARAM_NAME = "promoName"
