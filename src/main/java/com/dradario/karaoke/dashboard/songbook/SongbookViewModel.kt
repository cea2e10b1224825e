package com.dradario.karaoke.dashboard.songbook

/**
 * Public compile-time constant; callers inline its value, so changing it needs them recompiled.
 */
const val CAROUSEL_PROMO_PLACEMENT = "top_banner"
