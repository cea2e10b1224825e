package com.dradario.karaoke.dashboard.di

import io.reactivex.Observable

/**
 * Exposes a stream of selected positions as integers.
 */
interface PositionSource {
    val positions: Observable<Int>
}
