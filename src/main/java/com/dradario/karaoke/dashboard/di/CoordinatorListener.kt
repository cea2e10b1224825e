package com.dradario.karaoke.dashboard.di

/**
 * Write side: each dy is forwarded to subscribers of the emitter.
 */
interface CoordinatorListener {
    fun onScroll(dy: Int)
}
