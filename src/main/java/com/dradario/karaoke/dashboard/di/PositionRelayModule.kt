package com.dradario.karaoke.dashboard.di

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Connects position producers and listeners through one shared relay: consumers push positions in,
 * and sources expose them as a stream.
 */
class PositionRelayModule {
    private val relay: PublishRelay<Int> = PublishRelay.create()

    fun getPositionConsumer():PositionConsumer = object: PositionConsumer {
        override fun select(position: Int) {
            relay.accept(position)
        }
    }

    fun getPositionSource() :PositionSource = object: PositionSource{
        override val positions: Observable<Int>
            get() = relay.hide()
    }
}
