package com.dradario.karaoke.dashboard.di

/**
 * Receives a selected position as an integer and returns nothing.
 */
interface PositionConsumer {
    fun select(position: Int)
}
