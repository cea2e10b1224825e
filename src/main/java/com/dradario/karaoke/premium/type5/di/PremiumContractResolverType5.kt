package com.dradario.karaoke.premium.type5.di

const val PROMO_NAME_PARAM_NAME = "promoName"

const val SOURCE_SCREEN_PARAM_NAME = "sourceScreen"
