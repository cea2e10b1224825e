package com.dradario.karaoke.dashboard.songbook

/**
 * Private to this file, so other files cannot reference it.
 */
private const val CAROUSEL_ITEMS_OFFSET = 100
