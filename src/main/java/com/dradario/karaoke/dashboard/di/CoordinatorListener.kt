package com.dradario.karaoke.dashboard.di

/**
 * Write side: each dy is forwarded to subscribers of the emitter. As a PositionConsumer (what the
 * tab layout's scroll behavior reports to), each reported delta is a scroll.
 */
interface CoordinatorListener : PositionConsumer {
    fun onScroll(dy: Int)

    override fun select(position: Int) = onScroll(position)
}
